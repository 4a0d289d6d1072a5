/*
 * Declares the MVP roles for an order-process screen: an empty Model, a View that takes order
 * data, supplies order, appointment and type ids and shows errors, and a Presenter base.
 */
package com.zenlatra.caruser.ui.contract;

import com.zenlatra.caruser.base.basemvp.BaseModel;
import com.zenlatra.caruser.base.basemvp.BasePresenter;
import com.zenlatra.caruser.base.basemvp.BaseView;
import com.zenlatra.caruser.bean.OrderProcessBean;

public interface OrderProcessContract {

    interface Model extends BaseModel {

    }

    interface View extends BaseView {
        void initFixed(OrderProcessBean.DataBean dataBean);
        String getOrderId();
        String getAppointmentId();

        String getOrderType();

        void showError();
    }

    /**
     * Both request methods have empty default bodies, so a subclass overrides only the ones it
     * uses.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public void processInfo() {

        }

        public void dynamicRequest() {

        }

    }
}

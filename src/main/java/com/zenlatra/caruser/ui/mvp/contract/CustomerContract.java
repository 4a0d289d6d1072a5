/*
 * Declares the roles for the customer screen: the view supplies a customer id, comment type and
 * page, and receives the detail, home and comment data. The presenter base defines empty request
 * methods, so a subclass overrides only the requests it needs and callers can still invoke the
 * rest.
 */
package com.zenlatra.caruser.ui.mvp.contract;

import com.zenlatra.caruser.base.basemvp.BaseModel;
import com.zenlatra.caruser.base.basemvp.BasePresenter;
import com.zenlatra.caruser.base.basemvp.BaseView;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.CustomerDetailBean;
import com.zenlatra.caruser.ui.main.bean.CustomerHomeBean;

public interface CustomerContract {
    interface Model extends BaseModel {

    }

    interface View extends BaseView {
        int getCustomerId();
        int getCommentType();
        int getPage();
        void initInformationDetail(CustomerDetailBean.Data carInformationDetail);
        void initCustomerHome(CustomerHomeBean.Data data);
        void initCommentList(CommentListBean.Data data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Default bodies do nothing, so subclasses may call super without side effects.
         */
        public void carInformationDetail(){}

        public void getCommentList(){}

        public void getCustomerHome(){}

    }
}

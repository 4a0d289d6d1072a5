/*
 * Loads an order's process information and passes it to the view. onStart caches the view and
 * model from the base presenter, so it must run before processInfo, which reads the order and
 * appointment ids from mView. Errors show a toast and the view's error state.
 */
package com.zenlatra.caruser.ui.presenter;

import com.zenlatra.caruser.bean.OrderProcessBean;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.contract.OrderProcessContract;
import com.zenlatra.caruser.util.ToastUtil;

public class OrderProcessPresenter extends OrderProcessContract.Presenter {
    private OrderProcessContract.Model mModel;
    private OrderProcessContract.View mView;

    @Override
    public void onStart() {
        super.onStart();
        this.mView = this.getView();
        this.mModel = this.getModel();
    }

    @Override
    public void dynamicRequest() {
        super.dynamicRequest();
        this.processInfo();
    }

    /*
     * 获取订单流程信息
     */
    @Override
    public void processInfo() {
        super.processInfo();
        ServicePro.get().newProcessInfo(mView.getOrderId(), mView.getAppointmentId(), new JsonCallback<OrderProcessBean>(OrderProcessBean.class) {
            @Override
            public void onSuccess(OrderProcessBean newProcessBean) {
                // Null data leaves the view as it is, because neither initFixed nor showError
                // runs.
                if (newProcessBean.data != null) {
                    mView.initFixed(newProcessBean.data);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
                mView.showError();
            }
        });
    }
}

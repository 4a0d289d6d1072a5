/*
 * Sends customer requests through ServicePro using values read from the view and pushes the parsed
 * results back into the view's init methods. onStart caches the view and model, and every request
 * method dereferences the cached view, so onStart must run before any request. Null responses are
 * ignored and the error callbacks do nothing, so a failure leaves the view unchanged.
 */
package com.zenlatra.caruser.ui.mvp.presenter;

import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.main.bean.CommentListBean;
import com.zenlatra.caruser.ui.main.bean.CustomerDetailBean;
import com.zenlatra.caruser.ui.mvp.contract.CustomerContract;
import com.lzy.okgo.model.HttpParams;

public class CustomerPresenter extends CustomerContract.Presenter {
    private CustomerContract.View mView;
    private CustomerContract.Model mModel;

    @Override
    public void onStart() {
        super.onStart();
        // Cached here rather than fetched per call; before onStart mView is null.
        mView = getView();
        mModel = getModel();
    }

    @Override
    public void carInformationDetail() {
        super.carInformationDetail();
        HttpParams params = new HttpParams();
        params.put("id",mView.getCustomerId());
        ServicePro.get().carInformationDetail(params, new JsonCallback<CustomerDetailBean>(CustomerDetailBean.class) {
            @Override
            public void onSuccess(CustomerDetailBean customerDetailBean) {
                if (customerDetailBean != null) {
                    // Passes the data field through unchanged, so a non-null response with null
                    // data still reaches the view.
                    mView.initInformationDetail(customerDetailBean.data);
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void getCommentList() {
        super.getCommentList();
        HttpParams params = new HttpParams();
        // The view's comment type is offset by 5 before sending, e.g. type 1 is sent as
        // comment_type 6.
        params.put("comment_type",mView.getCommentType()+5);
        // rel_id reuses the same customer id that the detail request sends as id.
        params.put("rel_id",mView.getCustomerId());
        ServicePro.get().getCommentList(params, new JsonCallback<CommentListBean>(CommentListBean.class) {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                if (commentListBean != null) {
                    mView.initCommentList(commentListBean.getData());
                }
            }
            @Override
            public void onError(String message) {
            }
        });
    }

    @Override
    public void getCustomerHome() {
        super.getCustomerHome();
        HttpParams params = new HttpParams();
        params.put("page",mView.getPage());
    }
}

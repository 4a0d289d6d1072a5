/*
 * Lets the user pick one co-lessee from a list fetched with status 1 and attach it to the order
 * passed in as order_id, or open CommonTenantActivity to add a new one. The list loads in
 * onCreate, again in every onResume and on pull-to-refresh, and each load clears the selection.
 * One selection is held at a time, tracked by selectPos and mirrored in each bean's select flag.
 * The exits this page drives set result code 3000 with an isSuccess flag and then finish.
 */
package com.zenlatra.caruser.ui.current;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CommonOrderAdapter;
import com.zenlatra.caruser.bean.CommonOrderListBean;
import com.zenlatra.caruser.bean.SimpleBean;
import com.zenlatra.caruser.databinding.ActivityCommonOrderListBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 共同承租人页面
 */
public class CommonOrderListActivity extends BaseActivity {

    /**
     * Set in bindView and cleared in onDestroy only while it still points at this activity, so an
     * older page being destroyed cannot clear a newer one.
     */
    public static CommonOrderListActivity instance;
    ActivityCommonOrderListBinding viewBinding;
    private String orderId;
    private CommonOrderAdapter commonOrderAdapter;
    /**
     * The same list object is handed to the adapter, so loads clear and refill it in place rather
     * than replacing it.
     */
    private List<CommonOrderListBean.DataBean> commonTenantListBeans = new ArrayList<>();
    /**
     * -1 means nothing is selected, and the submit button refuses to send while it holds -1.
     */
    private int selectPos = -1;

    @Override
    public void bindView() {
        instance = this;
        setTitle("选择共同承租人信息");
        setRightText("新增");
        viewBinding.button.setText("确认提交");

        viewBinding.button.setOnClickListener(this);
        setRightTextColor(getResources().getColor(R.color.color_f92447));

        // The caller's order id, forwarded to the add page and sent with the submit request.
        orderId = getIntent().getStringExtra("order_id");

        commonOrderAdapter = new CommonOrderAdapter(R.layout.recycler_item_order_common, commonTenantListBeans);
        viewBinding.recyclerView.setAdapter(commonOrderAdapter);

        viewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lessee();
            }
        });
        // The whole list comes in one request, so only pull-to-refresh is enabled.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        commonOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing, so a selection can be
                // moved but not cleared. For example, with row 2 selected, tapping row 5 sets row
                // 5 true and row 2 false, redraws both and leaves selectPos at 5.
                if (selectPos != position) {
                    commonTenantListBeans.get(position).setSelect(true);
                    //之前选择的取消选择
                    if (selectPos != -1) {
                        commonTenantListBeans.get(selectPos).setSelect(false);
                        // The payload argument asks the adapter for a partial rebind of just that
                        // row instead of a full one.
                        commonOrderAdapter.notifyItemChanged(selectPos, 0);
                    }
                    selectPos = position;
                    commonOrderAdapter.notifyItemChanged(position, 0);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {
            if (selectPos == -1) {
                ToastUtil.showMessage("请选择共同承租人");
                return;
            }
            orderAddLessee();
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        //跳转承租人填写页面
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        intent.putExtra("isAdd", true);
        //新增状态
        intent.setClass(this, CommonTenantActivity.class);
        // Request code 3000 is what onActivityResult matches to close this page after the add page
        // returns.
        startActivityForResult(intent, 3000);
    }

    @Override
    public void onBackLisenter() {
        // back() sets the result and calls finish before the base handler runs.
        back();
        super.onBackLisenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The dialog only asks; the event is consumed so the page stays open until an answer is
        // given.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回上个页面
            new UnLoginDialog(this, R.style.dialog, "是否确认取消申请共同承租人", "取消",
                    "确定", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        back();
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A cancelled exit still uses result code 3000, with isSuccess false, so the caller tells
     * outcomes apart by the extra rather than the code.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("isSuccess", false);
        setResult(3000, intent);
        finish();
    }

    private void orderAddLessee() {
        HttpParams params = new HttpParams();
        params.put("order_id", orderId);
        // selectPos is an index into the current list; lessee() resets it when the list reloads.
        params.put("lessee_id", commonTenantListBeans.get(selectPos).lessee_id);
        ServicePro.get().orderAddLessee(params, new JsonCallback<SimpleBean>(SimpleBean.class) {
            @Override
            public void onSuccess(SimpleBean simpleBean) {
                // The page finishes straight after showing the message, reporting isSuccess true
                // to the caller.
                promptDialog.showSuccess("添加成功!");
                Intent intent = new Intent();
                intent.putExtra("isSuccess", true);
                setResult(3000, intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the page stays open and keeps the current selection, so the user can
                // submit again.
                ToastUtil.showMessage(msg);
            }
        });
    }

    @Override
    public void postData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the first open requests the list twice, and coming back
        // from another page reloads it and drops the selection.
        lessee();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the add page, whatever its result code, closes this page with isSuccess
        // true.
        if (requestCode == 3000) {
            Intent intent = new Intent();
            intent.putExtra("isSuccess", true);
            setResult(3000, intent);
            finish();
        }
    }


    private void lessee() {
        HttpParams params = new HttpParams();
        // Only entries matching status 1 are requested.
        params.put("status", 1);
        ServicePro.get().receives(params, new JsonCallback<CommonOrderListBean>(CommonOrderListBean.class) {
            @Override
            public void onSuccess(CommonOrderListBean bean) {
                // The refresh indicator is stopped on both success and error so it never keeps
                // spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                commonTenantListBeans.clear();
                selectPos = -1;
                // Selection flags come from the fresh beans, and selectPos starts again unselected.
                commonTenantListBeans.addAll(bean.data);
                // A full redraw is needed because the row count and every select flag may have
                // changed.
                commonOrderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showMessage(msg);
                viewBinding.smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The binding must be inflated before bindView, which reads viewBinding straight away.
        viewBinding = ActivityCommonOrderListBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        postData();
        lessee();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}

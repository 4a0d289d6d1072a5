/*
 * Lets the user pick one item from a list fetched from the server, then returns that item to the
 * calling screen. The caller passes a title, an id, an order id and a type through the launching
 * intent. The id is sent as vehicle_id together with the order id. Each response refills the
 * shared list that the adapter displays. A tap sends back the item's id and trimmed name, using
 * type as the result code, and closes the screen. Pull-to-refresh runs the same request again;
 * load-more is turned off.
 */
package com.zenlatra.caruser.ui.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.databinding.FragmentRecyclerviewBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.tool.adapter.ContentAdapter;
import com.zenlatra.caruser.ui.tool.bean.CxBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ChooseContentActivity extends BaseActivity {

    private String title;
    private int id;

    private int order_id;
    FragmentRecyclerviewBinding viewBinding;
    /**
     * This is the list handed to the adapter in bindView. Responses update it in place and then
     * call notifyDataSetChanged, so the field itself must not be reassigned.
     */
    private List<StringBean> stringBeans = new ArrayList<>();
    private ContentAdapter contentAdapter;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FragmentRecyclerviewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        // Must run after bindView, because it attaches a listener to contentAdapter, which is only
        // created there.
        setOnClickListener();
    }

    @Override
    public void bindView() {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        id = getIntent().getIntExtra("id", 0);
        order_id = getIntent().getIntExtra("order_id", 0);
        // Reused below as the result code. With no extra given it is 0.
        type = getIntent().getIntExtra("type", 0);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        contentAdapter = new ContentAdapter(R.layout.item_choose, stringBeans);
        viewBinding.recyclerView.setAdapter(contentAdapter);
        getChexingList();
    }

    private void setOnClickListener() {
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("id", stringBeans.get(position).getId());
            intent.putExtra("name", stringBeans.get(position).getString().trim());
            // The caller's type becomes the result code. For example, launched with type 3, the
            // caller's onActivityResult sees resultCode 3 with the "id" and "name" extras.
            setResult(type, intent);
            finish();
        });
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getChexingList();
        });
    }

    @Override
    public void postData() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void getChexingList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("vehicle_id", id);
        httpParams.put("order_id", order_id);
        ServicePro.get().getChexingList(httpParams, new JsonCallback<CxBean>(CxBean.class) {
            @Override
            public void onSuccess(CxBean cxBean) {
                // The refresh indicator is stopped on both success and error, so a failed pull
                // does not leave it spinning.
                viewBinding.smartRefreshLayout.finishRefresh();
                // Clearing first makes a refresh replace the rows rather than append duplicates.
                stringBeans.clear();
                for (int i = 0; i < cxBean.data.size(); i++) {
                    // Each server entry becomes a row whose id is uv_id and whose text is cx_name.
                    stringBeans.add(new StringBean(cxBean.data.get(i).uv_id, cxBean.data.get(i).cx_name));
                }
                contentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
                viewBinding.smartRefreshLayout.finishRefresh();
                // Appending "" turns a null message into the text "null" before it reaches the
                // toast.
                ToastUtil.showMessage(errorMsg + "");
            }
        });
    }
}

/*
 * Shows the user's orders still waiting on payment, with the deposit state of each and a pay
 * action for unpaid deposits. obtainData posts wait_pay_lists with only the token. onNetJSONArray
 * always replaces oList, because isRefresh stays true, then switches between the list and the
 * empty message. A request goes out from bindView, from pull-to-refresh and from every onResume,
 * so first display makes two requests. Tapping a row opens OrderUnPayDetailActivity, and tapping
 * the pay label of an unpaid row opens CashierDeskActivity.
 */
package com.zenlatra.caruser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.OrderListBean;
import com.zenlatra.caruser.ui.orderDetail.OrderUnPayDetailActivity;
import com.zenlatra.caruser.ui.pay.CashierDeskActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderUnPayListFragment extends BaseFragment {
    /**
     * Shared by reference with myAdapter and refilled in place by onNetJSONArray.
     */
    List<OrderListBean> oList;
    CommonAdapter<OrderListBean> myAdapter;
    private RecyclerView listView;
    private TextView no_data;
    /**
     * Nothing here sets this to false, so each reply replaces the list.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores categoryId under "category" in the fragment's arguments.
     */
    public static OrderUnPayListFragment newInstance(String categoryId) {
        OrderUnPayListFragment fragmentFirst = new OrderUnPayListFragment();

        Bundle args = new Bundle();
        args.putString("category", categoryId);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's view_pager only gives layout parameters. The view is not attached here.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the list each time the fragment resumes, including after the cashier or detail
        // screen closes.
        obtainData();
    }

    private void bindView(View view) {
        oList = new ArrayList<>();
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        listView = (RecyclerView) view.findViewById(R.id.listview);
        no_data = (TextView) view.findViewById(R.id.no_data);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows are reused, so the pay label's visibility and listener are reset on each bind
        // before the switch sets them for this order.
        myAdapter = new CommonAdapter<OrderListBean>(getContext(), R.layout.recycle_item_order, oList) {
            @Override
            protected void convert(ViewHolder holder, OrderListBean orderListBean, final int position) {
                // The deposit is always shown with the 万 suffix. For example, 0.5 gives 0.5万.
                holder.setText(R.id.tv_shop, orderListBean.getShop_name())
                        .setText(R.id.tv_vehicle_name, orderListBean.vehicle_title)
                        .setText(R.id.tv_baozhengjin, orderListBean.getBzj() + "万")
                        .setText(R.id.tv_yuegong, orderListBean.getYuegong());

                ImageView icon = holder.getView(R.id.iv_icon);
                Glide.with(getActivity())
                        .load(oList.get(position).getVehicle_img())
                        .into(icon);


                holder.setVisible(R.id.tv_evaluation, true);
                holder.setVisible(R.id.view_evaluation, true);
                holder.getView(R.id.tv_evaluation).setOnClickListener(null);
                // Calling setOnClickListener makes a view clickable again, so rows in case 2
                // respond to taps on the label and the other rows do not.
                holder.getView(R.id.tv_evaluation).setClickable(false);
                //2：待支付预定金；3：已退款；4：申请退款中；6：过期已失效
                switch (oList.get(position).getPay_deposit()) {
                    case 2:
                        holder.setText(R.id.ddStatus, "订金 待支付");
                        holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.mainColor));

                        // The listener is cleared above for every row, so only case 2 opens the
                        // cashier, for this row's position.
                        holder.getView(R.id.tv_evaluation).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                // The cashier gets the appointment id, and the deposit field as
                                // pay_price.
                                intent.putExtra("appointment_id", oList.get(position).getAppointment_id());
                                intent.putExtra("pay_price", oList.get(position).deposit);
                                intent.setClass(getActivity(), CashierDeskActivity.class);
                                startActivity(intent);
                            }
                        });
                        break;
                    case 3:
                        holder.setText(R.id.ddStatus, "已退款");
                        holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));

                        break;
                    case 4:
                        holder.setText(R.id.ddStatus, "退款中");
                        holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.textColor));
                        break;
                    case 6:
                        holder.setText(R.id.ddStatus, "已过期");
                        holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.textColor));
                        break;
                }

            }
        };
        listView.setAdapter(myAdapter);
        obtainData();
        bindEvent();
    }


    /**
     * Sends only the stored token, and only when one is present. No page parameters go with it.
     */
    private void obtainData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        doNewUserOrderPost("wait_pay_lists", params);
    }

    @Override
    public void onNetJSONArray(JSONArray jsArray, String api_name) {
        super.onNetJSONArray(jsArray, api_name);
        try {
            Gson gson = new Gson();
            // Stops the refresh spinner before parsing, so it also stops when parsing throws.
            smartRefreshLayout.finishRefresh();
            if (isRefresh) {
                oList.clear();
            }

            for (int i = 0; i < jsArray.length(); i++) {
                JSONObject arrayObject = jsArray.getJSONObject(i);
                OrderListBean orderListBean = gson.fromJson(arrayObject.toString(), OrderListBean.class);
                oList.add(orderListBean);
            }
            // An empty list shows the no-unpaid-orders message in place of the list.
            if (oList.size() <= 0) {
                no_data.setText("还没有待支付订单");
                no_data.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            } else {
                no_data.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            myAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindEvent() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh only repeats the request. The reply replaces the list because isRefresh
                // is still true.
                obtainData();
            }
        });
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderUnPayDetailActivity.class);
                intent.putExtra("OrderId", oList.get(position).getOrder_id());
                intent.putExtra("appointment_id", oList.get(position).getAppointment_id());
                // The deposit field travels under the key pay_deposit. OrderListFragment puts the
                // pay_deposit status under that key instead.
                intent.putExtra("pay_deposit", oList.get(position).deposit);
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }
}

/*
 * Shows the signed-in user's vehicle orders as a paged list, and opens the matching detail or
 * evaluation screen for a tapped order. bindView builds the adapter over oList and asks for the
 * first page. obtainData posts the order_list call with the current page, and onNetJSONArray
 * either replaces oList for page 1 or appends to it, then switches between the list and the empty
 * message. Pull-to-refresh, load-more and onError move page and isRefresh, which every request and
 * reply share. Starting a detail or evaluation screen sets isAgain, so the next onResume reloads
 * page 1.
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
import com.zenlatra.caruser.ui.EvaluationActivity;
import com.zenlatra.caruser.ui.OrderDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.TmallOrderDetailActivity;
import com.zenlatra.caruser.util.ProcessStatusUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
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

public class OrderListFragment extends BaseFragment {
    /**
     * Backing list shared by reference with myAdapter. It is only assigned in bindView, then
     * cleared and refilled in place, so the adapter keeps reading the same list.
     */
    List<OrderListBean> oList;
    CommonAdapter<OrderListBean> myAdapter;
    private RecyclerView listView;
    /**
     * Empty-state text, shown instead of listView when oList is empty after a reply.
     */
    private TextView no_data;
    /**
     * True while page 1 is asked for (first load, pull-to-refresh, reload on return), so the reply
     * replaces the whole list. Load-more sets it to false, so the next page is appended.
     */
    private boolean isRefresh = true;
    /**
     * One-based page of PAGE_SIZE orders sent to the server. A refresh resets it to 1 and load-more
     * advances it by one.
     */
    private int page = 1;
    /**
     * Sent as pagesize, so one page holds up to 10 orders.
     */
    private static final int PAGE_SIZE = 10;
    private SmartRefreshLayout smartRefreshLayout;
    private String categoryId;

    /**
     * Builds the fragment with categoryId stored in its arguments under the key "category".
     */
    public static OrderListFragment newInstance(String categoryId) {
        OrderListFragment fragmentFirst = new OrderListFragment();

        Bundle args = new Bundle();
        args.putString("category", categoryId);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    private int sub_status;
    /**
     * Set when a tap starts a detail or evaluation screen. onResume reads it and then clears it.
     */
    private boolean isAgain = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the activity's inflater. The view_pager found in the activity only supplies layout
        // parameters, and false leaves attaching the view to the fragment system.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload from page 1 only after returning from a screen that may have changed the order,
        // then clear the flag so a later resume does not reload again.
        if (isAgain) {
            isRefresh = true;
            page = 1;
            obtainData();
        }
        isAgain = false;
    }

    /**
     * Runs once per created view: it wires the views, binds the adapter, asks for the first page,
     * and then sets the listeners, which need myAdapter to exist.
     */
    private void bindView(View view) {

        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);

        oList = new ArrayList<>();
        listView = (RecyclerView) view.findViewById(R.id.listview);
        no_data = (TextView) view.findViewById(R.id.no_data);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds one order per row. Rows are reused, so each bind must set every view it may have
        // changed for an earlier order.
        myAdapter = new CommonAdapter<OrderListBean>(getContext(), R.layout.recycle_item_order, oList) {
            @Override
            protected void convert(ViewHolder holder, OrderListBean orderListBean, final int position) {
                holder.setText(R.id.tv_shop, orderListBean.getShop_name())
                        .setText(R.id.tv_vehicle_name, orderListBean.vehicle_title)
                        .setText(R.id.tv_yuegong, orderListBean.getYuegong());
                // Down-payment orders show the self-paid amount under the down-payment title, and
                // others show the deposit. Both get the 万 suffix, so a value of 3.5 shows as 3.5万.
                if (oList.get(position).is_downpay_order == 1) {
                    holder.setText(R.id.tv_bzj_title, "首付");
                    holder.setText(R.id.tv_baozhengjin, orderListBean.getSelf_pay_money() + "万");
                } else {
                    holder.setText(R.id.tv_bzj_title, "保证金");
                    holder.setText(R.id.tv_baozhengjin, orderListBean.getBzj() + "万");
                }
                ImageView icon = holder.getView(R.id.iv_icon);

                Glide.with(getActivity())
                        .load(oList.get(position).getVehicle_img())
                        .into(icon);

                String dd_status = oList.get(position).getDd_status();
                String order_type = oList.get(position).getOrder_type();
                // Hide the evaluation entry on every bind so a reused row does not keep it. Only
                // the finished-order case below shows it again.
                holder.setVisible(R.id.tv_evaluation, false);
                holder.setVisible(R.id.view_evaluation, false);
                String processStatus = oList.get(position).flow_node_name;
                // A positive sub_status means the newer flow: the label comes from the flow node
                // name looked up in ProcessStatusUtil. If no key matches, ddStatus is left empty.
                if (oList.get(position).sub_status > 0) {
                    holder.setText(R.id.ddStatus, "");
                    for (Map.Entry<String, String> statusEntry : ProcessStatusUtil.processStatus().entrySet()) {
                        if (statusEntry.getKey().equals(processStatus)) {
                            holder.setText(R.id.ddStatus, statusEntry.getValue());
                        }
                    }
                } else {
                    // Older flow: types 1 and 2 map dd_status to a step label, and type 3 gets a
                    // fixed label.
                    if (order_type != null) {
                        if (order_type.equals("1") || order_type.equals("2")) {
                            holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));
                            // dd_status 0 is labelled by pay_deposit instead of by a step, and
                            // each value has its own color. For example, pay_deposit 2 gives 预付订金
                            // 待支付 in mainColor, and 6 gives 已过期 in textColor.
                            if (dd_status.equals("0")) {
                                if (oList.get(position).getPay_deposit() == 1) {
                                    holder.setText(R.id.ddStatus, "预付订金 已支付");
                                    holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));
                                } else if (oList.get(position).getPay_deposit() == 2) {
                                    holder.setText(R.id.ddStatus, "预付订金 待支付");
                                    holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.mainColor));
                                } else if (oList.get(position).getPay_deposit() == 3) {
                                    holder.setText(R.id.ddStatus, "已退款");
                                    holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));
                                } else if (oList.get(position).getPay_deposit() == 4) {
                                    holder.setText(R.id.ddStatus, "退款中");
                                    holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.textColor));
                                } else if (oList.get(position).getPay_deposit() == 6) {
                                    holder.setText(R.id.ddStatus, "已过期");
                                    holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.textColor));
                                }

                            } else {
                                // Steps 1 to 11 each map to one label and keep the color_0099e5
                                // set above. For example, dd_status "5" shows 支付保证金.
                                if (dd_status.equals("1")) {
                                    holder.setText(R.id.ddStatus, "创建订单");
                                } else if (dd_status.equals("2")) {
                                    holder.setText(R.id.ddStatus, "征信查询");
                                } else if (dd_status.equals("3")) {
                                    holder.setText(R.id.ddStatus, "融资材料提交");
                                } else if (dd_status.equals("4")) {
                                    holder.setText(R.id.ddStatus, "材料审核");
                                } else if (dd_status.equals("5")) {
                                    holder.setText(R.id.ddStatus, "支付保证金");
                                } else if (dd_status.equals("6")) {
                                    holder.setText(R.id.ddStatus, "车款打款");
                                } else if (dd_status.equals("7")) {
                                    holder.setText(R.id.ddStatus, "购车发票");
                                } else if (dd_status.equals("8")) {
                                    holder.setText(R.id.ddStatus, "车源调度");
                                } else if (dd_status.equals("9")) {
                                    holder.setText(R.id.ddStatus, "支付首期租金");
                                } else if (dd_status.equals("10")) {
                                    holder.setText(R.id.ddStatus, "车辆上牌");
                                } else if (dd_status.equals("11")) {
                                    // Step 11 is the finished order. The evaluation entry and its
                                    // divider show only when is_assess is not "1", so an order
                                    // already assessed keeps them hidden.
                                    holder.setText(R.id.ddStatus, "订单完成");
                                    holder.setText(R.id.tv_evaluation, "待评价");
                                    holder.setVisible(R.id.view_evaluation, !oList.get(position).getIs_assess().equals("1") && dd_status.equals("11"));
                                    holder.setVisible(R.id.tv_evaluation, !oList.get(position).getIs_assess().equals("1") && dd_status.equals("11"));
                                    holder.setTextColor(R.id.tv_evaluation, oList.get(position).getIs_assess().equals("1") ? getResources().getColor(R.color.Blue) : getResources().getColor(R.color.default_red_f10202));
                                    // The listener captures this bind's position and is replaced
                                    // each time a step-11 row is bound.
                                    holder.getView(R.id.tv_evaluation).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent();
                                            intent.setClass(getContext(), EvaluationActivity.class);
                                            intent.putExtra("OrderId", oList.get(position).getOrder_id());
                                            startActivity(intent);
                                            // Makes onResume reload page 1 when the user comes
                                            // back from the evaluation screen.
                                            isAgain = true;
                                        }
                                    });

                                }
                            }
                        } else if (order_type.equals("3")) {
                            // Type 3 shows the fixed label 订单 whatever its dd_status.
                            holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));
                            holder.setText(R.id.ddStatus, "订单");
                        }
                    }
                }
            }
        };
        listView.setAdapter(myAdapter);
        obtainData();
        bindEvent();
    }


    /**
     * Builds the request from the stored token, left out when absent, and the current page. For
     * example, page 3 sends page=3 and pagesize=10, which asks for the third block of 10 orders.
     */
    private void obtainData() {
        String token = SPUtils.getString("token");
        Map<String, String> params = new HashMap<>();
        if (token != null) {
            params.put("token", token);
        }
        params.put("page", "" + page);
        params.put("pagesize", "" + PAGE_SIZE);
        // onNetJSONArray and onError below read the page and isRefresh values set before this
        // call.
        doNewUserOrderPost("order_list", params);
    }

    @Override
    public void onNetJSONArray(JSONArray jsArray, String api_name) {
        super.onNetJSONArray(jsArray, api_name);
        try {
            Gson gson = new Gson();
            // Stop the refresh spinner and the load-more footer before parsing, so they also stop
            // when parsing throws.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Only page-1 replies clear the list, and load-more replies append. For example, a
            // reply of 10 orders after 10 already shown gives 20 rows.
            if (isRefresh) {
                oList.clear();
            }

            for (int i = 0; i < jsArray.length(); i++) {
                JSONObject arrayObject = jsArray.getJSONObject(i);
                // Each array element is turned back into text and mapped by Gson onto
                // OrderListBean.
                OrderListBean orderListBean = gson.fromJson(arrayObject.toString(), OrderListBean.class);
                oList.add(orderListBean);
            }
            // The empty state follows the whole list, not this reply, so an empty later page keeps
            // the loaded rows visible.
            if (oList.size() <= 0) {
                no_data.setText("暂时没有车辆订单");
                no_data.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);

            } else {
                no_data.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

            // Redraws every row, after both replace and append.
            myAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // Failures still stop the spinner and the footer, and a failed load-more steps page back.
        // The list keeps its old contents.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // For example, if load-more moved page from 2 to 3, the failure sets it back to 2, so the
        // next load-more asks for page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Registers pull-to-refresh, load-more and row taps. It must run after myAdapter is built,
     * because it sets the adapter's click listener.
     */
    private void bindEvent() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and marks the reply to replace the list.
                isRefresh = true;
                page = 1;
                obtainData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more marks the reply to append and asks for the next page.
                isRefresh = false;
                page++;
                obtainData();
            }
        });
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();

                // Routes by order kind. Tmall or down-payment orders open
                // TmallOrderDetailActivity. Otherwise, orders with sub_status above 0 or a
                // non-empty appointment id open the orderDetail package's OrderDetailActivity, and
                // the rest open ui.OrderDetailActivity.
                if (oList.get(position).is_tmall == 1 || oList.get(position).is_downpay_order == 1) {
                    intent.setClass(getActivity(), TmallOrderDetailActivity.class);
                } else {
                    // && binds tighter than ||, so this reads as sub_status > 0 or (appointment id
                    // not null and not empty).
                    if (oList.get(position).sub_status > 0 || oList.get(position).getAppointment_id() != null && !oList.get(position).getAppointment_id().equals("")) {
                        intent.setClass(getActivity(), com.zenlatra.caruser.ui.orderDetail.OrderDetailActivity.class);
                    } else {
                        intent.setClass(getActivity(), OrderDetailActivity.class);
                    }
                }
                // Every target gets the same three extras: order id, appointment id and the
                // pay_deposit status.
                intent.putExtra("OrderId", oList.get(position).getOrder_id());
                intent.putExtra("appointment_id", oList.get(position).getAppointment_id());
                intent.putExtra("pay_deposit", oList.get(position).getPay_deposit());
                startActivity(intent);
                // Set after starting the screen, so returning to this fragment reloads page 1.
                isAgain = true;
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Shows the user's coupon orders in a pull-to-refresh list, with a countdown on unpaid rows and
 * buttons to cancel them or open SureCouponActivity. bindView builds the adapter and requests the
 * list, and onResume and pull-to-refresh request it again. The JSON array reply refills oList and
 * redraws the adapter. Cancelling posts a cancelorder request behind a progress dialog; success
 * reloads the list, and either outcome dismisses the dialog. Each bound row owns one countdown
 * timer, kept both in its item view tag and in countDownList so that rebinding and onDestroy can
 * stop it.
 */
package com.zenlatra.caruser.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CardListBean;
import com.zenlatra.caruser.ui.orderDetail.coupon.OrderCouponDetailActivity;
import com.zenlatra.caruser.ui.orderDetail.coupon.SureCouponActivity;
import com.zenlatra.caruser.util.CountDownUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.dialog.MyProgressbar;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrderCardListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrderCardListFragment extends BaseFragment {
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout smartRefreshLayout;
    
    private RecyclerView listView;
    /**
     * Refilled in place by onNetJSONArray and read by position in the click handlers, so an index
     * is only valid against the contents present at click time.
     */
    List<CardListBean> oList;
    CommonAdapter<CardListBean> myAdapter;

    /**
     * These four fields are overwritten on every row bind, so afterwards they hold the values of
     * the last bound row, not any row's own state.
     */
    private int ticket_order_status;
    private long endTime;
    private long nowTime;
    private CountDownUtils countDownUtils;
    /**
     * Holds the timers of bound rows. A timer is added when its row is bound and removed when that
     * row is rebound, so each live row has at most one entry here.
     */
    private final List<CountDownUtils> countDownList = new ArrayList<>();

    /**
     * Shown while a cancellation is in flight and dismissed by onSuccess or onError.
     */
    private MyProgressbar myProgressbar;


    /**
     * While true, each list reply replaces oList instead of appending to it.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private TextView no_data;



    /**
     * Puts the category string into the arguments bundle under "category" before returning the new
     * fragment.
     */
    public static OrderCardListFragment newInstance(String category) {
        OrderCardListFragment f = new OrderCardListFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view pager found in the activity only supplies layout parameters, because
        // attachToRoot is false; the container argument is not used.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment returns to the foreground. On first display bindView has
        // already requested once, so two list requests go out.
        obtainData();
    }

    private void bindView(View view) {
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        // It cannot be closed by touching outside, so it stays up until a reply dismisses it.
        myProgressbar = new MyProgressbar(getContext(), R.style.transparentDialog);
        myProgressbar.setCanceledOnTouchOutside(false);
        
        oList = new ArrayList<>();
        listView = (RecyclerView) view.findViewById(R.id.listview);
        no_data = (TextView) view.findViewById(R.id.no_data);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        
        myAdapter = new CommonAdapter<CardListBean>(getContext(), R.layout.listview_item_order, oList) {
            @Override
            protected void convert(ViewHolder holder, CardListBean order, int position) {
                ticket_order_status = order.ticket_order_status;

                holder.setText(R.id.tv_shop, order.ticket_flag)
                        .setText(R.id.tv_vehicle_name, order.ticket_name)
                        .setText(R.id.tv_ticket_type, order.ticket_type);
                holder.setText(R.id.tv_price, "￥" + order.ticket_amount);
                holder.setText(R.id.tv_price_img, order.ticket_parvalue);

                // Only status 0 (awaiting payment) shows the countdown and the bottom buttons. All
                // other statuses start from these hidden defaults, so a recycled row does not keep
                // the visibility and colour set by an earlier row.
                holder.setVisible(R.id.dd_time, false);
                holder.setVisible(R.id.view_evaluation, false);
                holder.setVisible(R.id.ll_bottom_btn, false);
                holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));
                if (ticket_order_status == 0) {
                holder.setVisible(R.id.view_evaluation, true);
                holder.setVisible(R.id.ll_bottom_btn, true);

                holder.setText(R.id.ddStatus, "待支付");
                holder.setVisible(R.id.dd_time, true);
                holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.mainColor));
                } else if (ticket_order_status == 1) {
                holder.setText(R.id.ddStatus, "已支付");
                holder.setVisible(R.id.dd_time, false);
                holder.setVisible(R.id.view_evaluation, false);
                holder.setVisible(R.id.ll_bottom_btn, false);
                holder.setTextColor(R.id.ddStatus, getResources().getColor(R.color.color_0099e5));
                } else if (ticket_order_status == 4) {
                holder.setText(R.id.ddStatus, "退款中");
                } else if (ticket_order_status == 40) {
                holder.setText(R.id.ddStatus, "退款成功");
                } else if (ticket_order_status == 41) {
                holder.setText(R.id.ddStatus, "退款失败");
                }  else if (ticket_order_status == -1) {
                holder.setText(R.id.ddStatus, "已取消");
                }


                // order_expire and current_times are in seconds, and multiplying by 1000L in long
                // arithmetic avoids int overflow; for example, 90 becomes 90000 ms.
                endTime = order.order_expire * 1000L;
                nowTime = order.current_times * 1000L;
                // The previous timer for this item view is stored under the dd_time key.
                // Destroying it stops a recycled row from being updated by a countdown that
                // belongs to another order.
                Object oldTimer = holder.itemView.getTag(R.id.dd_time);
                if (oldTimer instanceof CountDownUtils) {
                    ((CountDownUtils) oldTimer).onDestroy();
                    countDownList.remove(oldTimer);
                }
                countDownUtils = new CountDownUtils();
                holder.itemView.setTag(R.id.dd_time, countDownUtils);
                countDownList.add(countDownUtils);
                // A new timer is started every time a row is bound, replacing the row's previous
                // one. The timer is measured against
                // the server's current time, not the device clock, so a wrong phone clock does not
                // shift the countdown.
                countDownUtils.startTime(endTime, nowTime, new CountDownUtils.OnCountDownCallBack() {
                    @Override
                    public void onProcess(int hour, int min, int sencond, int millseconds) {
                    // At zero hours, all lower fields at zero means time is up and shows the
                    // closed message; otherwise the short message is shown. Above zero, the long
                    // form is shown using all four fields.
                    if (hour <= 0) {
                        if (min == 0 && sencond == 0 && millseconds == 0) {
                            holder.setText(R.id.dd_time, "订单已关闭");
                        } else {
                            holder.setText(R.id.dd_time, "订单还剩 " + sencond + " 分 " + millseconds + " 秒自动取消");
                        }
                    } else {
                        holder.setText(R.id.dd_time, "订单还剩" + hour + "天" + min + "时" + sencond + "分自动关闭");
                    }
                    }

                    @Override
                    public void onFinish() {
                    }
                });


                // Opens a confirmation dialog. Only when its listener reports confirm as false
                // does it show the progress dialog and send the cancellation; true just closes the
                // dialog.
                holder.getView(R.id.tv_menu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        {
                        new UnLoginDialog(getContext(), R.style.dialog, "是否取消订单 ?", "确定", "再考虑一下", new UnLoginDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            myProgressbar.showProgess("正在取消...");
                            // position is the one captured when this row was bound, so the order
                            // number is looked up in oList at that index when the click happens.
                            submit(oList.get(position).order_no);
                        }
                    }
                        }).setTitle("").show();
                    }
                }
                });


                // Passes the row's order number, name, amount, ticket id and flag to
                // SureCouponActivity, reading them from oList at the bound position.
                holder.getView(R.id.tv_evaluate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Intent it;
                        it = new Intent();
                        it.setClass(getActivity(), SureCouponActivity.class);
                        it.putExtra("order_no", oList.get(position).order_no);
                        it.putExtra("couponName", oList.get(position).ticket_name);
                        it.putExtra("couponMoney", oList.get(position).ticket_amount);
                        it.putExtra("ticket_id", oList.get(position).ticket_id);
                        it.putExtra("ticket_flag", oList.get(position).ticket_flag);

                        startActivity(it);

                }

                });


            }
        };
        listView.setAdapter(myAdapter);



        // bindEvent has to run after myAdapter is created, because it installs the item click
        // listener on it.
        obtainData();
        bindEvent();
    }

    /**
     * Requests the coupon order list. The token is added only when one is stored, so without it
     * the request goes out with an empty map.
     */
    private void obtainData() {
        String str_token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<String, String>();
        if (null != str_token) {
            map.put("token", str_token);
        }
        doAutoPost("myticket_order", map);

    }

    /**
     * Unlike obtainData, this puts the token in even when it is null, together with the order
     * number to cancel.
     */
    private void submit(String order_no) {
        String str_token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", str_token);
        map.put("order_no", order_no);
        doAutoPost("cancelorder", map);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every timer still running for a bound row is stopped.
        for (CountDownUtils timer : countDownList) {
                    timer.onDestroy();
                }
        countDownList.clear();
    }
    @Override
    public void onNetJSONArray(JSONArray jsArray, String tag) {
        super.onNetJSONArray(jsArray, tag);
        try {
            Gson gson = new Gson();

            // Stops the pull-to-refresh animation before parsing, so it ends even if parsing then
            // fails.
            smartRefreshLayout.finishRefresh();
            if (isRefresh) {
                oList.clear();
            }

            for (int i = 0; i < jsArray.length(); i++) {
                // Each array element is turned back into a string and mapped by Gson onto a
                // CardListBean.
                CardListBean order = gson.fromJson(jsArray.getJSONObject(i).toString(), CardListBean.class);

                oList.add(order);

            }
            // An empty result shows the "no coupons" text in place of the list, and any other
            // result hides that text again.
            if (oList.size() <= 0) {
                no_data.setText("暂时没有优惠券");
                no_data.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }else {
                no_data.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            }

             myAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void bindEvent() {

        // Pulling down reloads the whole list; onNetJSONArray or onError stops the animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                obtainData();
            }
        });
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent it;
                    it = new Intent();
                    it.setClass(getActivity(), OrderCouponDetailActivity.class);
                    // Item taps open OrderCouponDetailActivity with the order number, ticket id
                    // and flag of the tapped row.
                    it.putExtra("order_no", oList.get(position).order_no);
                    it.putExtra("ticket_id", oList.get(position).ticket_id);
                    it.putExtra("ticket_flag", oList.get(position).ticket_flag);
                    startActivity(it);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    
    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);
        // A failed request clears both the cancellation progress dialog and any running refresh
        // animation.
        myProgressbar.dismiss();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(String info, String tag) {
        super.onSuccess(info, tag);
        // Any success reply triggers a full list reload, so a cancelled order shows its new status
        // once the list arrives.
        obtainData();
        myProgressbar.dismiss();
    }

}

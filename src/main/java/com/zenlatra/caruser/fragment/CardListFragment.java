/*
 * Shows one category of the user's coupons as a refreshable list. The category string from the
 * fragment's arguments is sent as the status filter, chooses the card styling and is passed on
 * when an item opens the detail screen. Data is requested through doAutoPost("myticket"). The
 * array reply replaces the list contents and switches between the list and a no-data message,
 * while onError only stops the refresh spinner.
 */
package com.zenlatra.caruser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.CardListBean;
import com.zenlatra.caruser.ui.orderDetail.coupon.OrderCouponDetailActivity;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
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

public class CardListFragment extends BaseFragment {

    /**
     * Holds a placeholder until bindView reads the "category" argument. Create the fragment
     * through newInstance, since bindView reads that argument without checking for it.
     */
    private String categoryId = " ";

    /**
     * Never set to false in this class, so every array reply clears the list before filling it.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    private RecyclerView listView;
    private SmartRefreshLayout smartRefreshLayout;
    private TextView no_data;
    /**
     * Serves as the adapter's backing list, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<CardListBean> oList;
    CommonAdapter<CardListBean> myAdapter;

    public static CardListFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        CardListFragment fragment = new CardListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View my_view;
        // The activity's view_pager only supplies layout params; attachToRoot is false, so the
        // view is not attached here. The fragment must already be attached to an activity at this
        // point.
        ViewGroup mVgPager = getActivity().findViewById(R.id.view_pager);
        my_view = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, mVgPager, false);
        bindView(my_view);
        return my_view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // bindView also requests data, so the first display sends two myticket requests. Each
        // array reply clears the list first, so the items are not doubled.
        obtainData();
    }

    private void bindView(View v) {
        categoryId = getArguments().getString("category");
        smartRefreshLayout = v.findViewById(R.id.smartRefreshLayout);
        oList = new ArrayList<>();
        listView = v.findViewById(R.id.listview);
        no_data = v.findViewById(R.id.no_data);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        myAdapter = new CommonAdapter<CardListBean>(getContext(), R.layout.listview_item_card, oList) {

            @Override
            protected void convert(ViewHolder holder, CardListBean cardListBean, int position) {
                holder.setText(R.id.tv_introduce, cardListBean.ticket_flag)
                        .setText(R.id.tv_ticket_type, cardListBean.ticket_type)
                        .setText(R.id.tv_time, "有效期至 " + Utils.longToDate(cardListBean.ticket_expire))
                        .setText(R.id.tv_card_name, cardListBean.ticket_name);
                // Categories "1" and "2" grey the text and swap in the used or invalid background;
                // any other value keeps the layout's default look.
                if (categoryId.equals("1")) {
                    holder.setTextColor(R.id.tv_icon, ContextCompat.getColor(holder.itemView.getContext(), R.color.color_999999));
                    holder.setTextColor(R.id.tv_price_img, ContextCompat.getColor(holder.itemView.getContext(), R.color.color_999999));
                    holder.setBackgroundRes(R.id.ll_card, R.mipmap.voucher_used_img);
                } else if (categoryId.equals("2")) {
                    holder.setTextColor(R.id.tv_icon, ContextCompat.getColor(holder.itemView.getContext(), R.color.color_999999));
                    holder.setTextColor(R.id.tv_price_img, ContextCompat.getColor(holder.itemView.getContext(), R.color.color_999999));
                    holder.setBackgroundRes(R.id.ll_card, R.mipmap.voucher_lnvalid_img);
                }
                holder.setText(R.id.tv_price_img, cardListBean.ticket_parvalue);
            }
        };
        listView.setAdapter(myAdapter);
        obtainData();
        bindEvent();
    }


    /*
     * 从服务器获取卡券的信息
     * (已用、未使用、已过期)
     * */
    private void obtainData() {
        String token = SPUtils.getString("token");
        Map<String, String> data = new HashMap<>();
        // When no token is stored it is left out, and the request is still sent with the status
        // alone.
        if (token != null) {
            data.put("token", token);
        }
        data.put("status", categoryId);
        doAutoPost("myticket", data);
    }

    @Override
    public void onNetJSONArray(JSONArray jsData, String api_name) {
        super.onNetJSONArray(jsData, api_name);
        try {
            Gson gson = new Gson();
            // The refresh spinner stops here when an array reply arrives, and in onError when the
            // request fails.
            smartRefreshLayout.finishRefresh();
            if (isRefresh) {
                oList.clear();
            }
            for (int i = 0; i < jsData.length(); i++) {
                JSONObject jsDataItemP = jsData.getJSONObject(i);
                // Gson maps each item's keys onto CardListBean fields by name.
                CardListBean data = gson.fromJson(jsDataItemP.toString(), CardListBean.class);
                oList.add(data);
            }
            // An empty reply shows the no-data message in place of the list.
            if (oList.size() <= 0) {
                no_data.setText("暂时没有优惠券");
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


    @Override
    public void onError(String msg, String api_name) {
        super.onError(msg, api_name);
        // A refused reply, bad JSON or a network failure still stops the refresh spinner. The
        // list keeps its old contents.
        smartRefreshLayout.finishRefresh();
    }

    private void bindEvent() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                obtainData();
            }
        });
        myAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrderCouponDetailActivity.class);
                // position indexes oList directly, which lines up with the rows because the
                // adapter is backed by that same list.
                intent.putExtra("order_no", oList.get(position).order_no);
                intent.putExtra("ticket_id", oList.get(position).ticket_id);
                intent.putExtra("ticket_flag", oList.get(position).ticket_flag);
                // These extras are read by OrderCouponDetailActivity, so the keys must match
                // there.
                intent.putExtra("isKb", true);
                intent.putExtra("categoryId", categoryId);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}

/*
 * Shows the user's orders with their progress and opens an order's details on tap. onCreate shows
 * a non-cancelable loading dialog, sets the layout and binds the list, then postData posts the
 * token to order_list with a page size of 100; onResume posts the same request whenever the screen
 * returns. onNetJSONArray parses the reply into OrderListBean objects, installs a new MyAdapter
 * and dismisses the dialog. The adapter and OnItemClick both read from oList, so it must be the
 * list the adapter was built from.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.OrderListBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.dialog.MyProgressbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity {
    private ListView listView;
    private List<OrderListBean> oList;
    /**
     * Created and shown in onCreate, and dismissed only after a reply has been parsed.
     */
    private MyProgressbar myProgressbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProgressbar = new MyProgressbar(this, R.style.transparentDialog);
        myProgressbar.showProgess("加载中...");
        // Back cannot close the dialog, so it covers the screen until the first list arrives.
        myProgressbar.setCancelable(false);

        setLayout(R.layout.activity_order);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("我的订单");
        listView = findViewById(R.id.listview);
        // Row taps go to OnItemClick, which looks the order up in oList by position.
        listView.setOnItemClickListener(new OnItemClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        postData();
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // A single page of at most 100 orders is requested.
        map.put("pagesize", "100");
        doUserOrderPost("order_list", map);
    }

    @Override
    public void onNetJSONArray(JSONArray response, String header) {
        super.onNetJSONArray(response, header);
        try {
            Gson gson = new Gson();
            // Replacing oList and then the adapter together keeps OnItemClick's positions in step
            // with the rows shown.
            oList = new ArrayList<>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject json = response.getJSONObject(i);
                OrderListBean orderListBean = gson.fromJson(json.toString(), OrderListBean.class);
                oList.add(orderListBean);
            }
            // Resource 0 is never inflated, since getView builds each row from
            // listview_item_order.
            MyAdapter myAdapter = new MyAdapter(this, 0, oList);
            listView.setAdapter(myAdapter);
            myProgressbar.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class MyAdapter extends ArrayAdapter<OrderListBean> {

        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<OrderListBean> objects) {
            super(context, resource, objects);
        }


        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // Recycled rows carry their child views in the tag; only a new row is inflated and
            // searched.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_order, null);
                viewHolder = new ViewHolder();
                viewHolder.ddStatus = convertView.findViewById(R.id.ddStatus);
                viewHolder.tvVehicle = convertView.findViewById(R.id.tv_vehicle_name);
                viewHolder.tvShop = convertView.findViewById(R.id.tv_shop);
                viewHolder.tvBzj = convertView.findViewById(R.id.tv_baozhengjin);
                viewHolder.tvYuegong = convertView.findViewById(R.id.tv_yuegong);
                viewHolder.viewEvaluation = convertView.findViewById(R.id.view_evaluation);
                viewHolder.tvEvaluation = convertView.findViewById(R.id.tv_evaluation);
                viewHolder.ivIcon = convertView.findViewById(R.id.iv_icon);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // 订单状态   1创建订单，2征信查询 3融资材料提交，4材料审核 5支付保证金6车款打款，7购车发票，8车源调度 9支付首期租金  ，10车辆上牌，11订单完成
            String is_display;
            String status = getItem(position).getDd_status();
            String type = getItem(position).getOrder_type();
            // Both evaluation views start hidden on every bind, so a recycled row from a finished
            // order does not keep showing them.
            viewHolder.tvEvaluation.setVisibility(View.GONE);
            viewHolder.viewEvaluation.setVisibility(View.GONE);
            viewHolder.ddStatus.setText("");
            // With a null order type only the shop, vehicle, amounts and image below are set.
            if (type != null) {
                // Types 1 and 2 show the order's stage in blue, except status 0, which shows the
                // deposit state instead.
                if (type.equals("1") || type.equals("2")) {
                    viewHolder.ddStatus.setTextColor(getResources().getColor(R.color.color_0099e5));
                    if (status.equals("0")) {
                        // pay_deposit 1 is paid, 2 awaiting payment in the main colour, 3
                        // refunded, 4 refund in progress; for example status "0" with pay_deposit
                        // 2 reads as deposit pending.
                        if (getItem(position).getPay_deposit() == 1) {
                            viewHolder.ddStatus.setText("预付订金 已支付");
                            viewHolder.ddStatus.setTextColor(getResources().getColor(R.color.color_0099e5));
                        } else if (getItem(position).getPay_deposit() == 2) {
                            viewHolder.ddStatus.setText("预付订金 待支付");
                            viewHolder.ddStatus.setTextColor(getResources().getColor(R.color.mainColor));
                        } else if (getItem(position).getPay_deposit() == 3) {
                            viewHolder.ddStatus.setText("已退款");
                            viewHolder.ddStatus.setTextColor(getResources().getColor(R.color.color_0099e5));
                        } else if (getItem(position).getPay_deposit() == 4) {
                            viewHolder.ddStatus.setText("退款中");
                            viewHolder.ddStatus.setTextColor(getResources().getColor(R.color.textColor));
                        }
                    } else if (status.equals("1")) {
                        is_display = "创建订单";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("2")) {
                        is_display = "征信查询";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("3")) {
                        is_display = "融资材料提交";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("4")) {
                        is_display = "材料审核";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("5")) {
                        is_display = "支付保证金";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("6")) {
                        is_display = "车款打款";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("7")) {
                        is_display = "购车发票";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("8")) {
                        is_display = "车源调度";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("9")) {
                        is_display = "支付首期租金";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("10")) {
                        is_display = "车辆上牌";
                        viewHolder.ddStatus.setText(is_display);
                    } else if (status.equals("11")) {
                        is_display = "订单完成";
                        viewHolder.ddStatus.setText(is_display);
                        // Here status is "11", so visibility depends only on is_assess: "1" hides
                        // both evaluation views, and any other value, such as "0", shows them.
                        viewHolder.viewEvaluation.setVisibility(getItem(position).getIs_assess()
                                .equals("1") ? View.GONE : status.equals("11") ? View.VISIBLE : View.GONE);
                        viewHolder.tvEvaluation.setVisibility(getItem(position).getIs_assess().equals("1")
                                ? View.GONE : status.equals("11") ? View.VISIBLE : View.GONE);
                        // The text colour follows the same is_assess test, blue for "1" and red
                        // otherwise.
                        viewHolder.tvEvaluation.setTextColor(getItem(position).getIs_assess()
                                .equals("1") ? getResources().getColor(R.color.Blue) : getResources().getColor(R.color.default_red_f10202));
                        // The listener is set again on every bind and reads the row's item at
                        // click time, passing its order id as OrderId.
                        viewHolder.tvEvaluation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), EvaluationActivity.class);
                                intent.putExtra("OrderId", getItem(position).getOrder_id());
                                startActivity(intent);
                            }
                        });

                    }
                } else if (type.equals("3")) {
                    // Type 3 orders show a fixed label with no stage.
                    is_display = "订单";
                    viewHolder.ddStatus.setTextColor(getResources().getColor(R.color.color_0099e5));
                    viewHolder.ddStatus.setText(is_display);
                }
            }
            viewHolder.tvShop.setText(getItem(position).getShop_name());
            viewHolder.tvVehicle.setText(getItem(position).getVehicle_name());
            // The deposit amount is shown with the ten-thousand unit 万 appended, so 2 becomes 2万.
            viewHolder.tvBzj.setText(getItem(position).getBzj() + "万");
            viewHolder.tvYuegong.setText(getItem(position).getYuegong());
            Glide.with(MyOrderActivity.this).load(getItem(position).getVehicle_img()).into(viewHolder.ivIcon);

            return convertView;
        }
    }


    /**
     * Holds one row's child views so recycled rows avoid repeated lookups.
     */
    class ViewHolder {
        TextView ddStatus;
        TextView tvEvaluation;
        TextView tvVehicle;
        TextView tvShop;
        TextView tvBzj;
        TextView tvYuegong;
        ImageView ivIcon;
        View viewEvaluation;
    }

    /**
     * Opens OrderDetailActivity for the tapped row, passing its order id, appointment id and
     * deposit state as the extras orderid, appointment_id and pay_deposit.
     */
    class OnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent();
            intent.setClass(MyOrderActivity.this, OrderDetailActivity.class);
            intent.putExtra("orderid", oList.get(position).getOrder_id());
            intent.putExtra("appointment_id", oList.get(position).getAppointment_id());
            intent.putExtra("pay_deposit", oList.get(position).getPay_deposit());
            startActivity(intent);
        }
    }
}

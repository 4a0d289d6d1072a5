/*
 * Builds a purchase-plan screen that requests purchase ways ("purchaseVehicleWay") and vehicle
 * info ("vehicleInfo") when it is created. The array reply adds a selectable chip to
 * flow_layout_type for each type "1" purchase way, and fills the grid with the type "2" entries
 * held in buyBeansQiShu. The vehicleInfo reply sets the deposit and monthly payment texts and
 * stores the vehicle id. Tapping a chip stores its buy_id in bug_type and posts "buy_type", whose
 * reply updates the down payment, deposit and monthly texts. Grid rows copy the deposit and
 * monthly text from the fragment's own TextViews when they are bound.
 */
package com.zenlatra.caruser.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.BuyBean;
import com.zenlatra.caruser.bean.BuyType;
import com.zenlatra.caruser.bean.CarListBean;
import com.zenlatra.caruser.bean.TwoHandCarDetailBean;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchasePlanFragment extends BaseFragment {

    private String type = "1";
    private MyGridView myGridView;
    private String key = "";
    private TextView tv_shoufu;
    private TextView tv_baozhengjin;
    private TextView tv_yuegong;
    /**
     * Holds the overpay amount from the last "buy_type" reply as text, or empty when that amount
     * is not positive.
     */
    private String over_bzj;

    private List<String> vList;
    private String yuegong;
    private TwoHandCarDetailBean vehicleDetailBean;
    private String list_img;
    private String bzj;
    private List<CarListBean> cList;
    private GridLayout flow_layout_type;
    private List<BuyBean> buyBeans;
    private BuyBean buyBean;
    /**
     * Buy id of the last tapped chip; stays null until a chip is tapped, and getByTypeReturn sends
     * nothing while it is null.
     */
    private String bug_type;
    private TextView tv_goumaiqishu;
    private String cx_id="";

    /**
     * Vehicle id taken from the vehicleInfo reply and sent with "buy_type"; it stays empty until
     * that reply arrives.
     */
    private String id="";
    private List<BuyBean> buyBeansQiShu;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_plan, container, false);
        initView(view);
        // Both requests go out on creation; their replies come back through onNetJSONArray and
        // onNetJSONObject, which are keyed by trxcode.
        postDataBuy();
        postData();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void initView(View view) {
        myGridView = (MyGridView) view.findViewById(R.id.gridview);
        tv_shoufu = (TextView) view.findViewById(R.id.tv_shoufu);
        tv_baozhengjin = (TextView) view.findViewById(R.id.tv_baozhengjin);
        tv_yuegong = (TextView) view.findViewById(R.id.tv_yuegong);
        tv_goumaiqishu = (TextView) view.findViewById(R.id.tv_goumaiqishu);
        flow_layout_type = (GridLayout) view.findViewById(R.id.flow_layout_type);
        vList = new ArrayList<>();
    }

    private void getByTypeReturn() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        // The token is added whenever it is non-null, so an empty stored token is still sent.
        if (token != null) {
            map.put("token", token);
        }
        if (bug_type != null) {
            map.put("bug_type", bug_type);
            // The period value is read from the displayed text, which the chip click sets just
            // before calling this method.
            map.put("qishu", tv_goumaiqishu.getText().toString().trim());
            map.put("car_type", type);
            map.put("id", id);
            map.put("cx_id", cx_id);
            getBuyTypeReturn("buy_type", map);
        }
    }

    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        if (token != null) {
            map.put("token", token);
        }
        map.put("type", type);
        doVehiclePost("vehicleInfo", map);
    }

    private void postDataBuy() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        doVehiclePost("purchaseVehicleWay", map);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsArray, String trxcode) {
        super.onNetJSONArray(jsArray, trxcode);
        // cList is rebuilt on every array reply, whatever its trxcode.
        cList = new ArrayList<>();
        try {
            if (trxcode.equals("purchaseVehicleWay")) {

                buyBeans = new ArrayList<>();
                buyBeansQiShu = new ArrayList<>();
                // The array is parsed twice: the first pass keeps every entry for the chips, and
                // the second keeps only type "2" entries for the grid.
                for (int i = 0; i < jsArray.length(); i++) {
                    JSONObject json = jsArray.getJSONObject(i);
                    buyBean = new Gson().fromJson(json.toString(), BuyBean.class);
                    buyBeans.add(buyBean);
                }
                for (int i = 0; i < jsArray.length(); i++) {
                    JSONObject json = jsArray.getJSONObject(i);
                    buyBean = new Gson().fromJson(json.toString(), BuyBean.class);
                    if ("2".equals(buyBean.getType())) {
                        buyBeansQiShu.add(buyBean);
                    }
                }
                for (int i = 0; i < buyBeans.size(); i++) {
                    // A chip is inflated for every entry, but only those of type "1" are added to
                    // the layout and given a listener.
                    final FrameLayout rl = (FrameLayout) getLayoutInflater().inflate(R.layout.flow_layout_type, flow_layout_type, false);
                    final TextView chipLabel = (TextView) rl.findViewById(R.id.tv);
                    if ("1".equals(buyBeans.get(i).getType())) {
                        chipLabel.setText(buyBeans.get(i).getName());
                        // The tag holds the entry's index in buyBeans, which the click handler
                        // reads back to look up the buy id.
                        rl.setTag(i);
                        flow_layout_type.addView(rl);
                        rl.setBackgroundResource(R.drawable.bg_button_shape);
                        rl.setClickable(false);
                        // setOnClickListener makes the view clickable again, so the preceding
                        // setClickable(false) does not stop taps.
                        rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int index = (int) v.getTag();
                                bug_type = buyBeans.get(index).getBuy_id();

                                //购买期数，接口返回
                                for (int i= 0;i<buyBeansQiShu.size();i++){
                                    tv_goumaiqishu.setText(buyBeansQiShu.get(i).getName());

                                }
                                getByTypeReturn();

                                // Only the tapped chip is restyled as selected; chips tapped
                                // earlier keep the selected style too.
                                chipLabel.setTextColor(getResources().getColor(R.color.white_main));
                                rl.setBackgroundResource(R.drawable.bg_color);
                            }
                        });
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The grid lists the type "2" entries, and its height is then sized from its rows.
        MyAdapter myAdapter = new MyAdapter(getActivity(), 0, buyBeansQiShu);
        myGridView.setAdapter(myAdapter);
        ListViewUtils.setGridViewHeightBasedOnChildren(myGridView);
    }

    @Override
    public void onNetJSONObject(JSONObject jsData, String trxcode) {
        super.onNetJSONObject(jsData, trxcode);
        try {
            if (trxcode.equals("vehicleInfo")) {
                vList = new ArrayList<>();
                // If "vehicle_img" is missing this call throws JSONException, which is caught
                // below, so the vehicle fields and texts are left as they were.
                JSONArray jsonArray = jsData.getJSONArray("vehicle_img");
                Gson gson = new Gson();
                vehicleDetailBean = gson.fromJson(jsData.toString(), TwoHandCarDetailBean.class);
                //获取月供
                yuegong = vehicleDetailBean.getYuegong();
                //获取图片url
                list_img = vehicleDetailBean.getList_img();
                //获取保证金
                bzj = vehicleDetailBean.getBzj();
                //id
                id = vehicleDetailBean.getId();
                // The deposit is shown in 万 and the monthly payment in 元.
                tv_baozhengjin.setText(bzj + "万");
                tv_yuegong.setText(yuegong + "元");

                // Each image entry is stored as its string form in vList, in reply order.
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object goodObject = jsonArray.get(i);
                    String address = goodObject.toString();
                    vList.add(address);
                }
            } else if (trxcode.equals("buy_type")) {
                BuyType buyType = new Gson().fromJson(jsData.toString(), BuyType.class);
                // The down payment text is updated only when overpay is positive; otherwise
                // over_bzj is cleared and tv_shoufu keeps its previous text.
                if(buyType.getOverpay_money()>0){
                    tv_shoufu.setText(String.valueOf(buyType.getOverpay_money()) + "元");
                    over_bzj = String.valueOf(buyType.getOverpay_money());
                }else {
                    over_bzj="";
                }



                // These values overwrite the deposit and monthly texts that vehicleInfo set
                // earlier.
                tv_baozhengjin.setText(String.valueOf(buyType.getDeposit()) + "万");
                tv_yuegong.setText(String.valueOf(buyType.getMonth_pay()) + "元");

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    class ViewHolder {
        TextView tvShoufu, tvBaozhengjin, tvYuegong, tvGoumaiqishu;
    }

    class MyAdapter extends ArrayAdapter<BuyBean> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<BuyBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.flow_purchase_plan, null);
                holder = new ViewHolder();
                holder.tvBaozhengjin = (TextView) convertView.findViewById(R.id.tv_baozhengjin);
                holder.tvYuegong = (TextView) convertView.findViewById(R.id.tv_yuegong);
                holder.tvGoumaiqishu = (TextView) convertView.findViewById(R.id.tv_goumaiqishu);
                holder.tvShoufu = (TextView) convertView.findViewById(R.id.tv_shoufu);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The texts are copied at bind time, so rows bound before a "buy_type" reply keep the
            // older values until they are bound again.
            holder.tvBaozhengjin.setText(tv_baozhengjin.getText());
            holder.tvYuegong.setText(tv_yuegong.getText());
            // Each row's period label comes from its own entry, while the other texts are shared
            // by every row.
            holder.tvGoumaiqishu.setText(getItem(position).getName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
            return convertView;
        }
    }
}

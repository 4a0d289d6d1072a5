/*
 * Loads the home car list for the cached city and shows its promotions. The first promotion fills
 * a fixed header card, and the rest go into a grid inside a horizontal scroller. Each promotion
 * opens CarTypeActivity with its vehicle id, image, type and city id. getCarList sends the request
 * with the current search key, and onNetJSONObject handles the "newHomeCarList" reply by
 * rebuilding parameterBeans and the grid adapter. An EventBus "new" message clears the key, and a
 * result for request code 10 replaces it; both then refetch.
 */
package com.zenlatra.caruser.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.EventBusBean;
import com.zenlatra.caruser.bean.NewHomeCarList;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.ui.CarTypeActivity;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.util.ListViewUtils;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.gridview.MyGridView;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PromotionalSpecialFragment extends BaseFragment {

    private String type = "1";
    private Button txt_reducePrice;
    private HorizontalScrollView tv_horizontal_view;
    /**
     * Promotions after the first one, rebuilt on every "newHomeCarList" reply; MyAdapter reads it
     * directly to decide whether to show the horizontal scroller.
     */
    private List<NewHomeCarList.Data.ParameterBean> parameterBeans;
    private MyGridView myGridView;
    private NewHomeCarList newHomeCarList;
    private TextView TVPromotional;
    /**
     * Sent as the "search" parameter on every list request; cleared by the "new" event and
     * replaced by the "key" extra of a request-code-10 result.
     */
    private String key = "";
    private ImageView txtIcon;
    private TextView txtName;
    private ArrayList priceList;
    private TextView txtYuegong;
    private TextView txtBaozhengjin;
    /**
     * Header card for the first promotion; shown or hidden according to whether the reply has any
     * promotions.
     */
    protected LinearLayout linearLayout;
    protected LinearLayout tv_promotion_special_second;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_promotion_special, container, false);
        // Views are bound before the request goes out, so the response handler and adapter find
        // them set.
        initView(view);
        getCarList();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration here is paired with unregistration in onDetach, so the fragment receives
        // events only while attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus MainThread 监听
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg) {
        // Only the "new" tag is handled; any other tag is ignored.
        if (msg.getTag().equals("new")) {
            LogUtil.e("=================>" + "新车收到消息");
            // The key is cleared before refetching, so the reloaded list is not filtered by an
            // earlier search term.
            key = "";
            getCarList();
        }
    }

    private void initView(View view) {
        myGridView = (MyGridView) view.findViewById(R.id.gridview);
        TVPromotional = (TextView) view.findViewById(R.id.btn_promotional_special);
        txtName = (TextView) view.findViewById(R.id.tv_name);
        txtBaozhengjin = (TextView) view.findViewById(R.id.tv_baozhengjin);
        txtYuegong = (TextView) view.findViewById(R.id.tv_yuegong);
        txtIcon = (ImageView) view.findViewById(R.id.iv_icon);
        txt_reducePrice = (Button) view.findViewById(R.id.tv_reduce_price);
        linearLayout = (LinearLayout) view.findViewById(R.id.tv_cuxiao_first);
        tv_promotion_special_second = (LinearLayout) view.findViewById(R.id.tv_promotion_special_second);
        tv_horizontal_view = (HorizontalScrollView) view.findViewById(R.id.tv_horizontal_view);
        tv_horizontal_view.setHorizontalScrollBarEnabled(false);
    }

    private void getCarList() {
        Map<String, String> map = new HashMap<>();
        // Without a cached city no request is made and only a toast is shown. The search key is
        // always sent, even when empty, while the token is added only when non-empty.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            map.put("search", key);
            if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
                map.put("token", SPUtils.getString("token"));
            }
            doHomePost("newHomeCarList", map);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens LookCarNewActivity with the "cuxiao" tag, the same target the promotional
            // button's listener uses.
            case R.id.btn_new_arrival:
                Intent intent = new Intent();
                intent.setClass(getActivity(), LookCarNewActivity.class);
                intent.putExtra("tagSearch", "cuxiao");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //点击促销专场，以促销标签打开 LookCarNewActivity
        TVPromotional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                intent.putExtra("tagSearch", "cuxiao");
                startActivity(intent);

            }
        });
    }

    @Override
    public void onNetJSONArray(JSONArray jsArray, String trxcode) {
        super.onNetJSONArray(jsArray, trxcode);
    }

    @Override
    public void onNetJSONObject(JSONObject jsData, String trxcode) {
        super.onNetJSONObject(jsData, trxcode);
        if (trxcode.equals("newHomeCarList")) {
            // The reply object is wrapped as the value of a "data" key so Gson can map it onto
            // NewHomeCarList's data field; for example {"promotion_lists":[…]} becomes
            // {data:{"promotion_lists":[…]}}.
            String strNewHomeCarList = "{data:" + jsData.toString() + "}";
            newHomeCarList = new Gson().fromJson(strNewHomeCarList, NewHomeCarList.class);
            // Fresh lists on each reply keep items from an earlier response from piling up in the
            // grid.
            parameterBeans = new ArrayList<>();
            priceList = new ArrayList<>();
            // The header card is shown when the response has promotions and hidden when it has
            // none.
            if (newHomeCarList.getData().getPromotion_lists().size() > 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            // Index 0 fills the header card, and indices 1 onward go to the grid; with 4
            // promotions the header shows the first and the grid gets 3, and with 1 promotion the
            // grid is empty.
            for (int i = 0; i < newHomeCarList.getData().getPromotion_lists().size(); i++) {
                if (i == 0) {
                    txtName.setText(newHomeCarList.getData().getPromotion_lists().get(0).getVehicle_name());
                    txtBaozhengjin.setText(newHomeCarList.getData().getPromotion_lists().get(0).getCash_deposit());
                    txtYuegong.setText(newHomeCarList.getData().getPromotion_lists().get(0).getYuegong());
                    Glide.with(getActivity()).load(newHomeCarList.getData().getPromotion_lists().get(0).getImage()).error(R.mipmap.home_missingpicture_small).into(txtIcon);
                    // The price reduction is shown prefixed with "降".
                    txt_reducePrice.setText("降" + newHomeCarList.getData().getPromotion_lists().get(0).getReduce_price());

                    // The click handler reads newHomeCarList when tapped rather than capturing the
                    // item, so after a later reply it opens that reply's first promotion.
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.e("==========>" + "city_id" + newHomeCarList.getData().getPromotion_lists().get(0).getCity_id());
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), CarTypeActivity.class);
                            intent.putExtra("vehicle_id", newHomeCarList.getData().getPromotion_lists().get(0).getVehicle_id());
                            intent.putExtra("list_img", newHomeCarList.getData().getPromotion_lists().get(0).getImage());
                            intent.putExtra("type", newHomeCarList.getData().getPromotion_lists().get(0).getType());
                            intent.putExtra("city_id", newHomeCarList.getData().getPromotion_lists().get(0).getCity_id());
                            startActivity(intent);
                        }
                    });
                } else {
                    parameterBeans.add(newHomeCarList.getData().getPromotion_lists().get(i));
                }
            }

            // The resource id 0 is never used to inflate, because getView inflates its own item
            // layout.
            MyAdapter myAdapter = new MyAdapter(getActivity(), 0, parameterBeans);
            myGridView.setAdapter(myAdapter);
            // The grid width is sized after setAdapter, so it is measured against the newly set
            // items.
            ListViewUtils.setGridViewWidthBasedOnChildren(myGridView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with a data intent triggers a refetch; the result code is not
        // checked.
        if (requestCode == 10 && data != null) {
            key = data.getStringExtra("key");
            Log.e("促销专场接受到数据", key);
            getCarList();
        }
    }

    /**
     * Row views cached in each inflated row's tag, so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView tvName, tvBaozhengjin, tvYuegong;
        ImageView ivIcon, iv_cuxiao, iv_five_onecar;
        Button iv_reducePrice;
    }


    class MyAdapter extends ArrayAdapter<NewHomeCarList.Data.ParameterBean> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<NewHomeCarList.Data.ParameterBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is passed in; otherwise its holder is
            // taken from the tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_promotion_special, null);
                holder = new ViewHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.iv_cuxiao = (ImageView) convertView.findViewById(R.id.iv_cuxiao);
                holder.tvBaozhengjin = (TextView) convertView.findViewById(R.id.tv_baozhengjin);
                holder.tvYuegong = (TextView) convertView.findViewById(R.id.tv_yuegong);
                holder.iv_reducePrice = (Button) convertView.findViewById(R.id.tv_reduce_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The scroller is made visible once the grid has items to bind; any other visibility
            // comes from the layout.
            if (parameterBeans.size() > 0) {
                tv_horizontal_view.setVisibility(View.VISIBLE);
            }
            Glide.with(getActivity()).load(getItem(position).getImage()).error(R.mipmap.home_missingpicture_small).into(holder.ivIcon);
            holder.tvName.setText(getItem(position).getVehicle_name());
            // The deposit is suffixed with "万起", unlike the header card, which shows the raw
            // value.
            holder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万起");
            holder.tvYuegong.setText(getItem(position).getYuegong());
            holder.iv_reducePrice.setText("降" + getItem(position).getReduce_price());
            // The listener is set again on every bind, so a recycled row opens the item at its
            // current position, not the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e("==========>" + "city_id" + getItem(position).getCity_id());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CarTypeActivity.class);
                    intent.putExtra("vehicle_id", getItem(position).getVehicle_id());
                    intent.putExtra("list_img", getItem(position).getImage());
                    intent.putExtra("type", getItem(position).getType());
                    intent.putExtra("city_id", getItem(position).getCity_id());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
}

/*
 * Shows the first page of second-hand car listings on the home screen and lets the user search or
 * refresh them. getCarList posts the cached city, type "2", page 1, page size 20 and the search
 * key. onNetJSONArray parses the JSON array into OldCarBean rows, installs a fresh MyAdapter and
 * then shows the car-type button. Reloads happen when the view is created, when an EventBus
 * message tagged "old" arrives (with the key cleared), and when onActivityResult gets request code
 * 10 (with the key taken from the result). Unlike the new-car list, no token is sent and the grid
 * height is not recomputed after binding.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.EventBusBean;
import com.zenlatra.caruser.bean.OldCarBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.ui.LookCarNewActivity;
import com.zenlatra.caruser.ui.NewCarDetailActivity2;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页-二手车
 */

public class OldCarFragment extends BaseFragment {
    /**
     * Grid of second-hand car cells; its adapter is replaced on each response.
     */
    private MyGridView myGridView;
    /**
     * Rows of the latest response; rebuilt for each response, so earlier results are not kept.
     */
    private List<OldCarBean> oldCarBeans;

    /**
     * Listing category sent as the "type" request field; "2" here, against "1" in the new-car
     * fragment.
     */
    private String type = "2";
    /**
     * Search text sent as "search"; empty means no filter, and event-bus refreshes reset it to
     * empty.
     */
    private String key = "";
    private Button btn_car_type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oldcar, container, false);
        initView(view);
        // The request is sent after initView has assigned myGridView and btn_car_type, the fields
        // onNetJSONArray uses.
        getCarList();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered from onAttach until the matching unregister in onDetach, so events are
        // delivered only while the fragment is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMainEventBus(EventBusBean msg) {
        // Only messages tagged "old" apply here; a null tag would throw on equals.
        if (msg.getTag().equals("old")) {
            /**
             * 更新
             */
            LogUtil.e("=================>二手车收到消息");
            // Clearing the key makes the refresh show the unfiltered list.
            key = "";
            getCarList();
        }
    }

    private void getCarList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // Page is fixed at 1 and page size at 20, so only the first 20 results are asked for.
        map.put("page", "1");
        // Without a cached city no request is made and a toast is shown, and the grid keeps its
        // previous contents.
        if (!TextUtils.isEmpty(SPUtils.getString(ACacheConstant.ADRESS_CITY))) {
            map.put("city", SPUtils.getString(ACacheConstant.ADRESS_CITY));
            map.put("pagesize", "20");
            map.put("search", key);
            doHomePost("homecarList", map);
        } else {
            ToastUtil.showMessage("未获取到您的位置信息");
        }
    }

    private void initView(View view) {
        myGridView = (MyGridView) view.findViewById(R.id.gridview);
        btn_car_type = view.findViewById(R.id.btn_car_type);
        // Handled by an inline listener here, rather than by the fragment's onClick as in the
        // new-car fragment.
        btn_car_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LookCarNewActivity.class);
                // The "tag" extra carries "old", the same value this fragment listens for on the
                // event bus.
                intent.putExtra("tag", "old");
                startActivity(intent);
            }
        });
    }


    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        // A new list on each call, so an empty array clears the grid.
        oldCarBeans = new ArrayList<>();
        Gson gson = new Gson();
        try {
            //jsonArray转化成JSONObject
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jb = jsonArray.getJSONObject(i);
                //JSONObject转化成javabean
                OldCarBean carListBean = gson.fromJson(jb.toString(), OldCarBean.class);
                oldCarBeans.add(carListBean);
            }

        } catch (JSONException e) {
            // A non-object element ends the loop early; rows parsed before it are still bound
            // below.
            e.printStackTrace();
        }
        MyAdapter myAdapter = new MyAdapter(getActivity(), 0, oldCarBeans);
        myGridView.setAdapter(myAdapter);
        // The car-type button is made visible after every response is handled, including an empty
        // one.
        btn_car_type.setVisibility(View.VISIBLE);

    }


    /**
     * Binds each OldCarBean to a cell inflated from listview_item_car_old, and reuses recycled
     * cells through ViewHolder.
     */
    class MyAdapter extends ArrayAdapter<OldCarBean> {
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<OldCarBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            ViewHolder viewHolder = null;
            // Child views are looked up only for a new cell; a recycled cell gets its ViewHolder
            // back from the tag.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_old, null);
                viewHolder = new ViewHolder();
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.ivIcon = convertView.findViewById(R.id.iv_icon);
                viewHolder.tvBaozhengjin = convertView.findViewById(R.id.tv_baozhengjin);
                viewHolder.tvYuegong = convertView.findViewById(R.id.tv_yuegong);
                viewHolder.tv_xingshi = convertView.findViewById(R.id.tv_xingshi);
                viewHolder.tv_time = convertView.findViewById(R.id.tv_time);
                viewHolder.iv_shangxin = convertView.findViewById(R.id.iv_shangxin);
                viewHolder.iv_cuxiao = convertView.findViewById(R.id.iv_cuxiao);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // No error drawable is set here, unlike the new-car adapter.
            Glide.with(getActivity()).load(getItem(position).getImage()).into(viewHolder.ivIcon);
            viewHolder.tvName.setText(getItem(position).getVehicle_title());
            // The deposit gets the suffix "万", so a deposit of 5 is shown as "5万".
            viewHolder.tvBaozhengjin.setText(getItem(position).getCash_deposit() + "万");
            viewHolder.tvYuegong.setText(getItem(position).getYuegong());
            // shangpai_time is turned into a string before being passed to Utils.stampToDay, which
            // formats it for the cell.
            viewHolder.tv_time.setText(Utils.stampToDay("" + getItem(position).getShangpai_time()));
            // Mileage gets the suffix "万公里", so a used_mile of 2 is shown as "2万公里".
            viewHolder.tv_xingshi.setText(getItem(position).getUsed_mile() + "万公里");
            // is_promotion is a string here and counts only when it equals "1"; otherwise the new
            // badge depends on up_sale_time being non-empty. Every branch sets both badges,
            // because recycled cells keep the old state.
            if (getItem(position).getIs_promotion().equals("1")) {
                viewHolder.iv_cuxiao.setVisibility(View.VISIBLE);
                viewHolder.iv_shangxin.setVisibility(View.GONE);
            } else {
                viewHolder.iv_cuxiao.setVisibility(View.GONE);
                if (!getItem(position).getUp_sale_time().equals("")) {
                    viewHolder.iv_shangxin.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_shangxin.setVisibility(View.GONE);
                }
            }
            // The listener is set again on every bind, so a recycled cell opens the car at its
            // current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), NewCarDetailActivity2.class);
                    // vehicle_id is joined with "" so it is passed as a String extra.
                    intent.putExtra("vehicle_id", getItem(position).getVehicle_id() + "");
                    intent.putExtra("list_img", getItem(position).getImage());
                    intent.putExtra("cx_id", getItem(position).getCx_id());
                    intent.putExtra("vehicle_title", getItem(position).getVehicle_title());
                    intent.putExtra("type", getItem(position).getType());
                    intent.putExtra("shop_id", getItem(position).getShop_id());
                    intent.putExtra("city_id", getItem(position).getCity_id());
                    intent.putExtra("id", getItem(position).getId());
                    getActivity().startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Keeps one cell's child views in the cell's tag, so findViewById runs only when the cell is
     * first inflated.
     */
    class ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvBaozhengjin;
        TextView tvYuegong;
        TextView tv_xingshi;
        TextView tv_time;
        ImageView iv_cuxiao;
        ImageView iv_shangxin;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled; a null result leaves key unchanged and skips the
        // reload.
        if (requestCode == 10) {
            if (data == null) {
                return;
            }
            // The returned "key" extra becomes the search text for the reload that follows.
            key = data.getStringExtra("key");
            Log.e(" 二手车接受到数据", key);
            getCarList();
        }
    }
}

/*
 * Shows the shops that offer a given vehicle, lets the user call or navigate to one, and sends the
 * chosen shop on to NewCarDetailActivity. bindView reads the vehicle identifiers from the
 * launching intent and then calls postData, which sends them with province_id under the
 * "vehicleShop" code. onNetJSONArray turns the reply into sList and hands it to MyAdapter. The
 * same sList backs both the adapter and OnItemClick, so a list position indexes both. Picking a
 * city through the title's right-hand text comes back through onActivityResult, which replaces
 * province_id and repeats the request.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ShopBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.util.checkmaps.AppInfo;
import com.zenlatra.caruser.util.checkmaps.CheckMapUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店选择列表页面
 */
public class MendianxuanzeActivity extends BaseActivity {

    private ListView listView;
    /**
     * These extras are copied from the launching intent in bindView, sent in the shop request, and
     * passed on to NewCarDetailActivity when an item is clicked.
     */
    private String vehicle_id;
    private String cx_id;
    private String city_id;
    private String type;
    private String vehicle_title;
    private String list_img;
    /**
     * A new list is built on every reply and the adapter is built on that same list, so
     * OnItemClick reads the entries the rows show.
     */
    private List<ShopBean> sList;
    /**
     * This view is made visible only when a reply holds no shops; listView is made visible only
     * when it holds at least one.
     */
    private TextView tv_no_shop;
    /**
     * This default is sent with every request until a city pick in onActivityResult replaces it
     * with the province_id that comes back.
     */
    private String province_id ="19";

    /**
     * setLayout must run before bindView, because bindView looks up the list and the empty-state
     * view in that layout.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_mendianxuanze);
        bindView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens CurrentLocationActivity with request code 10; the answer comes back through
     * onActivityResult, which reacts only to result code 100.
     */
    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        startActivityForResult(new Intent(MendianxuanzeActivity.this,CurrentLocationActivity.class),10);
    }


    @Override
    public void bindView() {
        // The city cached in SPUtils becomes the right-hand title text, which opens the city
        // picker when tapped.
        String city = SPUtils.getString(ACacheConstant.ADRESS_CITY);
        setTitle("门店选择");
        setRightText(city);
        // An absent extra stays null; postData substitutes a value only for type.
        vehicle_id = getIntent().getStringExtra("vehicle_id");
        cx_id = getIntent().getStringExtra("cx_id");
        city_id = getIntent().getStringExtra("city_id");
        type = getIntent().getStringExtra("type");
        vehicle_title = getIntent().getStringExtra("vehicle_title");
        list_img = getIntent().getStringExtra("list_img");
        listView = (ListView) findViewById(R.id.listview);
        listView.setOnItemClickListener(new OnItemClick());
        tv_no_shop = (TextView) findViewById(R.id.tv_no_shop);
        // The first shop request goes out only once the identifiers and views are in place.
        postData();
    }

    @Override
    public void postData() {
        Map<String, String> map = new HashMap<>();
        map.put("vehicle_id", vehicle_id);
        map.put("province_id",province_id);
        map.put("cx_id", cx_id);
        map.put("city_id",city_id);
        // A missing type is sent as "2", while OnItemClick still forwards the original type field,
        // which may be null.
        map.put("type", type == null ? "2" : type);
        doVehiclePost("vehicleShop", map);
    }

    /**
     * Each array element is turned back into JSON text and parsed by Gson into a ShopBean, keeping
     * server order. A JSONException stops parsing before the adapter is replaced, and the trace is
     * only printed.
     */
    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray,trxcode);
        try{
            sList = new ArrayList<>();
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject json = jsonArray.getJSONObject(i);
                ShopBean shopBean = gson.fromJson(String.valueOf(json), ShopBean.class);
                sList.add(shopBean);
            }
            // With two shops the list is shown; with zero only tv_no_shop is made visible, and the
            // adapter is still set to the empty list.
            if (sList.size()>0) {
                listView.setVisibility(View.VISIBLE);
                tv_no_shop.setVisibility(View.GONE);
            }else {
                tv_no_shop.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }

            // getView is overridden and inflates its own rows, so the resource id 0 passed here is
            // never used for rows.
            MyAdapter myAdapter = new MyAdapter(this,0,sList);
            listView.setAdapter(myAdapter);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Binds ShopBean rows and connects the phone and location parts of each row to the dialogs.
     */
    class MyAdapter extends ArrayAdapter<ShopBean>{
        public MyAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<ShopBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a view is inflated and its children cached in a ViewHolder tag
            // only when convertView is null, and otherwise the cached holder is reused.
            if (convertView ==null){
                convertView = View.inflate(getContext(), R.layout.listview_item_mendianxuanze,null);
                viewHolder = new ViewHolder();
                viewHolder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
                viewHolder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
                viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
                viewHolder.llPhone = (LinearLayout) convertView.findViewById(R.id.ll_phone);
                viewHolder.ll_location = (LinearLayout) convertView.findViewById(R.id.ll_location);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvItem.setText(getItem(position).getShop_name());
            // The address joins province, city and street with no separators, e.g. "A" + "B" + "C"
            // gives "ABC"; OnItemClick sends the same string as shopAddress.
            viewHolder.tvAddress.setText(getItem(position).getProvince_name()+getItem(position).getCity_name()+getItem(position).getShop_address());
            viewHolder.tvPrice.setText(getItem(position).getPt_price());
            // The listeners are replaced on every bind, so a recycled row acts on its current
            // position and not the one it was created for.
            viewHolder.llPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(getItem(position).getShop_mobile());
                }
            });
            viewHolder.ll_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the area name, which the displayed address leaves out.
                    LogUtil.e("=============>city"+getItem(position).getCity_name()+
                            "====>adress"+getItem(position).getArea_name()+getItem(position).getShop_address());
                    // Hands the shop's coordinates to the picker of navigation apps.
                    showMapDialog(getItem(position).getLat(),getItem(position).getLng());
                }
            });
            return convertView;
        }
    }

    /**
     * Caches one row's child views so findViewById runs only when the row is inflated.
     */
    class ViewHolder{
        LinearLayout llPhone;
        LinearLayout ll_location;
        TextView tvItem;
        TextView tvAddress;
        TextView tvPrice;
    }

    /**
     * i is the ListView position, which matches the sList index because the adapter is built on
     * sList itself. Besides the vehicle extras this screen received, the shop's id, name, joined
     * address, coordinates and mobile are forwarded.
     */
    class OnItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Intent intent = new Intent(MendianxuanzeActivity.this,NewCarDetailActivity.class);
            intent.putExtra("shop_id",sList.get(i).getShop_id());
            intent.putExtra("shop_name",sList.get(i).getShop_name());
            intent.putExtra("vehicle_id",vehicle_id);
            intent.putExtra("cx_id",cx_id);
            intent.putExtra("city_id",city_id);
            intent.putExtra("type",type);
            intent.putExtra("vehicle_title",vehicle_title);
            intent.putExtra("list_img",list_img);
            intent.putExtra("shopAddress",sList.get(i).getProvince_name()+sList.get(i).getCity_name()+sList.get(i).getShop_address());
            intent.putExtra("lat",sList.get(i).getLat());
            intent.putExtra("lng",sList.get(i).getLng());
            intent.putExtra("shop_mobile",sList.get(i).getShop_mobile());
            startActivity(intent);
        }
    }

    /**
     * Asks before dialing. Only the confirm button builds a tel: URI and starts ACTION_DIAL, which
     * opens the dialer with the number filled in rather than placing the call.
     */
    protected void showDialog(final String phone){
        AlertDialog.Builder dialog = new AlertDialog.Builder(MendianxuanzeActivity.this);
        dialog.setMessage("您将拨打"+phone);
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MendianxuanzeActivity.this.startActivity(intent);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    /**
     * Only result code 100 is handled, whatever the request code. The returned city label with "
     * v" appended replaces the right-hand text, and the returned province_id replaces the current
     * one before the shops are requested again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode ==100){
            setRightText(data.getStringExtra("city") + " v");
            province_id = data.getStringExtra("province_id");
            postData();
        }
    }


    /**
     * Builds a dialog whose body is a horizontal row with one centered icon per app that
     * CheckMapUtils.getMapApps reports. Tapping an icon logs the package name kept in its tag and
     * opens that app at the shop's coordinates. If no apps are reported, the dialog shows only its
     * title.
     */
    private void showMapDialog(final double lat, final double lng){
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MendianxuanzeActivity.this);
        alertDialog.setTitle("请选择地图导航");
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(linearLayoutParams);
        List<AppInfo> apps = CheckMapUtils.getMapApps(this);
        final AlertDialog[] shownDialog = new AlertDialog[1];
        for (int i = 0; i < apps.size(); i ++){
            final AppInfo app = apps.get(i);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are converted from dp, so the spacing scales with screen density.
            imgParams.setMargins(Utils.dp2px(this,10),Utils.dp2px(this,10),Utils.dp2px(this,10),Utils.dp2px(this,10));
            imgParams.gravity = Gravity.CENTER;
            ImageView imageView = new ImageView(this);
            imageView.setPadding(Utils.dp2px(this,10),Utils.dp2px(this,10),10,Utils.dp2px(this,10));
            imageView.setBackground(app.getAppIcon());
            imageView.setLayoutParams(imgParams);
            // The package name rides on the view's tag so the click handler can read it back from
            // the view it receives.
            imageView.setTag(app.getPackageName());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.e((String) view.getTag());
                    CheckMapUtils.toMap(MendianxuanzeActivity.this, (String) view.getTag(), lat, lng);
                    if (shownDialog[0] != null) shownDialog[0].dismiss();
                }
            });
            linearLayout.addView(imageView);
        }
        alertDialog.setView(linearLayout);
        // show() builds the dialog from the builder and displays it.
        shownDialog[0] = alertDialog.show();
    }
}

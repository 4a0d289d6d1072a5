/*
 * Lets the user pick a bank. It requests the bank list with the stored token, turns each array
 * element into a BankBean with Gson, and shows the names in a ListView. Tapping a row returns that
 * bank's bank_id and name to the caller with result code 12 and closes the screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.BankBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.my.fresh.TwinklingRefreshLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class BankActivity extends BaseActivity {

    private ListView refreshListView;
    private TwinklingRefreshLayout swipeRefreshLayout;
    private boolean isRefresh = true;
    private int page = 1;
    private static int PAGE_SIZE = 10;
    /**
     * Backs both the adapter and the row click handlers; a fresh list replaces it on each array
     * reply.
     */
    private List<BankBean> bList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_car_type);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("银行选择");
        refreshListView = (ListView) findViewById(R.id.listview);
        swipeRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.swipe_ly);
    }

    @Override
    public void postData() {
        shuaxing();
    }

    private void shuaxing() {
        String token = SPUtils.getString("token");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        // A page size of 9999 asks for the whole list in one request; page is never changed in
        // this class, so no further pages are fetched.
        param.put("pagesize", "9999");
        param.put("page", page + "");
        doUserPost("bankList", param);
}

    @Override
    public void onNetJSONArray(JSONArray result, String method) {
        super.onNetJSONArray(result, method);
        Gson gson = new Gson();
        try {
            bList = new ArrayList<>();
            // If an element is not a JSON object, the loop stops with JSONException and the
            // setAdapter call below is skipped.
            for (int i = 0; i < result.length(); i++) {
                BankBean bbean = gson.fromJson(result.getJSONObject(i).toString(), BankBean.class);
                bList.add(bbean);
            }
            MyAdapter adapter;
                // The resource id 0 is never inflated, because getView below builds each row from
                // listview_item_car_type itself.
                adapter = new BankActivity.MyAdapter(this, 0, bList);
                refreshListView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches a row's views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        LinearLayout ll_name;
        TextView tvItem;

    }

    class MyAdapter extends ArrayAdapter<BankBean> {
        public MyAdapter(Context context, int resource, List<BankBean> objects) {
            super(context, resource, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.listview_item_car_type, null);
                viewHolder = new ViewHolder();
                viewHolder.ll_name = (LinearLayout) convertView.findViewById(R.id.ll_name);
                viewHolder.tvItem = (TextView) convertView.findViewById(R.id.tv_item);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The listener is set on every bind, not only on inflation, so a recycled row always
            // reports the position it now shows; e.g. a row reused for position 3 returns
            // bList.get(3).
            viewHolder.ll_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("bank_id", bList.get(position).getBank_id());
                    intent.putExtra("name", bList.get(position).getName());
                    setResult(12, intent);
                    BankActivity.this.finish();
                }
            });
            viewHolder.tvItem.setText(getItem(position).getName());

            return convertView;
        }
    }

}

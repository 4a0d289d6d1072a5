/*
 * Lists every city from the "getCity" call in an indexed, fast-scroll list with a search box.
 * Tapping a row returns its name and province id with result code 100. Each text change cancels
 * the running SearchListTask and starts a new one. The task takes contactList on the UI thread,
 * filters it in the background, then sets filterList and inSearchMode and installs a new adapter.
 * The click handler reads filterList or contactList according to inSearchMode, so positions match
 * the adapter on screen.
 */
package com.zenlatra.caruser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CityAdapter;
import com.zenlatra.caruser.bean.CityItem;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.widget.ContactItemInterface;
import com.zenlatra.caruser.view.widget.ContactListViewImpl;
import com.zenlatra.caruser.view.widget.pinyin.PinYin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CurrentLocationActivity extends BaseActivity implements TextWatcher {
    private static final String TAG = "MainActivity2";
    private TextView now_city, now_choose_city;
    private EditText searchBox;
    /**
     * Kept for the search task, which builds adapters in onPostExecute, where "this" is the task.
     */
    private Context context_ = CurrentLocationActivity.this;
    private ContactListViewImpl listview;
    List<ContactItemInterface> contactList;
    List<ContactItemInterface> filterList;
    /**
     * Guards the swap of filterList and inSearchMode in the search task's onPostExecute.
     */
    private Object searchLock = new Object();
    boolean inSearchMode = false;
    private String cityChoose = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_current_location);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        String city = SPUtils.getString(ACacheConstant.ADRESS_CITY);
        setTitle("当前定位——" + city);
        // Despite its name, this local holds the "cityChoose" string extra, not an Intent.
        String intent = getIntent().getStringExtra("cityChoose");
        // No "cityChoose" extra (the store picker sends none) or an empty one falls back to the
        // located city.
        if (TextUtils.isEmpty(intent)) {
            cityChoose = city;
        } else {
            cityChoose = getIntent().getStringExtra("cityChoose");
        }
        filterList = new ArrayList<ContactItemInterface>();
        listview = findViewById(R.id.listview);
        listview.setScrollTextColor(getResources().getColor(R.color.mainColor));
        listview.setFastScrollEnabled(true);
        searchBox = findViewById(R.id.input_search_query);
        now_city = findViewById(R.id.now_city);
        now_choose_city = findViewById(R.id.now_choose_city);
        now_city.setText(city);
        now_choose_city.setText(cityChoose);
        searchBox.addTextChangedListener(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                List<ContactItemInterface> searchList = null;
                if (inSearchMode) {
                    searchList = filterList;
                } else {
                    searchList = contactList;
                }
                Intent intent = new Intent();
                intent.putExtra("city", searchList.get(position).getDisplayInfo());
                intent.putExtra("province_id", searchList.get(position).getProvinceId());
                setResult(100, intent);
                finish();
            }
        });
    }

    @Override
    public void postData() {
        Map<String, String> params = new HashMap<>();
        // Sent with no parameters; the city array arrives in onNetJSONArray.
        doVehiclePost("getCity", params);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed and upper-cased, so typing " jin " searches for "JIN".
        searchString = searchBox.getText().toString().trim().toUpperCase();
        // Cancelling the unfinished task means AsyncTask skips its onPostExecute. Only the task
        // for the latest text changes the list.
        if (curSearchTask != null && curSearchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                curSearchTask.cancel(true);
            } catch (Exception e) {
                Log.i(TAG, "Fail to cancel running search task");
            }
        }
        curSearchTask = new SearchListTask();
        curSearchTask.execute(searchString);
    }

    private String searchString;
    private SearchListTask curSearchTask = null;

    @Override
    public void onNetJSONArray(JSONArray response, String method) {
        super.onNetJSONArray(response, method);
        try {
            // Each reply builds a new list and a full-list adapter from scratch.
            contactList = new ArrayList<ContactItemInterface>();
            for (int i = 0; i < response.length(); i++) {
                JSONObject item = response.getJSONObject(i);
                String city_id = item.getString("city_id");
                String province_id = item.getString("province_id");
                String name = item.getString("name");
                contactList.add(new CityItem(city_id,province_id,PinYin.getPinYin(name), name));
            }
            CityAdapter contactAdapter = new CityAdapter(this,
                    R.layout.city_item, contactList);
            listview.setAdapter(contactAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private class SearchListTask extends AsyncTask<String, Void, String> {
        private List<ContactItemInterface> source;
        private List<ContactItemInterface> taskResult = new ArrayList<ContactItemInterface>();
        private boolean taskSearchMode;

        @Override
        protected void onPreExecute() {
            // Captured on the UI thread before the background work, so the search sees one fixed
            // list.
            source = contactList;
        }

        @Override
        protected String doInBackground(String... params) {
            // The result is built in task-local state and handed to filterList and inSearchMode
            // on the UI thread, where the item click handler reads them.
            List<ContactItemInterface> filterList = taskResult;
            String keyword = params[0];
            // An empty keyword turns search mode off. The result stays empty, and onPostExecute
            // shows the full contactList again.
            taskSearchMode = (keyword.length() > 0);

            if (taskSearchMode && source != null) {
                // --- perform the search
                for (ContactItemInterface contact : source) {
                    CityItem p = (CityItem) contact;

                    // The full name is upper-cased to match the upper-cased keyword, but the nick
                    // name is compared as stored. "JIN" matches it only if the stored nick name
                    // contains "JIN".
                    boolean isPinyinContains = (p.getFullName().toUpperCase().indexOf(keyword) > -1);
                    boolean isNickNameContains = (p.getNickName().indexOf(keyword) > -1);

                    if (!isPinyinContains && !isNickNameContains) {
                        continue;
                    }

                    filterList.add(contact);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Before the city list has arrived there is nothing to search; its answer shows the
            // whole list.
            if (source == null) {
                return;
            }
            synchronized (searchLock) {
                filterList = taskResult;
                inSearchMode = taskSearchMode;
                if (inSearchMode) {
                    CityAdapter contactAdapter = new CityAdapter(context_,
                            R.layout.city_item, filterList);
                    contactAdapter.setInSearchMode(true);
                    listview.setInSearchMode(true);
                    listview.setAdapter(contactAdapter);
                } else {
                    CityAdapter contactAdapter = new CityAdapter(context_,
                            R.layout.city_item, contactList);
                    contactAdapter.setInSearchMode(false);
                    listview.setInSearchMode(false);
                    listview.setAdapter(contactAdapter);
                }
            }
        }
    }
}

/*
 * Lets the user search by typing a keyword or by tapping one from their keyword history. bindView
 * focuses the search box and keeps the keyboard shown. onCreate then posts keywordHistory, and
 * each returned string is added to list and drawn as a tag in flow_layout. The keyboard's search
 * action and a tag tap both open LookCarNewActivity with the keyword in the "key" extra, hide the
 * keyboard and finish this screen.
 */
package com.zenlatra.caruser.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.flow.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SearchActivity extends BaseActivity {
    private ImageView iv_back;
    /**
     * Kept as a field because each history tag is inflated from it when the response arrives.
     */
    LayoutInflater inflater;
    private EditText et_search;
    private FlowLayout flow_layout;
    /**
     * History keywords in response order; each tag's integer view tag is its index here.
     */
    private List<String> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_search_history);
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
        list = new ArrayList<>();
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        inflater = LayoutInflater.from(this);
        et_search = (EditText) findViewById(R.id.et_search);
        SearchActivity.showSoftInputFromWindow(this, et_search);
        flow_layout = (FlowLayout) findViewById(R.id.flow_layout);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, so other editor actions keep the
                // default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is passed as it stands, so an empty box still opens the result
                    // screen with an empty key.
                    String key = et_search.getText().toString();
                    Intent intent = new Intent();
                    intent.setClass(SearchActivity.this, LookCarNewActivity.class);
                    intent.putExtra("key", key);
                    startActivity(intent);
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    finish();
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * Makes the box focusable in both modes before requesting focus, then sets the window's soft
     * input state to always visible so the keyboard appears with the screen.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        // A non-empty stored token is sent; otherwise the request carries no token key at all
        // rather than an empty one.
        if (!TextUtils.isEmpty(SPUtils.getString("token"))) {
            Map<String, String> map = new HashMap<>();
            map.put("token", token);
            doHomePost("keywordHistory", map);
        } else {
            Map<String, String> map = new HashMap<>();
            doHomePost("keywordHistory", map);
        }
    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String trxcode) {
        super.onNetJSONArray(jsonArray, trxcode);
        if (trxcode.equals("keywordHistory")) {
            try {
                // Each element is read as text and appended to whatever list already holds.
                for (int p = 0; p < jsonArray.length(); p++) {
                    String data = jsonArray.getString(p);
                    list.add(data);
                }
                for (int i = 0; i < list.size(); i++) {
                    // Inflating with attachToRoot false gives the tag layout params from
                    // flow_layout and leaves adding it to the explicit addView below.
                    final RelativeLayout rl = (RelativeLayout) inflater.inflate(R.layout.flow_layout_history, flow_layout, false);
                    final TextView tv = (TextView) rl.findViewById(R.id.tv);
                    tv.setText(list.get(i));
                    // Example: the third keyword gets tag 2, and the click handler reads it back
                    // to pick list.get(2).
                    rl.setTag(i);
                    flow_layout.addView(rl);
                    rl.setBackgroundResource(R.drawable.flow_layout_disable_bg);
                    rl.setClickable(false);
                    // Setting a click listener makes the view clickable again, so the earlier
                    // setClickable(false) does not block taps; a tapped tag turns its text
                    // mainColor and disables itself before leaving.
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tv.setTextColor(getResources().getColor(R.color.mainColor));
                            Integer position = (Integer) view.getTag();
                            rl.setClickable(false);
                            Intent intent = new Intent();
                            intent.setClass(SearchActivity.this, LookCarNewActivity.class);
                            intent.putExtra("key", list.get(position));
                            startActivity(intent);
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            }
                            finish();
                            finish();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The back icon only closes the screen.
            case R.id.iv_back:
                finish();
                break;
        }
    }
}

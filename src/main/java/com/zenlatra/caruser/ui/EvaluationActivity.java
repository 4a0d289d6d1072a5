/*
 * Collects a star rating and a written comment for two parties of one order and posts them in a
 * single request. onCreate binds the views, then postData asks the server for both parties by
 * order id. onNetJSONObject fills in their pictures, names and scores and keeps their target ids.
 * The rating listeners and the two text boxes feed onClick, which joins everything into separated
 * strings for the assess call. An array reply to that call closes the screen, and the back key
 * asks before leaving.
 */
package com.zenlatra.caruser.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.EvaluationBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.view.circleview.CircleImageView;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class EvaluationActivity extends BaseActivity {
    CircleImageView img_cwzy;
    TextView cwzy_nickname;
    RatingBar cwzy_rate;
    TextView cwzy_score;
    EditText cwzy_edit;

    CircleImageView img_jcdw;
    TextView jcdw_nickname;
    RatingBar jcdw_rate;
    TextView jcdw_score;
    EditText jcdw_edit;
    Button btn_commit;
    /**
     * Read from the launching intent in bindView and sent with both the info request and the
     * submission.
     */
    private String OrderId = "";
    /**
     * Stays empty until the matching bar is touched; onClick treats an empty score as not rated
     * when choosing targets.
     */
    private String jcdwScores = "";
    private String cwzyScores = "";
    /**
     * Filled from the get_userinfo reply; if the user submits before that reply arrives they are
     * still empty strings.
     */
    private String jcdwId = "";
    private String cwzyId = "";
    private EvaluationBean evaluationBean;
    private int starsImgHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window instead of resizing it, so the focused comment box is brought
        // into view above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setLayout(R.layout.activity_evaluation);
        bindView();
        // postData sends OrderId, so bindView must run first to read it from the intent.
        postData();
    }

    @Override
    public void bindView() {
        setTitle("评价");
        OrderId = getIntent().getStringExtra("OrderId");
        findViewById(R.id.btn_commit).setOnClickListener(this);

        img_cwzy = (CircleImageView) findViewById(R.id.img_cwzy);
        cwzy_nickname = (TextView) findViewById(R.id.cwzy_nickname);
        cwzy_rate = (RatingBar) findViewById(R.id.cwzy_rate);
        cwzy_score = (TextView) findViewById(R.id.cwzy_score);
        cwzy_edit = (EditText) findViewById(R.id.cwzy_edit);


        img_jcdw = (CircleImageView) findViewById(R.id.img_jcdw);
        jcdw_nickname = (TextView) findViewById(R.id.jcdw_nickname);
        jcdw_rate = (RatingBar) findViewById(R.id.jcdw_rate);
        jcdw_score = (TextView) findViewById(R.id.jcdw_score);
        jcdw_edit = (EditText) findViewById(R.id.jcdw_edit);
        btn_commit = (Button) findViewById(R.id.btn_commit);

        // If decoding fails the exception is only printed and starsImgHeight stays 0, so both bars
        // below are given a height of 0.
        try {
            //根据图片Id转换成bitmap
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.star_selected);
            //获取图片高度，宽度我们用不上
            starsImgHeight = bm.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置星星显示的高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) jcdw_rate.getLayoutParams();
        linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams.height = starsImgHeight;
        jcdw_rate.setLayoutParams(linearParams);
        LinearLayout.LayoutParams linearParams1 = (LinearLayout.LayoutParams) cwzy_rate.getLayoutParams();
        linearParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        linearParams1.height = starsImgHeight;
        cwzy_rate.setLayoutParams(linearParams1);
        jcdw_rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Stored as text, so a rating of four and a half stars becomes "4.5"; the flag
                // saying whether the user made the change is ignored.
                jcdwScores = v + "";
            }
        });
        cwzy_rate.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                cwzyScores = v + "";
            }
        });

    }

    @Override
    public void onBackLisenter() {
        super.onBackLisenter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                // The score list always has two entries, cwzy then jcdw, but a comma is added only
                // once the text is non-empty: unrated cwzy with jcdw at 4.0 gives "4.0", while
                // cwzy at 3.5 with jcdw unrated gives "3.5,".
                List<String> scores = new ArrayList<>();
                scores.add(cwzyScores);
                scores.add(jcdwScores);
                StringBuilder scoresText = new StringBuilder();
                for (int i = 0; i < scores.size(); i++) {
                    if (scoresText.length() > 0) {
                        scoresText.append(",");
                    }
                    scoresText.append(scores.get(i));
                }
                // Comments are joined the same way with "{}" as separator, so "good" and "fast"
                // become "good{}fast", and an empty first comment drops out of the string.
                List<String> content = new ArrayList<>();
                content.add(cwzy_edit.getText().toString().trim());
                content.add(jcdw_edit.getText().toString().trim());
                StringBuilder contentText = new StringBuilder();
                for (int i = 0; i < content.size(); i++) {
                    if (contentText.length() > 0) {
                        contentText.append("{}");
                    }
                    contentText.append(content.get(i));
                }
                // A party is listed only if it has a score or a comment, with type "1" for cwzy
                // and "3" for jcdw; when only jcdw is filled in, target is "3" and target_id holds
                // jcdwId alone.
                List<String> target = new ArrayList<>();
                List<String> targetId = new ArrayList<>();
                if (!cwzyScores.isEmpty() || !cwzy_edit.getText().toString().trim().isEmpty()) {
                    target.add("1");
                    targetId.add(cwzyId);
                }
                if (!jcdwScores.isEmpty() || !jcdw_edit.getText().toString().trim().isEmpty()) {
                    target.add("3");
                    targetId.add(jcdwId);
                }
                StringBuilder targetText = new StringBuilder();
                for (int i = 0; i < target.size(); i++) {
                    if (targetText.length() > 0) {
                        targetText.append(",");
                    }
                    targetText.append(target.get(i));
                }
                StringBuilder targetIdText = new StringBuilder();
                for (int i = 0; i < targetId.size(); i++) {
                    if (targetIdText.length() > 0) {
                        targetIdText.append(",");
                    }
                    targetIdText.append(targetId.get(i));
                }

                Map<String, String> map = new HashMap<>();
                map.put("token", SPUtils.getString("token"));
                map.put("order_id", OrderId);
                map.put("target", targetText.toString());
                map.put("target_id", targetIdText.toString());
                map.put("assess_scores", scoresText.toString());
                map.put("assess_content", contentText.toString());
                // The reply to this call is handled in onNetJSONArray under the name "assess".
                doUserPost("assess", map);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event is handled, so holding the key opens a single dialog;
        // returning true stops the default back action.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //监控/拦截/屏蔽返回键
            new UnLoginDialog(EvaluationActivity.this, R.style.dialog, "您确定放弃这次评价吗", "放弃", "继续评价", new UnLoginDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // A true result only closes the dialog and keeps the user on this screen;
                    // false finishes the activity without submitting.
                    if (confirm) {
                        dialog.dismiss();
                    } else {
                        finish();
                    }
                }
            }).setTitle("提示").show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void postData() {
        String token = SPUtils.getString("token");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("order_id", OrderId);
        doUserPost("get_userinfo", map);

    }

    @Override
    public void onNetJSONArray(JSONArray jsonArray, String code) {
        super.onNetJSONArray(jsonArray, code);
        // Success is reported without reading the array contents.
        if (code.equals("assess")) {
            ToastUtil.showMessage("评价成功");
            finish();
        }

    }

    @Override
    public void onNetJSONObject(JSONObject jsonObject, String code) {
        super.onNetJSONObject(jsonObject, code);
        if (code.equals("get_userinfo")) {
            // getJcdw and getCwzy are used without null checks, so the reply has to contain both
            // parties; only the jcdw picture gets the user_default error image.
            evaluationBean = new Gson().fromJson(jsonObject.toString(), EvaluationBean.class);
            RequestOptions requestOptions = new RequestOptions().error(R.mipmap.user_default);
            Glide.with(this).load(evaluationBean.getJcdw().getUser_pic()).apply(requestOptions).into(img_jcdw);
            jcdw_nickname.setText(evaluationBean.getJcdw().getNickname());
            jcdw_score.setText(evaluationBean.getJcdw().getScores());
            // These ids are what onClick later sends as target_id.
            jcdwId = evaluationBean.getJcdw().getTarget_id();
            Glide.with(this).load(evaluationBean.getCwzy().getUser_pic()).into(img_cwzy);
            cwzy_nickname.setText(evaluationBean.getCwzy().getNickname());
            cwzy_score.setText(evaluationBean.getCwzy().getScores());
            cwzyId = evaluationBean.getCwzy().getTarget_id();
        }
    }
}

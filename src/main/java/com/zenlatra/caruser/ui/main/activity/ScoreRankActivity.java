/*
 * Shows the points ranking, with the user's own entry in a header and the ranked list below.
 * Creation calls autoRefresh on the refresh layout, and the refresh listener set in
 * setOnClickListener calls postData. postData requests ranking type score_get for user_type 2,
 * fills the header from data.my and replaces the list contents.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.databinding.ActivityScoreRankBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.main.adapter.ScoreRankAdapter;
import com.zenlatra.caruser.ui.main.bean.BankRankBean;
import com.zenlatra.caruser.util.StatusBarUtil;
import com.zenlatra.caruser.util.ToastUtil;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员积分排名
 */
public class ScoreRankActivity extends BaseActivity {
    ActivityScoreRankBinding viewBinding;
    private ScoreRankAdapter rankAdapter;
    /**
     * Same instance given to the adapter, so clear, addAll and notifyDataSetChanged update what is
     * shown.
     */
    private List<BankRankBean.Data.list> rankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityScoreRankBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        // The base title bar is hidden and the custom toolbar gets padding to sit below an
        // immersive status bar.
        setTitleLayoutVisiable(false);
        StatusBarUtil.immersive(this);
        StatusBarUtil.setPaddingSmart(this, viewBinding.toolbar);

        rankAdapter = new ScoreRankAdapter(R.layout.recycle_item_score_rank, rankList);
        viewBinding.recyclerView.setAdapter(rankAdapter);

        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        viewBinding.smartRefreshLayout.autoRefresh();
        //更改字体样式
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/youshebiaotihei.ttf");
        viewBinding.tvRanking.setTypeface(typeface);
    }


    @Override
    public void postData() {

        HttpParams params = new HttpParams();
        params.put("type", "score_get");
        params.put("user_type", 2);
        ServicePro.get().getRankShow(params, new JsonCallback<BankRankBean>(BankRankBean.class) {
            @Override
            public void onSuccess(BankRankBean bean) {

                // When my is null the header keeps its layout values and only the list is updated.
                if (bean.data.my != null) {
                    viewBinding.tvName.setText(bean.data.my.name);

                    // is_top 1 shows the rank here and the fixed text in valueDes; is_top 0 shows
                    // "-" here and the rank in valueDes; any other value, such as 2, shows "-" and
                    // the fixed text.
                    viewBinding.tvRanking.setText(bean.data.my.is_top == 1 ? bean.data.my.rank : "-");
                    viewBinding.valueDes.setText(bean.data.my.is_top == 0 ? bean.data.my.rank : "榜上有名");

                        viewBinding.tvValue.setText(bean.data.my.score);
                        viewBinding.tv1.setText("积分");

                        viewBinding.leftName.setText("折合");
                        viewBinding.tvPrice.setText(bean.data.my.value);
                        viewBinding.rightName.setText("元");

                    viewBinding.btnScore.setText("去兑换");
                }

                // Clearing before adding makes each refresh replace the list rather than append to
                // it.
                rankList.clear();
                if (CollectionUtils.isNotEmpty(bean.data.list)) {
                    rankList.addAll(bean.data.list);
                } else {
                    // The empty view is attached only when a response brings no entries.
                    rankAdapter.setEmptyView(emptyView(R.mipmap.icon_no_data, "暂无排行"));
                }
                rankAdapter.notifyDataSetChanged();
                viewBinding.smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(String error) {
                // Stopping the spinner on error too keeps pull-to-refresh usable for a retry.
                viewBinding.smartRefreshLayout.finishRefresh();
                ToastUtil.showMessage(error);
            }
        });
    }

    private void setOnClickListener() {
        viewBinding.btnBack.setOnClickListener(this);
        viewBinding.btnScore.setOnClickListener(this);
        // Pull-to-refresh, including the autoRefresh started in bindView, reaches the server only
        // through this listener.
        viewBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> postData());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_score://积分兑换
                startActivity(new Intent(ScoreRankActivity.this, ScoreHomeActivity.class));
                break;
        }
    }
}

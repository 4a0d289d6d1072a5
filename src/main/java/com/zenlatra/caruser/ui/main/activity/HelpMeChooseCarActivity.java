/*
 * Lets the user pick one budget tag and one purpose tag before entering the main tab screen.
 * postData fetches both tag lists into the two StringBean lists backing the adapters, and each
 * list's click handler keeps a single selected index. On commit, uploadData sends the chosen tags;
 * on success, or when the user taps skip, it stores the first-login flag, starts
 * TabManagerActivity and calls exitTabApp. bindView must run before postData because the response
 * handler notifies both adapters.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.StringBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.databinding.ActivityHelpMeChooseCarBinding;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.main.bean.HomeTagListBean;
import com.zenlatra.caruser.ui.main.bean.HotVehicleBean;
import com.zenlatra.caruser.util.MyApplication;
import com.zenlatra.caruser.util.SPUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class HelpMeChooseCarActivity extends BaseActivity {

    ActivityHelpMeChooseCarBinding viewBinding;
    /**
     * Backing list shared with recommendAdapterOne; postData clears and refills it in place, so
     * the adapter keeps the same list instance.
     */
    private List<StringBean> stringBeanOne = new ArrayList<>();
    private List<StringBean> stringBeanTwo = new ArrayList<>();
    private RecommendAdapter recommendAdapterOne, recommendAdapterTwo;
    /**
     * Index of the selected row in each list, or -1 when nothing is chosen; uploadData and the
     * success handler skip a parameter while its index is -1.
     */
    private int selectPosOne = -1,selectPosTwo=-1;
    /**
     * Fixed messages cycled by the switcher; bindView hands over the whole array once.
     */
    private String[] mRes = new String[]{"恭喜8397车主喜提日产逍客", "恭喜1515车主喜提奥迪Q2L", "恭喜5247车主喜提标致4008",
            "恭喜2994车主喜提奔腾B70", "恭喜5003车主喜提别克君威"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityHelpMeChooseCarBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        // Adapters are created here, so this must precede postData, whose success callback calls
        // notifyDataSetChanged on them.
        bindView();
        postData();
    }

    @Override
    public void bindView() {
        setTitle("帮我选车");
        setRightText("跳过");
        viewBinding.btnCommit.setOnClickListener(this);

        viewBinding.switcher.setResources(mRes);
        // Each message stays on screen for 3000 ms before the next appears.
        viewBinding.switcher.setTextStillTime(3000);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);

        //预算
        recommendAdapterOne = new RecommendAdapter(R.layout.recycler_item_car_choose_child, stringBeanOne);
        viewBinding.recyclerOne.setAdapter(recommendAdapterOne);
        //用车目的
        recommendAdapterTwo = new RecommendAdapter(R.layout.recycler_item_car_choose_child, stringBeanTwo);
        viewBinding.recyclerTwo.setAdapter(recommendAdapterTwo);

        //预算
        recommendAdapterOne.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the already selected row does nothing, so a choice can be changed but never
            // cleared. Example: with row 2 selected, tapping row 4 sets row 4, unsets row 2 and
            // refreshes just those two rows.
            if (selectPosOne != position && selectPosOne < stringBeanOne.size()) {
                stringBeanOne.get(position).setSelect(true);

                if (selectPosOne != -1) {
                    stringBeanOne.get(selectPosOne).setSelect(false);
                    // The payload makes the adapter rebind only this row rather than the whole
                    // list.
                    recommendAdapterOne.notifyItemChanged(selectPosOne, 0);
                }
                selectPosOne = position;
                recommendAdapterOne.notifyItemChanged(position, 0);
            }
        });
        //用车目的
        recommendAdapterTwo.setOnItemClickListener((adapter, view, position) -> {
            // Same single-choice logic as the budget list, kept in selectPosTwo.
            if (selectPosTwo != position && selectPosTwo < stringBeanTwo.size()) {
                stringBeanTwo.get(position).setSelect(true);

                if (selectPosTwo != -1) {
                    stringBeanTwo.get(selectPosTwo).setSelect(false);
                    recommendAdapterTwo.notifyItemChanged(selectPosTwo, 0);
                }
                selectPosTwo = position;
                recommendAdapterTwo.notifyItemChanged(position, 0);
            }
        });

    }

    @Override
    public void postData() {
        ServicePro.get().getHomeTagLists(new JsonCallback<HomeTagListBean>(HomeTagListBean.class) {
            @Override
            public void onSuccess(HomeTagListBean homeTagListBean) {
                // The list is cleared even when budget comes back null or empty, leaving that list
                // blank.
                stringBeanOne.clear();
                if (homeTagListBean.getData().budget != null && homeTagListBean.getData().budget.size() > 0) {
                    for (int i = 0; i < homeTagListBean.getData().budget.size(); i++) {
                        stringBeanOne.add(new StringBean(homeTagListBean.getData().budget.get(i).id, homeTagListBean.getData().budget.get(i).name));
                    }
                }
                stringBeanTwo.clear();
                if (homeTagListBean.getData().purpose != null && homeTagListBean.getData().purpose.size() > 0) {
                    for (int i = 0; i < homeTagListBean.getData().purpose.size(); i++) {
                        stringBeanTwo.add(new StringBean(homeTagListBean.getData().purpose.get(i).id, homeTagListBean.getData().purpose.get(i).name));
                    }
                }
                // A full refresh is needed because both lists may have changed size.
                recommendAdapterOne.notifyDataSetChanged();
                recommendAdapterTwo.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                // Shows the message through the base class's promptDialog. No retry is made, so
                // the lists stay as they were.
                promptDialog.showError(String.format("%s", msg));
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_commit) {
            uploadData();
        }
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Writes the same flag value as a successful commit, so skipping and committing both mark
        // the step as done.
        SPUtils.putString(ACacheConstant.ISFirstLogin, "s");
        // The tab screen is started before exitTabApp is called.
        startActivity(new Intent(this, TabManagerActivity.class));
        MyApplication.getInstance().exitTabApp();

    }

    private void uploadData() {
        // Shown before the request and dismissed in both the success and error callbacks.
        showWaitingDialog("提交中", false);
        HttpParams btnRequestParams = new HttpParams();//map（）对象
        if (selectPosOne>-1){
            // Budget is sent by tag id, while purpose below is sent by its display name, so the
            // two keys carry different kinds of value.
            btnRequestParams.put("budget", stringBeanOne.get(selectPosOne).getId(), new boolean[0]);
        }
        if (selectPosTwo>-1){
            btnRequestParams.put("purpose", stringBeanTwo.get(selectPosTwo).getString(), new boolean[0]);
        }
        ServicePro.get().hotVehicle(btnRequestParams, new JsonCallback<HotVehicleBean>(HotVehicleBean.class) {
            @Override
            public void onSuccess(HotVehicleBean hotVehicleBean) {
                // The response body is not read; any success moves on to the tab screen.
                dismissWaitingDialog();
                SPUtils.putString(ACacheConstant.ISFirstLogin, "s");
                Intent tabManagerIntent = new Intent(HelpMeChooseCarActivity.this, TabManagerActivity.class);
                if (selectPosOne>-1){
                    // Extras mirror the request parameters: the same keys, the budget id and the
                    // purpose name, each added only when selected.
                    tabManagerIntent.putExtra("budget", stringBeanOne.get(selectPosOne).getId());
                }
                if (selectPosTwo>-1){
                    tabManagerIntent.putExtra("purpose", stringBeanTwo.get(selectPosTwo).getString());
                }
                startActivity(tabManagerIntent);
                MyApplication.getInstance().exitTabApp();
            }

            @Override
            public void onError(String msg) {
                promptDialog.showError("" + msg);
                dismissWaitingDialog();
            }
        });
    }

    public class RecommendAdapter extends BaseQuickAdapter<StringBean, BaseViewHolder> {
        public RecommendAdapter(int layoutResId, List<StringBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StringBean item) {
            AppCompatTextView tvContent = helper.getView(R.id.tv_content);
            tvContent.setText(item.getString());
            tvContent.setBackgroundResource(item.isSelect() ? R.drawable.bg_ffefef_8 : R.drawable.bg_f1f1f1_line_8);
            // Selected rows get the highlighted background and text colour, unselected rows the
            // outlined background and dark text.
            tvContent.setTextColor(item.isSelect() ? getResources().getColor(R.color.color_d91b1b) : getResources().getColor(R.color.color_222222));
        }
    }
}

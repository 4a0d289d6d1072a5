/*
 * Drives a three-step car recommendation flow. postData fetches two condition lists that fill two
 * RecyclerViews, and tag taps in them are collected into the shared spitemBeans list, which is
 * then posted with the stored city id to fetch matching cars. The location field (1, 2 or 3)
 * records the current step. onClick reads it to decide whether the main button checks step one,
 * checks step two and requests results, or opens customer service; the reselect button sets it
 * back to 1. Each step change also swaps which panels are visible and adjusts the step indicator
 * images' margins and drawables.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.SpitemBean;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.main.adapter.CarRecommendAdapter;
import com.zenlatra.caruser.ui.main.bean.ConditionListBean;
import com.zenlatra.caruser.ui.main.bean.RecommendListBean;
import com.zenlatra.caruser.util.LogUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UnicornManager;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CarRecommendActivity extends BaseActivity {

    private RecyclerView recycler_one;
    private RecyclerView recycler_two;
    private RecyclerView recycler_like;
    private TagFlowLayout tag_demand;
    private AppCompatButton button;
    private AppCompatButton button_reselect;
    private AppCompatTextView tv_car_count;

    private TagAdapter<SpitemBean> demandAdapter;
    private ArrayList<String> aa = new ArrayList<>();

    private LayoutInflater mInflater;//获取系统服务
    private String title;

    /**
     * Adapters for step one (type_num 1) and step two (type_num 2); both write the user's tag
     * choices into spitemBeans rather than keeping them per adapter.
     */
    private RecommendAdapter oneRecommendAdapter;
    private RecommendAdapter twoRecommendAdapter;
    private CarRecommendAdapter likeAdapter;

    private List<RecommendListBean.Data> likeBeans = new ArrayList<>();

    /**
     * Current step: 1 and 2 are the two selection steps, 3 is the result view. It becomes 3 only
     * inside the success callback of the recommendation request.
     */
    private int location = 1;
    private ImageView step_first, step_second, step_third;
    private LinearLayout ll_demand, ll_car;

    private List<ConditionListBean.Data.condition> firstConditions = new ArrayList<>();
    private List<ConditionListBean.Data.condition> secondConditions = new ArrayList<>();
    /**
     * Selections from both steps. Each SpitemBean carries the condition type, the tag label and
     * id, and num 1 or 2 for the step that added it. The list is serialized as-is for the request
     * and shown as tags in the result view.
     */
    private List<SpitemBean> spitemBeans = new ArrayList<>();
    /**
     * Indices into spitemBeans of step one and step two entries. They are rebuilt on each button
     * press and only used to check that the step has at least one selection.
     */
    private List<Integer> spitemOne = new ArrayList<>();
    private List<Integer> spitemTwo = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_car_recommend);
        bindView();
        // bindView must run first, because the network callback notifies the adapters it creates.
        postData();
    }

    @Override
    public void bindView() {
        // The screen title comes from the launching intent, with a fixed fallback when no title
        // extra is given.
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        } else {
            setTitle("好车推荐");
        }

        mInflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        step_first = findViewById(R.id.step_first);
        step_second = findViewById(R.id.step_second);
        step_third = findViewById(R.id.step_third);
        recycler_one = findViewById(R.id.recycler_one);
        recycler_two = findViewById(R.id.recycler_two);
        tag_demand = findViewById(R.id.tag_demand);
        recycler_like = findViewById(R.id.recycler_like);
        button = findViewById(R.id.button);
        button_reselect = findViewById(R.id.button_reselect);
        tv_car_count = findViewById(R.id.tv_car_count);
        ll_demand = findViewById(R.id.ll_demand);
        ll_car = findViewById(R.id.ll_car);
        // The activity is the click listener for both buttons; onClick tells them apart by view
        // id.
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.button_reselect).setOnClickListener(this);

        // The adapters wrap the live field lists, so postData and the request callback only refill
        // those lists and call notifyDataSetChanged.
        oneRecommendAdapter = new RecommendAdapter(R.layout.recycler_item_car_recommend, firstConditions, 1);
        recycler_one.setAdapter(oneRecommendAdapter);

        twoRecommendAdapter = new RecommendAdapter(R.layout.recycler_item_car_recommend_two, secondConditions, 2);
        recycler_two.setAdapter(twoRecommendAdapter);

        likeAdapter = new CarRecommendAdapter(R.layout.recycler_item_main_like, likeBeans);
        recycler_like.setAdapter(likeAdapter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        likeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The car id is passed as a string extra, e.g. id 42 becomes "42".
            intent.putExtra("uv_id", likeBeans.get(position).id + "");
            intent.setClass(this, CarDetailActivity.class);
            startActivity(intent);
        });
    }

    /**
     * 已选
     */
    private void setData() {
        // Builds a fresh tag adapter over spitemBeans so the result view lists every label chosen
        // in both steps. It is called before the request is sent, so the tags match the selection
        // being posted.
        demandAdapter = new TagAdapter<SpitemBean>(spitemBeans) {
            @Override
            public View getView(FlowLayout parent, int position, SpitemBean spitemBean) {
                TextView text = (TextView) mInflater.inflate(R.layout.test_untag_tv, tag_demand, false);
                text.setText(spitemBean.label);
                return text;
            }
        };
        tag_demand.setAdapter(demandAdapter);
    }

    @Override
    public void postData() {
        ServicePro.get().getConditionLists(new JsonCallback<ConditionListBean>(ConditionListBean.class) {
            @Override
            public void onSuccess(ConditionListBean conditionListBean) {
                // A list is replaced only when the response carries a non-empty one; otherwise the
                // adapter keeps what it already showed.
                if (conditionListBean.getData().first != null && conditionListBean.getData().first.size() > 0) {
                    firstConditions.clear();
                    firstConditions.addAll(conditionListBean.getData().first);
                    oneRecommendAdapter.notifyDataSetChanged();
                }

                if (conditionListBean.getData().second != null && conditionListBean.getData().second.size() > 0) {
                    secondConditions.clear();
                    secondConditions.addAll(conditionListBean.getData().second);
                    twoRecommendAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onError(String s) {
                // Formatting with %s turns a null message into the text "null" instead of passing
                // null to the dialog.
                promptDialog.showError(String.format("%s", s));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button) {
            // Step one passes only if at least one spitemBeans entry has num 1. For example,
            // entries with num [1, 2, 1] give spitemOne [0, 2].
            if (location == 1) {
                spitemOne.clear();
                for (int i = 0; i < spitemBeans.size(); i++) {
                    if (spitemBeans.get(i).num == 1) {
                        spitemOne.add(i);
                    }
                }
                if (spitemOne.size() <= 0) {
                    ToastUtil.showMessage("请至少选择一项");
                    return;
                }

                // Advancing to step two hides the first list, shows the second, drops step_first's
                // right margin and gives step_second its alternate drawable and a 25 margin.
                location = 2;
                recycler_one.setVisibility(View.GONE);
                recycler_two.setVisibility(View.VISIBLE);


                LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) step_first.getLayoutParams();
                pp.rightMargin = 0;
                step_first.setLayoutParams(pp);
                step_second.setBackground(getResources().getDrawable(R.mipmap.icon_what_do_you_like_s));
                LinearLayout.LayoutParams pp2 = (LinearLayout.LayoutParams) step_second.getLayoutParams();
                pp2.rightMargin = 25;
                step_second.setLayoutParams(pp2);

            } else if (location == 2) {
                // This is the same check for num 2. location stays 2 until the request succeeds,
                // so after a failed request the button sends it again.
                spitemTwo.clear();
                for (int i = 0; i < spitemBeans.size(); i++) {
                    if (spitemBeans.get(i).num == 2) {
                        spitemTwo.add(i);
                    }
                }
                if (spitemTwo.size() <= 0) {
                    ToastUtil.showMessage("请至少选择一项");
                    return;
                }
                getRecommendLists();
            } else if (location == 3) {
                //跳转客服
                UnicornManager.addUnreadCountChangeListener(true);
                // At step three the button opens the customer service chat, passing the nickname,
                // mobile and picture stored in SPUtils.
                UnicornManager.setUnicornUserInfo(SPUtils.getString(ACacheConstant.NICKNAME),
                        SPUtils.getString(ACacheConstant.MOBILE), SPUtils.getString("user_pic"));
                UnicornManager.inToUnicorn(getApplicationContext(), null);
            }
        } else if (view.getId() == R.id.button_reselect) {
            // Reselect restores the step-one panels, button text and indicator margins and
            // drawables. Entries already in spitemBeans are left in the list.
            ll_demand.setVisibility(View.GONE);
            ll_car.setVisibility(View.GONE);
            recycler_one.setVisibility(View.VISIBLE);
            recycler_two.setVisibility(View.GONE);
            button_reselect.setVisibility(View.GONE);
            button.setText("下一步");

            location = 1;

            LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) step_first.getLayoutParams();
            pp.rightMargin = 25;
            step_first.setLayoutParams(pp);

            step_second.setBackground(getResources().getDrawable(R.mipmap.icon_what_do_you_like));
            LinearLayout.LayoutParams pp2 = (LinearLayout.LayoutParams) step_second.getLayoutParams();
            pp2.rightMargin = 50;
            step_second.setLayoutParams(pp2);

            step_third.setBackground(getResources().getDrawable(R.mipmap.icon_recommended_for_you));
        }
    }

    /**
     * Sends the current selections and, on success, switches to the result view. onClick calls it
     * only after step two's check passes.
     */
    public void getRecommendLists() {
        promptDialog.showLoading("筛选中");
        setData();
        // The whole selection list goes to the server as one JSON array string under the key
        // "selected".
        String s = new Gson().toJson(spitemBeans);

        HttpParams params = new HttpParams();
        params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));
        params.put("selected", s);
        params.put("city_id", SPUtils.getString(ACacheConstant.CITY_ID));

        ServicePro.get().getRecommendLists(params, new JsonCallback<RecommendListBean>(RecommendListBean.class) {
            @Override
            public void onSuccess(RecommendListBean recommendListBean) {
                promptDialog.dismiss();
                // The list is cleared before adding, so a null or empty data list shows zero cars.
                // The count text uses the refreshed size, e.g. 3 results give 为您挑选了3款车.
                likeBeans.clear();
                if (recommendListBean.getData() != null && recommendListBean.getData().size() > 0) {
                    likeBeans.addAll(recommendListBean.getData());
                }
                likeAdapter.notifyDataSetChanged();

                tv_car_count.setText("为您挑选了" + likeBeans.size() + "款车");
                ll_demand.setVisibility(View.VISIBLE);
                ll_car.setVisibility(View.VISIBLE);
                recycler_one.setVisibility(View.GONE);
                recycler_two.setVisibility(View.GONE);
                button_reselect.setVisibility(View.VISIBLE);
                button.setText("客服");

                // Only here does the flow reach step three, turning the main button into the
                // customer service entry.
                location = 3;

                // Indicator for the result step: step_second loses its right margin and step_third
                // switches to its alternate drawable.
                LinearLayout.LayoutParams pp = (LinearLayout.LayoutParams) step_second.getLayoutParams();
                pp.rightMargin = 0;
                step_second.setLayoutParams(pp);
                step_third.setBackground(getResources().getDrawable(R.mipmap.icon_recommended_for_you_s));
            }


            @Override
            public void onError(String s) {
                promptDialog.showError(String.format("%s", s));
            }
        });
    }

    /**
     * Renders each condition as a title plus a TagFlowLayout of its options. type_num decides how
     * a tag selection is written into the activity's spitemBeans.
     */
    public class RecommendAdapter extends BaseQuickAdapter<ConditionListBean.Data.condition, BaseViewHolder> {
        private int type_num;
        private TagAdapter<ConditionListBean.Data.condition.lists> budgetAdapter;

        public RecommendAdapter(int idemView, List<ConditionListBean.Data.condition> data, int type_num) {
            super(idemView, data);
            this.type_num = type_num;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConditionListBean.Data.condition item) {
            helper.setText(R.id.title, item.name);

            TagFlowLayout tag_flow = helper.getView(R.id.tag_flow);
            // Per-item copy of the options. The selection listener's positions index into this
            // list, e.g. position 2 maps to aa.get(2).
            ArrayList<ConditionListBean.Data.condition.lists> aa = new ArrayList<>();
            aa.addAll(item.lists); //add all 添加其他集合的全部元素, add添加单独的元素
            budgetAdapter = new TagAdapter<ConditionListBean.Data.condition.lists>(aa) {
                @Override
                public View getView(FlowLayout parent, int position, ConditionListBean.Data.condition.lists condition) {
                    TextView text = (TextView) mInflater.inflate(R.layout.test_item_tv, tag_flow, false);
                    text.setText(condition.label);
                    return text;
                }
            };
            tag_flow.setAdapter(budgetAdapter);
            tag_flow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {  //set 里面是int的

                    // Step one keeps one entry per condition type. Existing entries of this type
                    // are removed, then only the first position the set's iterator yields is added
                    // with num 1.
                    if (type_num == 1) {
                        if (selectPosSet != null && selectPosSet.size() > 0) {
                            // 取集合中的第一个选中位置
                            int index = selectPosSet.iterator().next();

                            for (int i = 0; i < spitemBeans.size(); i++) {
                                if (spitemBeans.get(i).type == item.type) {
                                    spitemBeans.remove(i);
                                }
                            }
                            spitemBeans.add(new SpitemBean(item.type, aa.get(index).label, aa.get(index).id, 1));

                        } else {
                            //当集合为空时
                            for (int i = 0; i < spitemBeans.size(); i++) {
                                if (spitemBeans.get(i).type == item.type) {
                                    spitemBeans.remove(i);
                                }
                            }
                        }
                    } else {
                        if (selectPosSet != null && selectPosSet.size() > 0) {
                            // Step two allows several entries per type, so removal walks
                            // backwards: removing at i shifts only later indices, which were
                            // already visited.
                            for (int i = spitemBeans.size() - 1; i >= 0; i--) {
                                if (spitemBeans.get(i).type == item.type) {
                                    spitemBeans.remove(i);
                                }
                            }

                            // One entry with num 2 is added per selected position, e.g. positions
                            // {0, 3} add two entries for this type.
                            for (Integer index : selectPosSet) {
                                spitemBeans.add(new SpitemBean(item.type, aa.get(index).label, aa.get(index).id, 2));
                            }

                        } else {
                            for (int i = spitemBeans.size() - 1; i >= 0; i--) {
                                if (spitemBeans.get(i).type == item.type) {
                                    spitemBeans.remove(i);
                                }
                            }
                        }
                    }
                }
            });
        }
    }
}

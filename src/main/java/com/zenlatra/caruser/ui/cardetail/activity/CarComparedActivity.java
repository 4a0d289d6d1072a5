/*
 * Lets the user pick two cars to compare, taken either from locally stored recent cars or from
 * followed cars fetched from the server. Each source is kept in its own list, and bindEvent copies
 * the one chosen in the radio group into compareBeans, which is the list the adapter displays.
 * Tapping a row's select icon toggles that row and rebuilds carIds from all selected rows, while
 * tapping the row itself opens the car's detail page. The start button sends carIds to the
 * comparison screen, and returning from the add-car screen reloads both sources in onResume.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.adapter.CompareAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.CompareBean;
import com.zenlatra.caruser.ui.lookcar.activity.CarZoneActivity;
import com.zenlatra.caruser.ui.my.bean.MyFollowBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.UmengStatisticsUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 车辆选择
 */
public class CarComparedActivity extends BaseActivity {

    RecyclerView recycler_compare;
    private TextView no_data;
    private CompareAdapter compareAdapter;

    private RadioGroup top_type;
    private RadioButton rb_one, rb_two;

    /**
     * The adapter holds this list, so it is cleared and refilled in place rather than replaced,
     * and the adapter keeps seeing the same object.
     */
    private List<CompareBean> compareBeans = new ArrayList<>();
    /**
     * Recent cars with duplicates removed, in the query's newest-first order, rebuilt by
     * getHistory.
     */
    private List<CompareBean> historyCars = new ArrayList<>();
    private List<CompareBean> testData = new ArrayList<>();
    /**
     * Followed cars, rebuilt on each successful follow-list response.
     */
    private List<CompareBean> followBeanList = new ArrayList<>();

    /**
     * Ids of the selected rows, rebuilt from scratch on every toggle.
     */
    private List<String> carIds = new ArrayList<>();
    /**
     * Chooses the source that bindEvent shows; it starts at 1, so history appears first.
     */
    private int selectType = 1;//1数据是历史，2数据是收藏

    /**
     * Raw local rows, up to ten, before duplicates are removed.
     */
    private List<CarCompareEntity> carEntities = new ArrayList<>();//对比车辆数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_car_compared);
        bindView();
        // getHistory binds the local list at once, while the result of obtainData arrives later
        // and binds again.
        getHistory();
        obtainData();
        setOnClickListener();
    }

    @Override
    public void bindView() {
        setTitle("车型选择");
        recycler_compare = (RecyclerView) findViewById(R.id.recycler_compare);
        no_data = (TextView) findViewById(R.id.no_data);
        top_type = (RadioGroup) findViewById(R.id.top_type);
        rb_one = (RadioButton) findViewById(R.id.rb_one);
        rb_two = (RadioButton) findViewById(R.id.rb_two);
        compareAdapter = new CompareAdapter(R.layout.recycler_item_compare, compareBeans);

        recycler_compare.setAdapter(compareAdapter);

    }

    private void setOnClickListener() {
        findViewById(R.id.add_compare).setOnClickListener(this);
        findViewById(R.id.start_compare).setOnClickListener(this);
        top_type.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == rb_one.getId()) {
                selectType = 1;

            } else if (i == rb_two.getId()) {
                selectType = 2;
            }
            bindEvent(selectType);
        });
        compareAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.iv_select) {
                boolean isSelect = compareBeans.get(i).isSelect();
                compareBeans.get(i).setSelect(!isSelect);
                // The selection is recomputed over the whole list on every tap, so carIds follows
                // the selected flags instead of being patched one id at a time.
                carIds.clear();

                int count = 0;
                for (CompareBean item : compareAdapter.getItems()) {
                    if (item.isSelect()) {
                        count++;
                        carIds.add(item.uv_id);
                        // Example: two cars are selected and a third is tapped, so the scan counts
                        // 3 at the third selected row. The message appears and the row at position
                        // i, the one just tapped, is unselected again.
                        if (count > 2) {
                            ToastUtil.showMessage("仅限两个车辆对比");
                            compareBeans.get(i).setSelect(false);
                            // the rejected car must not stay in the comparison list
                            carIds.remove(compareBeans.get(i).uv_id);
                        }
                    }
                }
                // Only the tapped row is redrawn, with 0 passed as the change payload.
                compareAdapter.notifyItemChanged(i, 0);
            }
        });
        compareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent();
                intent.setClass(CarComparedActivity.this, CarDetailActivity.class);
                intent.putExtra("uv_id", compareBeans.get(i).uv_id);
                startActivity(intent);
                // Logs an analytics event tagged with the car's title.
                UmengStatisticsUtils.countNum(CarComparedActivity.this, "look_car", "car_detail", "车辆对比：" + compareBeans.get(i).vehicle_title);
            }
        });
    }

    /**
     * Copies the chosen source into the adapter's list and switches between the list and the
     * empty-state text. Both sources show the same empty message.
     */
    private void bindEvent(int selectType) {
        if (selectType == 1) {
            compareBeans.clear();
            compareBeans.addAll(historyCars);
        } else {
            compareBeans.clear();
            compareBeans.addAll(followBeanList);
        }
        if (compareBeans.size() > 0) {
            no_data.setVisibility(View.GONE);
            recycler_compare.setVisibility(View.VISIBLE);
        } else {
            no_data.setText("没有关注的车辆");
            no_data.setVisibility(View.VISIBLE);
            recycler_compare.setVisibility(View.GONE);
        }

        compareAdapter.notifyDataSetChanged();
    }

    /**
     * Set when the add-car screen is opened, so the next onResume reloads history and follows. It
     * is cleared after every resume, so other returns do not trigger a reload.
     */
    private boolean isAgain = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (isAgain) {
            getHistory();
            obtainData();
        }
        isAgain = false;
    }

    public void getHistory() {
        carEntities.clear();
        // Takes the ten local rows with the highest ids, highest first.
        List<CarCompareEntity> all = LitePal
                .order("id desc")
                .limit(10)
                .find(CarCompareEntity.class);
        carEntities.addAll(all);
        historyCars.clear();
        // The buffer starts with a comma, so every id in it is wrapped in commas. After ids 5 and
        // 7 it reads ",5,7,", so a later 5 is found as ",5," while 57 does not match.
        StringBuffer buffer = new StringBuffer(",");
        for (int i = 0; i < carEntities.size(); i++) {
            // The duplicate check matches whole ids within the comma-joined list.
            if (!buffer.toString().contains("," + carEntities.get(i).getUv_id() + ",")) {
                historyCars.add(new CompareBean(carEntities.get(i).getUv_id(), carEntities.get(i).getVehicle_title(), carEntities.get(i).getGuide_price(), carEntities.get(i).getMarket_or_special_type()));
            }
            buffer.append(carEntities.get(i).getUv_id() + ",");
        }
        bindEvent(selectType);
    }

    private void obtainData() {
        HttpParams params = new HttpParams();
        // A page size of 1000 fetches the follow list in a single request.
        params.put("pagesize", 1000);
        ServicePro.get().myFollowList(params, new JsonCallback<MyFollowBean>(MyFollowBean.class) {
            @Override
            public void onSuccess(MyFollowBean myFollowBean) {
                // The empty state is shown only when both the follows and the history are empty.
                // If the follows come back empty while history exists, followBeanList is not
                // rebuilt.
                if (myFollowBean.data.size() <= 0 && historyCars.size() <= 0) {
                    no_data.setText("没有关注的车辆");
                    no_data.setVisibility(View.VISIBLE);
                    recycler_compare.setVisibility(View.GONE);
                } else {
                    no_data.setVisibility(View.GONE);
                    recycler_compare.setVisibility(View.VISIBLE);

                    followBeanList.clear();
                    for (int i = 0; i < myFollowBean.data.size(); i++) {
                        // Each follow becomes a CompareBean whose car id is the followed vehicle
                        // id and whose price is the market price.
                        followBeanList.add(new CompareBean(myFollowBean.data.get(i).getTo_vehicle_id(), myFollowBean.data.get(i).getVehicle_name(), myFollowBean.data.get(i).getMarket_price(), myFollowBean.data.get(i).getType()));
                    }
                    bindEvent(selectType);
                }

            }

            @Override
            public void onError(String msg) {
                // On error the follow list keeps its previous content.
                ToastUtil.showMessage(msg);
            }

        });
        // This runs before the asynchronous response arrives; the list is bound again when the
        // follows are received.
        bindEvent(selectType);
    }


    @Override
    public void postData() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.add_compare:
                Intent intent_b = new Intent(this, CarZoneActivity.class);
                intent_b.putExtra("isBack", true);
                intent_b.putExtra("noBanner", true);
                intent_b.putExtra("title", "车型选择");
                intent_b.putExtra("type", 9);
                startActivity(intent_b);
                isAgain = true;
                break;
            case R.id.start_compare:
                // Comparison needs at least two selected ids.
                if (carIds == null || carIds.size() < 2) {
                    ToastUtil.showLongMessage("请选择两个车辆进行对比");
                    return;
                }
                Intent intent = new Intent(this, CarCompareDetailActivity.class);
                // The cast holds because carIds is created as an ArrayList.
                intent.putStringArrayListExtra("carIds", (ArrayList<String>) carIds);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Shows the locally stored browsing history as groups of cars that share the same time value, read
 * from CarCompareEntity rows through LitePal. getHistory rebuilds the groups from the database
 * after the first load, a pull-to-refresh and a delete. The right title text toggles edit mode: it
 * flips the adapter's flage and shows the delete button. Delete removes the selected groups or
 * single cars from the database and then reloads.
 */
package com.zenlatra.caruser.ui.my.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.db.CarCompareEntity;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.ui.cardetail.bean.CompareBean;
import com.zenlatra.caruser.ui.my.adapter.FootPrintTimeAdapter;
import com.zenlatra.caruser.ui.my.bean.FootPrintBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FootprintActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private AppCompatButton button;

    private FootPrintTimeAdapter timeAdapter;
    private List<FootPrintBean> printBeans = new ArrayList<>();
    /**
     * Scratch flag inside getHistory that records whether the current record's time value is not
     * yet grouped.
     */
    private boolean isAdd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_foot_print);
        bindView();
        // No loading dialog is shown here; the history is read from the local database on the UI
        // thread.
        getHistory();
    }

    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        setTitle("足迹");
        setRightText("编辑");
        setRightTextColor(getResources().getColor(R.color.color_222222));

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.listview);
        button = findViewById(R.id.button);
        findViewById(R.id.button).setOnClickListener(this);

        timeAdapter = new FootPrintTimeAdapter(R.layout.recycler_item_time_compare, printBeans);
        recyclerView.setAdapter(timeAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getHistory();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);
        timeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }

    @Override
    public void onRightLisenter() {
        super.onRightLisenter();
        // Every row is redrawn so that it rebinds with the new flage value.
        timeAdapter.flage = !timeAdapter.flage;
        timeAdapter.notifyDataSetChanged();
        // The right text itself holds the mode: while it shows the first label, a tap enters edit
        // mode, shows delete and switches the label; the next tap reverses this.
        if (getRightText().equals("编辑")) {
            button.setVisibility(View.VISIBLE);
            setRightText("取消");
        } else {
            button.setVisibility(View.GONE);
            setRightText("编辑");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.button) {//删除
            promptDialog.showLoading("删除中");
            // A selected group deletes every row with its time value, and a selected car deletes
            // rows matching both time and uv_id.
            for (int i = 0; i < printBeans.size(); i++) {
                if (printBeans.get(i).isSelect) {
                    LitePal.deleteAll(CarCompareEntity.class, "time = ?", printBeans.get(i).time);
                    timeAdapter.notifyItemChanged(i, 0);
                }
                for (int j = 0; j < printBeans.get(i).compareBeans.size(); j++) {
                    if (printBeans.get(i).compareBeans.get(j).isSelect) {
                        LitePal.deleteAll(CarCompareEntity.class, "time = ? and uv_id = ? ", printBeans.get(i).compareBeans.get(j).time, printBeans.get(i).compareBeans.get(j).uv_id);
                        timeAdapter.setDataRefresh(j);
                    }
                }
            }
            // The list is rebuilt from the database after deleting, and getHistory also closes the
            // loading dialog opened above.
            getHistory();
        }
    }

    /**
     * 从数据库读取浏览记录，按时间分组
     */
    public void getHistory() {
        // Newest ids come first, so groups are ordered by the newest record in each.
        List<CarCompareEntity> carCompareEntities = LitePal.order("id desc").find(CarCompareEntity.class);
        printBeans.clear();
        for (int j = 0; j < carCompareEntities.size(); j++) {
            // Records with a null time are skipped and never grouped.
            if (carCompareEntities.get(j).getTime() != null && carCompareEntities.get(j).getTime() != null) {
                // Each group is queried before the duplicate check, so the group built for a
                // repeated time value is thrown away.
                List<CarCompareEntity> carCompareEntityList = LitePal.order("id desc").where("time = ?", carCompareEntities.get(j).getTime() == null ? "" : carCompareEntities.get(j).getTime()).find(CarCompareEntity.class);
                List<CompareBean> carCompareBeans = new ArrayList<>();
                for (int k = 0; k < carCompareEntityList.size(); k++) {
                    carCompareBeans.add(new CompareBean(carCompareEntityList.get(k).getUv_id(), carCompareEntityList.get(k).getVehicle_title(), carCompareEntityList.get(k).getGuide_price(), carCompareEntityList.get(k).getMarket_or_special_type(), carCompareEntityList.get(k).getTime(), carCompareEntityList.get(k).getList_img()));
                }
                // Example: rows id 5 time A, id 4 time B and id 3 time A give group A (ids 5 and
                // 3) followed by group B (id 4); the record with id 3 finds A already present and
                // adds nothing.
                isAdd = true;
                if (printBeans != null && printBeans.size() > 0) {
                    for (int i = 0; i < printBeans.size(); i++) {
                        if (printBeans.get(i).time.equals(carCompareEntities.get(j).getTime())) {
                            isAdd = false;
                            break;
                        }
                    }
                }
                if (isAdd) {
                    printBeans.add(new FootPrintBean(carCompareEntities.get(j).getTime(), carCompareBeans));
                }
            }
        }
        timeAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        promptDialog.dismiss();
        // The empty view is attached only when no group exists.
        if (printBeans == null || printBeans.size() <= 0) {
            View view = View.inflate(this, R.layout.item_no_data_two, null);
            timeAdapter.setEmptyView(view);
        }
    }
}

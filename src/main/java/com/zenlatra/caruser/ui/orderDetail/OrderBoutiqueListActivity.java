/*
 * Lists the boutique items chosen for an order, taken whole from the "data" parcelable list extra.
 * The layout is a view binding whose root is installed with setLayout. Its RecyclerView gets a
 * CarDetailBoutiqueAdapter over that list.
 */
package com.zenlatra.caruser.ui.orderDetail;

import android.os.Bundle;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.CarDetailBoutiqueAdapter;
import com.zenlatra.caruser.bean.NewOrderDetailBean;
import com.zenlatra.caruser.databinding.FragmentRecyclerviewBinding;
import com.zenlatra.caruser.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 订单详情--已选精品
 */
public class OrderBoutiqueListActivity extends BaseActivity {
    private CarDetailBoutiqueAdapter boutiqueAdapter;
    FragmentRecyclerviewBinding viewBinding;
    private ArrayList<NewOrderDetailBean.Data.order_info.boutique> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = FragmentRecyclerviewBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle("已选精品");
        // The list arrives complete from the caller and nothing here fetches more. That is why
        // pull-to-refresh and load-more are switched off below.
        data = getIntent().getParcelableArrayListExtra("data");
        boutiqueAdapter = new CarDetailBoutiqueAdapter(R.layout.recycle_item_cardetail_boutique, data);
        viewBinding.recyclerView.setAdapter(boutiqueAdapter);
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
    }

    @Override
    public void postData() {

    }
}

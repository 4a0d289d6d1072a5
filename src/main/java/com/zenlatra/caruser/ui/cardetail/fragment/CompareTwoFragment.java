/*
 * Shows a side-by-side specification table for two vehicles. newInstance stores the ids in the
 * fragment arguments, and onCreateView inflates the binding, sends the compare_vehicle_info
 * request built from those ids and wires the switch. A reply with at least two entries fills the
 * two title and price cells and, through setData, builds fifteen fixed groups of label rows for an
 * expandable list that keeps every group open. The reply is also kept in vehicleInfoBeans, so the
 * switch can rebuild the table from vehicle_attr or vehicle_attr_no_repeat without another
 * request. As the list's header listener, the class supplies a pinned header view and sets its
 * text from the adapter's group titles.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ChildBean;
import com.zenlatra.caruser.databinding.FragmentCompareTypeTwoBinding;
import com.zenlatra.caruser.fragment.BaseFragment;
import com.zenlatra.caruser.net.JsonCallback;
import com.zenlatra.caruser.service.ServicePro;
import com.zenlatra.caruser.ui.cardetail.adapter.CompareExtendableAdapter;
import com.zenlatra.caruser.ui.cardetail.bean.CompareVehicleInfoBean;
import com.zenlatra.caruser.util.ToastUtil;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.PinnedHeaderExpandableListView;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 说明：两车对比规格参数的fragment
 */
public class CompareTwoFragment extends BaseFragment implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {

    /**
     * Assigned in onCreateView and used by every method that touches views, including the network
     * callback and the switch listener. It must therefore be set before getCompareVehicleInfo
     * starts the request, because the success path writes straight into its views.
     */
    FragmentCompareTypeTwoBinding viewBinding;

    /**
     * Replaced on every setData call, so it always describes the table now on screen. It is null
     * until the first reply with two or more entries reaches setData, and updatePinnedHeader reads
     * group titles from it.
     */
    private CompareExtendableAdapter myExtendableListViewAdapter;
    /**
     * Built in onCreateView against the host activity, so it exists from the moment the view is
     * created.
     */
    protected PromptDialog promptDialog;
    /**
     * Starts as an empty list, but getCompareVehicleInfo replaces it with the carIds list from the
     * arguments rather than filling it. Its order sets the order of ids in the comma-joined uv_ids
     * request parameter, and so the order of the entries the reply is expected to carry.
     */
    private ArrayList<String> uv_ids = new ArrayList<>();
    /**
     * Holds the last reply that had at least two entries, and it changes only in onSuccess. It
     * stays empty until then, which the switch listener treats as the sign that there is nothing
     * to rebuild. The same list object is refilled in place, so the listener always sees the
     * latest pair.
     */
    private List<CompareVehicleInfoBean.Data> vehicleInfoBeans = new ArrayList<>();

    /*
     * 地区ID 及车辆ID
     * */
    public static CompareTwoFragment newInstance(ArrayList<String> carIds, String cityId ,boolean isSure,String order_id) {
        // Carries its inputs in the arguments Bundle rather than in constructor fields, so they
        // survive the framework recreating the fragment through its no-argument constructor. The
        // keys written here must match the keys read back; getCompareVehicleInfo reads carIds.
        CompareTwoFragment fragment = new CompareTwoFragment();
        // One Bundle holds all four values under fixed string keys. Any code that reads them must
        // use exactly these spellings, because a misspelt key returns null or false rather than
        // failing.
        Bundle args = new Bundle();
        args.putString("city_id", cityId);
        // putStringArrayList needs an ArrayList, which is why the parameter is typed ArrayList.
        // The list must hold at least one id, because getCompareVehicleInfo removes a trailing
        // comma from the joined ids and fails on an empty join.
        args.putStringArrayList("carIds", carIds);
        args.putBoolean("isSure", isSure);
        args.putString("order_id", order_id);
        // setArguments runs before the instance is handed out, so the arguments are already
        // present when onCreateView calls getCompareVehicleInfo, which reads them without a null
        // check.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own getLayoutInflater() and with no parent, so the
        // inflater and container passed in go unused and the root is not attached here. The
        // framework attaches the returned root itself.
        viewBinding = FragmentCompareTypeTwoBinding.inflate(getLayoutInflater());
        // Needs getActivity() to be non-null, which holds while the fragment is creating its view.
        promptDialog = new PromptDialog(getActivity());
        // Runs on every view creation, so a fragment whose view was destroyed and rebuilt fetches
        // the comparison again. It comes after the binding is assigned because the success path
        // writes to binding views.
        getCompareVehicleInfo();
        // Only attaches the switch listener. The listener's guard on vehicleInfoBeans means it
        // makes no difference whether the reply arrives before or after this call.
        initView();
        // The root is the same view whose cells the network callback later fills.
        return viewBinding.getRoot();
    }

    /**
     * setData reads entries 0 and 1 without any check. The size guard in the listener is what
     * stops a toggle before the first accepted reply from failing with an index error.
     */
    private void initView() {
        // Toggling rebuilds the whole table from the stored pair: on shows vehicle_attr_no_repeat,
        // off shows vehicle_attr. Until the pair has arrived there is no table to rebuild.
        viewBinding.switchBtn.setOnCheckedChangeListener((switchButton, isChecked) -> {
            if (vehicleInfoBeans.size() >= 2) setData(vehicleInfoBeans, isChecked);
        });
    }

    @Override
    public void onClick(View view) {
        // Defers to the base class. The switch below has no case labels, so no view id gets extra
        // handling here.
        super.onClick(view);
        switch (view.getId()) {
        }
    }

    /**
     * 获取车辆对比详情信息
     */
    private void getCompareVehicleInfo() {
        // Relies on the arguments set by newInstance; a fragment created any other way would have
        // null arguments at this point. The list is used as stored in the Bundle.
        uv_ids = getArguments().getStringArrayList("carIds");
        // Collects the ids into one comma-separated string, which is the form the uv_ids parameter
        // takes.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < uv_ids.size(); i++) {
            // Each id is trimmed and followed by a comma, so ["12 ", " 34"] becomes "12,34,".
            // Calling toString on an element that is already a String has no effect.
            sb.append(uv_ids.get(i).toString().trim()+",");
        }
        HttpParams httpParams = new HttpParams();
        // Cutting off the last character removes the trailing comma, so "12,34," (length 6)
        // becomes "12,34". With no ids the buffer has length 0, and substring(0, -1) throws, so at
        // least one id is a precondition.
        httpParams.put("uv_ids", sb.toString().substring(0,sb.length()-1));
        // Sent as an ordinary parameter alongside uv_ids in the same HttpParams.
        httpParams.put("api_name", "compare_vehicle_info");
        // The callback is built with the bean class, so the JSON reply is turned into a
        // CompareVehicleInfoBean before onSuccess sees it.
        ServicePro.get().compareVehicleInfo(httpParams, new JsonCallback<CompareVehicleInfoBean>(CompareVehicleInfoBean.class) {
            @Override
            public void onSuccess(CompareVehicleInfoBean compareVehicleInfoBean) {
                // A null data list, or one with fewer than two entries, is dropped without a
                // message. The header cells keep their layout text and vehicleInfoBeans keeps what
                // it held before. Entries past the second are stored but never shown, because
                // every reader uses only indices 0 and 1.
                if (compareVehicleInfoBean.data == null ||compareVehicleInfoBean.data.size() <2){
                   return;
                }else {
                    // initData runs before the field copy below, so the screen is drawn from the
                    // reply list itself, in the switch's current state. The switch listener reads
                    // vehicleInfoBeans, so toggling before this reply arrives changes only the
                    // switch.
                    initData(compareVehicleInfoBean.data);
                    // Clearing before addAll replaces the stored pair instead of appending to it.
                    // A later reply therefore cannot leave an older reply's entries sitting at
                    // indices 0 and 1.
                    vehicleInfoBeans.clear();
                    vehicleInfoBeans.addAll(compareVehicleInfoBean.data);
                }
            }
            @Override
            public void onError(String msg) {
                // A failure only shows the message as a toast. The table stays as it was, and
                // nothing retries the request.
                ToastUtil.showMessage(msg);
            }
        });
    }

    private void initData(List<CompareVehicleInfoBean.Data> data) {
        // Index 0 feeds every ...One view and index 1 every ...Two view, matching the left and
        // right values of each ChildBean row. String concatenation appends the unit, so a
        // guide_price of 15.98 shows as 15.98万, while a null guide_price shows as the text null
        // followed by the unit.
        viewBinding.guidePriceOne.setText(data.get(0).guide_price + "万");
        viewBinding.guidePriceTwo.setText(data.get(1).guide_price + "万");
        // Titles are set as given, with no unit or formatting; a null title leaves the TextView
        // empty.
        viewBinding.vehicleTitleOne.setText(data.get(0).vehicle_title);
        viewBinding.vehicleTitleTwo.setText(data.get(1).vehicle_title);
        // Reading isChecked from the switch, rather than keeping a separate flag, leaves the
        // switch as the only record of which attribute set is shown.
        setData(data, viewBinding.switchBtn.isChecked());
    }

    private void setData(List<CompareVehicleInfoBean.Data> data, boolean isOpen) {
        // Both columns always read from the same attribute set, so the two cars are compared like
        // for like. The choice is made once, before any group is built.
        CompareVehicleInfoBean.Data.NewCarDetail vehicleAttrOne;
        CompareVehicleInfoBean.Data.NewCarDetail vehicleAttrTwo;
        // A closed switch selects vehicle_attr and an open one selects vehicle_attr_no_repeat. The
        // chosen object must be non-null on both entries, because every group below calls methods
        // on it directly.
        if (!isOpen){
            vehicleAttrOne = data.get(0).vehicle_attr;
            vehicleAttrTwo = data.get(1).vehicle_attr;
        }else {
            vehicleAttrOne = data.get(0).vehicle_attr_no_repeat;
            vehicleAttrTwo = data.get(1).vehicle_attr_no_repeat;
        }
        // The labels are rebuilt on every call, and their positions are the contract with the
        // switch below. Group i shows the rows built in case i, and the adapter pairs
        // groupVehicleData.get(i) with childListData.get(i).
        List<String> groupVehicleData = new ArrayList<>();
        groupVehicleData.add("基本参数");
        groupVehicleData.add("车身");
        groupVehicleData.add("发送机");
        groupVehicleData.add("变速箱");
        groupVehicleData.add("底盘转向");
        groupVehicleData.add("车轮制动");
        groupVehicleData.add("安全装备");
        groupVehicleData.add("操控配置");
        groupVehicleData.add("防盗配置");
        groupVehicleData.add("内部配置");
        groupVehicleData.add("座椅配置");
        groupVehicleData.add("多媒体配置");
        groupVehicleData.add("灯光配置");
        groupVehicleData.add("玻璃、后视镜配置");
        groupVehicleData.add("空调配置");

        // Gets one inner list per group, appended in group order. Every case appends exactly one
        // list, possibly empty, so both outer lists end with 15 entries.
        List<List<ChildBean>> childListData = new ArrayList<>();
        List<ChildBean> childBeans;
        // The loop index also serves as the group index, running from 0 to 14. A label added
        // without a matching case would add no child list and leave the child list shorter than
        // the label list, so labels and cases must change together.
        for (int i = 0; i < groupVehicleData.size(); i++) {
            switch (i) {
                case 0:
                    // Each case starts a fresh list, so rows from one group never carry over into
                    // the next.
                    childBeans = new ArrayList<>();
                    // A group is filled only when both cars have the section. If either section is
                    // null, the group keeps an empty list and shows its header with no rows, even
                    // when the other car has data. Every case below follows the same rule.
                    if (vehicleAttrOne.getParameter() != null && vehicleAttrTwo.getParameter() != null) {
                        // Unlike every other row, the reference price is added without an
                        // emptiness check. The basic-parameter group therefore has at least this
                        // row whenever both parameter sections exist, even if both price values
                        // are empty.
                        childBeans.add(new ChildBean("参考价（万）", vehicleAttrOne.getParameter().getA_guide_price_number(), vehicleAttrTwo.getParameter().getA_guide_price_number()));
                        // Each remaining row appears when at least one car has a non-empty value,
                        // since TextUtils.isEmpty treats null and empty text alike. For example,
                        // values 5 and null still produce a row, with 5 and null passed into the
                        // ChildBean, while null and empty produce no row. Rows keep the order of
                        // these checks.
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_guide_price_unit()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_guide_price_unit())) {
                            childBeans.add(new ChildBean("指导价单位", vehicleAttrOne.getParameter().getA_guide_price_unit(), vehicleAttrTwo.getParameter().getA_guide_price_unit()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_rank()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_rank())) {
                            childBeans.add(new ChildBean("级别", vehicleAttrOne.getParameter().getA_rank(), vehicleAttrTwo.getParameter().getA_rank()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_market_time()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_market_time())) {
                            childBeans.add(new ChildBean("上市时间", vehicleAttrOne.getParameter().getA_market_time(), vehicleAttrTwo.getParameter().getA_market_time()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_manufacturer()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_manufacturer())) {
                            childBeans.add(new ChildBean("厂商", vehicleAttrOne.getParameter().getA_manufacturer(), vehicleAttrTwo.getParameter().getA_manufacturer()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_engine()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_engine())) {
                            childBeans.add(new ChildBean("发动机", vehicleAttrOne.getParameter().getA_engine(), vehicleAttrTwo.getParameter().getA_engine()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_gearbox()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_gearbox())) {
                            childBeans.add(new ChildBean("变速箱", vehicleAttrOne.getParameter().getA_gearbox(), vehicleAttrTwo.getParameter().getA_gearbox()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_youhao()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_youhao())) {
                            childBeans.add(new ChildBean("工信部综合油耗(L/100km)", vehicleAttrOne.getParameter().getA_youhao(), vehicleAttrTwo.getParameter().getA_youhao()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_csjiegou()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_csjiegou())) {
                            childBeans.add(new ChildBean("车身结构", vehicleAttrOne.getParameter().getA_csjiegou(), vehicleAttrTwo.getParameter().getA_csjiegou()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_max_speed()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_max_speed())) {
                            childBeans.add(new ChildBean("最高车速(km/h)", vehicleAttrOne.getParameter().getA_max_speed(), vehicleAttrTwo.getParameter().getA_max_speed()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_zhibao()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_zhibao())) {
                            childBeans.add(new ChildBean("整车质保", vehicleAttrOne.getParameter().getA_zhibao(), vehicleAttrTwo.getParameter().getA_zhibao()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_wg_color()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_wg_color())) {
                            childBeans.add(new ChildBean("外观颜色", vehicleAttrOne.getParameter().getA_wg_color(), vehicleAttrTwo.getParameter().getA_wg_color()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getParameter().getA_ns_color()) || !TextUtils.isEmpty(vehicleAttrTwo.getParameter().getA_ns_color())) {
                            childBeans.add(new ChildBean("内饰颜色", vehicleAttrOne.getParameter().getA_ns_color(), vehicleAttrTwo.getParameter().getA_ns_color()));
                        }
                    }
                    // Appended whether or not any rows were added, which keeps the
                    // one-list-per-group count. This group can hold up to thirteen rows.
                    childListData.add(childBeans);
                    break;
                case 1:
                    childBeans = new ArrayList<>();
                    // Group 1 rows come from getCar_body(), up to ten of them. The rows follow the
                    // order of the checks, so weight appears between width and height.
                    if (vehicleAttrOne.getCar_body() != null && vehicleAttrTwo.getCar_body() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_jiegou()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_jiegou())) {
                            childBeans.add(new ChildBean("车身结构", vehicleAttrOne.getCar_body().getB_jiegou(), vehicleAttrTwo.getCar_body().getB_jiegou()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_door()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_door())) {
                            childBeans.add(new ChildBean("车门数(个)", vehicleAttrOne.getCar_body().getB_door(), vehicleAttrTwo.getCar_body().getB_door()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_seat()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_seat())) {
                            childBeans.add(new ChildBean("座位数(个)", vehicleAttrOne.getCar_body().getB_seat(), vehicleAttrTwo.getCar_body().getB_seat()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_yxrongliang()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_yxrongliang())) {
                            childBeans.add(new ChildBean("/油箱容积(L)", vehicleAttrOne.getCar_body().getB_yxrongliang(), vehicleAttrTwo.getCar_body().getB_yxrongliang()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_xlxrongliang()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_xlxrongliang())) {
                            childBeans.add(new ChildBean("行李厢容积(L)", vehicleAttrOne.getCar_body().getB_xlxrongliang(), vehicleAttrTwo.getCar_body().getB_xlxrongliang()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_lenght()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_lenght())) {
                            childBeans.add(new ChildBean("长度(mm)", vehicleAttrOne.getCar_body().getB_lenght(), vehicleAttrTwo.getCar_body().getB_lenght()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_zhouju()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_zhouju())) {
                            childBeans.add(new ChildBean("轴距(mm)", vehicleAttrOne.getCar_body().getB_zhouju(), vehicleAttrTwo.getCar_body().getB_zhouju()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_width()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_width())) {
                            childBeans.add(new ChildBean("宽度(mm)", vehicleAttrOne.getCar_body().getB_width(), vehicleAttrTwo.getCar_body().getB_width()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_weight()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_weight())) {
                            childBeans.add(new ChildBean("整备质量(kg)", vehicleAttrOne.getCar_body().getB_weight(), vehicleAttrTwo.getCar_body().getB_weight()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_body().getB_height()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_body().getB_height())) {
                            childBeans.add(new ChildBean("高度(mm)", vehicleAttrOne.getCar_body().getB_height(), vehicleAttrTwo.getCar_body().getB_height()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 2:
                    childBeans = new ArrayList<>();
                    // Group 2 reads getCar_engine() and can hold up to fourteen rows, the most of
                    // any group.
                    if (vehicleAttrOne.getCar_engine() != null && vehicleAttrTwo.getCar_engine() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_engine_type()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_engine_type())) {
                            childBeans.add(new ChildBean("发动机型号", vehicleAttrOne.getCar_engine().getC_engine_type(), vehicleAttrTwo.getCar_engine().getC_engine_type()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_output_volume()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_output_volume())) {
                            childBeans.add(new ChildBean("排量", vehicleAttrOne.getCar_engine().getC_output_volume(), vehicleAttrTwo.getCar_engine().getC_output_volume()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_jqmoshi()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_jqmoshi())) {
                            childBeans.add(new ChildBean("进气形式", vehicleAttrOne.getCar_engine().getC_jqmoshi(), vehicleAttrTwo.getCar_engine().getC_jqmoshi()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_qigang()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_qigang())) {
                            childBeans.add(new ChildBean("气缸数(个)", vehicleAttrOne.getCar_engine().getC_qigang(), vehicleAttrTwo.getCar_engine().getC_qigang()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_max_horsepower()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_max_horsepower())) {
                            childBeans.add(new ChildBean("最大马力(Ps)", vehicleAttrOne.getCar_engine().getC_max_horsepower(), vehicleAttrTwo.getCar_engine().getC_max_horsepower()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_gonglv()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_gonglv())) {
                            childBeans.add(new ChildBean("最大功率(kW)", vehicleAttrOne.getCar_engine().getC_gonglv(), vehicleAttrTwo.getCar_engine().getC_gonglv()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_niuju()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_niuju())) {
                            childBeans.add(new ChildBean("最大扭矩(N·m)", vehicleAttrOne.getCar_engine().getC_niuju(), vehicleAttrTwo.getCar_engine().getC_niuju()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_teyoujishu()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_teyoujishu())) {
                            childBeans.add(new ChildBean("发动机特有技术", vehicleAttrOne.getCar_engine().getC_teyoujishu(), vehicleAttrTwo.getCar_engine().getC_teyoujishu()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_fuel()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_fuel())) {
                            childBeans.add(new ChildBean("燃料形式", vehicleAttrOne.getCar_engine().getC_fuel(), vehicleAttrTwo.getCar_engine().getC_fuel()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_rybh()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_rybh())) {
                            childBeans.add(new ChildBean("燃油标号", vehicleAttrOne.getCar_engine().getC_rybh(), vehicleAttrTwo.getCar_engine().getC_rybh()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_gyfs()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_gyfs())) {
                            childBeans.add(new ChildBean("供油方式", vehicleAttrOne.getCar_engine().getC_gyfs(), vehicleAttrTwo.getCar_engine().getC_gyfs()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_ganggaicailiao()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_ganggaicailiao())) {
                            childBeans.add(new ChildBean("缸盖材料", vehicleAttrOne.getCar_engine().getC_ganggaicailiao(), vehicleAttrTwo.getCar_engine().getC_ganggaicailiao()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_gangticailiao()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_gangticailiao())) {
                            childBeans.add(new ChildBean("缸体材料", vehicleAttrOne.getCar_engine().getC_gangticailiao(), vehicleAttrTwo.getCar_engine().getC_gangticailiao()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_engine().getC_hbbiaozhun()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_engine().getC_hbbiaozhun())) {
                            childBeans.add(new ChildBean("环保标准", vehicleAttrOne.getCar_engine().getC_hbbiaozhun(), vehicleAttrTwo.getCar_engine().getC_hbbiaozhun()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 3:
                    childBeans = new ArrayList<>();
                    // Group 3 reads getCar_box() and has only two possible rows, so it shows zero,
                    // one or two rows.
                    if (vehicleAttrOne.getCar_box() != null && vehicleAttrTwo.getCar_box() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_box().getD_for_short()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_box().getD_for_short())) {
                            childBeans.add(new ChildBean("简称", vehicleAttrOne.getCar_box().getD_for_short(), vehicleAttrTwo.getCar_box().getD_for_short()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_box().getD_bsx_type()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_box().getD_bsx_type())) {
                            childBeans.add(new ChildBean("变速箱类型", vehicleAttrOne.getCar_box().getD_bsx_type(), vehicleAttrTwo.getCar_box().getD_bsx_type()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 4:
                    childBeans = new ArrayList<>();
                    // Group 4 reads getCar_classis() and can hold up to four rows.
                    if (vehicleAttrOne.getCar_classis() != null && vehicleAttrTwo.getCar_classis() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_classis().getE_drive()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_classis().getE_drive())) {
                            childBeans.add(new ChildBean("驱动方式", vehicleAttrOne.getCar_classis().getE_drive(), vehicleAttrTwo.getCar_classis().getE_drive()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_classis().getE_q_xuanjia()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_classis().getE_q_xuanjia())) {
                            childBeans.add(new ChildBean("前悬架类型", vehicleAttrOne.getCar_classis().getE_q_xuanjia(), vehicleAttrTwo.getCar_classis().getE_q_xuanjia()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_classis().getE_h_xuanjia()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_classis().getE_h_xuanjia())) {
                            childBeans.add(new ChildBean("后悬架类型", vehicleAttrOne.getCar_classis().getE_h_xuanjia(), vehicleAttrTwo.getCar_classis().getE_h_xuanjia()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCar_classis().getE_zhuli()) || !TextUtils.isEmpty(vehicleAttrTwo.getCar_classis().getE_zhuli())) {
                            childBeans.add(new ChildBean("助力类型", vehicleAttrOne.getCar_classis().getE_zhuli(), vehicleAttrTwo.getCar_classis().getE_zhuli()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 5:
                    childBeans = new ArrayList<>();
                    // Group 5 reads getCarriage() and can hold up to six rows, for brakes first
                    // and then tyres.
                    if (vehicleAttrOne.getCarriage() != null && vehicleAttrTwo.getCarriage() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCarriage().getF_q_zhidong()) || !TextUtils.isEmpty(vehicleAttrTwo.getCarriage().getF_q_zhidong())) {
                            childBeans.add(new ChildBean("前制动器类型", vehicleAttrOne.getCarriage().getF_q_zhidong(), vehicleAttrTwo.getCarriage().getF_q_zhidong()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCarriage().getF_h_zhidong()) || !TextUtils.isEmpty(vehicleAttrTwo.getCarriage().getF_h_zhidong())) {
                            childBeans.add(new ChildBean("后制动器类型", vehicleAttrOne.getCarriage().getF_h_zhidong(), vehicleAttrTwo.getCarriage().getF_h_zhidong()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCarriage().getF_z_zhidong()) || !TextUtils.isEmpty(vehicleAttrTwo.getCarriage().getF_z_zhidong())) {
                            childBeans.add(new ChildBean("驻车制动类型", vehicleAttrOne.getCarriage().getF_z_zhidong(), vehicleAttrTwo.getCarriage().getF_z_zhidong()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCarriage().getF_q_luntai()) || !TextUtils.isEmpty(vehicleAttrTwo.getCarriage().getF_q_luntai())) {
                            childBeans.add(new ChildBean("前轮胎规格", vehicleAttrOne.getCarriage().getF_q_luntai(), vehicleAttrTwo.getCarriage().getF_q_luntai()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCarriage().getF_h_luntai()) || !TextUtils.isEmpty(vehicleAttrTwo.getCarriage().getF_h_luntai())) {
                            childBeans.add(new ChildBean("后轮胎规格", vehicleAttrOne.getCarriage().getF_h_luntai(), vehicleAttrTwo.getCarriage().getF_h_luntai()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getCarriage().getF_beitai()) || !TextUtils.isEmpty(vehicleAttrTwo.getCarriage().getF_beitai())) {
                            childBeans.add(new ChildBean("备胎规格", vehicleAttrOne.getCarriage().getF_beitai(), vehicleAttrTwo.getCarriage().getF_beitai()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 6:
                    childBeans = new ArrayList<>();
                    // Group 6 reads getSafety() and can hold up to nine rows.
                    if (vehicleAttrOne.getSafety() != null && vehicleAttrTwo.getSafety() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_qilan1()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_qilan1())) {
                            childBeans.add(new ChildBean("主/副驾驶座安全气囊", vehicleAttrOne.getSafety().getG_qilan1(), vehicleAttrTwo.getSafety().getG_qilan1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_qilan2()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_qilan2())) {
                            childBeans.add(new ChildBean("前/后排侧气囊", vehicleAttrOne.getSafety().getG_qilan2(), vehicleAttrTwo.getSafety().getG_qilan2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_qilan3()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_qilan3())) {
                            childBeans.add(new ChildBean("前/后排头部气囊(气幕)", vehicleAttrOne.getSafety().getG_qilan3(), vehicleAttrTwo.getSafety().getG_qilan3()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_taiya()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_taiya())) {
                            childBeans.add(new ChildBean("胎压监测装置", vehicleAttrOne.getSafety().getG_taiya(), vehicleAttrTwo.getSafety().getG_taiya()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_abs()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_abs())) {
                            childBeans.add(new ChildBean("ABS防抱死", vehicleAttrOne.getSafety().getG_abs(), vehicleAttrTwo.getSafety().getG_abs()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_zhidongli()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_zhidongli())) {
                            childBeans.add(new ChildBean("制动力分配(EBD/CBC等)", vehicleAttrOne.getSafety().getG_zhidongli(), vehicleAttrTwo.getSafety().getG_zhidongli()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_shache()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_shache())) {
                            childBeans.add(new ChildBean("刹车辅助(EBA/BAS/BA等)", vehicleAttrOne.getSafety().getG_shache(), vehicleAttrTwo.getSafety().getG_shache()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_qianyinli()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_qianyinli())) {
                            childBeans.add(new ChildBean("牵引力控制(ASR/TCS/TRC等)", vehicleAttrOne.getSafety().getG_qianyinli(), vehicleAttrTwo.getSafety().getG_qianyinli()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSafety().getG_cs_wending()) || !TextUtils.isEmpty(vehicleAttrTwo.getSafety().getG_cs_wending())) {
                            childBeans.add(new ChildBean("车身稳定控制(ESC/ESP/DSC等)", vehicleAttrOne.getSafety().getG_cs_wending(), vehicleAttrTwo.getSafety().getG_cs_wending()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 7:
                    childBeans = new ArrayList<>();
                    // Group 7 reads getConfig() and can hold up to eight rows.
                    if (vehicleAttrOne.getConfig() != null && vehicleAttrTwo.getConfig() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_zc_leida()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_zc_leida())) {
                            childBeans.add(new ChildBean("前/后驻车雷达", vehicleAttrOne.getConfig().getH_zc_leida(), vehicleAttrTwo.getConfig().getH_zc_leida()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_dcyx()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_dcyx())) {
                            childBeans.add(new ChildBean("倒车视频影像", vehicleAttrOne.getConfig().getH_dcyx(), vehicleAttrTwo.getConfig().getH_dcyx()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_qj_sxt()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_qj_sxt())) {
                            childBeans.add(new ChildBean("全景摄像头", vehicleAttrOne.getConfig().getH_qj_sxt(), vehicleAttrTwo.getConfig().getH_qj_sxt()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_zdpc()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_zdpc())) {
                            childBeans.add(new ChildBean("自动泊车入位", vehicleAttrOne.getConfig().getH_zdpc(), vehicleAttrTwo.getConfig().getH_zdpc()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_qiting()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_qiting())) {
                            childBeans.add(new ChildBean("发动机启停技术", vehicleAttrOne.getConfig().getH_qiting(), vehicleAttrTwo.getConfig().getH_qiting()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_shangpofz()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_shangpofz())) {
                            childBeans.add(new ChildBean("上坡辅助", vehicleAttrOne.getConfig().getH_shangpofz(), vehicleAttrTwo.getConfig().getH_shangpofz()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_zd_zhuche()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_zd_zhuche())) {
                            childBeans.add(new ChildBean("自动驻车", vehicleAttrOne.getConfig().getH_zd_zhuche(), vehicleAttrTwo.getConfig().getH_zd_zhuche()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConfig().getH_dphj()) || !TextUtils.isEmpty(vehicleAttrTwo.getConfig().getH_dphj())) {
                            childBeans.add(new ChildBean("陡坡缓降", vehicleAttrOne.getConfig().getH_dphj(), vehicleAttrTwo.getConfig().getH_dphj()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 8:
                    childBeans = new ArrayList<>();
                    // Group 8 reads getPrevention() and can hold up to nine rows. The pairing of
                    // each label with its getter is fixed only by these lines.
                    if (vehicleAttrOne.getPrevention() != null && vehicleAttrTwo.getPrevention() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_tianchuang1()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_tianchuang1())) {
                            childBeans.add(new ChildBean("电动天窗", vehicleAttrOne.getPrevention().getI_tianchuang1(), vehicleAttrTwo.getPrevention().getI_tianchuang1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_tianchuang2()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_tianchuang2())) {
                            childBeans.add(new ChildBean("全景天窗", vehicleAttrOne.getPrevention().getI_tianchuang2(), vehicleAttrTwo.getPrevention().getI_tianchuang2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_lunquan()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_lunquan())) {
                            childBeans.add(new ChildBean("运动外观套件", vehicleAttrOne.getPrevention().getI_lunquan(), vehicleAttrTwo.getPrevention().getI_lunquan()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_hbx()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_hbx())) {
                            childBeans.add(new ChildBean("电动后备厢", vehicleAttrOne.getPrevention().getI_hbx(), vehicleAttrTwo.getPrevention().getI_hbx()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_fdjfd()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_fdjfd())) {
                            childBeans.add(new ChildBean("发动机电子防盗", vehicleAttrOne.getPrevention().getI_fdjfd(), vehicleAttrTwo.getPrevention().getI_fdjfd()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_zksuo()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_zksuo())) {
                            childBeans.add(new ChildBean("车内中控锁", vehicleAttrOne.getPrevention().getI_zksuo(), vehicleAttrTwo.getPrevention().getI_zksuo()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_qidong()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_qidong())) {
                            childBeans.add(new ChildBean("遥控钥匙", vehicleAttrOne.getPrevention().getI_qidong(), vehicleAttrTwo.getPrevention().getI_qidong()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_ykys()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_ykys())) {
                            childBeans.add(new ChildBean("无钥匙启动系统", vehicleAttrOne.getPrevention().getI_ykys(), vehicleAttrTwo.getPrevention().getI_ykys()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getPrevention().getI_xitong()) || !TextUtils.isEmpty(vehicleAttrTwo.getPrevention().getI_xitong())) {
                            childBeans.add(new ChildBean("无钥匙进入系统", vehicleAttrOne.getPrevention().getI_xitong(), vehicleAttrTwo.getPrevention().getI_xitong()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 9:
                    childBeans = new ArrayList<>();
                    // Group 9 reads getInterior() and can hold up to five rows.
                    if (vehicleAttrOne.getInterior() != null && vehicleAttrTwo.getInterior() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getInterior().getJ_fxp1()) || !TextUtils.isEmpty(vehicleAttrTwo.getInterior().getJ_fxp1())) {
                            childBeans.add(new ChildBean("真皮方向盘", vehicleAttrOne.getInterior().getJ_fxp1(), vehicleAttrTwo.getInterior().getJ_fxp1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getInterior().getJ_fxp2()) || !TextUtils.isEmpty(vehicleAttrTwo.getInterior().getJ_fxp2())) {
                            childBeans.add(new ChildBean("多功能方向盘", vehicleAttrOne.getInterior().getJ_fxp2(), vehicleAttrTwo.getInterior().getJ_fxp2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getInterior().getJ_interior1()) || !TextUtils.isEmpty(vehicleAttrTwo.getInterior().getJ_interior1())) {
                            childBeans.add(new ChildBean("行车电脑显示屏", vehicleAttrOne.getInterior().getJ_interior1(), vehicleAttrTwo.getInterior().getJ_interior1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getInterior().getJ_interior2()) || !TextUtils.isEmpty(vehicleAttrTwo.getInterior().getJ_interior2())) {
                            childBeans.add(new ChildBean("全液晶仪表盘", vehicleAttrOne.getInterior().getJ_interior2(), vehicleAttrTwo.getInterior().getJ_interior2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getInterior().getJ_interior3()) || !TextUtils.isEmpty(vehicleAttrTwo.getInterior().getJ_interior3())) {
                            childBeans.add(new ChildBean("内置行车记录仪", vehicleAttrOne.getInterior().getJ_interior3(), vehicleAttrTwo.getInterior().getJ_interior3()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 10:
                    childBeans = new ArrayList<>();
                    // Group 10 reads getSeat() and can hold up to eleven rows, one for each
                    // numbered getter from 1 to 11, in order.
                    if (vehicleAttrOne.getSeat() != null && vehicleAttrTwo.getSeat() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi1()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi1())) {
                            childBeans.add(new ChildBean("座椅材质", vehicleAttrOne.getSeat().getK_zuoyi1(), vehicleAttrTwo.getSeat().getK_zuoyi1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi2()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi2())) {
                            childBeans.add(new ChildBean("座椅高低调节", vehicleAttrOne.getSeat().getK_zuoyi2(), vehicleAttrTwo.getSeat().getK_zuoyi2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi3()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi3())) {
                            childBeans.add(new ChildBean("副驾驶座电动调节", vehicleAttrOne.getSeat().getK_zuoyi3(), vehicleAttrTwo.getSeat().getK_zuoyi3()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi4()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi4())) {
                            childBeans.add(new ChildBean("后排座椅电动调节", vehicleAttrOne.getSeat().getK_zuoyi4(), vehicleAttrTwo.getSeat().getK_zuoyi4()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi5()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi5())) {
                            childBeans.add(new ChildBean("电动座椅记忆", vehicleAttrOne.getSeat().getK_zuoyi5(), vehicleAttrTwo.getSeat().getK_zuoyi5()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi6()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi6())) {
                            childBeans.add(new ChildBean("前/后排座椅加热", vehicleAttrOne.getSeat().getK_zuoyi6(), vehicleAttrTwo.getSeat().getK_zuoyi6()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi7()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi7())) {
                            childBeans.add(new ChildBean("前/后排座椅通风", vehicleAttrOne.getSeat().getK_zuoyi7(), vehicleAttrTwo.getSeat().getK_zuoyi7()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi8()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi8())) {
                            childBeans.add(new ChildBean("前/后排座椅按摩", vehicleAttrOne.getSeat().getK_zuoyi8(), vehicleAttrTwo.getSeat().getK_zuoyi8()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi9()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi9())) {
                            childBeans.add(new ChildBean("后排座椅放倒方式", vehicleAttrOne.getSeat().getK_zuoyi9(), vehicleAttrTwo.getSeat().getK_zuoyi9()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi10()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi10())) {
                            childBeans.add(new ChildBean("/前/后中央扶手", vehicleAttrOne.getSeat().getK_zuoyi10(), vehicleAttrTwo.getSeat().getK_zuoyi10()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getSeat().getK_zuoyi11()) || !TextUtils.isEmpty(vehicleAttrTwo.getSeat().getK_zuoyi11())) {
                            childBeans.add(new ChildBean("座椅后排杯架材质", vehicleAttrOne.getSeat().getK_zuoyi11(), vehicleAttrTwo.getSeat().getK_zuoyi11()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 11:
                    childBeans = new ArrayList<>();
                    // Group 11 reads getMultimedia() and can hold up to ten rows, numbered getters
                    // 1 to 10, in order.
                    if (vehicleAttrOne.getMultimedia() != null && vehicleAttrTwo.getMultimedia() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti1()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti1())) {
                            childBeans.add(new ChildBean("GPS导航系统", vehicleAttrOne.getMultimedia().getL_duomeiti1(), vehicleAttrTwo.getMultimedia().getL_duomeiti1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti2()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti2())) {
                            childBeans.add(new ChildBean("中控台彩色大屏", vehicleAttrOne.getMultimedia().getL_duomeiti2(), vehicleAttrTwo.getMultimedia().getL_duomeiti2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti3()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti3())) {
                            childBeans.add(new ChildBean("中控台彩色大屏尺寸", vehicleAttrOne.getMultimedia().getL_duomeiti3(), vehicleAttrTwo.getMultimedia().getL_duomeiti3()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti4()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti4())) {
                            childBeans.add(new ChildBean("中控液晶屏分屏显示", vehicleAttrOne.getMultimedia().getL_duomeiti4(), vehicleAttrTwo.getMultimedia().getL_duomeiti4()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti5()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti5())) {
                            childBeans.add(new ChildBean("蓝牙/车载电话", vehicleAttrOne.getMultimedia().getL_duomeiti5(), vehicleAttrTwo.getMultimedia().getL_duomeiti5()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti6()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti6())) {
                            childBeans.add(new ChildBean("后排液晶屏", vehicleAttrOne.getMultimedia().getL_duomeiti6(), vehicleAttrTwo.getMultimedia().getL_duomeiti6()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti7()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti7())) {
                            childBeans.add(new ChildBean("外接音源接口", vehicleAttrOne.getMultimedia().getL_duomeiti7(), vehicleAttrTwo.getMultimedia().getL_duomeiti7()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti8()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti8())) {
                            childBeans.add(new ChildBean("CD/DVD", vehicleAttrOne.getMultimedia().getL_duomeiti8(), vehicleAttrTwo.getMultimedia().getL_duomeiti8()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti9()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti9())) {
                            childBeans.add(new ChildBean("扬声器品牌", vehicleAttrOne.getMultimedia().getL_duomeiti9(), vehicleAttrTwo.getMultimedia().getL_duomeiti9()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getMultimedia().getL_duomeiti10()) || !TextUtils.isEmpty(vehicleAttrTwo.getMultimedia().getL_duomeiti10())) {
                            childBeans.add(new ChildBean("扬声器数量", vehicleAttrOne.getMultimedia().getL_duomeiti10(), vehicleAttrTwo.getMultimedia().getL_duomeiti10()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 12:
                    childBeans = new ArrayList<>();
                    // Group 12 reads getLamplight() and can hold up to nine rows.
                    if (vehicleAttrOne.getLamplight() != null && vehicleAttrTwo.getLamplight() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights1()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights1())) {
                            childBeans.add(new ChildBean("近光灯", vehicleAttrOne.getLamplight().getM_lights1(), vehicleAttrTwo.getLamplight().getM_lights1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights2()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights2())) {
                            childBeans.add(new ChildBean("远光灯", vehicleAttrOne.getLamplight().getM_lights2(), vehicleAttrTwo.getLamplight().getM_lights2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights3()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights3())) {
                            childBeans.add(new ChildBean("LED日间行车灯", vehicleAttrOne.getLamplight().getM_lights3(), vehicleAttrTwo.getLamplight().getM_lights3()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights4()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights4())) {
                            childBeans.add(new ChildBean("自动头灯", vehicleAttrOne.getLamplight().getM_lights4(), vehicleAttrTwo.getLamplight().getM_lights4()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights5()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights5())) {
                            childBeans.add(new ChildBean("转向辅助灯", vehicleAttrOne.getLamplight().getM_lights5(), vehicleAttrTwo.getLamplight().getM_lights5()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights6()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights6())) {
                            childBeans.add(new ChildBean("转向头灯", vehicleAttrOne.getLamplight().getM_lights6(), vehicleAttrTwo.getLamplight().getM_lights6()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights7()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights7())) {
                            childBeans.add(new ChildBean("前雾灯", vehicleAttrOne.getLamplight().getM_lights7(), vehicleAttrTwo.getLamplight().getM_lights7()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights8()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights8())) {
                            childBeans.add(new ChildBean("大灯高度可调", vehicleAttrOne.getLamplight().getM_lights8(), vehicleAttrTwo.getLamplight().getM_lights8()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getLamplight().getM_lights9()) || !TextUtils.isEmpty(vehicleAttrTwo.getLamplight().getM_lights9())) {
                            childBeans.add(new ChildBean("大灯清洗装置", vehicleAttrOne.getLamplight().getM_lights9(), vehicleAttrTwo.getLamplight().getM_lights9()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 13:
                    childBeans = new ArrayList<>();
                    // Group 13 reads getGlass() and can hold up to ten rows.
                    if (vehicleAttrOne.getGlass() != null && vehicleAttrTwo.getGlass() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs1()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs1())) {
                            childBeans.add(new ChildBean("前/后电动车窗", vehicleAttrOne.getGlass().getN_blhs1(), vehicleAttrTwo.getGlass().getN_blhs1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs2()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs2())) {
                            childBeans.add(new ChildBean("车窗一键升降", vehicleAttrOne.getGlass().getN_blhs2(), vehicleAttrTwo.getGlass().getN_blhs2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs3()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs3())) {
                            childBeans.add(new ChildBean("车窗防夹手功能", vehicleAttrOne.getGlass().getN_blhs3(), vehicleAttrTwo.getGlass().getN_blhs3()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs4()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs4())) {
                            childBeans.add(new ChildBean("后视镜电动调节", vehicleAttrOne.getGlass().getN_blhs4(), vehicleAttrTwo.getGlass().getN_blhs4()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs5()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs5())) {
                            childBeans.add(new ChildBean("后视镜加热", vehicleAttrOne.getGlass().getN_blhs5(), vehicleAttrTwo.getGlass().getN_blhs5()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs6()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs6())) {
                            childBeans.add(new ChildBean("内/外后视镜自动防眩目", vehicleAttrOne.getGlass().getN_blhs6(), vehicleAttrTwo.getGlass().getN_blhs6()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs7()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs7())) {
                            childBeans.add(new ChildBean("后视镜电动折叠", vehicleAttrOne.getGlass().getN_blhs7(), vehicleAttrTwo.getGlass().getN_blhs7()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs8()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs8())) {
                            childBeans.add(new ChildBean("遮阳板化妆镜", vehicleAttrOne.getGlass().getN_blhs8(), vehicleAttrTwo.getGlass().getN_blhs8()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs9()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs9())) {
                            childBeans.add(new ChildBean("后雨刷", vehicleAttrOne.getGlass().getN_blhs9(), vehicleAttrTwo.getGlass().getN_blhs9()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getGlass().getN_blhs10()) || !TextUtils.isEmpty(vehicleAttrTwo.getGlass().getN_blhs10())) {
                            childBeans.add(new ChildBean("感应雨刷", vehicleAttrOne.getGlass().getN_blhs10(), vehicleAttrTwo.getGlass().getN_blhs10()));
                        }
                    }
                    childListData.add(childBeans);
                    break;
                case 14:
                    childBeans = new ArrayList<>();
                    // Group 14 is the last index the loop reaches (15 labels minus 1). It reads
                    // getConditioner() and can hold up to three rows.
                    if (vehicleAttrOne.getConditioner() != null && vehicleAttrTwo.getConditioner() != null) {
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConditioner().getO_kongtiao1()) || !TextUtils.isEmpty(vehicleAttrTwo.getConditioner().getO_kongtiao1())) {
                            childBeans.add(new ChildBean("空调控制方式", vehicleAttrOne.getConditioner().getO_kongtiao1(), vehicleAttrTwo.getConditioner().getO_kongtiao1()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConditioner().getO_kongtiao2()) || !TextUtils.isEmpty(vehicleAttrTwo.getConditioner().getO_kongtiao2())) {
                            childBeans.add(new ChildBean("后座出风口", vehicleAttrOne.getConditioner().getO_kongtiao2(), vehicleAttrTwo.getConditioner().getO_kongtiao2()));
                        }
                        if (!TextUtils.isEmpty(vehicleAttrOne.getConditioner().getO_kongtiao3()) || !TextUtils.isEmpty(vehicleAttrTwo.getConditioner().getO_kongtiao3())) {
                            childBeans.add(new ChildBean("温度分区控制", vehicleAttrOne.getConditioner().getO_kongtiao3(), vehicleAttrTwo.getConditioner().getO_kongtiao3()));
                        }
                    }
                    // This closes the last group, so childListData now matches groupVehicleData
                    // entry for entry.
                    childListData.add(childBeans);
                    break;
            }
        }
        // A new adapter is built on every call, so a toggle replaces the whole table rather than
        // patching rows. The field is updated at the same moment, so updatePinnedHeader reads
        // titles from the table now shown.
        myExtendableListViewAdapter = new CompareExtendableAdapter(groupVehicleData, childListData);
        // Setting an adapter on the same list view swaps its contents. The group click listener
        // and header listener set below are replaced each time in the same way.
        viewBinding.expandableCanshu.setAdapter(myExtendableListViewAdapter);
        //去掉分组指示器
        viewBinding.expandableCanshu.setGroupIndicator(null);
        //展开所有分组
        for (int i = 0; i < groupVehicleData.size(); i++) {
            // Groups of a newly set adapter start collapsed, so every group is expanded again
            // after each rebuild, empty ones included.
            viewBinding.expandableCanshu.expandGroup(i);
        }
        //消费父分组点击，分组不会被收起
        viewBinding.expandableCanshu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The returned true does the work here: it marks the click as handled, so the list
                // view skips its default collapse or expand. Together with expanding every group,
                // this keeps all groups open.
                v.setClickable(true);
                return true;
            }
        });
        // Registered only after the adapter is in place, because updatePinnedHeader reads group
        // titles from myExtendableListViewAdapter.
        viewBinding.expandableCanshu.setOnHeaderUpdateListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View getPinnedHeader() {
        // Inflated with a null parent, so the layout root's own layout parameters are not applied.
        // The explicit parameters set next give the header its size instead.
        View viewHeader = getLayoutInflater().inflate(R.layout.expend_item_compare_parent, null);
        // Full width and 50dp tall, converted to pixels by Utils.dp2px for the current screen.
        // AbsListView.LayoutParams is the parameter type used by list rows.
        viewHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dp2px(getActivity(), 50)));
        return viewHeader;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        // The cast assumes the adapter returns the label strings it was built with. The position
        // must fall within the 15 groups of the adapter currently set, since the field is replaced
        // on every rebuild.
        String headerData = (String) myExtendableListViewAdapter.getGroup(firstVisibleGroupPos);
        // The header passed in must contain a tv_title TextView, as the layout inflated in
        // getPinnedHeader is expected to.
        TextView textView = (TextView) headerView.findViewById(R.id.tv_title);
        // The header text is set on each call, so it follows whichever group is reported as first
        // visible.
        textView.setText(headerData);
    }

}

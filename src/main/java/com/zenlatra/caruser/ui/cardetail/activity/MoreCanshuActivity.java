/*
 * Shows every configuration parameter of one car model as a list of groups whose current group
 * title stays pinned at the top while scrolling. onCreate sets the layout, bindView reads the
 * "title" and "cx_id" intent extras and finds the views, and postPeizhi then posts the
 * "vehicleAttention" request. When onNetJSONObject gets a JSON response, it parses it into
 * NewCarDetail and fills the parallel lists parents and childs. It then builds the adapter,
 * expands all groups and blocks collapsing. The list calls getPinnedHeader for a header view and
 * updatePinnedHeader to show a group title; updatePinnedHeader reads the adapter, so it works only
 * after onNetJSONObject has created it.
 */
package com.zenlatra.caruser.ui.cardetail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.adapter.MyExtendableListViewAdapter;
import com.zenlatra.caruser.bean.ChildBean;
import com.zenlatra.caruser.bean.NewCarDetail;
import com.zenlatra.caruser.ui.BaseActivity;
import com.zenlatra.caruser.util.GsonUtil;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.util.Utils;
import com.zenlatra.caruser.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the header listener of PinnedHeaderExpandableListView, so the list can ask this
 * activity for the floating header view and for its text.
 */
public class MoreCanshuActivity extends BaseActivity implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {


    /**
     * Assigned in bindView; it gets an adapter only in onNetJSONObject, after the network
     * response, so it is empty until then.
     */
    PinnedHeaderExpandableListView expandable_canshu;
    /**
     * Group titles in display order; index i here must match index i in childs, because the
     * adapter pairs them by position. Each onNetJSONObject call appends titles and never clears
     * the list.
     */
    private List<String> parents = new ArrayList<>();
    /**
     * One list of label/value rows per group, in the same order as parents; childs.get(i) holds
     * the rows shown under parents.get(i).
     */
    private List<List<ChildBean>> childs = new ArrayList<>();
    /**
     * Stays null until onNetJSONObject creates it, and updatePinnedHeader dereferences it.
     */
    private MyExtendableListViewAdapter myExtendableListViewAdapter;
    private AppCompatTextView tv_name;
    /**
     * Car name from the "title" extra; null if the extra is absent.
     */
    private String title;
    /**
     * Car model id from the "cx_id" extra; when null, postPeizhi sends the request without it.
     */
    private String cx_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindView, because bindView looks up views inside it with
        // findViewById.
        setLayout(R.layout.activity_more_canshu);
        // bindView must run before postPeizhi, since it is bindView that reads cx_id from the
        // intent, and postPeizhi needs it.
        bindView();
        postPeizhi();

    }

    /**
     * Left empty; this screen sends its request from postPeizhi, called in onCreate.
     */
    @Override
    public void postData() {

    }

    @Override
    public void bindView() {
        // The screen title is a fixed label, while the model name from the intent goes into
        // tv_name below.
        setTitle("全部参数");
        // getStringExtra returns null when the intent lacks the key, so title and cx_id may be
        // null from here on.
        title = getIntent().getStringExtra("title");
        cx_id = getIntent().getStringExtra("cx_id");
        expandable_canshu = (PinnedHeaderExpandableListView) findViewById(R.id.expandable_canshu);
        tv_name = (AppCompatTextView) findViewById(R.id.tv_name);
        tv_name.setText(title);
    }


    /**
     * 请求车型配置参数，cx_id 为可选的查询条件
     */
    private void postPeizhi() {

        // Each key is put only when its value is non-null, so the map never holds null values;
        // with neither value present the request goes out with an empty map.
        String token = SPUtils.getString("token");
        Map<String, String> pram = new HashMap<>();
        if (token != null) {
            pram.put("token", token);
        }
        if (cx_id != null) {
            pram.put("cx_id", cx_id);
        }
        // The endpoint name is passed as it stands to the base class's post helper, which takes
        // the parameter map built above.
        doWdUserPost("vehicleAttention", pram);
    }

    @Override
    public View getPinnedHeader() {
        // Inflating with a null parent does not apply the root layout params from the XML, which
        // is why the next line sets explicit AbsListView params.
        View headerView = (View) getLayoutInflater().inflate(R.layout.expend_item_canshu_parent, null);
        // Full width and a fixed height of 30 dp, converted to pixels for this context by
        // Utils.dp2px, so the header keeps that height on any screen density.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Utils.dp2px(MoreCanshuActivity.this, 30.0F)));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {

        // The adapter returns the title string from parents at the given group position, hence the
        // cast to String. Example: position 2 gives "发送机".
        String firstVisibleGroup = (String) myExtendableListViewAdapter.getGroup(firstVisibleGroupPos);
        // The view passed in is expected to be the one built by getPinnedHeader, whose layout
        // expend_item_canshu_parent provides tv_title.
        TextView tipTextView = (TextView) headerView.findViewById(R.id.tv_title);
        tipTextView.setText(firstVisibleGroup);
    }

    @Override
    public void onNetJSONObject(JSONObject response, String url) {
        // The superclass handles the response first, and only then is it parsed here.
        super.onNetJSONObject(response, url);
        // Gson maps the whole response into NewCarDetail, and each group below reads one of its
        // sections, for example getParameter or getCar_body.
        NewCarDetail carDetail = GsonUtil.parseJsonWithGson(response.toString(), NewCarDetail.class);

        //基本配置
        parents.add("基本配置");
        // The order of these adds sets each group's index, and that index must match the case
        // numbers in the switch below; inserting a title means renumbering the cases.
        parents.add("车身");
        parents.add("发送机");
        parents.add("变速箱");
        parents.add("底盘转向");
        parents.add("车轮制动");
        parents.add("安全装备");
        parents.add("操控配置");
        parents.add("防盗配置");
        parents.add("内部配置");
        parents.add("座椅配置");
        parents.add("多媒体配置");
        parents.add("灯光配置");
        parents.add("玻璃、后视镜配置");
        parents.add("空调配置");

        // Each index from 0 to 14 hits exactly one case, and each case adds exactly one list, so
        // childs ends with the same size as parents, 15. For example, i = 3 adds the "变速箱" rows 简称
        // and 变速箱类型 as childs.get(3).
        for (int i = 0; i < parents.size(); i++) {

            // The case numbers are tied to the positions in parents, not to the titles; an index
            // with no case would add no list and shift every later group's rows.
            switch (i) {
                case 0://基本配置
                    List<ChildBean> list1 = new ArrayList<>();
                    // Each ChildBean pairs a display label with the value string from the parsed
                    // section, and the order of the adds is the order of the rows on screen.
                    list1.add(new ChildBean("车型名称", carDetail.getParameter().getA_cx_title()));
                    list1.add(new ChildBean("厂商指导价（元）", carDetail.getParameter().getA_guide_price_number()));
                    list1.add(new ChildBean("指导价单位", carDetail.getParameter().getA_guide_price_unit()));
                    list1.add(new ChildBean("级别", carDetail.getParameter().getA_rank()));
                    list1.add(new ChildBean("上市时间", carDetail.getParameter().getA_market_time()));
                    list1.add(new ChildBean("厂商", carDetail.getParameter().getA_manufacturer()));
                    list1.add(new ChildBean("发动机", carDetail.getParameter().getA_engine()));
                    list1.add(new ChildBean("变速箱", carDetail.getParameter().getA_gearbox()));
                    list1.add(new ChildBean("工信部综合油耗(L/100km)", carDetail.getParameter().getA_youhao()));
                    list1.add(new ChildBean("车身结构", carDetail.getParameter().getA_csjiegou()));
                    list1.add(new ChildBean("最高车速(km/h)", carDetail.getParameter().getA_max_speed()));
                    list1.add(new ChildBean("整车质保", carDetail.getParameter().getA_zhibao()));
                    list1.add(new ChildBean("外观颜色", carDetail.getParameter().getA_wg_color()));
                    list1.add(new ChildBean("内饰颜色", carDetail.getParameter().getA_ns_color()));
                    // Adding the list at the end of each case keeps childs aligned with parents by
                    // index.
                    childs.add(list1);
                    break;

                case 1://车身
                    List<ChildBean> list2 = new ArrayList<>();
                    // Rows of the car body group all come from the getCar_body section of the
                    // parsed response.
                    list2.add(new ChildBean("车身结构", carDetail.getCar_body().getB_jiegou()));
                    list2.add(new ChildBean("车门数(个)", carDetail.getCar_body().getB_door()));
                    list2.add(new ChildBean("座位数(个)", carDetail.getCar_body().getB_seat()));
                    list2.add(new ChildBean("/油箱容积(L)", carDetail.getCar_body().getB_yxrongliang()));
                    list2.add(new ChildBean("行李厢容积(L)", carDetail.getCar_body().getB_xlxrongliang()));
                    list2.add(new ChildBean("长度(mm)", carDetail.getCar_body().getB_lenght()));
                    list2.add(new ChildBean("轴距(mm)", carDetail.getCar_body().getB_zhouju()));
                    list2.add(new ChildBean("宽度(mm)", carDetail.getCar_body().getB_width()));
                    list2.add(new ChildBean("整备质量(kg)", carDetail.getCar_body().getB_weight()));
                    list2.add(new ChildBean("高度(mm)", carDetail.getCar_body().getB_height()));
                    childs.add(list2);
                    break;

                case 2://发送机
                    List<ChildBean> list3 = new ArrayList<>();
                    // Rows of the engine group are read from the getCar_engine section, 14 rows in
                    // all.
                    list3.add(new ChildBean("发动机型号", carDetail.getCar_engine().getC_engine_type()));
                    list3.add(new ChildBean("排量", carDetail.getCar_engine().getC_output_volume()));
                    list3.add(new ChildBean("进气形式", carDetail.getCar_engine().getC_jqmoshi()));
                    list3.add(new ChildBean("气缸数(个)", carDetail.getCar_engine().getC_qigang()));
                    list3.add(new ChildBean("最大马力(Ps)", carDetail.getCar_engine().getC_max_horsepower()));
                    list3.add(new ChildBean("最大功率(kW)", carDetail.getCar_engine().getC_gonglv()));
                    list3.add(new ChildBean("最大扭矩(N·m)", carDetail.getCar_engine().getC_niuju()));
                    list3.add(new ChildBean("发动机特有技术", carDetail.getCar_engine().getC_teyoujishu()));
                    list3.add(new ChildBean("燃料形式", carDetail.getCar_engine().getC_fuel()));
                    list3.add(new ChildBean("燃油标号", carDetail.getCar_engine().getC_rybh()));
                    list3.add(new ChildBean("供油方式", carDetail.getCar_engine().getC_gyfs()));
                    list3.add(new ChildBean("缸盖材料", carDetail.getCar_engine().getC_ganggaicailiao()));
                    list3.add(new ChildBean("缸体材料", carDetail.getCar_engine().getC_gangticailiao()));
                    list3.add(new ChildBean("环保标准", carDetail.getCar_engine().getC_hbbiaozhun()));
                    childs.add(list3);
                    break;

                case 3://变速箱
                    List<ChildBean> list4 = new ArrayList<>();
                    // The gearbox group has only two rows, from the getCar_box section.
                    list4.add(new ChildBean("简称", carDetail.getCar_box().getD_for_short()));
                    list4.add(new ChildBean("变速箱类型", carDetail.getCar_box().getD_bsx_type()));
                    childs.add(list4);
                    break;

                case 4://底盘转向
                    List<ChildBean> list5 = new ArrayList<>();
                    // The chassis group reads from getCar_classis.
                    list5.add(new ChildBean("驱动方式", carDetail.getCar_classis().getE_drive()));
                    list5.add(new ChildBean("前悬架类型", carDetail.getCar_classis().getE_q_xuanjia()));
                    list5.add(new ChildBean("后悬架类型", carDetail.getCar_classis().getE_h_xuanjia()));
                    list5.add(new ChildBean("助力类型", carDetail.getCar_classis().getE_zhuli()));
                    childs.add(list5);
                    break;

                case 5://车轮制动
                    List<ChildBean> list6 = new ArrayList<>();
                    // The wheel and brake group reads from the getCarriage section, 6 rows.
                    list6.add(new ChildBean("前制动器类型", carDetail.getCarriage().getF_q_zhidong()));
                    list6.add(new ChildBean("后制动器类型", carDetail.getCarriage().getF_h_zhidong()));
                    list6.add(new ChildBean("驻车制动类型", carDetail.getCarriage().getF_z_zhidong()));
                    list6.add(new ChildBean("前轮胎规格", carDetail.getCarriage().getF_q_luntai()));
                    list6.add(new ChildBean("后轮胎规格", carDetail.getCarriage().getF_h_luntai()));
                    list6.add(new ChildBean("备胎规格", carDetail.getCarriage().getF_beitai()));
                    childs.add(list6);
                    break;

                case 6://安全装备
                    List<ChildBean> list7 = new ArrayList<>();
                    // The safety group reads from the getSafety section, 9 rows.
                    list7.add(new ChildBean("主/副驾驶座安全气囊", carDetail.getSafety().getG_qilan1()));
                    list7.add(new ChildBean("前/后排侧气囊", carDetail.getSafety().getG_qilan2()));
                    list7.add(new ChildBean("前/后排头部气囊(气帘)", carDetail.getSafety().getG_qilan3()));
                    list7.add(new ChildBean("胎压监测装置", carDetail.getSafety().getG_taiya()));
                    list7.add(new ChildBean("ABS防抱死", carDetail.getSafety().getG_abs()));
                    list7.add(new ChildBean("制动力分配(EBD/CBC等)", carDetail.getSafety().getG_zhidongli()));
                    list7.add(new ChildBean("刹车辅助(EBA/BAS/BA等)", carDetail.getSafety().getG_shache()));
                    list7.add(new ChildBean("牵引力控制(ASR/TCS/TRC等)", carDetail.getSafety().getG_qianyinli()));
                    list7.add(new ChildBean("车身稳定控制(ESC/ESP/DSC等)", carDetail.getSafety().getG_cs_wending()));
                    childs.add(list7);
                    break;

                case 7://操控配置
                    List<ChildBean> list8 = new ArrayList<>();
                    // The group titled "操控配置" reads from the getConfig section.
                    list8.add(new ChildBean("前/后驻车雷达", carDetail.getConfig().getH_zc_leida()));
                    list8.add(new ChildBean("倒车视频影像", carDetail.getConfig().getH_dcyx()));
                    list8.add(new ChildBean("全景摄像头", carDetail.getConfig().getH_qj_sxt()));
                    list8.add(new ChildBean("自动泊车入位", carDetail.getConfig().getH_zdpc()));
                    list8.add(new ChildBean("发动机启停技术", carDetail.getConfig().getH_qiting()));
                    list8.add(new ChildBean("上坡辅助", carDetail.getConfig().getH_shangpofz()));
                    list8.add(new ChildBean("自动驻车", carDetail.getConfig().getH_zd_zhuche()));
                    list8.add(new ChildBean("陡坡缓降", carDetail.getConfig().getH_dphj()));
                    childs.add(list8);
                    break;

                case 8://防盗配置
                    List<ChildBean> list9 = new ArrayList<>();
                    // The group titled "防盗配置" reads from the getPrevention section, 9 rows.
                    list9.add(new ChildBean("电动天窗", carDetail.getPrevention().getI_tianchuang1()));
                    list9.add(new ChildBean("全景天窗", carDetail.getPrevention().getI_tianchuang2()));
                    list9.add(new ChildBean("运动外观套件", carDetail.getPrevention().getI_lunquan()));
                    list9.add(new ChildBean("电动后备厢", carDetail.getPrevention().getI_hbx()));
                    list9.add(new ChildBean("发动机电子防盗", carDetail.getPrevention().getI_fdjfd()));
                    list9.add(new ChildBean("车内中控锁", carDetail.getPrevention().getI_zksuo()));
                    list9.add(new ChildBean("遥控钥匙", carDetail.getPrevention().getI_qidong()));
                    list9.add(new ChildBean("无钥匙启动系统", carDetail.getPrevention().getI_ykys()));
                    list9.add(new ChildBean("无钥匙进入系统", carDetail.getPrevention().getI_xitong()));
                    childs.add(list9);
                    break;

                case 9://内部配置
                    List<ChildBean> list10 = new ArrayList<>();
                    // The interior group reads from the getInterior section, 5 rows.
                    list10.add(new ChildBean("真皮方向盘", carDetail.getInterior().getJ_fxp1()));
                    list10.add(new ChildBean("多功能方向盘", carDetail.getInterior().getJ_fxp2()));
                    list10.add(new ChildBean("行车电脑显示屏", carDetail.getInterior().getJ_interior1()));
                    list10.add(new ChildBean("全液晶仪表盘", carDetail.getInterior().getJ_interior2()));
                    list10.add(new ChildBean("内置行车记录仪", carDetail.getInterior().getJ_interior3()));
                    childs.add(list10);
                    break;


                case 10://座椅配置
                    List<ChildBean> list11 = new ArrayList<>();
                    // The seat group reads from the getSeat section, 11 rows.
                    list11.add(new ChildBean("座椅材质", carDetail.getSeat().getK_zuoyi1()));
                    list11.add(new ChildBean("座椅高低调节", carDetail.getSeat().getK_zuoyi2()));
                    list11.add(new ChildBean("副驾驶座电动调节", carDetail.getSeat().getK_zuoyi3()));
                    list11.add(new ChildBean("后排座椅电动调节", carDetail.getSeat().getK_zuoyi4()));
                    list11.add(new ChildBean("电动座椅记忆", carDetail.getSeat().getK_zuoyi5()));
                    list11.add(new ChildBean("前/后排座椅加热", carDetail.getSeat().getK_zuoyi6()));
                    list11.add(new ChildBean("前/后排座椅通风", carDetail.getSeat().getK_zuoyi7()));
                    list11.add(new ChildBean("前/后排座椅按摩", carDetail.getSeat().getK_zuoyi8()));
                    list11.add(new ChildBean("后排座椅放倒方式", carDetail.getSeat().getK_zuoyi9()));
                    list11.add(new ChildBean("/前/后中央扶手", carDetail.getSeat().getK_zuoyi10()));
                    list11.add(new ChildBean("座椅后排杯架材质", carDetail.getSeat().getK_zuoyi11()));
                    childs.add(list11);
                    break;

                case 11://多媒体配置
                    List<ChildBean> list12 = new ArrayList<>();
                    // The multimedia group reads from the getMultimedia section, 10 rows.
                    list12.add(new ChildBean("GPS导航系统", carDetail.getMultimedia().getL_duomeiti1()));
                    list12.add(new ChildBean("中控台彩色大屏", carDetail.getMultimedia().getL_duomeiti2()));
                    list12.add(new ChildBean("中控台彩色大屏尺寸", carDetail.getMultimedia().getL_duomeiti3()));
                    list12.add(new ChildBean("中控液晶屏分屏显示", carDetail.getMultimedia().getL_duomeiti4()));
                    list12.add(new ChildBean("蓝牙/车载电话", carDetail.getMultimedia().getL_duomeiti5()));
                    list12.add(new ChildBean("后排液晶屏", carDetail.getMultimedia().getL_duomeiti6()));
                    list12.add(new ChildBean("外接音源接口", carDetail.getMultimedia().getL_duomeiti7()));
                    list12.add(new ChildBean("CD/DVD", carDetail.getMultimedia().getL_duomeiti8()));
                    list12.add(new ChildBean("扬声器品牌", carDetail.getMultimedia().getL_duomeiti9()));
                    list12.add(new ChildBean("扬声器数量", carDetail.getMultimedia().getL_duomeiti10()));
                    childs.add(list12);
                    break;

                case 12 ://灯光配置
                    List<ChildBean> list13 = new ArrayList<>();
                    // The lighting group reads from the getLamplight section, 9 rows.
                    list13.add(new ChildBean("近光灯", carDetail.getLamplight().getM_lights1()));
                    list13.add(new ChildBean("远光灯", carDetail.getLamplight().getM_lights2()));
                    list13.add(new ChildBean("LED日间行车灯", carDetail.getLamplight().getM_lights3()));
                    list13.add(new ChildBean("自动头灯", carDetail.getLamplight().getM_lights4()));
                    list13.add(new ChildBean("转向辅助灯", carDetail.getLamplight().getM_lights5()));
                    list13.add(new ChildBean("转向头灯", carDetail.getLamplight().getM_lights6()));
                    list13.add(new ChildBean("前雾灯", carDetail.getLamplight().getM_lights7()));
                    list13.add(new ChildBean("大灯高度可调", carDetail.getLamplight().getM_lights8()));
                    list13.add(new ChildBean("大灯清洗装置", carDetail.getLamplight().getM_lights9()));
                    childs.add(list13);
                    break;

                case 13://玻璃、后视镜配置
                    List<ChildBean> list14 = new ArrayList<>();
                    // The glass and mirror group reads from the getGlass section, 10 rows.
                    list14.add(new ChildBean("前/后电动车窗", carDetail.getGlass().getN_blhs1()));
                    list14.add(new ChildBean("车窗一键升降", carDetail.getGlass().getN_blhs2()));
                    list14.add(new ChildBean("车窗防夹手功能", carDetail.getGlass().getN_blhs3()));
                    list14.add(new ChildBean("后视镜电动调节", carDetail.getGlass().getN_blhs4()));
                    list14.add(new ChildBean("后视镜加热", carDetail.getGlass().getN_blhs5()));
                    list14.add(new ChildBean("内/外后视镜自动防眩目", carDetail.getGlass().getN_blhs6()));
                    list14.add(new ChildBean("后视镜电动折叠", carDetail.getGlass().getN_blhs7()));
                    list14.add(new ChildBean("遮阳板化妆镜", carDetail.getGlass().getN_blhs8()));
                    list14.add(new ChildBean("后雨刷", carDetail.getGlass().getN_blhs9()));
                    list14.add(new ChildBean("感应雨刷", carDetail.getGlass().getN_blhs10()));
                    childs.add(list14);
                    break;


                case 14://空调配置
                    List<ChildBean> list15 = new ArrayList<>();
                    // The last group, index 14, reads from the getConditioner section; it is the
                    // final case, matching the 15th title in parents.
                    list15.add(new ChildBean("空调控制方式", carDetail.getConditioner().getO_kongtiao1()));
                    list15.add(new ChildBean("后座出风口", carDetail.getConditioner().getO_kongtiao2()));
                    list15.add(new ChildBean("温度分区控制", carDetail.getConditioner().getO_kongtiao3()));
                    childs.add(list15);
                    break;
            }
        }

        // 初始化组数据
        myExtendableListViewAdapter = new MyExtendableListViewAdapter(parents, childs);
        // The adapter is set only now, after parents and childs are complete, because it takes
        // both lists whole.
        expandable_canshu.setAdapter(myExtendableListViewAdapter);
        // Passing null removes the default expand/collapse arrow, since the groups stay open
        // anyway.
        expandable_canshu.setGroupIndicator(null);

        //展开所的有group
        for (int i = 0; i < parents.size(); i++) {
            // expandGroup needs the adapter to be set first, so the groups exist; every index from
            // 0 to parents.size() - 1 is opened, so every row shows at once.
            expandable_canshu.expandGroup(i);
        }

        //groupview 的点击事件，消费点击使分组无法收起
        expandable_canshu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Returning true marks the click as consumed, so the list does not run its default
            // toggle and no group can be collapsed.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                v.setClickable(true);
                // If this returned false, a tap on a group title would collapse that group, which
                // this screen does not allow.
                return true;
            }
        });

        //设置headerView
        expandable_canshu.setOnHeaderUpdateListener(this);
    }
}

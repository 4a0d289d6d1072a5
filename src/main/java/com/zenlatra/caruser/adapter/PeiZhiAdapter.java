/*
 * Shows a collapsible list of car configuration sections, where each row is a section title from
 * the given list and tapping a title opens a nested list of label and value pairs for that
 * section. The values come from the NewCarDetail passed in, and the row position picks which part
 * of it is read: 0 uses getParameter, 1 getCar_body, and so on up to 14 with getConditioner. The
 * field currentItem is the one piece of state shared between getView and the click listener. A
 * click changes it and calls notifyDataSetChanged, which rebinds the rows so that at most one of
 * them is open. The title list must follow the same order as the position branches in getView, or
 * titles will open the wrong values.
 */
package com.zenlatra.caruser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.bean.ConfigBean;
import com.zenlatra.caruser.bean.NewCarDetail;
import com.zenlatra.caruser.util.ListViewForScrollView;
import com.zenlatra.caruser.util.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the outer list; each row holds a title TextView and a nested ListViewForScrollView
 * that is filled only while that row is the open one.
 */
public class PeiZhiAdapter extends BaseAdapter {
    /**
     * Used both to inflate the row layout and to build each nested MyAdapter.
     */
    private Context context;
    /**
     * Section titles; their count is the row count, and index i is shown above the values that
     * getView builds for position i.
     */
    private List<String> string;
    /**
     * Position of the open row, or -1 when every row is closed; it starts at -1, so nothing is
     * open on first display.
     */
    private int currentItem = -1;
    /**
     * Replaced on each bind of the open row, so it only ever refers to the most recently built
     * nested adapter.
     */
    private MyAdapter myAdapter;
    /**
     * Rebuilt as a new list on each bind of the open row; earlier lists stay owned by the adapters
     * built from them.
     */
    private List<ConfigBean> configBeans;
    /**
     * Only read when a row is open, and only the part that matches that row's position, so a null
     * part fails only when its row is opened.
     */
    private NewCarDetail newCarDetail;

    /**
     * Stores the three references as given; the titles list must not be null, because getCount
     * calls size on it.
     */
    public PeiZhiAdapter(Context context, List<String> string, NewCarDetail newCarDetail) {
        this.context = context;
        this.string = string;
        this.newCarDetail = newCarDetail;
    }

    @Override
    public int getCount() {
        // One outer row per title, whatever the number of value sections getView can build.
        return string.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the title text, not the nested values.
        return string.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since rows have no other stable key.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates and looks up child views only when the list gives no recycled row; a recycled
        // row brings its holder back through its tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the list supplies the layout params when it adds the
            // row.
            view = View.inflate(context, R.layout.listview_config_item, null);
            viewHolder.ll_name = view.findViewById(R.id.ll_name);
            viewHolder.tv_name = view.findViewById(R.id.tv_name);
            viewHolder.listView = view.findViewById(R.id.listview);
            // Keeps the holder on the row so later binds of this recycled view skip the
            // findViewById calls.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //Tag使用
        viewHolder.tv_name.setTag(position);
        // Only the open row shows values; for example, with currentItem at 3, row 3 shows the two
        // gearbox pairs and every other row is hidden.
        if (currentItem == position) {
            // Set visible before filling, because a recycled row may have been hidden last time it
            // was bound.
            viewHolder.listView.setVisibility(View.VISIBLE);
            // Parameter section: 14 pairs of label and value, each label matched by hand to one
            // getter of getParameter.
            if (position == 0) {
                // A new list each time, so scrolling the open row off screen and back rebuilds its
                // values rather than reusing old ones.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("车型名称", newCarDetail.getParameter().getA_cx_title()));
                configBeans.add(new ConfigBean("厂商指导价（元）", newCarDetail.getParameter().getA_guide_price_number()));
                configBeans.add(new ConfigBean("指导价单位", newCarDetail.getParameter().getA_guide_price_unit()));
                configBeans.add(new ConfigBean("级别", newCarDetail.getParameter().getA_rank()));
                configBeans.add(new ConfigBean("上市时间", newCarDetail.getParameter().getA_market_time()));
                configBeans.add(new ConfigBean("厂商", newCarDetail.getParameter().getA_manufacturer()));
                configBeans.add(new ConfigBean("发动机", newCarDetail.getParameter().getA_engine()));
                configBeans.add(new ConfigBean("变速箱", newCarDetail.getParameter().getA_gearbox()));
                configBeans.add(new ConfigBean("工信部综合油耗(L/100km)", newCarDetail.getParameter().getA_youhao()));
                configBeans.add(new ConfigBean("车身结构", newCarDetail.getParameter().getA_csjiegou()));
                configBeans.add(new ConfigBean("最高车速(km/h)", newCarDetail.getParameter().getA_max_speed()));
                configBeans.add(new ConfigBean("整车质保", newCarDetail.getParameter().getA_zhibao()));
                configBeans.add(new ConfigBean("外观颜色", newCarDetail.getParameter().getA_wg_color()));
                configBeans.add(new ConfigBean("内饰颜色", newCarDetail.getParameter().getA_ns_color()));
                // Each branch makes a new MyAdapter over its own list instead of changing the data
                // in the last one.
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                // Must follow setAdapter, so the height is worked out from the rows of the new
                // adapter and not the old one.
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);
            } else if (position == 1) {
                // Body section: 10 pairs read from getCar_body.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("车身结构", newCarDetail.getCar_body().getB_jiegou()));
                configBeans.add(new ConfigBean("车门数(个)", newCarDetail.getCar_body().getB_door()));
                configBeans.add(new ConfigBean("座位数(个)", newCarDetail.getCar_body().getB_seat()));
                configBeans.add(new ConfigBean("/油箱容积(L)", newCarDetail.getCar_body().getB_yxrongliang()));
                configBeans.add(new ConfigBean("行李厢容积(L)", newCarDetail.getCar_body().getB_xlxrongliang()));
                configBeans.add(new ConfigBean("长度(mm)", newCarDetail.getCar_body().getB_lenght()));
                configBeans.add(new ConfigBean("轴距(mm)", newCarDetail.getCar_body().getB_zhouju()));
                configBeans.add(new ConfigBean("宽度(mm)", newCarDetail.getCar_body().getB_width()));
                configBeans.add(new ConfigBean("整备质量(kg)", newCarDetail.getCar_body().getB_weight()));
                configBeans.add(new ConfigBean("高度(mm)", newCarDetail.getCar_body().getB_height()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                // Same order as every branch: attach the adapter first, then set the nested list
                // height.
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);
            } else if (position == 2) {
                // Engine section: 14 pairs read from getCar_engine.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("发动机型号", newCarDetail.getCar_engine().getC_engine_type()));
                configBeans.add(new ConfigBean("排量", newCarDetail.getCar_engine().getC_output_volume()));
                configBeans.add(new ConfigBean("进气形式", newCarDetail.getCar_engine().getC_jqmoshi()));
                configBeans.add(new ConfigBean("气缸数(个)", newCarDetail.getCar_engine().getC_qigang()));
                configBeans.add(new ConfigBean("最大马力(Ps)", newCarDetail.getCar_engine().getC_max_horsepower()));
                configBeans.add(new ConfigBean("最大功率(kW)", newCarDetail.getCar_engine().getC_gonglv()));
                configBeans.add(new ConfigBean("最大扭矩(N·m)", newCarDetail.getCar_engine().getC_niuju()));
                configBeans.add(new ConfigBean("发动机特有技术", newCarDetail.getCar_engine().getC_teyoujishu()));
                configBeans.add(new ConfigBean("燃料形式", newCarDetail.getCar_engine().getC_fuel()));
                configBeans.add(new ConfigBean("燃油标号", newCarDetail.getCar_engine().getC_rybh()));
                configBeans.add(new ConfigBean("供油方式", newCarDetail.getCar_engine().getC_gyfs()));
                configBeans.add(new ConfigBean("缸盖材料", newCarDetail.getCar_engine().getC_ganggaicailiao()));
                configBeans.add(new ConfigBean("缸体材料", newCarDetail.getCar_engine().getC_gangticailiao()));
                configBeans.add(new ConfigBean("环保标准", newCarDetail.getCar_engine().getC_hbbiaozhun()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 3) {
                // Gearbox section: just 2 pairs from getCar_box, so the nested list is short.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("简称", newCarDetail.getCar_box().getD_for_short()));
                configBeans.add(new ConfigBean("变速箱类型", newCarDetail.getCar_box().getD_bsx_type()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);
            } else if (position == 4) {
                // Chassis section: 4 pairs read from getCar_classis.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("驱动方式", newCarDetail.getCar_classis().getE_drive()));
                configBeans.add(new ConfigBean("前悬架类型", newCarDetail.getCar_classis().getE_q_xuanjia()));
                configBeans.add(new ConfigBean("后悬架类型", newCarDetail.getCar_classis().getE_h_xuanjia()));
                configBeans.add(new ConfigBean("助力类型", newCarDetail.getCar_classis().getE_zhuli()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);
            } else if (position == 5) {
                // Brake and tyre section: 6 pairs read from getCarriage.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("前制动器类型", newCarDetail.getCarriage().getF_q_zhidong()));
                configBeans.add(new ConfigBean("后制动器类型", newCarDetail.getCarriage().getF_h_zhidong()));
                configBeans.add(new ConfigBean("驻车制动类型", newCarDetail.getCarriage().getF_z_zhidong()));
                configBeans.add(new ConfigBean( "前轮胎规格", newCarDetail.getCarriage().getF_q_luntai()));
                configBeans.add(new ConfigBean( "后轮胎规格", newCarDetail.getCarriage().getF_h_luntai()));
                configBeans.add(new ConfigBean( "备胎规格", newCarDetail.getCarriage().getF_beitai()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 6) {
                // Safety section: 9 pairs read from getSafety.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("主/副驾驶座安全气囊", newCarDetail.getSafety().getG_qilan1()));
                configBeans.add(new ConfigBean("前/后排侧气囊", newCarDetail.getSafety().getG_qilan2()));
                configBeans.add(new ConfigBean("前/后排头部气囊(气帘)", newCarDetail.getSafety().getG_qilan3()));
                configBeans.add(new ConfigBean("胎压监测装置", newCarDetail.getSafety().getG_taiya()));
                configBeans.add(new ConfigBean("ABS防抱死", newCarDetail.getSafety().getG_abs()));
                configBeans.add(new ConfigBean("制动力分配(EBD/CBC等)", newCarDetail.getSafety().getG_zhidongli()));
                configBeans.add(new ConfigBean("刹车辅助(EBA/BAS/BA等)", newCarDetail.getSafety().getG_shache()));
                configBeans.add(new ConfigBean("牵引力控制(ASR/TCS/TRC等)", newCarDetail.getSafety().getG_qianyinli()));
                configBeans.add(new ConfigBean("车身稳定控制(ESC/ESP/DSC等)", newCarDetail.getSafety().getG_cs_wending()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 7) {
                // Driving aid section: 8 pairs read from getConfig.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("前/后驻车雷达", newCarDetail.getConfig().getH_zc_leida()));
                configBeans.add(new ConfigBean("倒车视频影像", newCarDetail.getConfig().getH_dcyx()));
                configBeans.add(new ConfigBean("全景摄像头", newCarDetail.getConfig().getH_qj_sxt()));
                configBeans.add(new ConfigBean("自动泊车入位", newCarDetail.getConfig().getH_zdpc()));
                configBeans.add(new ConfigBean("发动机启停技术", newCarDetail.getConfig().getH_qiting()));
                configBeans.add(new ConfigBean("上坡辅助", newCarDetail.getConfig().getH_shangpofz()));
                configBeans.add(new ConfigBean("自动驻车", newCarDetail.getConfig().getH_zd_zhuche()));
                configBeans.add(new ConfigBean("陡坡缓降", newCarDetail.getConfig().getH_dphj()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 8) {
                // Anti-theft and exterior section: 9 pairs read from getPrevention.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("电动天窗", newCarDetail.getPrevention().getI_tianchuang1()));
                configBeans.add(new ConfigBean("全景天窗", newCarDetail.getPrevention().getI_tianchuang2()));
                configBeans.add(new ConfigBean("运动外观套件", newCarDetail.getPrevention().getI_lunquan()));
                configBeans.add(new ConfigBean("电动后备厢", newCarDetail.getPrevention().getI_hbx()));
                configBeans.add(new ConfigBean("发动机电子防盗", newCarDetail.getPrevention().getI_fdjfd()));
                configBeans.add(new ConfigBean("车内中控锁", newCarDetail.getPrevention().getI_zksuo()));
                configBeans.add(new ConfigBean("遥控钥匙", newCarDetail.getPrevention().getI_qidong()));
                configBeans.add(new ConfigBean("无钥匙启动系统", newCarDetail.getPrevention().getI_ykys()));
                configBeans.add(new ConfigBean("无钥匙进入系统", newCarDetail.getPrevention().getI_xitong()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 9) {
                // Interior section: 5 pairs read from getInterior.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("真皮方向盘", newCarDetail.getInterior().getJ_fxp1()));
                configBeans.add(new ConfigBean("多功能方向盘", newCarDetail.getInterior().getJ_fxp2()));
                configBeans.add(new ConfigBean("行车电脑显示屏", newCarDetail.getInterior().getJ_interior1()));
                configBeans.add(new ConfigBean("全液晶仪表盘", newCarDetail.getInterior().getJ_interior2()));
                configBeans.add(new ConfigBean("内置行车记录仪", newCarDetail.getInterior().getJ_interior3()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 10) {
                // Seat section: 11 pairs read from getSeat, mapped in order from getK_zuoyi1 to
                // getK_zuoyi11.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("座椅材质", newCarDetail.getSeat().getK_zuoyi1()));
                configBeans.add(new ConfigBean("座椅高低调节", newCarDetail.getSeat().getK_zuoyi2()));
                configBeans.add(new ConfigBean("副驾驶座电动调节", newCarDetail.getSeat().getK_zuoyi3()));
                configBeans.add(new ConfigBean("后排座椅电动调节", newCarDetail.getSeat().getK_zuoyi4()));
                configBeans.add(new ConfigBean("电动座椅记忆", newCarDetail.getSeat().getK_zuoyi5()));
                configBeans.add(new ConfigBean("前/后排座椅加热", newCarDetail.getSeat().getK_zuoyi6()));
                configBeans.add(new ConfigBean("前/后排座椅通风", newCarDetail.getSeat().getK_zuoyi7()));
                configBeans.add(new ConfigBean("前/后排座椅按摩", newCarDetail.getSeat().getK_zuoyi8()));
                configBeans.add(new ConfigBean("后排座椅放倒方式", newCarDetail.getSeat().getK_zuoyi9()));
                configBeans.add(new ConfigBean("/前/后中央扶手", newCarDetail.getSeat().getK_zuoyi10()));
                configBeans.add(new ConfigBean("座椅后排杯架材质", newCarDetail.getSeat().getK_zuoyi11()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 11) {
                // Multimedia section: 10 pairs read from getMultimedia, from getL_duomeiti1 to
                // getL_duomeiti10.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean("GPS导航系统", newCarDetail.getMultimedia().getL_duomeiti1()));
                configBeans.add(new ConfigBean("中控台彩色大屏", newCarDetail.getMultimedia().getL_duomeiti2()));
                configBeans.add(new ConfigBean("中控台彩色大屏尺寸", newCarDetail.getMultimedia().getL_duomeiti3()));
                configBeans.add(new ConfigBean("中控液晶屏分屏显示", newCarDetail.getMultimedia().getL_duomeiti4()));
                configBeans.add(new ConfigBean("蓝牙/车载电话", newCarDetail.getMultimedia().getL_duomeiti5()));
                configBeans.add(new ConfigBean("后排液晶屏", newCarDetail.getMultimedia().getL_duomeiti6()));
                configBeans.add(new ConfigBean("外接音源接口", newCarDetail.getMultimedia().getL_duomeiti7()));
                configBeans.add(new ConfigBean("CD/DVD", newCarDetail.getMultimedia().getL_duomeiti8()));
                configBeans.add(new ConfigBean("扬声器品牌", newCarDetail.getMultimedia().getL_duomeiti9()));
                configBeans.add(new ConfigBean("扬声器数量", newCarDetail.getMultimedia().getL_duomeiti10()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 12) {
                // Lighting section: 9 pairs read from getLamplight.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean( "近光灯", newCarDetail.getLamplight().getM_lights1()));
                configBeans.add(new ConfigBean( "远光灯", newCarDetail.getLamplight().getM_lights2()));
                configBeans.add(new ConfigBean( "LED日间行车灯", newCarDetail.getLamplight().getM_lights3()));
                configBeans.add(new ConfigBean( "自动头灯", newCarDetail.getLamplight().getM_lights4()));
                configBeans.add(new ConfigBean( "转向辅助灯", newCarDetail.getLamplight().getM_lights5()));
                configBeans.add(new ConfigBean( "转向头灯", newCarDetail.getLamplight().getM_lights6()));
                configBeans.add(new ConfigBean( "前雾灯", newCarDetail.getLamplight().getM_lights7()));
                configBeans.add(new ConfigBean( "大灯高度可调", newCarDetail.getLamplight().getM_lights8()));
                configBeans.add(new ConfigBean( "大灯清洗装置", newCarDetail.getLamplight().getM_lights9()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 13) {
                // Window and mirror section: 10 pairs read from getGlass.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean( "前/后电动车窗", newCarDetail.getGlass().getN_blhs1()));
                configBeans.add(new ConfigBean( "车窗一键升降", newCarDetail.getGlass().getN_blhs2()));
                configBeans.add(new ConfigBean( "车窗防夹手功能", newCarDetail.getGlass().getN_blhs3()));
                configBeans.add(new ConfigBean( "后视镜电动调节", newCarDetail.getGlass().getN_blhs4()));
                configBeans.add(new ConfigBean( "后视镜加热", newCarDetail.getGlass().getN_blhs5()));
                configBeans.add(new ConfigBean( "内/外后视镜自动防眩目", newCarDetail.getGlass().getN_blhs6()));
                configBeans.add(new ConfigBean( "后视镜电动折叠", newCarDetail.getGlass().getN_blhs7()));
                configBeans.add(new ConfigBean( "遮阳板化妆镜", newCarDetail.getGlass().getN_blhs8()));
                configBeans.add(new ConfigBean( "后雨刷", newCarDetail.getGlass().getN_blhs9()));
                configBeans.add(new ConfigBean( "感应雨刷", newCarDetail.getGlass().getN_blhs10()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            } else if (position == 14) {
                // Air conditioning section: 3 pairs read from getConditioner; this is the last
                // position that has a branch.
                configBeans = new ArrayList<>();
                configBeans.add(new ConfigBean( "空调控制方式", newCarDetail.getConditioner().getO_kongtiao1()));
                configBeans.add(new ConfigBean( "后座出风口", newCarDetail.getConditioner().getO_kongtiao2()));
                configBeans.add(new ConfigBean( "温度分区控制", newCarDetail.getConditioner().getO_kongtiao3()));
                myAdapter = new MyAdapter(context, configBeans);
                viewHolder.listView.setAdapter(myAdapter);
                ListViewUtils.setListViewHeightBasedOnChildren(viewHolder.listView);

            }


        } else {
            // Closed rows use GONE, not INVISIBLE, so the nested list takes no space and the row
            // shrinks to its title.
            viewHolder.listView.setVisibility(View.GONE);
        }


        // The title is set on every bind, whether or not the row is open.
        viewHolder.tv_name.setText(string.get(position));
        // A new listener is set on each bind, so a recycled row never keeps a listener from the
        // position it showed before.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position from the tag that getView stored on this TextView, so it
                // matches the row's current position even after recycling.
                int clickedPosition = (int) view.getTag();
                // Tapping the open row again closes it (for example currentItem 2 and a tap on row
                // 2 give -1). Tapping another row opens that one instead (currentItem 5 and a tap
                // on row 2 give 2), which closes row 5.
                if (clickedPosition == currentItem) {
                    currentItem = -1;
                } else {
                    currentItem = clickedPosition;
                }

                // Rebinds the visible rows so the new currentItem takes effect; without this the
                // change would not show until the list scrolled.
                notifyDataSetChanged();
            }
        });
        // The same view object that came in is returned when it was recycled, with its holder
        // updated.
        return view;
    }

    /**
     * Holds the row's child views after a single lookup, so rebinding a recycled row does no view
     * searches.
     */
    class ViewHolder {
        LinearLayout ll_name;
        TextView tv_name;
        /**
         * Nested value list whose height getView sets after each fill, so it can sit inside the
         * outer list row.
         */
        ListViewForScrollView listView;
    }
}

/*
 * Holds one car's specification sheet as a tree of plain mutable objects: a CompareCarDetail wraps
 * a single Data, and Data holds fifteen section objects, each a flat set of String fields with
 * accessors. Nothing is computed, checked or converted, so every value, numeric-looking or not,
 * stays the String it was given, and any field never assigned reads back as null. Callers go from
 * the outer data field, through a Data getter to a section, then to a section getter, and any step
 * can yield null if that part was never filled. No call order is required, and there are no static
 * fields, so instances share only the references callers put into them.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

/**
 * Serves only as the outer envelope around one Data. It declares no constructor, so the default
 * one leaves data null until a caller assigns it. No field anywhere in these classes is volatile
 * or guarded by a lock, so if one thread fills a bean while another reads it, the reader may see
 * stale or partly set values unless the hand-off is coordinated outside these classes.
 */
public class CompareCarDetail {

    /**
     * A public field with no getter or setter, so callers read and write it directly. Code that
     * reaches a section through it must check for null first: data.getSeat() throws
     * NullPointerException when data was never assigned.
     */
    public Data data;


    /**
     * Splits the specification into fifteen sections, one field per section class declared below.
     * The single-letter prefixes on the section classes' fields run a through o in the same order
     * these fields are declared, from a_ in ParameterBean to o_ in ConditionerBean. As a static
     * nested class it can be created without an outer instance, as new CompareCarDetail.Data().
     */
    public static class Data {
        /**
         * Each section reference starts null. A section that was never set makes its getter return
         * null rather than an empty bean, so readers must guard each section separately; filling
         * parameter does not create car_body or any other section.
         */
        private ParameterBean parameter;
        /**
         * These four field names keep their underscores, and their accessors mirror them letter
         * for letter (getCar_body rather than getCarBody). Any code that looks these members up by
         * name must use exactly this spelling.
         */
        private CarBodyBean car_body;
        private CarEngineBean car_engine;
        private CarBoxBean car_box;
        private CarClassisBean car_classis;
        private CarriageBean carriage;
        private SafetyBean safety;
        private ConfigBean config;
        private PreventionBean prevention;
        private InteriorBean interior;
        private SeatBean seat;
        private MultimediaBean multimedia;
        private LamplightBean lamplight;
        private GlassBean glass;
        /**
         * Last of the fifteen sections. Data has no generic map or list of sections, so adding one
         * means a new field here, a getter and setter pair below, and its own nested class.
         */
        private ConditionerBean conditioner;

        /**
         * Returns the stored reference itself, not a copy. A caller that changes the returned
         * ParameterBean through its setters therefore changes what every other holder of this Data
         * sees.
         */
        public ParameterBean getParameter() {
            return parameter;
        }

        /**
         * Replaces the whole section in one step and accepts null, which clears it. Nothing merges
         * the new section into the old one, so values set on the previous ParameterBean are gone
         * from this Data once it is replaced.
         */
        public void setParameter(ParameterBean parameter) {
            this.parameter = parameter;
        }

        public CarBodyBean getCar_body() {
            return car_body;
        }

        public void setCar_body(CarBodyBean car_body) {
            this.car_body = car_body;
        }

        public CarEngineBean getCar_engine() {
            return car_engine;
        }

        public void setCar_engine(CarEngineBean car_engine) {
            this.car_engine = car_engine;
        }

        public CarBoxBean getCar_box() {
            return car_box;
        }

        public void setCar_box(CarBoxBean car_box) {
            this.car_box = car_box;
        }

        public CarClassisBean getCar_classis() {
            return car_classis;
        }

        public void setCar_classis(CarClassisBean car_classis) {
            this.car_classis = car_classis;
        }

        public CarriageBean getCarriage() {
            return carriage;
        }

        public void setCarriage(CarriageBean carriage) {
            this.carriage = carriage;
        }

        public SafetyBean getSafety() {
            return safety;
        }

        public void setSafety(SafetyBean safety) {
            this.safety = safety;
        }

        /**
         * Like the other section getters, this returns whatever was last stored, including null,
         * with no lazy creation of an empty ConfigBean.
         */
        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public PreventionBean getPrevention() {
            return prevention;
        }

        public void setPrevention(PreventionBean prevention) {
            this.prevention = prevention;
        }

        public InteriorBean getInterior() {
            return interior;
        }

        public void setInterior(InteriorBean interior) {
            this.interior = interior;
        }

        public SeatBean getSeat() {
            return seat;
        }

        public void setSeat(SeatBean seat) {
            this.seat = seat;
        }

        public MultimediaBean getMultimedia() {
            return multimedia;
        }

        public void setMultimedia(MultimediaBean multimedia) {
            this.multimedia = multimedia;
        }

        public LamplightBean getLamplight() {
            return lamplight;
        }

        public void setLamplight(LamplightBean lamplight) {
            this.lamplight = lamplight;
        }

        public GlassBean getGlass() {
            return glass;
        }

        public void setGlass(GlassBean glass) {
            this.glass = glass;
        }

        public ConditionerBean getConditioner() {
            return conditioner;
        }

        /**
         * Stores the given reference without checking it. Passing the same ConditionerBean to two
         * Data objects makes them share it, so a later change through either is seen by both.
         */
        public void setConditioner(ConditionerBean conditioner) {
            this.conditioner = conditioner;
        }


        /**
         * Holds fifteen headline values, from a_cx_title to a_csjiegou, each with its own getter
         * and setter. The accessor pairs appear in a different order from the fields, which has no
         * effect because nothing here depends on member order.
         */
        public static class ParameterBean {
            /**
             * Every field is a String, so values that look numeric, such as a_max_speed or
             * a_guide_price_number, are never parsed here. A caller that needs a number must parse
             * the text itself and handle null or non-numeric content.
             */
            private String a_cx_title;
            private String a_manufacturer;
            private String a_max_speed;
            private String a_youhao;
            private String a_zhibao;
            private String a_ns_color;
            private String a_wg_color;
            /**
             * The price is kept in three independent fields: a_guide_price_number,
             * a_guide_price_unit and a_guide_price. Nothing ties them together, so setting
             * a_guide_price_number to "12" leaves a_guide_price and the unit unchanged; a caller
             * that updates one must update the others if they are meant to agree.
             */
            private String a_guide_price_number;
            private String a_guide_price_unit;
            private String a_guide_price;
            private String a_rank;
            private String a_market_time;
            /**
             * a_engine and a_gearbox are plain Strings with no link to the CarEngineBean and
             * CarBoxBean sections of Data. Filling those sections does not set these fields, and
             * the reverse is also true.
             */
            private String a_engine;
            private String a_gearbox;
            private String a_csjiegou;


            /**
             * Returns the field exactly as stored, with no default. A title never set reads as
             * null, while an empty string that was set stays an empty string, so callers that
             * display it must tell the two apart themselves.
             */
            public String getA_cx_title() {
                return a_cx_title;
            }

            public void setA_cx_title(String a_cx_title) {
                this.a_cx_title = a_cx_title;
            }

            public String getA_guide_price_number() {
                return a_guide_price_number;
            }

            public void setA_guide_price_number(String a_guide_price_number) {
                this.a_guide_price_number = a_guide_price_number;
            }

            public String getA_guide_price_unit() {
                return a_guide_price_unit;
            }

            public void setA_guide_price_unit(String a_guide_price_unit) {
                this.a_guide_price_unit = a_guide_price_unit;
            }

            public String getA_guide_price() {
                return a_guide_price;
            }

            /**
             * Overwrites only a_guide_price; the number and unit fields keep their previous
             * values.
             */
            public void setA_guide_price(String a_guide_price) {
                this.a_guide_price = a_guide_price;
            }

            public String getA_manufacturer() {
                return a_manufacturer;
            }

            public void setA_manufacturer(String a_manufacturer) {
                this.a_manufacturer = a_manufacturer;
            }

            public String getA_rank() {
                return a_rank;
            }

            public void setA_rank(String a_rank) {
                this.a_rank = a_rank;
            }

            public String getA_market_time() {
                return a_market_time;
            }

            public void setA_market_time(String a_market_time) {
                this.a_market_time = a_market_time;
            }

            public String getA_engine() {
                return a_engine;
            }

            public void setA_engine(String a_engine) {
                this.a_engine = a_engine;
            }

            public String getA_gearbox() {
                return a_gearbox;
            }

            public void setA_gearbox(String a_gearbox) {
                this.a_gearbox = a_gearbox;
            }

            public String getA_csjiegou() {
                return a_csjiegou;
            }

            public void setA_csjiegou(String a_csjiegou) {
                this.a_csjiegou = a_csjiegou;
            }


            public String getA_max_speed() {
                return a_max_speed;
            }

            public void setA_max_speed(String a_max_speed) {
                this.a_max_speed = a_max_speed;
            }

            public String getA_youhao() {
                return a_youhao;
            }

            public void setA_youhao(String a_youhao) {
                this.a_youhao = a_youhao;
            }

            public String getA_zhibao() {
                return a_zhibao;
            }

            public void setA_zhibao(String a_zhibao) {
                this.a_zhibao = a_zhibao;
            }

            public String getA_wg_color() {
                return a_wg_color;
            }

            public void setA_wg_color(String a_wg_color) {
                this.a_wg_color = a_wg_color;
            }

            public String getA_ns_color() {
                return a_ns_color;
            }

            public void setA_ns_color(String a_ns_color) {
                this.a_ns_color = a_ns_color;
            }

        }

        /**
         * Holds ten body values, all as Strings. The class attaches no units, so any unit text a
         * value carries is whatever the caller stored with it.
         */
        public static class CarBodyBean {
            private String b_weight;
            private String b_height;
            private String b_lenght;
            private String b_width;
            private String b_zhouju;
            private String b_jiegou;
            private String b_door;
            private String b_seat;
            private String b_yxrongliang;
            private String b_xlxrongliang;

            public String getB_weight() {
                return b_weight;
            }

            public String getB_height() {
                return b_height;
            }

            /**
             * The accessor names follow the field name b_lenght letter for letter, so callers must
             * use getB_lenght and setB_lenght exactly as spelled here.
             */
            public String getB_lenght() {
                return b_lenght;
            }

            public void setB_lenght(String b_lenght) {
                this.b_lenght = b_lenght;
            }

            public String getB_width() {
                return b_width;
            }

            public void setB_width(String b_width) {
                this.b_width = b_width;
            }

            public String getB_zhouju() {
                return b_zhouju;
            }

            public void setB_zhouju(String b_zhouju) {
                this.b_zhouju = b_zhouju;
            }

            public String getB_jiegou() {
                return b_jiegou;
            }

            public void setB_jiegou(String b_jiegou) {
                this.b_jiegou = b_jiegou;
            }

            public String getB_door() {
                return b_door;
            }

            public void setB_door(String b_door) {
                this.b_door = b_door;
            }

            public String getB_seat() {
                return b_seat;
            }

            public void setB_seat(String b_seat) {
                this.b_seat = b_seat;
            }

            public String getB_yxrongliang() {
                return b_yxrongliang;
            }

            public void setB_yxrongliang(String b_yxrongliang) {
                this.b_yxrongliang = b_yxrongliang;
            }

            public String getB_xlxrongliang() {
                return b_xlxrongliang;
            }

            public void setB_xlxrongliang(String b_xlxrongliang) {
                this.b_xlxrongliang = b_xlxrongliang;
            }
        }

        /**
         * Holds fourteen engine values. c_output_volume, c_max_horsepower and c_gonglv are kept as
         * text like everything else, so comparing two engines by size or output needs parsing by
         * the caller, and text such as an empty string will not parse.
         */
        public static class CarEngineBean {

            private String c_engine_type;
            private String c_output_volume;
            private String c_jqmoshi;
            private String c_qigang;
            private String c_max_horsepower;
            private String c_gonglv;
            private String c_fuel;
            private String c_niuju;
            private String c_teyoujishu;
            private String c_rybh;
            private String c_gyfs;
            private String c_ganggaicailiao;
            private String c_gangticailiao;
            private String c_hbbiaozhun;

            public String getC_engine_type() {
                return c_engine_type;
            }

            public void setC_engine_type(String c_engine_type) {
                this.c_engine_type = c_engine_type;
            }

            public String getC_output_volume() {
                return c_output_volume;
            }

            public void setC_output_volume(String c_output_volume) {
                this.c_output_volume = c_output_volume;
            }

            public String getC_jqmoshi() {
                return c_jqmoshi;
            }

            public void setC_jqmoshi(String c_jqmoshi) {
                this.c_jqmoshi = c_jqmoshi;
            }

            public String getC_qigang() {
                return c_qigang;
            }

            public void setC_qigang(String c_qigang) {
                this.c_qigang = c_qigang;
            }

            public String getC_max_horsepower() {
                return c_max_horsepower;
            }

            public void setC_max_horsepower(String c_max_horsepower) {
                this.c_max_horsepower = c_max_horsepower;
            }

            public String getC_gonglv() {
                return c_gonglv;
            }

            public void setC_gonglv(String c_gonglv) {
                this.c_gonglv = c_gonglv;
            }

            public String getC_niuju() {
                return c_niuju;
            }

            public void setC_niuju(String c_niuju) {
                this.c_niuju = c_niuju;
            }

            public String getC_teyoujishu() {
                return c_teyoujishu;
            }

            public void setC_teyoujishu(String c_teyoujishu) {
                this.c_teyoujishu = c_teyoujishu;
            }

            /**
             * Declared among the later getters even though c_fuel sits before c_niuju in the field
             * list. Member order does not matter here.
             */
            public String getC_fuel() {
                return c_fuel;
            }

            public void setC_fuel(String c_fuel) {
                this.c_fuel = c_fuel;
            }

            public String getC_rybh() {
                return c_rybh;
            }

            public void setC_rybh(String c_rybh) {
                this.c_rybh = c_rybh;
            }

            public String getC_gyfs() {
                return c_gyfs;
            }

            public void setC_gyfs(String c_gyfs) {
                this.c_gyfs = c_gyfs;
            }

            public String getC_ganggaicailiao() {
                return c_ganggaicailiao;
            }

            public void setC_ganggaicailiao(String c_ganggaicailiao) {
                this.c_ganggaicailiao = c_ganggaicailiao;
            }

            public String getC_gangticailiao() {
                return c_gangticailiao;
            }

            public void setC_gangticailiao(String c_gangticailiao) {
                this.c_gangticailiao = c_gangticailiao;
            }

            public String getC_hbbiaozhun() {
                return c_hbbiaozhun;
            }

            public void setC_hbbiaozhun(String c_hbbiaozhun) {
                this.c_hbbiaozhun = c_hbbiaozhun;
            }
        }

        /**
         * The smallest section: two String fields with a getter and setter each.
         */
        public static class CarBoxBean {
            /**
             * Stored next to d_bsx_type with no relation checked between them. Either may be null
             * while the other is set, so readers should not infer one from the other.
             */
            private String d_for_short;

            private String d_bsx_type;

            public String getD_for_short() {
                return d_for_short;
            }

            public void setD_for_short(String d_for_short) {
                this.d_for_short = d_for_short;
            }

            public String getD_bsx_type() {
                return d_bsx_type;
            }

            public void setD_bsx_type(String d_bsx_type) {
                this.d_bsx_type = d_bsx_type;
            }
        }

        /**
         * Four String fields, e_drive through e_zhuli. e_q_xuanjia and e_h_xuanjia are separate
         * fields with no shared state, so setting one never fills the other.
         */
        public static class CarClassisBean {

            private String e_drive;
            private String e_q_xuanjia;
            private String e_h_xuanjia;
            private String e_zhuli;


            public String getE_drive() {
                return e_drive;
            }

            public void setE_drive(String e_drive) {
                this.e_drive = e_drive;
            }

            public String getE_q_xuanjia() {
                return e_q_xuanjia;
            }

            public void setE_q_xuanjia(String e_q_xuanjia) {
                this.e_q_xuanjia = e_q_xuanjia;
            }

            public String getE_h_xuanjia() {
                return e_h_xuanjia;
            }

            public void setE_h_xuanjia(String e_h_xuanjia) {
                this.e_h_xuanjia = e_h_xuanjia;
            }

            public String getE_zhuli() {
                return e_zhuli;
            }

            public void setE_zhuli(String e_zhuli) {
                this.e_zhuli = e_zhuli;
            }
        }

        /**
         * Six String fields stored independently. The accessors are declared in a different order
         * from the fields, starting with f_q_zhidong, which only affects reading the source.
         */
        public static class CarriageBean {

            private String f_q_luntai;
            private String f_h_luntai;
            private String f_beitai;
            private String f_z_zhidong;
            private String f_q_zhidong;
            private String f_h_zhidong;

            /**
             * Returns f_q_zhidong alone. f_h_zhidong and f_z_zhidong have their own getters, and
             * none of the three is derived from another.
             */
            public String getF_q_zhidong() {
                return f_q_zhidong;
            }

            public void setF_q_zhidong(String f_q_zhidong) {
                this.f_q_zhidong = f_q_zhidong;
            }

            public String getF_h_zhidong() {
                return f_h_zhidong;
            }

            public void setF_h_zhidong(String f_h_zhidong) {
                this.f_h_zhidong = f_h_zhidong;
            }


            public String getF_z_zhidong() {
                return f_z_zhidong;
            }

            public void setF_z_zhidong(String f_z_zhidong) {
                this.f_z_zhidong = f_z_zhidong;
            }

            public String getF_q_luntai() {
                return f_q_luntai;
            }

            public void setF_q_luntai(String f_q_luntai) {
                this.f_q_luntai = f_q_luntai;
            }

            public String getF_h_luntai() {
                return f_h_luntai;
            }

            public void setF_h_luntai(String f_h_luntai) {
                this.f_h_luntai = f_h_luntai;
            }

            public String getF_beitai() {
                return f_beitai;
            }

            public void setF_beitai(String f_beitai) {
                this.f_beitai = f_beitai;
            }
        }

        /**
         * Nine String fields. g_qilan1 to g_qilan3 carry their index in the name, so there is no
         * array or loop access, and each must be read through its own getter.
         */
        public static class SafetyBean {

            /**
             * Three slots of one series. A null in g_qilan2 does not imply anything about g_qilan1
             * or g_qilan3, since each is set independently.
             */
            private String g_qilan1;
            private String g_qilan2;
            private String g_qilan3;
            private String g_taiya;
            private String g_abs;
            private String g_zhidongli;
            private String g_shache;
            private String g_qianyinli;
            private String g_cs_wending;

            public String getG_qilan1() {
                return g_qilan1;
            }

            public void setG_qilan1(String g_qilan1) {
                this.g_qilan1 = g_qilan1;
            }

            public String getG_qilan2() {
                return g_qilan2;
            }

            public void setG_qilan2(String g_qilan2) {
                this.g_qilan2 = g_qilan2;
            }

            public String getG_qilan3() {
                return g_qilan3;
            }

            public void setG_qilan3(String g_qilan3) {
                this.g_qilan3 = g_qilan3;
            }

            public String getG_taiya() {
                return g_taiya;
            }

            public void setG_taiya(String g_taiya) {
                this.g_taiya = g_taiya;
            }

            public String getG_abs() {
                return g_abs;
            }

            public void setG_abs(String g_abs) {
                this.g_abs = g_abs;
            }

            public String getG_zhidongli() {
                return g_zhidongli;
            }

            public void setG_zhidongli(String g_zhidongli) {
                this.g_zhidongli = g_zhidongli;
            }

            public String getG_shache() {
                return g_shache;
            }

            public void setG_shache(String g_shache) {
                this.g_shache = g_shache;
            }

            public String getG_qianyinli() {
                return g_qianyinli;
            }

            public void setG_qianyinli(String g_qianyinli) {
                this.g_qianyinli = g_qianyinli;
            }

            public String getG_cs_wending() {
                return g_cs_wending;
            }

            public void setG_cs_wending(String g_cs_wending) {
                this.g_cs_wending = g_cs_wending;
            }
        }

        /**
         * Eight String fields, h_qiting among them. Like the other sections it keeps no defaults,
         * so an item absent from the input reads back as null, not as an empty string.
         */
        public static class ConfigBean {

            private String h_zd_zhuche;
            private String h_zdpc;
            private String h_dphj;
            private String h_dcyx;
            private String h_qj_sxt;
            private String h_shangpofz;
            private String h_zc_leida;

            /**
             * Declared apart from the other seven fields but handled the same way, with a plain
             * getter and setter further down.
             */
            private String h_qiting;

            public String getH_zc_leida() {
                return h_zc_leida;
            }

            public void setH_zc_leida(String h_zc_leida) {
                this.h_zc_leida = h_zc_leida;
            }

            public String getH_dcyx() {
                return h_dcyx;
            }

            public void setH_dcyx(String h_dcyx) {
                this.h_dcyx = h_dcyx;
            }

            public String getH_qj_sxt() {
                return h_qj_sxt;
            }

            public void setH_qj_sxt(String h_qj_sxt) {
                this.h_qj_sxt = h_qj_sxt;
            }

            public String getH_zdpc() {
                return h_zdpc;
            }

            public void setH_zdpc(String h_zdpc) {
                this.h_zdpc = h_zdpc;
            }

            public String getH_qiting() {
                return h_qiting;
            }

            public void setH_qiting(String h_qiting) {
                this.h_qiting = h_qiting;
            }

            public String getH_shangpofz() {
                return h_shangpofz;
            }

            public void setH_shangpofz(String h_shangpofz) {
                this.h_shangpofz = h_shangpofz;
            }

            public String getH_zd_zhuche() {
                return h_zd_zhuche;
            }

            public void setH_zd_zhuche(String h_zd_zhuche) {
                this.h_zd_zhuche = h_zd_zhuche;
            }

            public String getH_dphj() {
                return h_dphj;
            }

            public void setH_dphj(String h_dphj) {
                this.h_dphj = h_dphj;
            }
        }


        /**
         * Nine String fields, including the numbered pair i_tianchuang1 and i_tianchuang2, each
         * with a getter and setter and no checks on the values.
         */
        public static class PreventionBean {

            /**
             * Two slots of one numbered series. Both are always read and written separately, with
             * no method that returns them together.
             */
            private String i_tianchuang1;
            private String i_tianchuang2;
            private String i_lunquan;
            private String i_hbx;
            private String i_fdjfd;
            private String i_zksuo;
            private String i_qidong;
            private String i_ykys;
            private String i_xitong;

            public String getI_tianchuang1() {
                return i_tianchuang1;
            }

            public void setI_tianchuang1(String i_tianchuang1) {
                this.i_tianchuang1 = i_tianchuang1;
            }

            public String getI_tianchuang2() {
                return i_tianchuang2;
            }

            public void setI_tianchuang2(String i_tianchuang2) {
                this.i_tianchuang2 = i_tianchuang2;
            }

            public String getI_lunquan() {
                return i_lunquan;
            }

            public void setI_lunquan(String i_lunquan) {
                this.i_lunquan = i_lunquan;
            }

            public String getI_hbx() {
                return i_hbx;
            }

            public void setI_hbx(String i_hbx) {
                this.i_hbx = i_hbx;
            }

            public String getI_fdjfd() {
                return i_fdjfd;
            }

            public void setI_fdjfd(String i_fdjfd) {
                this.i_fdjfd = i_fdjfd;
            }

            public String getI_zksuo() {
                return i_zksuo;
            }

            public void setI_zksuo(String i_zksuo) {
                this.i_zksuo = i_zksuo;
            }

            public String getI_qidong() {
                return i_qidong;
            }

            public void setI_qidong(String i_qidong) {
                this.i_qidong = i_qidong;
            }

            public String getI_ykys() {
                return i_ykys;
            }

            public void setI_ykys(String i_ykys) {
                this.i_ykys = i_ykys;
            }

            public String getI_xitong() {
                return i_xitong;
            }

            public void setI_xitong(String i_xitong) {
                this.i_xitong = i_xitong;
            }

        }

        /**
         * Five String fields in two numbered series, j_fxp1 to j_fxp2 and j_interior1 to
         * j_interior3. As elsewhere, the index is part of the name, not a parameter.
         */
        public static class InteriorBean {
            private String j_fxp1;
            private String j_fxp2;
            private String j_interior1;
            private String j_interior2;
            private String j_interior3;

            /**
             * A caller cannot change this field through the returned String, since Strings are
             * immutable. Only setJ_fxp1 replaces what the field holds.
             */
            public String getJ_fxp1() {
                return j_fxp1;
            }

            public void setJ_fxp1(String j_fxp1) {
                this.j_fxp1 = j_fxp1;
            }

            public String getJ_fxp2() {
                return j_fxp2;
            }

            public void setJ_fxp2(String j_fxp2) {
                this.j_fxp2 = j_fxp2;
            }

            public String getJ_interior1() {
                return j_interior1;
            }

            public void setJ_interior1(String j_interior1) {
                this.j_interior1 = j_interior1;
            }

            public String getJ_interior2() {
                return j_interior2;
            }

            public void setJ_interior2(String j_interior2) {
                this.j_interior2 = j_interior2;
            }

            public String getJ_interior3() {
                return j_interior3;
            }

            public void setJ_interior3(String j_interior3) {
                this.j_interior3 = j_interior3;
            }
        }

        /**
         * Eleven numbered slots, k_zuoyi1 to k_zuoyi11. Because the index lives in the field name,
         * reading all eleven takes eleven separate getter calls, and a twelfth slot would need a
         * new field plus its getter and setter, with any caller that lists the slots by hand
         * updated to match.
         */
        public static class SeatBean {
            /**
             * Starts the series at 1, not 0, so a caller mapping a zero-based list position onto
             * these fields must add one: position 0 goes to k_zuoyi1 and position 10 to k_zuoyi11.
             */
            private String k_zuoyi1;
            private String k_zuoyi2;
            private String k_zuoyi3;
            private String k_zuoyi4;
            private String k_zuoyi5;
            private String k_zuoyi6;
            private String k_zuoyi7;
            private String k_zuoyi8;
            private String k_zuoyi9;
            private String k_zuoyi10;
            private String k_zuoyi11;

            public String getK_zuoyi1() {
                return k_zuoyi1;
            }

            public void setK_zuoyi1(String k_zuoyi1) {
                this.k_zuoyi1 = k_zuoyi1;
            }

            public String getK_zuoyi2() {
                return k_zuoyi2;
            }

            public void setK_zuoyi2(String k_zuoyi2) {
                this.k_zuoyi2 = k_zuoyi2;
            }

            public String getK_zuoyi3() {
                return k_zuoyi3;
            }

            public void setK_zuoyi3(String k_zuoyi3) {
                this.k_zuoyi3 = k_zuoyi3;
            }

            public String getK_zuoyi4() {
                return k_zuoyi4;
            }

            public void setK_zuoyi4(String k_zuoyi4) {
                this.k_zuoyi4 = k_zuoyi4;
            }

            public String getK_zuoyi5() {
                return k_zuoyi5;
            }

            public void setK_zuoyi5(String k_zuoyi5) {
                this.k_zuoyi5 = k_zuoyi5;
            }

            public String getK_zuoyi6() {
                return k_zuoyi6;
            }

            public void setK_zuoyi6(String k_zuoyi6) {
                this.k_zuoyi6 = k_zuoyi6;
            }

            public String getK_zuoyi7() {
                return k_zuoyi7;
            }

            public void setK_zuoyi7(String k_zuoyi7) {
                this.k_zuoyi7 = k_zuoyi7;
            }

            public String getK_zuoyi8() {
                return k_zuoyi8;
            }

            public void setK_zuoyi8(String k_zuoyi8) {
                this.k_zuoyi8 = k_zuoyi8;
            }

            public String getK_zuoyi9() {
                return k_zuoyi9;
            }

            public void setK_zuoyi9(String k_zuoyi9) {
                this.k_zuoyi9 = k_zuoyi9;
            }

            /**
             * Two-digit suffix, so the series does not sort by name in numeric order: k_zuoyi10
             * and k_zuoyi11 sort between k_zuoyi1 and k_zuoyi2 in a plain text sort.
             */
            public String getK_zuoyi10() {
                return k_zuoyi10;
            }

            public void setK_zuoyi10(String k_zuoyi10) {
                this.k_zuoyi10 = k_zuoyi10;
            }

            public String getK_zuoyi11() {
                return k_zuoyi11;
            }

            public void setK_zuoyi11(String k_zuoyi11) {
                this.k_zuoyi11 = k_zuoyi11;
            }
        }

        /**
         * Ten numbered slots, l_duomeiti1 to l_duomeiti10, each an independent String with its own
         * accessor pair.
         */
        public static class MultimediaBean {

            /**
             * As in the other numbered series, an unset slot stays null even when higher-numbered
             * slots are filled, so callers cannot stop at the first null to find how many slots
             * are in use.
             */
            private String l_duomeiti1;
            private String l_duomeiti2;
            private String l_duomeiti3;
            private String l_duomeiti4;
            private String l_duomeiti5;
            private String l_duomeiti6;
            private String l_duomeiti7;
            private String l_duomeiti8;
            private String l_duomeiti9;
            private String l_duomeiti10;

            public String getL_duomeiti1() {
                return l_duomeiti1;
            }

            public void setL_duomeiti1(String l_duomeiti1) {
                this.l_duomeiti1 = l_duomeiti1;
            }

            public String getL_duomeiti2() {
                return l_duomeiti2;
            }

            public void setL_duomeiti2(String l_duomeiti2) {
                this.l_duomeiti2 = l_duomeiti2;
            }

            public String getL_duomeiti3() {
                return l_duomeiti3;
            }

            public void setL_duomeiti3(String l_duomeiti3) {
                this.l_duomeiti3 = l_duomeiti3;
            }

            public String getL_duomeiti4() {
                return l_duomeiti4;
            }

            public void setL_duomeiti4(String l_duomeiti4) {
                this.l_duomeiti4 = l_duomeiti4;
            }

            public String getL_duomeiti5() {
                return l_duomeiti5;
            }

            public void setL_duomeiti5(String l_duomeiti5) {
                this.l_duomeiti5 = l_duomeiti5;
            }

            public String getL_duomeiti6() {
                return l_duomeiti6;
            }

            public void setL_duomeiti6(String l_duomeiti6) {
                this.l_duomeiti6 = l_duomeiti6;
            }

            public String getL_duomeiti7() {
                return l_duomeiti7;
            }

            public void setL_duomeiti7(String l_duomeiti7) {
                this.l_duomeiti7 = l_duomeiti7;
            }

            public String getL_duomeiti8() {
                return l_duomeiti8;
            }

            public void setL_duomeiti8(String l_duomeiti8) {
                this.l_duomeiti8 = l_duomeiti8;
            }

            public String getL_duomeiti9() {
                return l_duomeiti9;
            }

            public void setL_duomeiti9(String l_duomeiti9) {
                this.l_duomeiti9 = l_duomeiti9;
            }

            /**
             * Reads the last slot of the series. Nothing here reports how many of the ten slots
             * hold values, so a caller must check each one.
             */
            public String getL_duomeiti10() {
                return l_duomeiti10;
            }

            public void setL_duomeiti10(String l_duomeiti10) {
                this.l_duomeiti10 = l_duomeiti10;
            }
        }

        /**
         * Nine numbered slots, m_lights1 to m_lights9, with the same one-field-per-index layout as
         * the other numbered sections.
         */
        public static class LamplightBean {
            /**
             * The setter below stores whatever String it receives, including null or an empty
             * string, without trimming or validating it.
             */
            private String m_lights1;
            private String m_lights2;
            private String m_lights3;
            private String m_lights4;
            private String m_lights5;
            private String m_lights6;
            private String m_lights7;
            private String m_lights8;
            private String m_lights9;

            public String getM_lights1() {
                return m_lights1;
            }

            public void setM_lights1(String m_lights1) {
                this.m_lights1 = m_lights1;
            }

            public String getM_lights2() {
                return m_lights2;
            }

            public void setM_lights2(String m_lights2) {
                this.m_lights2 = m_lights2;
            }

            public String getM_lights3() {
                return m_lights3;
            }

            public void setM_lights3(String m_lights3) {
                this.m_lights3 = m_lights3;
            }

            public String getM_lights4() {
                return m_lights4;
            }

            public void setM_lights4(String m_lights4) {
                this.m_lights4 = m_lights4;
            }

            public String getM_lights5() {
                return m_lights5;
            }

            public void setM_lights5(String m_lights5) {
                this.m_lights5 = m_lights5;
            }

            public String getM_lights6() {
                return m_lights6;
            }

            public void setM_lights6(String m_lights6) {
                this.m_lights6 = m_lights6;
            }

            public String getM_lights7() {
                return m_lights7;
            }

            public void setM_lights7(String m_lights7) {
                this.m_lights7 = m_lights7;
            }

            public String getM_lights8() {
                return m_lights8;
            }

            public void setM_lights8(String m_lights8) {
                this.m_lights8 = m_lights8;
            }

            public String getM_lights9() {
                return m_lights9;
            }

            public void setM_lights9(String m_lights9) {
                this.m_lights9 = m_lights9;
            }
        }

        /**
         * Ten numbered slots, n_blhs1 to n_blhs10. Like the other sections, the class exposes them
         * only as separate named accessors.
         */
        public static class GlassBean {
            /**
             * Each slot is independent, so clearing n_blhs1 with setN_blhs1(null) leaves the other
             * nine unchanged.
             */
            private String n_blhs1;
            private String n_blhs2;
            private String n_blhs3;
            private String n_blhs4;
            private String n_blhs5;
            private String n_blhs6;
            private String n_blhs7;
            private String n_blhs8;
            private String n_blhs9;
            private String n_blhs10;

            public String getN_blhs1() {
                return n_blhs1;
            }

            public void setN_blhs1(String n_blhs1) {
                this.n_blhs1 = n_blhs1;
            }

            public String getN_blhs2() {
                return n_blhs2;
            }

            public void setN_blhs2(String n_blhs2) {
                this.n_blhs2 = n_blhs2;
            }

            public String getN_blhs3() {
                return n_blhs3;
            }

            public void setN_blhs3(String n_blhs3) {
                this.n_blhs3 = n_blhs3;
            }

            public String getN_blhs4() {
                return n_blhs4;
            }

            public void setN_blhs4(String n_blhs4) {
                this.n_blhs4 = n_blhs4;
            }

            public String getN_blhs5() {
                return n_blhs5;
            }

            public void setN_blhs5(String n_blhs5) {
                this.n_blhs5 = n_blhs5;
            }

            public String getN_blhs6() {
                return n_blhs6;
            }

            public void setN_blhs6(String n_blhs6) {
                this.n_blhs6 = n_blhs6;
            }

            public String getN_blhs7() {
                return n_blhs7;
            }

            public void setN_blhs7(String n_blhs7) {
                this.n_blhs7 = n_blhs7;
            }

            public String getN_blhs8() {
                return n_blhs8;
            }

            public void setN_blhs8(String n_blhs8) {
                this.n_blhs8 = n_blhs8;
            }

            public String getN_blhs9() {
                return n_blhs9;
            }

            public void setN_blhs9(String n_blhs9) {
                this.n_blhs9 = n_blhs9;
            }

            public String getN_blhs10() {
                return n_blhs10;
            }

            public void setN_blhs10(String n_blhs10) {
                this.n_blhs10 = n_blhs10;
            }
        }

        /**
         * Three numbered slots, o_kongtiao1 to o_kongtiao3, closing the a to o prefix sequence
         * used across Data's sections.
         */
        public static class ConditionerBean {
            /**
             * Starts null like every field in these beans, until setO_kongtiao1 assigns it.
             */
            private String o_kongtiao1;
            private String o_kongtiao2;
            private String o_kongtiao3;

            public String getO_kongtiao1() {
                return o_kongtiao1;
            }

            public void setO_kongtiao1(String o_kongtiao1) {
                this.o_kongtiao1 = o_kongtiao1;
            }

            public String getO_kongtiao2() {
                return o_kongtiao2;
            }

            public void setO_kongtiao2(String o_kongtiao2) {
                this.o_kongtiao2 = o_kongtiao2;
            }

            public String getO_kongtiao3() {
                return o_kongtiao3;
            }

            public void setO_kongtiao3(String o_kongtiao3) {
                // Replaces only o_kongtiao3. After this call, getO_kongtiao3 returns the same
                // String reference that was passed in.
                this.o_kongtiao3 = o_kongtiao3;
            }
        }

    }

}

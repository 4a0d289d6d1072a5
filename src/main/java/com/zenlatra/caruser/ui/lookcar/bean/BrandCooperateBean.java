/*
 * Wraps a single Data object reached through getData and setData; Data holds text, image, status
 * and count fields plus a carlist list whose items can feed a picker directly.
 */
package com.zenlatra.caruser.ui.lookcar.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class BrandCooperateBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        public int id;
        public String title;
        public String url;
        public String img;
        public String bg_img;
        public String car_ids;
        public int status;
        public String create_time;
        public String update_time;
        public String brand_name;
        public int click_total;
        public String show_address;
        public String car_detail_img;
        public int show_type;
        public String thumbnail;
        public List<carlist> carlist;

        /**
         * Each item reports vehicle_title as its picker label, so a picker built on carlist shows
         * titles while id and the other fields stay available to the caller.
         */
        public static class carlist implements IPickerViewData {

            public int id;
            public String vehicle_name;
            public String vehicle_title;
            public String list_img;
            public String self_pay;

            @Override
            public String getPickerViewText() {
                return vehicle_title;
            }
        }
    }
}

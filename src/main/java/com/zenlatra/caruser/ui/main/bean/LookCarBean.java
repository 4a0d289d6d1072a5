/*
 * One showcase record with video, image and text fields plus a car_list of CarListBean entries;
 * data has a getter but no setter.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class LookCarBean {

    private Data data;


    public Data getData() {
        return data;
    }

    public static class Data {

        public String video;
        public int id;
        public String name;
        public String content;
        public String img;
        public String video_img;
        public List<CarListBean> car_list;

    }
}

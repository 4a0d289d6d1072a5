/*
 * Holds one feed item, made of a video record, a type, a title and two URL strings, and parses
 * JSON arrays of such items with Gson.
 */
package com.zenlatra.caruser.ui.main.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TiktokBean {

    /**
     * videos : {"video_id":"1257357022237168861","video_name":"笑到哈拉斯基的路段反复横跳解压视频","url":"...","image_url":"..."}
     * type : 0
     * title : ddd
     */

    public VideoList.Data.videos videos;
    public int type;
    public String title;
    public String coverImgUrl;
    public String videoDownloadUrl;

    public TiktokBean(VideoList.Data.videos videos) {
        this.videos = videos;
    }

    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<TiktokBean> element type, which
        // erasure would otherwise drop, so the elements parse as TiktokBean objects.
        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }
}

/*
 * Describes one media item for a list. It holds a title, either a drawable resource id or an image
 * or video address, an optional video cover, and a viewType that tells the two kinds apart.
 * getTestDataVideo builds a fixed sample list with one address item first and five resource items
 * after it.
 */
package com.zenlatra.caruser.bean;

import com.zenlatra.caruser.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataBean implements Serializable {

    /**
     * imageRes is an Integer, so items built with the String constructors leave it null; check for
     * null before unboxing it.
     */
    public DataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }
    /**
     * Only this constructor sets video_img; the other two leave it null.
     */
    public DataBean(String imageUrl,String video_img, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.video_img=video_img;
        this.title = title;
        this.viewType = viewType;
    }

    /**
     * Every field is a String, an Integer or an int, all of which serialize, so the Serializable
     * marker needs no extra code.
     */
    public String title;
    public Integer imageRes;
    public String imageUrl;
    public int viewType;
    public String video_img;

    /**
     * The first entry has viewType 2 and a remote address in imageUrl. The next five have viewType
     * 1 and share the same placeholder mipmap. Each call returns a new ArrayList.
     */
    public static List<DataBean> getTestDataVideo() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean("http://media.example//admin/video/20210205102145/1612491705-%E7%8E%B0%E4%BB%A3%20%E6%82%A6%E7%BA%B3%202020%E6%AC%BE%201.4L%20%E6%89%8B%E5%8A%A8%E7%82%AB%E9%85%B7%E7%89%88GLS.mp4117.mp4",
                "第一个放视频", 2));
        list.add(new DataBean(R.mipmap.home_missingpicture_small, "听风.赏雨", 1));
        list.add(new DataBean(R.mipmap.home_missingpicture_small, "迪丽热巴.迪力木拉提", 1));
        list.add(new DataBean(R.mipmap.home_missingpicture_small, "爱美.人间有之", 1));
        list.add(new DataBean(R.mipmap.home_missingpicture_small, "洋洋洋.气质篇", 1));
        list.add(new DataBean(R.mipmap.home_missingpicture_small, "生活的态度", 1));

        return list;
    }


}

/*
 * Holds the data for one item in public fields that callers read directly. Each constructor fills
 * only the fields for one item kind. Any field a constructor skips stays null, or 0 for the int
 * fields, so readers must know which constructor built the item.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class SpitemBean {

    public String title, subTitle, text,label,videoUrl;
    public int type,id,num;
    public List<String> Imageurl;
    public List<StringBean> stringBeans;

    //按钮样式
    public SpitemBean(int type,String label,int id,int num){
        this.type=type;
        this.label = label;
        this.id=id;
        this.num=num;
    }
    //视频的
    public SpitemBean(String title,List<String> Imageurl,String videoUrl) {
        this.title = title;
        this.Imageurl=Imageurl;
        this.videoUrl=videoUrl;
    }

    /**
     * Title-and-text form; type, id and num stay 0 here.
     */
    public SpitemBean(String title, String text) {
        this.title = title;
        this.text=text;
    }
    //项目说明的
    public SpitemBean(String title, List<String> Imageurl) {
        this.title = title;
        this.Imageurl=Imageurl;
    }
    public SpitemBean(String title, String subTitle,String text) {
        this.title = title;
        this.subTitle = subTitle;
        this.text=text;
    }
    public SpitemBean(String title, String subTitle,String text,String label) {
        this.title = title;
        this.subTitle = subTitle;
        this.text=text;
        this.label=label;
    }
    /**
     * Stores the caller's list reference, not a copy.
     */
    public SpitemBean(int id, String title, List<StringBean>stringBeans) {
        this.id=id;
        this.title = title;
        this.stringBeans=stringBeans;
    }

}

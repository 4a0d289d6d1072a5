/*
 * Describes one vehicle that can be picked for comparison, with a selection flag beside its id,
 * title, price, type, time and image.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

public class CompareBean {
   public String uv_id;
   public String vehicle_title;
   public String guide_price;
   public String market_or_special_type; //0车市 1特卖
   public String time;
   public String list_img;
   /**
    * Leaves every String null and isSelect false; the four-argument form also leaves time and
    * list_img null.
    */
   public  CompareBean(){}

    public CompareBean(String uv_id, String vehicle_title, String guide_price, String market_or_special_type ) {
        this.uv_id = uv_id;
        this.vehicle_title = vehicle_title;
        this.guide_price = guide_price;
        this.market_or_special_type = market_or_special_type;
    }

    public CompareBean(String uv_id, String vehicle_title, String guide_price, String market_or_special_type, String time, String list_img) {
        this.uv_id = uv_id;
        this.vehicle_title = vehicle_title;
        this.guide_price = guide_price;
        this.market_or_special_type = market_or_special_type;
        this.time = time;
        this.list_img = list_img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Starts false; it is public, so code may set it directly or through setSelect with the same
     * effect.
     */
    public boolean isSelect;
}

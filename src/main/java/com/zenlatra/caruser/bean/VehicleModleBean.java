/*
 * Holds one vehicle record as private fields behind plain getters and setters, with no logic
 * between them. Most String fields start as the empty string, so a fresh instance reads "" rather
 * than null, but url starts as null; int and long fields start at 0. Several fields are declared
 * after the methods that use them, which Java allows and which changes nothing at run time.
 */
package com.zenlatra.caruser.bean;

public class VehicleModleBean {

    /**
     * The initial values hold only until a setter runs: passing null to a setter stores null, so
     * callers cannot rely on a non-null value after any set.
     */
    private String cx_id = "";
    private String vehicle_id = "";
    private String cx_title = "";
    private String user_vehicle_id = "";
    private String vehicle_title = "";
    private String city_id = "";
    private String vehicle_name = "";
    private String cx_name = "";
    private String img = "";
    private String msg = "";
    private String guide_price = "";
    private String special_price = "";
    private String type = "";
    /**
     * total_num and vehicle_num are independent ints; nothing here keeps one in step with the
     * other.
     */
    private int total_num;
    private String event_id = "";
    /**
     * Unlike the String fields above, url has no initial value, so getUrl returns null until
     * setUrl runs.
     */
    private String url;

    public String getCx_id() {
        return cx_id;
    }

    public void setCx_id(String cx_id) {
        this.cx_id = cx_id;
    }

    public String getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(String vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getCx_title() {
        return cx_title;
    }

    public void setCx_title(String cx_title) {
        this.cx_title = cx_title;
    }

    public String getUser_vehicle_id() {
        return user_vehicle_id;
    }

    public void setUser_vehicle_id(String user_vehicle_id) {
        this.user_vehicle_id = user_vehicle_id;
    }

    public String getVehicle_title() {
        return vehicle_title;
    }

    public void setVehicle_title(String vehicle_title) {
        this.vehicle_title = vehicle_title;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getCx_name() {
        return cx_name;
    }

    public void setCx_name(String cx_name) {
        this.cx_name = cx_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getGuide_price() {
        return guide_price;
    }

    public void setGuide_price(String guide_price) {
        this.guide_price = guide_price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public int getVehicle_num() {
        return vehicle_num;
    }

    public void setVehicle_num(int vehicle_num) {
        this.vehicle_num = vehicle_num;
    }

    /**
     * start_time, end_time and now_time are longs with no checks. A start after the end, or a now
     * outside the range, is stored as given; any comparison of them happens in the caller.
     */
    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getNow_time() {
        return now_time;
    }

    public void setNow_time(long now_time) {
        this.now_time = now_time;
    }

    /**
     * Declared after their accessors; field order in the class body has no effect on the values or
     * behaviour.
     */
    private long start_time;
    private long end_time;
    private  long now_time;
    private  int vehicle_num;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * status defaults to 0 and sits among the methods; within this class it is set and read only
     * through setStatus and getStatus.
     */
    private int status;
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

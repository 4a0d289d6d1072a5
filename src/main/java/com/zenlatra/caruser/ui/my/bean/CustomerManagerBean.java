/*
 * Holds a contact's name, mobile, head image and QR code strings under data.
 */
package com.zenlatra.caruser.ui.my.bean;

public class CustomerManagerBean {

    public Data data;

    public class Data {

        public String name;
        public String mobile;
        public String head_img;
        public String qr_code;
    }
}

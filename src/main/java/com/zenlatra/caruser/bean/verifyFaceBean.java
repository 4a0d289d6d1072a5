/*
 * Response shape with an int code, a message and data holding an int status and a verify_face_flag
 * string.
 */
package com.zenlatra.caruser.bean;

public class verifyFaceBean {

    /**
     * code : 0
     * msg :
     * data : {"status":0,"verify_face_flag":"详细说明"}
     */
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public int status;
        public String verify_face_flag;
    }
}

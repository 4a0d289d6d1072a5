/*
 * Wraps a response whose data is a list of SchoolInfoBean articles.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

public class BusinessSchoolInfoBean {





    public List<SchoolInfoBean> data;
}

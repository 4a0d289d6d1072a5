package com.zenlatra.caruser.ui.cardetail.bean;

/**
 * The reply of get_service_advisor on the car pages; its content is not read.
 */
public class FuWuGuWenBean {
}

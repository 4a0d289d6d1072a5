package com.zenlatra.caruser.bean;

/**
 * The reply of getCity when every city is asked for; its content is not read.
 */
public class CityAllBean {
}

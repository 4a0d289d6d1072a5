package com.zenlatra.caruser.bean;

/**
 * A violation-handling record of the peccancyList reply; the same fields as the other service
 * records.
 */
public class BaoxianLipeiBean extends CdjqGuoHuBean {
}

package com.zenlatra.caruser.bean;

/**
 * A general-application record of the commonApplyList reply; the same fields as the other
 * service records.
 */
public class TongyongBean extends CdjqGuoHuBean {
}

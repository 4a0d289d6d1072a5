package com.ellezo.sign.entity;

import java.io.Serializable;

/**
 * 签约对象。
 */
public class signObjsBean implements Serializable {

}

package com.zenlatra.caruser.view.zxing.core;

/**
 * 描述：定义条码支持的类型
 */

public enum BarcodeType {

    //所有"格式"的条码都可以识别
    ALL,
    //所有"维度"的条码都可以识别, 包括一维/二维
    ONE_DIMENSION,
    TWO_DIMENSION,


    //只支持,QR_CODE条码识别功能,效率比ALL高
    ONLY_QR_CODE,
    //只支持,CODE_128条码识别功能,效率比ALL高
    ONLY_CODE_128,
    //只支持,EAN_13条码识别功能,效率比ALL高
    ONLY_EAN_13,
    //只支持,高频条码识别
    HIGH_FREQUENCY,
    //自定义条码识别, 自定义代码控制更复杂的功能
    CUSTOM;
}

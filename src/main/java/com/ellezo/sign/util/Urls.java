/*
 * Holds the server base addresses as mutable static fields, empty until assigned.
 */
package com.ellezo.sign.util;

/**
 * 服务器地址，由 Utils.setHost(type) 按环境设置。
 */
public class Urls {

    public static String HOST = "";
    public static String SIGNHOST = "";
    public static String UPLOADHOST = "";
    public static String HOSTREPORT = "";
}

package com.melritec.common.global.entity.js;

/**
 * Payload that tells the web page where a banner sits; WEALTH and FOLLOW are the location values
 * the code names.
 */
public class JsBannerBridge {
    public static String WEALTH ="wealth";
    public static String FOLLOW = "follow";

    /**
    * top 顶部 wealth ：财富页面 follow ：关注界面
    * */
    public String location;
}

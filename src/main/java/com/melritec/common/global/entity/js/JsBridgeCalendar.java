package com.melritec.common.global.entity.js;

/**
 * Calendar entry request from the web page. Both times are in milliseconds.
 */
public class JsBridgeCalendar {

    /**
     * 日历标题
     */
    public String title;

    /**
     * 开始时间 单位：毫秒
     */
    public long startTime;

    /**
     * 结束时间 单位：毫秒
     */
    public long endTime;

}

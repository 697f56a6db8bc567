package com.melritec.common.global.entity.js;

/**
 * Vibration request from the web page.
 */
public class JsBridgeVibrate {
    /***
     * 振动方式
     * impactLight 轻轻
     * impactMedium 中
     * impactHeavy 重
     * selection 更轻
     */
    private String style;

    /**
     * 振动时长 单位：毫秒
     */
    private double time;

    public String getStyle() {
        return style;
    }

    public double getTime() {
        return time;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    /**
     * The time is taken as a long in milliseconds and stored as a double.
     */
    public void setTime(long time) {
        this.time = time;
    }
}

package com.melritec.market.mvp.model.entity;

/**
 * One step of an IPO's timeline (subscription start, cut-off, allotment, listing): its name, its
 * time or a description shown instead, and light when the step is reached.
 */
public class IPOTimelineItem {
    private String name;
    private String time;
    private String desc;
    private boolean light;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}

package com.melritec.common.global.entity.js;

/**
 * Toast asked for by the page: type "success" shows the check icon; duration in seconds.
 */
public class JsBridgeToast {
    private String type;
    private String title;
    private int duration;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

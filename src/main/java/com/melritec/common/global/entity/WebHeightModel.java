package com.melritec.common.global.entity;

/**
 * Height of a web page's content in dp, reported by the page through lbWebViewHeight and posted
 * on EventBus with the URL of the page that reported it.
 */
public class WebHeightModel {
    private String url;
    private float height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}

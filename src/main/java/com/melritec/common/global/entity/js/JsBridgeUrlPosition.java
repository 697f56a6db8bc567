package com.melritec.common.global.entity.js;

import java.io.Serializable;

/**
 * Where the page shows one previewed image: its url and its rectangle on screen, in physical
 * pixels, so the preview can open from that spot.
 */
public class JsBridgeUrlPosition implements Serializable {
    private String url;
    private int x;
    private int y;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

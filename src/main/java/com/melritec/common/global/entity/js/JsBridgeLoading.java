package com.melritec.common.global.entity.js;

/**
 * Loading dialog asked for by the page, with its title.
 */
public class JsBridgeLoading {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Wraps a list of News items in one field, which stays null until set.
 */
package com.melritec.android.mdnews.export.entity;

import java.util.List;

public class  ReHotNews {

    private List<News> hots;

    public List<News> getHots() {
        return hots;
    }

    public void setHots(List<News> hots) {
        this.hots = hots;
    }
}

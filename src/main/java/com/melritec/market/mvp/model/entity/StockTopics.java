/*
 * A topic group: a title and description plus a list of StockSubject entries, all stored and
 * returned by reference with no checks.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class StockTopics {

    private String description;
    private String title;
    private List<StockSubject> topics;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public List<StockSubject> getTopics() {
        return topics;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics(List<StockSubject> topics) {
        this.topics = topics;
    }
}

package com.melritec.market.mvp.model;

/**
 * The latest news of a concept ranking row: its id (opens the news page), title and publish time
 * in epoch seconds.
 */
public class ConceptRankNewsModel {
    private String id;
    private String title;
    private long publish_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPublish_at() {
        return publish_at;
    }

    public void setPublish_at(long publish_at) {
        this.publish_at = publish_at;
    }
}

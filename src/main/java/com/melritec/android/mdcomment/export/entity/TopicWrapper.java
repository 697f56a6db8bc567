/*
 * Holds one page of topic results: featured entries, hot articles, topic articles, a Meta block
 * and a total, with plain getters and setters and no logic.
 */
package com.melritec.android.mdcomment.export.entity;

import com.melritec.android.mdnews.export.entity.Meta;

import java.util.List;

public class TopicWrapper {
    private List<TopicFeatured> featured;
    private List<Article> hots;
    private Meta meta;
    private List<Article> topics;
    /**
     * Set only through setTotal; nothing here ties it to the size of topics or hots.
     */
    private int total;

    public List<TopicFeatured> getFeatured() {
        return featured;
    }

    public List<Article> getHots() {
        return hots;
    }

    public Meta getMeta() {
        return meta;
    }

    public List<Article> getTopics() {
        return topics;
    }

    public int getTotal() {
        return total;
    }

    public void setFeatured(List<TopicFeatured> featured) {
        this.featured = featured;
    }

    public void setHots(List<Article> hots) {
        this.hots = hots;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }


    public void setTopics(List<Article> topics) {
        this.topics = topics;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

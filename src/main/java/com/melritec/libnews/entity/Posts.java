/*
 * Holds a post's id, title, source, topic count and publish time.
 */
package com.melritec.libnews.entity;

public class Posts {

    private String id;
    private long publish_at;
    private Source source;
    private String title;
    private int topics_count;

    public String getId() {
        return id;
    }

    public long getPublish_at() {
        return publish_at;
    }

    public Source getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public int getTopics_count() {
        return topics_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the given value times 1000, so getPublish_at returns the scaled number: setting 1500
     * yields 1500000. Passing a getter result back through this setter scales it again.
     */
    public void setPublish_at(long publish_at) {
        this.publish_at = publish_at * 1000;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics_count(int topics_count) {
        this.topics_count = topics_count;
    }
}

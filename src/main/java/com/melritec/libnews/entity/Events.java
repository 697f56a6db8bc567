/*
 * Data record for one event: title, uuid, topic count, a list of sources and a publish time that
 * the setter converts to milliseconds.
 */
package com.melritec.libnews.entity;

import java.util.List;

public class Events {

    /**
     * publish_at arrives in seconds and is stored in milliseconds
     */

    private long publish_at;
    private String title;
    private int topics_count;
    private String uuid;
    private List<Source> sources;

    public long getPublish_at() {
        return publish_at;
    }

    public List<Source> getSources() {
        return sources;
    }

    public String getTitle() {
        return title;
    }

    public int getTopics_count() {
        return topics_count;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Multiplies by 1000, so 1524191697 becomes 1524191697000; the getter returns the stored value
     * unchanged, and a value already in milliseconds would be scaled again.
     */
    public void setPublish_at(long publish_at) {
        this.publish_at = publish_at * 1000L;
    }

    public void setSources(List<Source> sources) {
        this.sources = sources;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopics_count(int topics_count) {
        this.topics_count = topics_count;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}

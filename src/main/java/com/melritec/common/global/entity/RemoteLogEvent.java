/*
 * Carries a content string and its time stamp, both kept as plain strings with getters and setters
 * and no parsing or checks.
 */
package com.melritec.common.global.entity;

public class RemoteLogEvent {
    /**
     * content
     */
    private String content;
    /**
     * time_stamp
     */
    private String time_stamp;

    public String getContent() {
        return content;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }
}

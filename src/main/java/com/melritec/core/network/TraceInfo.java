/*
 * Mutable record of trace data: a key, a code, a count, a flag, a tag and a StringBuffer.
 */
package com.melritec.core.network;

public class TraceInfo {
    private String key;
    private int code;
    private int count;
    /**
     * flag and tag are not set by the constructor, so they start as false and null until their
     * setters run.
     */
    private boolean flag;
    private String tag;
    /**
     * The constructor keeps the caller's StringBuffer itself, not a copy, so text appended through
     * either reference shows in both.
     */
    private StringBuffer buffer;

    public TraceInfo(String key, int code, int count, StringBuffer buffer) {
        this.key = key;
        this.count = count;
        this.code = code;
        this.buffer = buffer;
    }

    public String getKey() {
        return key;
    }

    public int getCode() {
        return code;
    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }


    public StringBuffer getBuffer() {
        return buffer;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setBuffer(StringBuffer buffer) {
        this.buffer = buffer;
    }
}

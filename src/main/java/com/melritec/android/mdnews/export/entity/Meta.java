/*
 * Carries the paging values and filter tags that come with a list response; LiveListEntity holds
 * one. size, offset and tail_mark are plain longs with no checks here, and filter_tags stays null
 * until set.
 */
package com.melritec.android.mdnews.export.entity;

import java.util.List;

public class Meta {
    private long size;
    private long offset;
    private long tail_mark;
    /**
     * Each tag here also supplies its own per-page count through getPerPageSize.
     */
    private List<ConceptNewsFilterTag> filter_tags;

    public List<ConceptNewsFilterTag> getFilter_tags() {
        return filter_tags;
    }

    public void setFilter_tags(List<ConceptNewsFilterTag> filter_tags) {
        this.filter_tags = filter_tags;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTail_mark() {
        return tail_mark;
    }

    public void setTail_mark(long tail_mark) {
        this.tail_mark = tail_mark;
    }
}

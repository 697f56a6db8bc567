/*
 * Holds two lists, filter and heads, behind plain accessors; the getters return the stored lists,
 * or null, without copying.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class WarrantConfigBean {

    private List<WarrantConfigFilter> filter;
    private List<WarrantConfigHead> heads;

    public List<WarrantConfigFilter> getFilter() {
        return filter;
    }

    public List<WarrantConfigHead> getHeads() {
        return heads;
    }

    public void setFilter(List<WarrantConfigFilter> filter) {
        this.filter = filter;
    }

    public void setHeads(List<WarrantConfigHead> heads) {
        this.heads = heads;
    }
}

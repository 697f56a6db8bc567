/*
 * Plain holder for a floating view's enabled flag, sort order and tag. enabled starts false and
 * the sort order starts at 0, and nothing here checks or orders the values.
 */
package com.melritec.libnews.window;

public class FloatConfig {

    public final static int TYPE_DEFAULT = 1;

    private boolean enabled = false;
    private int sortOrder = 0;
    private String tag;

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTag() {
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

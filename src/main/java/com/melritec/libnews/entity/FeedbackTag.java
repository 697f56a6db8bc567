/*
 * Feedback tag with a numeric value, a name and a description, plus a static table that maps the
 * four known values to icon resources. FeedbackTagBean groups a list of tags with a lastModified
 * stamp. Its getters substitute empty values for null, so callers need no null checks.
 */
package com.melritec.libnews.entity;

import androidx.collection.SimpleArrayMap;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackTag implements Serializable {

    private int value;// 	int 标签唯一标识
    private String name;// 	string 标签显示名称
    private String desc;// 	string 标签描述

    public static final String DELIMITER = " ";

    public static final int ID_STOCK_REDUCE = 4;
    private static final int ID_NOT_INTERESTED = 1;
    private static final int ID_VIEWED = 2;
    private static final int ID_POOR_CONTENT = 3;
    private static final int ID_MAX = 4;

    /**
     * Filled once in the static block below; any value without an entry falls back to 0 in
     * getIconRes.
     */
    private static SimpleArrayMap<Integer, Integer> sTagsIconMap = new SimpleArrayMap<>();

    static {
        sTagsIconMap.put(ID_NOT_INTERESTED, R.mipmap.icon_feedback_not_interested);
        sTagsIconMap.put(ID_VIEWED, R.mipmap.icon_feedback_viewed);
        sTagsIconMap.put(ID_POOR_CONTENT, R.mipmap.icon_feedback_poor);
        sTagsIconMap.put(ID_STOCK_REDUCE, R.mipmap.icon_feedback_reduce);
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    /**
     * Checks only the upper bound ID_MAX, so value 3 gives true and 5 gives false.
     */
    public boolean isSupported() {
        return this.value <= ID_MAX;
    }

    public boolean isStockItem() {
        return this.value == ID_STOCK_REDUCE;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Looks up the icon for value, so 2 maps to the viewed icon; an unmapped value such as 7
     * returns 0.
     */
    public int getIconRes() {
        return sTagsIconMap.getOrDefault(value, 0);
    }

    public static class FeedbackTagBean implements Serializable {
        private long lastModified;
        private List<FeedbackTag> tags;

        public FeedbackTagBean() {
            this.lastModified = 0;
        }

        public boolean isEmpty() {
            return CollectionUtils.isEmpty(tags);
        }

        public long getLastModified() {
            return lastModified;
        }

        /**
         * When tags is null, a new empty list is returned but not stored, so items added to it are
         * lost; call setTags to keep a list.
         */
        public List<FeedbackTag> getTags() {
            if (this.tags == null) {
                return new ArrayList<>();
            }
            return tags;
        }

        public void setTags(List<FeedbackTag> tags) {
            this.tags = tags;
        }

        public void setLastModified(long lastModified) {
            this.lastModified = lastModified;
        }


    }
}

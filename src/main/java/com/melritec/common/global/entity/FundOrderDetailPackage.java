/*
 * Holds a fund order's detail in three parts: a FundOrderDetail, a list of OrderItem rows and a
 * list of ScheduleStage steps. The list getters create and store an empty list when the field is
 * null, so callers can read or add without null checks, while the setters can put null back. The
 * nested classes add derived flags that fastjson leaves out when serializing.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class FundOrderDetailPackage {

    private List<OrderItem> keywords;

    private FundOrderDetail order;

    private List<ScheduleStage> stages;

    /**
     * The new empty list is stored in the field, not returned as a temporary, so items a caller
     * adds through the returned list stay in this package.
     */
    public List<OrderItem> getKeywords() {
        if (keywords == null) {
            keywords = new ArrayList<>();
        }
        return keywords;
    }

    public FundOrderDetail getOrder() {
        return order;
    }

    /**
     * Same lazy creation as getKeywords: a null stages field becomes a stored empty ArrayList on
     * first read.
     */
    public List<ScheduleStage> getStages() {
        if (stages == null) {
            stages = new ArrayList<>();
        }
        return stages;
    }

    /**
     * Accepts null; the next getKeywords call then replaces it with an empty list.
     */
    public void setKeywords(List<OrderItem> keywords) {
        this.keywords = keywords;
    }

    public void setOrder(FundOrderDetail order) {
        this.order = order;
    }

    public void setStages(List<ScheduleStage> stages) {
        this.stages = stages;
    }

    public static class OrderItem {
        private String content;
        private String group;
        private String line_strategy;
        private String title;

        public String getContent() {
            return content;
        }

        /**
         * Turns a missing group into "" and keeps it, so grouping code never sees null; content,
         * title and line_strategy get no such default.
         */
        public String getGroup() {
            if (group == null) {
                group = "";
            }
            return group;
        }

        public String getLine_strategy() {
            return line_strategy;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Null-safe and case-insensitive because the literal is the receiver: "wrap" or "WRAP"
         * give true, and null or any other text gives false.
         */
        @JSONField(serialize = false)
        public boolean isWrap() {
            return "Wrap".equalsIgnoreCase(line_strategy);
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public void setLine_strategy(String line_strategy) {
            this.line_strategy = line_strategy;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ScheduleStage {
        private String desc;
        private String link;
        private String link_text;
        private String progress;
        private String stage;

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public String getLink_text() {
            return link_text;
        }

        public String getProgress() {
            return progress;
        }

        public String getStage() {
            return stage;
        }

        /**
         * Both link and link_text must be non-empty; a link with no text, or text with no link,
         * counts as no link.
         */
        @JSONField(serialize = false)
        public boolean hasLink() {
            return !TextUtils.isEmpty(link) && !TextUtils.isEmpty(link_text);
        }

        /**
         * True only for "done" in any letter case; null progress gives false.
         */
        @JSONField(serialize = false)
        public boolean isFinished() {
            return "done".equalsIgnoreCase(progress);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_text(String link_text) {
            this.link_text = link_text;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }
    }
}

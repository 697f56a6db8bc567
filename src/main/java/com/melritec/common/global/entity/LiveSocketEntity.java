/*
 * Groups the message payloads of a live room as static nested Serializable classes; the outer
 * class itself has no members. The payloads carry ids, counts, mute status, subtitles in several
 * languages and room events, and some add small derived checks. fastjson alternateNames map JSON
 * keys, including hyphenated language keys, onto the fields and setters.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class LiveSocketEntity {

    /**
     * Carries only the live_id of the stream the message is about.
     */
    public static class LiveEnd implements Serializable {
        private String live_id;

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }
    }

    public static class LiveMuteMessage implements Serializable {

        /**
         * member_id : 被禁言人，0表示房间禁言
         * status : 1 表示被禁言
         */

        @JSONField(alternateNames = "live_id")
        public String live_id;
        @JSONField(alternateNames = "member_id")
        public long member_id;
        @JSONField(alternateNames = "status")
        public int status;

        /**
         * Room-wide mute needs member_id 0 and status 1; any status other than 1 makes both mute
         * checks false.
         */
        public boolean isRoomMuted() {
            return member_id == 0 && status == 1;
        }

        /**
         * Mutually exclusive with isRoomMuted: member_id 42 and status 1 gives true here and false
         * there.
         */
        public boolean isCurrentMuted() {
            return member_id != 0 && status == 1;
        }

    }

    /**
     * Holds a single int total, 0 until set.
     */
    public static class LiveRoomNum implements Serializable {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }


    /**
     * One subtitle segment with text in three languages plus timing, segment and paragraph-break
     * data.
     */
    public static class LiveSubtitle implements Serializable {

        private String en;
        private String zh_CN;
        private String zh_HK;
        private String language;
        private boolean is_break;
        private boolean is_new_paragraph;
        private long segment_id;
        private long current_time;
        private String start_time;
        private String end_time;

        public long getCurrent_time() {
            return current_time;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLanguage() {
            return language;
        }

        /**
         * Picks the text by the argument, not by the language field. TextUtils.equals is
         * null-safe, and any value that matches none of the three keys falls back to zh_CN: "fr",
         * null, and "zh_HK" written with an underscore all return zh_CN.
         */
        public String getLanguageText(String language) {
            if (TextUtils.equals(language, "en")) {
                return en;
            } else if (TextUtils.equals(language, "zh-CN")) {
                return zh_CN;
            } else if (TextUtils.equals(language, "zh-HK")) {
                return zh_HK;
            }
            return zh_CN;

        }

        public long getSegment_id() {
            return segment_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getZh_CN() {
            return zh_CN;
        }

        /**
         * The JSON key "zh-CN" has a hyphen that a Java name cannot have, so alternateNames routes
         * it to this setter.
         */
        @JSONField(alternateNames = "zh-CN")
        public void setZh_CN(String zh_CN) {
            this.zh_CN = zh_CN;
        }

        public String getZh_HK() {
            return zh_HK;
        }

        /**
         * Same mapping for the "zh-HK" key.
         */
        @JSONField(alternateNames = "zh-HK")
        public void setZh_HK(String zh_HK) {
            this.zh_HK = zh_HK;
        }


        public boolean isIs_break() {
            return is_break;
        }


        public boolean isIsNewParagraph() {
            return is_new_paragraph;
        }


        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setIs_break(boolean is_break) {
            this.is_break = is_break;
        }

        public void setIs_new_paragraph(boolean is_new_paragraph) {
            this.is_new_paragraph = is_new_paragraph;
        }

        public void setSegment_id(long segment_id) {
            this.segment_id = segment_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * Holds kind, id and profile for one discussion item, with defaults 0, 0 and null until set.
     */
    public static class LiveDiscuss implements Serializable {
        private int kind;
        private long id;
        private String profile;

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }
    }

    /**
     * LiveMessageRemove, LiveMessageTop and LiveMessageCancelTop each hold a single long id with
     * the same shape; only the class tells the three messages apart.
     */
    public static class LiveMessageRemove implements Serializable {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    public static class LiveMessageTop implements Serializable {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    public static class LiveMessageCancelTop implements Serializable {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Room event with a live id, an event type and a free-form event value; only the two listed
     * types have checks.
     */
    public static class LiveRoomEventMessage implements Serializable {
        public static final String EVENT_TYPE_RESET_URL = "reset_live_url";
        public static final String EVENT_TYPE_REFRESH_LIVE = "refresh_live";
        @JSONField(alternateNames = "live_id")
        public String live_id;
        @JSONField(alternateNames = "event_type")
        public String event_type;
        @JSONField(alternateNames = "event_value")
        public String event_value;

        /**
         * An exact, case-sensitive match on event_type; null gives false. serialize = false keeps
         * this flag out of JSON output.
         */
        @JSONField(serialize = false)
        public boolean isResetLiveUrl() {
            return EVENT_TYPE_RESET_URL.equals(event_type);
        }

        /**
         * Same rule for the refresh type: exact match, false on null, and not serialized.
         */
        @JSONField(serialize = false)
        public boolean isRefreshLive() {
            return EVENT_TYPE_REFRESH_LIVE.equals(event_type);
        }
    }
}

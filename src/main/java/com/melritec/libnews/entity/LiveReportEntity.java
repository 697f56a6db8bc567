/*
 * Describes one selectable report reason with a position index and the same reason text in three
 * languages, and is Serializable so the whole object can be serialized.
 */
package com.melritec.libnews.entity;

import com.melritec.core.multilingual.LanguageUtils;

import java.io.Serializable;

public class LiveReportEntity implements Serializable {

    private int index;
    private String reason;
    private String reason_en;
    private String reason_hk;

    public int getIndex() {
        return index;
    }

    public String getReason() {
        return reason;
    }

    public String getReason_en() {
        return reason_en;
    }

    public String getReason_hk() {
        return reason_hk;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReason_en(String reason_en) {
        this.reason_en = reason_en;
    }

    public void setReason_hk(String reason_hk) {
        this.reason_hk = reason_hk;
    }

    /**
     * Picks the text for the current app language from LanguageUtils: "en" gives reason_en,
     * "zh-HK" gives reason_hk, and any other code falls back to reason.
     */
    public String getLabel() {
        String languageCode = LanguageUtils.getLanguageCode();
        switch (languageCode) {
            case "en":
                return reason_en;
            case "zh-HK":
                return reason_hk;
            default:
                return reason;
        }
    }
}

/*
 * Plain holder for one event step: a meta map, HTML content, a URL, a popup type, base dialog
 * info, and a kind value that decides the bottom-sheet style.
 */
package com.melritec.common.global.entity;

import com.melritec.common.manager.dialog.DialogBaseInfo;

import java.util.Map;

public class EventStep {
    /**
     * isBottomSheetStyle compares kind with the literal 3, not with this field, so changing this
     * value does not change that check.
     */
    public static int MARGIN_CALL_TYPE = 3;
    private Map<String, String> meta;
    private String content_html;
    private String url;
    private int popup_type;
    private DialogBaseInfo popup_base_info;
    private int kind;

    public String getContent_html() {
        return content_html;
    }

    public void setContent_html(String content_html) {
        this.content_html = content_html;
    }

    public Map<String, String> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, String> meta) {
        this.meta = meta;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPopup_type() {
        return popup_type;
    }

    public void setPopup_type(int popup_type) {
        this.popup_type = popup_type;
    }

    public DialogBaseInfo getPopup_base_info() {
        return popup_base_info;
    }

    public void setPopup_base_info(DialogBaseInfo popup_base_info) {
        this.popup_base_info = popup_base_info;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public boolean isBottomSheetStyle() {
        // True only when kind is exactly 3; any other value, including the default 0, gives false.
        return kind == 3;
    }

    @Override
    public String toString() {
        // Lists every field, with meta and popup_base_info shown through their own toString.
        return "EventStep{" +
                "meta=" + meta +
                ", content_html='" + content_html + '\'' +
                ", url='" + url + '\'' +
                ", popup_type=" + popup_type +
                ", popup_base_info=" + popup_base_info +
                ", kind=" + kind +
                '}';
    }
}

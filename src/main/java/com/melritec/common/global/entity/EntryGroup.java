/*
 * Models groups of menu entries, each with localized titles, icons for dark and light mode and a
 * link. getList returns only the entries that pass the isEnabled check, and getMenuName picks the
 * title for the current app language. EntryBean wraps the groups for one account channel, and
 * EntryParam carries the request values.
 */
package com.melritec.common.global.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.multilingual.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * 隐藏入口的数据实体
 */
public class EntryGroup {

    /**
     * 分组编号
     */
    public int group;
    public String group_name;

    @JSONField(name = "datas")
    @Nullable
    public List<EntryMenu> datas;


    public static class EntryBean {
        public String account_channel;
        public String aaid;
        public @Nullable List<EntryGroup> menus;
    }


    /**
     * 参数
     */
    public static class EntryParam {
        public String account_channel; //渠道
        public String aaid;
        public String org_id;

        public EntryParam(String accountChannel, String aaid, String orgId) {
            this.account_channel = accountChannel;
            this.aaid = aaid;
            // A null orgId is stored as "", so org_id is never null after construction.
            this.org_id = orgId == null ? "" : orgId;
        }

    }


    /**
     * 隐藏入口 Menu
     */
    public static class EntryMenu {
        @JSONField(name = "key")
        public String key;

        @JSONField(name = "icon_url_dark")
        public String iconUrlDark; //暗黑模式图

        @JSONField(name = "icon_url_light")
        public String iconUrlLight; //白色模式模式图

        @JSONField(name = "title")
        public String title; //标题 中文

        @JSONField(name = "title_en")
        public String titleEN; //标题  英文

        @JSONField(name = "title_zh_hk")
        public String titleHK; //标题  繁体 中文

        @JSONField(name = "link_url")
        public String link_url;


        /**
         * serialize = false keeps this field and the helper getters below out of fastjson output.
         */
        @JSONField(serialize = false)
        public int titleStringId = 0;

        @JSONField(serialize = false)
        public String getIcon(boolean isDarkMode) {
            return isDarkMode ? iconUrlDark : iconUrlLight;
        }

        @JSONField(serialize = false)
        public int imageId = 0;

        @JSONField(serialize = false)
        public String getMenuName(String defaultString) {

            // Other languages fall back to the simplified Chinese title; defaultString is
            // returned when the chosen title is empty.
            if (LanguageUtils.isSimplifiedChinese()){
                return TextUtils.isEmpty(title) ? defaultString : title;
            } else if (LanguageUtils.isTraditionalChinese()){
                return TextUtils.isEmpty(titleHK) ? defaultString : titleHK;
            } else if (LanguageUtils.isEnglish()){
                return TextUtils.isEmpty(titleEN) ? defaultString : titleEN;
            } else {
                return TextUtils.isEmpty(title) ? defaultString : title;
            }
        }

        @JSONField(serialize = false)
        public boolean isEnabled() {
            // Trims link_url and writes the result back, turning null into "", so calling this
            // changes the entry.
            link_url = link_url == null ? "" : link_url.trim();
            // Only the simplified Chinese title is checked, so an entry with only English or
            // traditional titles counts as disabled.
            return !(TextUtils.isEmpty(title) || TextUtils.isEmpty(link_url));
        }
    }


    /**
     * Returns a new list on each call with disabled entries dropped, or an empty list when datas
     * is null; each call also runs isEnabled, which trims every link_url in place.
     */
    public List<EntryMenu> getList() {

        if (datas == null) {
            return new ArrayList<>();
        }
        List<EntryMenu> enabledList = new ArrayList<>();
        for (EntryMenu entryMenu : datas) {
            if (entryMenu.isEnabled()) {
                enabledList.add(entryMenu);
            }
        }

        return enabledList;
    }


}

/*
 * Wraps a group of news sections with a kind and a kind group; the kind codes below are string
 * constants. Callers read the sections or ask whether any section has sub-sections or whether
 * loading more is enabled, and both answers are computed from the wrapped list.
 */
package com.melritec.libnews.entity;

import com.melritec.android.mdnews.export.entity.NewsSection;
import com.melritec.android.mdnews.export.entity.NewsSectionSetting;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SectionWrapper {
    public static final String NEWS_KIND_LIST = "1";//列表模式
    public static final String NEWS_KIND_HEADLINES_IMAGE = "2";//标题模式+图
    public static final String NEWS_KIND_HORIZONTAL_IMAGE = "3";//横滑模式
    public static final String NEWS_KIND_RANK = "4";//排行模式
    public static final String NEWS_KIND_FOCUS = "5";//焦点图
    public static final String NEWS_KIND_SCROLL_NEWS = "6";//新闻滚动条
    public static final String NEWS_KIND_BANNER = "7";//Banner图
    public static final String NEWS_KIND_H5 = "8";//内嵌H5
    public static final String NEWS_KIND_TAB_LIST = "9";//tab页列表模式
    public static final String NEWS_KIND_TITLE = "10";//标题列表
    public static final String NEWS_KIND_TAB_FLASH_NEWS = "11";//tab页列表- 快讯
    public static final String NEWS_KIND_EVENT = "12";//聚合资讯，活动
    public static final String NEWS_KIND_SCROLLER_IMAGE = "13";//图片轮播
    public static final String NEWS_KIND_COLLEGE = "14";//学院模块
    public static final String NEWS_KIND_HOT_THEME = "15";//热门话题
    private String kind_group;
    private String kind;
    private List<NewsSection> sections;

    public String getKind() {
        return kind;
    }

    public String getKind_group() {
        return kind_group;
    }

    public List<NewsSection> getSections() {
        // A null list yields a new empty ArrayList on each call, so items added to the returned
        // list are not kept while sections is null.
        if (sections == null) return new ArrayList<>();
        return sections;
    }

    /**
     * 当前头部菜单是否有二级菜单
     */
    public boolean hasSubSection() {
        // Returns true as soon as any section reports sub-sections; a null or empty list gives
        // false.
        if (sections == null || sections.size() == 0) return false;
        List<NewsSection> subSections = sections;
        for (NewsSection section : subSections) {
            if (section.hasSubSections()) return true;
        }
        return false;
    }

    /**
     * Only the first section's setting decides. A null or empty list, or a null setting on that
     * first section, gives false, and the settings of other sections are ignored.
     */
    public boolean isLoad_more() {
        if (CollectionUtils.isEmpty(sections)) return false;
        NewsSectionSetting setting = sections.get(0).getSetting();
        if (setting == null) return false;
        return setting.isLoad_more();
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setKind_group(String kind_group) {
        this.kind_group = kind_group;
    }

    public void setSections(List<NewsSection> sections) {
        this.sections = sections;
    }
}

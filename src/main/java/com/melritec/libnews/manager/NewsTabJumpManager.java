/*
 * Records which main tab and sub tab each slug maps to. On jump, it posts a SlugTabJumpEvent on
 * the default EventBus with those indexes. It also holds a channel id and a flash news id, set
 * together by setJumpFlashNews for later reads. Values stay until overwritten, since the enum
 * singleton lives for the whole process.
 */
package com.melritec.libnews.manager;

import android.text.TextUtils;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.entity.SlugTabJumpEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 跳转记录
 */
public enum NewsTabJumpManager {
    INSTANCE;

    private final Map<String, Integer> slugMap = new HashMap<>();
    private final Map<String, Integer> subSlugMap = new HashMap<>();
    // 跳转频道列表id
    private String newsChannelId;
    // 快讯jump 跳转新闻id flashNewsId
    private String mJumpFlashNewsId;

    /**
     * 子栏目
     */
    private int getSubTabIndex(String lastSlug) {
        int subTab = 0;
        subTab = CollectionUtils.isMapEmpty(subSlugMap) ? subTab : subSlugMap.get(lastSlug) == null ? subTab : subSlugMap.get(lastSlug);
        return subTab;
    }

    public void addSubTab(String slug, int position) {
        subSlugMap.put(slug, position);
    }

    public void addTab(String slug, int position) {
        slugMap.put(slug, position);
    }

    /**
     * Falls back to 0 for an unknown slug; e.g. after addTab("a", 2) alone, getTab("a") is 2 and
     * getTab("b") is 0.
     */
    public Integer getTab(String lastSlug) {
        int mainTab = 0;
        mainTab = CollectionUtils.isMapEmpty(slugMap) ? mainTab : slugMap.get(lastSlug) == null ? mainTab : slugMap.get(lastSlug);
        return mainTab;
    }

    /**
     * 跳转到新闻页面并切换相应的tab栏目
     */
    public void jump(String lastSlug) {
        if (TextUtils.isEmpty(lastSlug)) {
            return;
        }
        // Both maps are looked up with the same slug; with only addTab("a", 2) recorded, jump("a")
        // posts main tab 2 and sub tab 0.
        int mainTab = getTab(lastSlug);
        int subTab = getSubTabIndex(lastSlug);
        EventBus.getDefault().post(new SlugTabJumpEvent(mainTab, subTab));
    }

    /**
     * 设置快讯跳转newsId
     */
    public void setJumpFlashNews(String channelId, String newsId) {
        newsChannelId = channelId;
        mJumpFlashNewsId = newsId;
    }

    public String getJumpChannelId() {
        return newsChannelId;
    }

    public String getJumpFlashNews() {
        return mJumpFlashNewsId;
    }

}

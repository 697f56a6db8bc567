/*
 * Enum singleton that maps language symbols to display names and passes language-change events on
 * to registered watchers. The language list falls back to three built-in entries whenever it is
 * empty, and setConfigs replaces it. The watcher set drives EventBus registration, which starts
 * with the first watcher and ends when the set empties.
 */
package com.melritec.common.manager;

import android.text.TextUtils;

import com.melritec.common.global.entity.Language;
import com.melritec.common.global.entity.LanguageChangeEvent;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 多语言相关管理类
 *
 */

public enum LanguageManager {
    INSTANCE;

    private final Set<LanguageWatcher> mWatchers;
    private final List<Language> languages;

    LanguageManager() {
        languages = new ArrayList<>();
        mWatchers = new HashSet<>();
    }

    /**
     * Appends rather than replaces, which is why callers run it only when the list is empty.
     */
    private void initDefaultLanguages() {
        languages.add(new Language("en", "English", "英文"));
        languages.add(new Language("zh-CN", "Chinese", "简体中文"));
        languages.add(new Language("jp", "Japanese", "日文"));
    }

    /**
     * Returns the first entry whose symbol equals the argument; an empty symbol or no match gives
     * null.
     */
    public String getCnName(String symbol) {
        if (CollectionUtils.isCollectionEmpty(languages)) {
            initDefaultLanguages();
        }
        for (Language item : languages) {
            if (!TextUtils.isEmpty(symbol) && symbol.equals(item.getSymbol())) {
                return item.getCn_name();
            }
        }
        return null;
    }

    public String getEnName(String symbol) {
        if (CollectionUtils.isCollectionEmpty(languages)) {
            initDefaultLanguages();
        }
        for (Language item : languages) {
            if (!TextUtils.isEmpty(symbol) && symbol.equals(item.getSymbol())) {
                return item.getEn_name();
            }
        }
        return null;
    }

    public String getName(String symbol) {
        if (LanguageUtils.isChinese()) {
            return getCnName(symbol);
        } else {
            return getEnName(symbol);
        }
    }

    /**
     * EventBus delivers this on the main thread, so every watcher's onChange runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLanguageChange(LanguageChangeEvent event) {
        if (event == null) {
            return;
        }
        refresh();
    }

    public void refresh() {
        if (CollectionUtils.isCollectionEmpty(mWatchers)) {
            return;
        }
        for (LanguageWatcher watcher : mWatchers) {
            if (watcher != null) {
                watcher.onChange();
            }
        }
    }

    /**
     * EventBus rejects a second register of the same subscriber, hence the isRegistered check.
     */
    public void registerOrderWatcher(LanguageWatcher watcher) {
        if (watcher != null && !mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    /**
     * A null or empty list leaves the current entries untouched.
     */
    public void setConfigs(List<Language> configs) {
        if (CollectionUtils.isCollectionEmpty(configs)) {
            return;
        }
        languages.clear();
        languages.addAll(configs);
    }

    /**
     * Removes by identity, and the break right after remove stops the loop from continuing over a
     * modified HashSet, which would throw ConcurrentModificationException.
     */
    public void unregisterOrderWatcher(LanguageWatcher watcher) {
        for (LanguageWatcher listener : mWatchers) {
            if (watcher == listener) {
                mWatchers.remove(listener);
                break;
            }
        }
        if (CollectionUtils.isCollectionEmpty(mWatchers)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public interface LanguageWatcher {
        void onChange();
    }

}

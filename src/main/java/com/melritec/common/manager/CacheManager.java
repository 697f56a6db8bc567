/*
 * Reads and writes cache entries through AppCache asynchronously under keys scoped by app version
 * and language; the version name is fixed once when the class loads, and the current language is
 * added on each load and save.
 */
package com.melritec.common.manager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.melritec.core.cache.AppCache;
import com.melritec.core.multilingual.LanguageUtils;
import appcontext.AppContextHolder;

public class CacheManager {

    /**
     * Since the version name is appended, these keys change after an app update, so entries stored
     * under the old key are not looked up.
     */
    public static String notifyListKey = "cache_notify_list" + getAppVersion();
    public static String notifyGroupKey = "cache_notify_group" + getAppVersion();
    public static String stockRankKey = "cache_stock_rank" + getAppVersion();
    public static String newsThemeKey = "cache_news_theme" + getAppVersion();



    /**
     * Falls back to 1.0.0 when the package lookup fails, so every key still gets a suffix.
     */
    private static String getAppVersion() {
        PackageInfo info = null;
        try {
            info = AppContextHolder.getContext().getPackageManager().getPackageInfo(AppContextHolder.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null ? info.versionName : "1.0.0";
    }

    public static CacheManager getInstance() {
        return CacheManager.InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        private static final CacheManager instance = new CacheManager();

        static CacheManager getInstance() {
            return instance;
        }
    }


    private CacheManager() {
    }

    /**
     * Pass the bare key: the language is appended here and in saveCache, so data saved under one
     * language is not found after the language changes.
     */
    public <T> void loadCache(String cacheKey, @NonNull AppCache.ResultCallback<T> callBack) {
        AppCache.getObjectAsync(cacheKey + LanguageUtils.getLanguage(), callBack);
    }

    public void saveCache(String key, String data) {
        AppCache.putStringAsync(key + LanguageUtils.getLanguage(), data);
    }


}

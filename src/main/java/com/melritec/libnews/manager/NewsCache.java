/*
 * Keeps three kinds of news data in AppCache: translations, article bodies and per-language
 * feedback tags. Translations are held as a map in memory, loaded on first use from a stored JSON
 * string and written back whole after each saveTranslation. Article bodies are stored under the
 * MD5 of the news id, with a JSON list of those MD5 keys capped at 100 entries. cacheNews keeps
 * that list and the bodies in step, while putNewsContent writes a body without listing it.
 * Feedback tags are stored under a key that ends with the current language.
 */
package com.melritec.libnews.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.core.cache.AppCache;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.Md5Utils;
import com.melritec.libnews.entity.FeedbackTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsCache {
    private static final String TRANSLATE_CONFIG_KEY = "news_translate_config_1.0.1";
    private static final String NEWS_DATA_KEY = "news_data_1.0.1";
    private static final String FEEDBACK_TAGS_KEY_PREFIX = "news_feedback_tags_1.0.1_";
    private static final String NEWS_ID_KEY = "news_id_1.0.1";
    private static final String NEWS_DETAIL_KEY = "news_detail_1.0.1";
    private static volatile HashMap<String, String> translateCache;
    private static volatile List<String> newsIdList;


    /**
     * Parses the app config as a JSON map keyed by language and returns the current language's
     * entry. It returns "" when the config or the map is empty, and null when the language has no
     * entry.
     */
    public static String getTranslateConfigForUser() {
        String config = AppConfigManager.getInstance().getTranslateConfig();
        if (!TextUtils.isEmpty(config)) {
            Map configMap = JsonUtils.jsonToMap(config);
            if (CollectionUtils.isMapEmpty(configMap)) {
                return "";
            }

            return (String) configMap.get(LanguageUtils.getLanguage());
        }
        return "";
    }

    public static String getRawTranslateConfig() {
        return AppConfigManager.getInstance().getTranslateConfig();
    }


    /**
     * Returns null both when no translation is cached at all and when original has no entry.
     */
    public static String getTranslation(String original) {
        loadTranslateCache();
        if (CollectionUtils.isMapEmpty(translateCache)) {
            return null;
        }
        return translateCache.get(original);
    }

    // 内存中没有翻译缓存时从本地缓存加载
    private static void loadTranslateCache() {
        String translateConfig = AppCache.getString(TRANSLATE_CONFIG_KEY);
        if (!CollectionUtils.isMapEmpty(translateCache)) {
            return;
        }
        // Any call made while the in-memory map is empty re-reads the map from storage and
        // replaces it.
        translateCache = (HashMap) JsonUtils.jsonToObjectByType(translateConfig, new TypeReference<HashMap<String, String>>() {
        }.getType());
    }

    public static String getNewsContent(String newsId) {
        return AppCache.getString(Md5Utils.md5OfString(newsId));
    }

    /**
     * Re-reads the stored id list on every call and replaces the in-memory list with it, so
     * cacheNews later works on the stored state. A null or empty id, a missing list or JSON that
     * does not parse gives false.
     */
    public static boolean isNewsIdCached(String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            return false;
        }
        String str = AppCache.getString(NEWS_ID_KEY);
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        newsIdList = JsonUtils.jsonToArray(str, String.class);
        if (newsIdList == null) {
            return false;
        }
        String encrypt = Md5Utils.md5OfString(newsId);
        return newsIdList.contains(encrypt);
    }

    public static String getCachedNews(String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            return null;
        }

        String encrypt = Md5Utils.md5OfString(newsId);
        // Content is returned only when its key is in the id list, so bodies written by
        // putNewsContent alone are not found here.
        return isNewsIdCached(newsId) ? AppCache.getString(encrypt) : null;
    }

    public static FeedbackTag.FeedbackTagBean getFeedbackTags() {
        String key = FEEDBACK_TAGS_KEY_PREFIX + LanguageUtils.getLanguage();
        return JsonUtils.jsonToObject(AppCache.getString(key), FeedbackTag.FeedbackTagBean.class);
    }

    public static void saveFeedbackTags(FeedbackTag.FeedbackTagBean data) {
        String key = FEEDBACK_TAGS_KEY_PREFIX + LanguageUtils.getLanguage();
        if (data == null) {
            AppCache.remove(key);
        } else {
            // Stamps the current time before saving; passing null instead deletes the entry for
            // the current language.
            data.setLastModified(System.currentTimeMillis());
            AppCache.putString(key, JsonUtils.toJson(data));
        }
    }


    /**
     * Duplicate ids are ignored, so the body saved first is kept.
     */
    public static void cacheNews(String newsId, String content) {
        if (TextUtils.isEmpty(newsId) || TextUtils.isEmpty(content)) {
            return;
        }
        // If the list was never loaded, the stored ids are read first so they are not overwritten.
        if (CollectionUtils.isEmpty(newsIdList)) {
            String str = AppCache.getString(NEWS_ID_KEY);
            newsIdList = TextUtils.isEmpty(str) ? null : JsonUtils.jsonToArray(str, String.class);
            if (newsIdList == null) {
                newsIdList = new ArrayList<>();
            }
        }

        String encrypt = Md5Utils.md5OfString(newsId);
        if (!newsIdList.contains(encrypt)) {
            newsIdList.add(encrypt);
            // With 100 keys stored, adding the 101st drops the oldest key at index 0 and deletes
            // its body too, keeping at most 100 listed bodies.
            if (newsIdList.size() > 100) {
                AppCache.remove(newsIdList.remove(0));
            }

            AppCache.putString(NEWS_ID_KEY, JsonUtils.toJson(newsIdList));
            AppCache.putString(encrypt, content);
        }
    }


    /**
     * Empty content is ignored; otherwise the entry is added in memory and the whole map is
     * written back as JSON.
     */
    public static void saveTranslation(String key, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        loadTranslateCache();
        if (CollectionUtils.isMapEmpty(translateCache)) {
            translateCache = new HashMap<>();
        }

        translateCache.put(key, content);

        AppCache.putString(TRANSLATE_CONFIG_KEY, JsonUtils.toJson(translateCache));
    }

    /**
     * Unlike cacheNews, this does not add the key to the id list, so the 100-entry limit does not
     * cover this body.
     */
    public static void putNewsContent(String newsId, String content) {
        AppCache.putString(Md5Utils.md5OfString(newsId), content);
    }

}

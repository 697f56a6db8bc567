/*
 * Records which item ids have been read under each storage key, and answers whether an id is read.
 * A single in-memory set caches the ids. loadReadIds fills it from AppCache, parsing the stored
 * JSON, and it does so only while the set is empty. markReadWithType adds the id to that set and
 * writes the whole set back under the given key.
 */
package com.melritec.libnews.manager

import android.text.TextUtils

import com.alibaba.fastjson.TypeReference
import com.melritec.core.cache.AppCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils

import kotlin.jvm.JvmStatic

object ReadCacheManager {
    const val NEWS_READ_KEY = "news_read_1.0.1"
    const val EVENT_READ_KEY = "event_read_1.0.0"
    const val TOPIC_READ_KEY = "topic_read_1.0.0"
    const val MARQUEE_READ_KEY = "news_marquee_1.0.0"
    private var currentType = NEWS_READ_KEY
    private var allReadNews: HashSet<String>? = HashSet()
    /**
     * 标记已读
     *
     * @param oId 资讯id
     */
    @JvmStatic
    fun markRead(oId: String?) {
        markReadWithType(oId, NEWS_READ_KEY)
    }

    @JvmStatic
    fun markReadWithType(oId: String?, type: String) {
        if (TextUtils.isEmpty(oId)) {
            return
        }
        loadReadIds(type)
        if (allReadNews == null) {
            allReadNews = HashSet()
        }
        if (allReadNews!!.contains(oId)) {
            return
        }
        allReadNews?.add(oId!!)
        AppCache.putString(type, JsonUtils.objectToJson(allReadNews))
    }

    /**
     * 检测已读
     *
     * @param oId 资讯id
     * @return boolean true 已读，false 未读
     */
    @JvmStatic
    fun isRead(oId: String?): Boolean {
        return isReadWithType(oId, NEWS_READ_KEY)
    }

    @JvmStatic
    fun isReadWithType(oId: String?, type: String): Boolean {
        loadReadIds(type)
        // An empty or missing set means nothing is read, so any id, null included, returns false.
        return if (CollectionUtils.isEmpty(allReadNews)) {
            false
        } else (allReadNews?.contains(oId) ?: false)
    }

    @JvmStatic
    private fun loadDefaultReadIds() {
        loadReadIds(NEWS_READ_KEY)
    }

    @JvmStatic
    private fun loadReadIds(key: String?) {
        //从SharePerf中获取已读列表
        if (!CollectionUtils.isEmpty(allReadNews)) {
            return
        }
        var allReadTopicsJson = AppCache.getString(key)
        //data type: Set<String>
        val type = object : TypeReference<HashSet<String?>?>() {}.type
        // The stored value is parsed as a HashSet of strings. markReadWithType replaces a null
        // result with a new set before adding to it.
        allReadNews  = JsonUtils.jsonToObjectByType(allReadTopicsJson, type)
    }
}

/*
 * Keeps one JSON map in AppCache from industry id to the last update time the user read.
 * isUpToDate compares against that map, and markEventRead writes into it.
 */
package com.melritec.watchlist.utils

import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.cache.AppCache
import com.melritec.core.uitls.JsonUtils

object IndustryEventReadStore {
    private const val STORAGE_KEY = "key_port_ai_event_read"

    private fun loadReadMap(): HashMap<String, String> {
        val json = AppCache.getString(STORAGE_KEY)
        if (json.isNullOrEmpty()) return hashMapOf()
        return JsonUtils.jsonToMap(json)!!
    }

    fun isUpToDate(industryId: String?, lastUpdatedAt: String?): Boolean {
        // A null id or null timestamp counts as up to date.
        if (industryId == null) return true
        if (lastUpdatedAt == null) return true
        // Both sides go through toLongOrZero, so a stored 1700 against 1800 reports unread.
        val stored = loadReadMap()[industryId].toLongOrZero()
        return stored >= lastUpdatedAt.toLongOrZero()
    }

    fun markEventRead(industryId: String?, lastUpdatedAt: String?) {
        if (industryId == null || lastUpdatedAt == null) return
        val map = loadReadMap()
        // A matching value skips the write. Any other value replaces the old one, even a smaller
        // one.
        if (map[industryId] == lastUpdatedAt) return
        map[industryId] = lastUpdatedAt
        AppCache.putString(STORAGE_KEY, JsonUtils.objectToJson(map))
    }
}

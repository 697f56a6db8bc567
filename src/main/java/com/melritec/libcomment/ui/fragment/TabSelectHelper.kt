/*
 * Keeps a map from counter id to tab index as JSON in a single AppPreferences entry. Each save
 * reads the whole map, updates one key and rewrites it. A null counter id reads as 0 and is never
 * saved.
 */
package com.melritec.libcomment.ui.fragment

import com.alibaba.fastjson.TypeReference
import com.melritec.core.uitls.JsonUtils
import app.account.AppPreferences

// Remembers the last selected posts tab for each counter id.
object TabSelectHelper {

    private const val LAST_INDEX_KEY = "key_posts_tab_last_index"

    @Suppress("UNCHECKED_CAST")
    private fun getStocksLastSelected(): HashMap<String, Int?>? {
        val json = AppPreferences.preferences.getString(LAST_INDEX_KEY)
        // A missing or empty entry yields an empty map, so the first save starts fresh.
        if (json.isNullOrEmpty()) {
            return HashMap()
        }
        return JsonUtils.jsonToObjectByType(json, object : TypeReference<HashMap<String, Int?>>() {}.type) as HashMap<String, Int?>?
    }

    fun getLastSelectedIndex(counterId: String?): Int {
        if (counterId == null) {
            return 0
        }
        // Both missing keys and stored null values fall back to index 0.
        return getStocksLastSelected()?.get(counterId) ?: 0
    }

    fun saveLastSelectedIndex(counterId: String?, lastIndex: Int) {
        if (counterId == null) {
            return
        }
        // For example, saving ("A", 2) over stored {"B":1} writes {"B":1,"A":2}.
        val map = getStocksLastSelected() ?: HashMap()
        map[counterId] = lastIndex
        AppPreferences.preferences.putValue(LAST_INDEX_KEY, JsonUtils.objectToJson(map))
    }
}

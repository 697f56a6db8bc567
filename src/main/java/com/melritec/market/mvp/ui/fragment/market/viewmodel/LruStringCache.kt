package com.melritec.market.mvp.ui.fragment.market.viewmodel

/**
 * Access-ordered map that drops its eldest entry once it holds more than 32 entries.
 */
class LruStringCache : LinkedHashMap<String, String>(16, 0.75f, true) {
    /**
     * Called after each insert, so the map holds at most 32 labels.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?) = size > 32
}

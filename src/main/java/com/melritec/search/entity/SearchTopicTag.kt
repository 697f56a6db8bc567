/*
 * Holds one tag search hit with display fields and an optional hot type.
 */
package com.melritec.search.entity

import android.text.TextUtils

data class SearchTopicTag(
        val id: String,
        val hashtag: String?,
        val hashtag_id: String,
        val title: String,
        val type: String,
        val stars_count: String,
        val topics_count: String,
        val icon: String?,
        val label_text: String,
        val score: String?,
        val hot_type: Int? = null
) {
    /**
     * Computed once at construction: id "" or "0" gives true, and "12" gives false.
     */
    val isHashTag = TextUtils.isEmpty(id) || "0" == id
    val label = label_text
}

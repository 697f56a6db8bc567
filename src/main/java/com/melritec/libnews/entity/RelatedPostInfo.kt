/*
 * Holds a related post's id, title, publish time, optional source and counter ids.
 */
package com.melritec.libnews.entity

data class RelatedPostInfo(
    val id: String,
    val title: String,
    val publish_at: String,
    val source: SourcePortrait?,
    val counter_ids: Array<String>?,
)

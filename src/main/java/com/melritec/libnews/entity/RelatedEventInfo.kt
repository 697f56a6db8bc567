/*
 * Holds a related event's id, title, publish time and optional sources.
 */
package com.melritec.libnews.entity

data class RelatedEventInfo(
    val uuid: String,
    val title: String,
    val publish_at: String,
    val sources: Array<SourcePortrait>?,
)

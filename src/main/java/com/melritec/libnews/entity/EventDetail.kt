/*
 * Carries one event's details, with optional arrays of sources, related posts and related events.
 */
package com.melritec.libnews.entity

/**
 * Generated equals and hashCode compare the array fields by reference, not by contents.
 */
data class EventDetail(
    val uuid: String,
    val title: String,
    val summary: String,
    val publish_at: String,
    val cover: String,
    val sources: Array<SourcePortrait>?,
    val category: Int,
    val related_posts: Array<RelatedPostInfo>?,
    val related_events: Array<RelatedEventInfo>?,
    val id: String,
    val likes_count: Int? = 0,
    val liked: Boolean? = false,
)

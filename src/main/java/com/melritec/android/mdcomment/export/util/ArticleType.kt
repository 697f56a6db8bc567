/*
 * Defines the article type strings for topic, post and event.
 */
package com.melritec.android.mdcomment.export.util

/**
 * 文章类型
 */
object ArticleType {
    const val TOPIC = "Topic"
    const val POST = "Post"
    const val EVENT = "Event"
}

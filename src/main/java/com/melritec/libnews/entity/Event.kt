/*
 * Describes one news event with its sources and derivatives. Its time property turns the publish
 * value into display text with the topic count appended; viewStartVisibleTime is the only mutable
 * field.
 */
package com.melritec.libnews.entity

import com.melritec.common.global.entity.Derivatives
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.utils.NewsTagUtils

data class Event(val topics_count: Int, val id: String, val url: String, val uuid: String,
                 val title: String, val publish_at_micro: String, val heat: Int,
                 val sources: Array<SourcePortrait>?, val derivatives: Derivatives?, var viewStartVisibleTime: Long?) {

    companion object {
        const val SHOW_MEDIA_COUNT_MIN_THRESHOLD = 3
    }

    /**
     * Divides the parsed publish_at_micro by 1000 before formatting, so 1700000000000000 is
     * formatted as 1700000000000.
     */
    val time
        get() = NewsTagUtils.appendDiscussCount(DateUtils.formatDate(publish_at_micro.toLongOrZero() / 1000), topics_count)
}

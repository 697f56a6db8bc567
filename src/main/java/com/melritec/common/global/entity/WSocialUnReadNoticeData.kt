/*
 * Carries a single unread count, which is zero when no value is passed.
 */
package com.melritec.common.global.entity

data class WSocialUnReadNoticeData(
        val count: Int = 0
)

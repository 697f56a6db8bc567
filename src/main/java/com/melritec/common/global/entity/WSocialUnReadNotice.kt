/*
 * Pairs an unread-notice type string with an optional count payload.
 */
package com.melritec.common.global.entity

data class WSocialUnReadNotice(
        val type: String,
        val data: WSocialUnReadNoticeData?
)

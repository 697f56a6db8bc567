/*
 * String constants naming social notice types; SPECIAL_ATTENTION's value is "special_follow".
 */
package com.melritec.common.global.entity

object LBWSSocialNoticeType {
    const val SPECIAL_ATTENTION = "special_follow"//特别关注通知
    const val RECOMMENDED_ATTENTION = "recommended_attention"
    const val WATCHLIST_UNREAD_COUNT = "watchlist_unread_count"//自选股未读数
}

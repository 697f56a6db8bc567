/*
 * Stores click and show times in epoch milliseconds plus a show count, and checks whether each
 * time falls within the last 24 hours.
 */
package com.melritec.common.global.entity

data class ChatGptTemplateAction(
    var lastClickTime: Long, //上一次点击的时间
    var firstShowTime: Long, //第一次展示的时间
    var showCount: Int //展示的次数
) {

    /**
     * A click made 25 hours ago gives about 90,000,000 ms, which is not under HOUR_24, so this
     * returns false.
     */
    fun isClickIn24Hour() =
        System.currentTimeMillis() - lastClickTime < HOUR_24

    fun isShowIn24Hour() =
        System.currentTimeMillis() - firstShowTime < HOUR_24

    companion object {
        /**
         * 86,400,000 ms, which still fits in an Int.
         */
        const val HOUR_24 = 24 * 60 * 60 * 1000
    }
}

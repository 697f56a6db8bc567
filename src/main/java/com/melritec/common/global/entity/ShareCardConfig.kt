/*
 * Describes a share card by an integer kind and two optional text lines. The companion object
 * keeps the known kind codes and maps a kind to the one used for requests.
 */
package com.melritec.common.global.entity

data class ShareCardConfig(
        /**
         * 卡片的种类
         */
        val kind: Int,

        val first_line: String?,
        val second_line: String?
) {
        companion object {
                const val KindWealth = 1
                const val KindOverview = 2
                const val KindNews = 3
                const val KindStock = 4
                const val KindIPO = 5
                const val KindCommunity = 6
                const val KindScreenshot = 7
                const val KindLiveTrading = 8
                const val KindStarSupply = 9
                const val KindNewsLive = 301
                const val KindNewsCollege = 302

                /**
                 * KindNone is not one of the news sub-kinds, so getRequestKind returns 999
                 * unchanged.
                 */
                const val KindNone = 999

                // 新闻的子种类按新闻种类请求
                fun getRequestKind(kind: Int): Int {
                        // Example: 301 or 302 returns 3 (KindNews). Any other value, including
                        // unknown codes, is returned as is.
                        return when (kind) {
                                KindNewsCollege, KindNewsLive -> KindNews
                                else -> kind
                        }
                }
        }
}

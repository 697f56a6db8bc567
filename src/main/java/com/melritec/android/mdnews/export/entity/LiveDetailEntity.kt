/*
 * Holds a live item together with its ws_topic, related lives, related notices and the related
 * stock's fiscal details. Every field is nullable and defaults to null, so an empty instance is
 * valid. Parcelize lets it be passed between Android components as a Parcelable.
 * relatedFinancialReport checks the related report fields and calls exactly one of its two
 * callbacks.
 */
package com.melritec.android.mdnews.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveDetailEntity(
        @JvmField val live: LiveEntity? = null,
        @JvmField val ws_topic: String? = null,
        @JvmField val related_counter_id: String? = null,
        @JvmField val related_stock_name: String? = null,
        @JvmField val related_fiscal_period: Int? = null,
        @JvmField val related_fiscal_year: Int? = null,
        @JvmField val related_lives: List<LiveEntity>? = null,
        @JvmField val related_notices: List<NewsNotice>? = null
) : Parcelable {
    companion object {

        const val SCENE_NEWS_DETAIL = "news-detail" //资讯详情页
        const val SCENE_STOCK_DETAIL_NEWS = "stock-detail-news" //个股详情新闻实时流
        const val SCENE_WATCHLIST = "watchlist" //自选
        const val SCENE_WATCHLIST_FEED = "watchlist-feed" //自选动态实时流

        /*直播类型**/
        /* 直播预告 **/
        const val TYPE_PLAY_PRE = 1
        /* 正在直播 **/
        const val TYPE_PLAY_ING = 2
        /* 直播已结束 **/
        const val TYPE_PLAY_OVER = 3
        /* 回放 **/
        const val TYPE_PLAY_BACK = 4
        /* 正在回放 **/
        const val TYPE_PLAY_BACK_ING = 5

        /**
         * KIND codes start at 0, while the TYPE codes above start at 1, so the two sets overlap in
         * the values 1 to 3.
         */
        const val KIND_ALL = 0
        const val KIND_LIVING = 1
        const val KIND_LIVE_PRE = 2
        const val KIND_LIVE_REPLAY = 3
    }

    /* 关联财报信息齐全时回调 related，否则回调 noneBlock **/
    fun relatedFinancialReport(related: (String, String, Int, Int) -> Unit, noneBlock: () -> Unit) {
        val counterId = related_counter_id
        val symbol = related_stock_name
        val year = related_fiscal_year
        val period = related_fiscal_period

        // All four values must be usable, so an empty string, a null, or a year or period of zero
        // or below sends control to noneBlock. For example, period 0 with a valid id, name and
        // year still calls noneBlock.
        if (!counterId.isNullOrEmpty()
                && !symbol.isNullOrEmpty() && year != null && year > 0 && period != null
                && period > 0) {
            related(counterId, symbol, year, period)
        } else {
            noneBlock()
        }
    }
}

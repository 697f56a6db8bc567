/*
 * Holds one stock list with its counts, change figures, leading holdings, creator and stocks,
 * passed between Android components as a Parcelable and used as a community target. The predicates
 * classify it only by comparing the integer sharelist_type and status codes. isUpdated is declared
 * in the class body, so Parcelize leaves it out of the parcel.
 */
package com.melritec.common.global.entity

import com.melritec.libcomment.entity.community.BaseCommunityTarget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With the defaults, sharelist_type -1 matches no type predicate and status 0 makes isPublish
 * false.
 */
@Parcelize
data class StockListInfo(
        val id: String? = null,
        val stock_group_id: String? = null,
        val sharelist_type: Int = -1,   /* 分组类型   0：订阅   1：分组  3：官方 4：行业 */
        val status: Int = 0, /*分组状态 2：已发布 */
        val name: String? = null,
        val title: String? = null,
        var description: String? = null,
        var cover: String? = null,
        val stocks_count: Int = 0,/*组合股票数量*/
        val subscribers_count: Int = 0,
        val created_at: String? = null,
        val edited_at: String? = null,
        val chg: String? = null,        /*组合涨浮*/
        val this_year_chg: String? = null,/*本年涨幅*/
        val digest: String? = null,/* 分享摘要*/
        val up_leading: StockListChgInfo? = null,/*组合涨幅最大持仓*/
        val down_leading: StockListChgInfo? = null,/*组合跌幅最大持仓*/
        val score: String? = null, /*进步分*/
        val creator: User? = null,
        val stocks: List<Stock>? = null,
        val industry_code: String? = null
) : BaseCommunityTarget(), Parcelable {
    /**
     * 是否已经更新
     */
    var isUpdated: Boolean = false

    /**是否为订阅产品列表*/
    fun isSubscribe(): Boolean {
        return sharelist_type == 0
    }

    /**是否为自选产品列表*/
    fun isMine(): Boolean {
        return sharelist_type == 1
    }

    /**是否为官方产品列表*/
    fun isOfficial(): Boolean {
        return sharelist_type == 3
    }

    /**是否已经发布*/
    fun isPublish(): Boolean {
        return status == 2
    }
    /**是否为行业*/
    fun isIndustry(): Boolean {
        // No predicate tests type 2, so such a list returns false from all four type checks.
        return sharelist_type == 4
    }

}

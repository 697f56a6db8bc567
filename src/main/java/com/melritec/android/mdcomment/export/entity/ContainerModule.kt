/*
 * Parcelable render module in which every field is a nullable string, with targets the only
 * mutable one. The companion holds the string values that name the module kinds.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  Module（渲染组件）：kind 表示组件类型
 */
@Parcelize
data class ContainerModule(
    val kind: String? = null,
    val title: String? = null,
    val payload: String? = null,
    var targets: String? = null,
) : Parcelable {

    /**
     * 模块类型
     */
    companion object {
        /**
         * Unlike the other constants, this one lacks the ModuleKind prefix, and its value is the
         * same as its name.
         */
        const val AffectedStocks = "AffectedStocks"

        const val ModuleKindImage = "Image"

        const val ModuleKindGuessTrend = "GuessTrend"

        const val ModuleKindWatchList = "WatchList"

        //帖子
        const val ModuleKindPosts = "Posts"

        const val ModuleKindLives = "Lives"

        const val ModuleKindVote = "Vote"

        //最新研报
        const val ModuleKindResearch = "Research"

        //热门BigV观点
        const val ModuleKindBigVTopics = "BigVTopics"

        /**
         * Differs from AffectedStocks only by the Group suffix, so the two are distinct kind
         * strings.
         */
        const val ModuleKindAffectedStocksGroup = "AffectedStocksGroup"

        //关键财务数据
        const val ModuleKindKeyFinancials = "KeyFinancials"

        //财报摘要
        const val ModuleKindFinancialReport = "FinancialReport"

        //宏观数据
        const val ModuleKindMacroeconomicData = "MacroeconomicData"
    }
}

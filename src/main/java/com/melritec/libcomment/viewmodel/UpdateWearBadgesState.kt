/*
 * Callback that rebuilds the current article list with FeedListUpdater.setWearBadgesOnArticles for
 * the given memberId and badge list. It then applies the new list via updateState and
 * ApplyWearBadgesList; only list changes.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.global.entity.BadgeItem
import com.melritec.libcomment.util.FeedListUpdater

class UpdateWearBadgesState(
    private val memberId: String,//用户id
    private val wearBadges: List<BadgeItem>,//已经佩戴的徽章列表
    private val viewModel: TopicStockArticleViewModel
) : (TopicStockArticleState) -> Unit {
    override fun invoke(state: TopicStockArticleState) {
        val list = FeedListUpdater.setWearBadgesOnArticles(
            state.list,
            memberId,
            wearBadges
        )
        viewModel.updateState(ApplyWearBadgesList(list))
    }
}

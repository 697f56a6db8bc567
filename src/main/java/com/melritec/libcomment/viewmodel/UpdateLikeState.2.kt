package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.FeedListUpdater

internal class UpdateLikeState(
        private val id: String,
        private val liked: Boolean,
        private val likeCount: Int?,
        private val viewModel: CommonContainerListViewModel
) : (CommonContainerListState)->Unit {

    override fun invoke(it: CommonContainerListState) {
        // A null likeCount is passed through as is.
        val newList = FeedListUpdater.setArticleLiked(it.list, id, liked, likeCount)
        viewModel.setState(ApplyLikedList(newList))
    }
}

/*
 * Removes the banner with the given id from the banner list and stores the result through
 * SetBannersState.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.util.CommentTreeEditor

internal class FilterBannersState(private val id: String?, private val viewModel: TopicArticleNewDetailViewModel) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(oldState: TopicArticleNewDetailState) {
        // Nothing is dispatched when the id is missing or there are no banners.
        if (id.isNullOrEmpty() || oldState.banners.isNullOrEmpty()) {
            return
        }
        val banners = CommentTreeEditor.removeBanner(oldState.banners, id)
        viewModel.updateState(SetBannersState(banners))
    }

}

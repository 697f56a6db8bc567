/*
 * Maps a header switch position to a comment sort, 0 when the switch reads VALUE_ON and 1
 * otherwise, stores it through the view model, then asks for the comments to be reloaded.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.libcomment.ui.view.CommentDetailListHeaderView

class ApplySortPosition(
        private val position: Int,
        private val viewModel: TopicArticleNewDetailViewModel
) : (TopicArticleNewDetailState) -> Unit {

    override fun invoke(state: TopicArticleNewDetailState) {
        viewModel.updateState(SetCommentSort(if (CommentDetailListHeaderView.positionToSwitchValue(position) == CommentDetailListHeaderView.VALUE_ON) 0 else 1))
        viewModel.reloadComments()
    }
}

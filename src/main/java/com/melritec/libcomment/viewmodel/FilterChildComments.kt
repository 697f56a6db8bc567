/*
 * Replaces the state's comments with the list that CommentTreeEditor.showMoreChildComments builds
 * from the current comments for one parent comment id.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import com.melritec.libcomment.util.CommentTreeEditor

class FilterChildComments(
        private val parentId: String?,
        private val viewModel: TopicArticleNewDetailViewModel) :
        (TopicArticleNewDetailState) -> Unit {

    override fun invoke(state: TopicArticleNewDetailState) {
        // A null or empty id leaves the state unchanged, so the non-null assertion below never
        // sees null.
        if (TextUtils.isEmpty(parentId)) {
            return
        }
        viewModel.updateState(
                SetChildComments(
                        CommentTreeEditor.showMoreChildComments(state.comments, parentId!!)
                )
        )
    }
}

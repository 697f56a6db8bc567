/*
 * Clears one-shot flags: isFinish on the comment state, and needToTop and newArticle on the
 * article list state.
 */
package com.melritec.libcomment.viewmodel

internal object ResetStateReducer : (CommentViewState) -> CommentViewState {
    override fun invoke(state: CommentViewState): CommentViewState {
        return state.copy(isFinish = false)
    }

    operator fun invoke(state: CommonArticleListState): CommonArticleListState {
        return state.copy(needToTop = false, newArticle = null)
    }
}

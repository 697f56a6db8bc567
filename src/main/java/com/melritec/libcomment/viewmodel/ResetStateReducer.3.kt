package com.melritec.libcomment.viewmodel

/**
 * Clears the new article and the scroll request once they have been used.
 */
internal object ResetStateReducer : (CommonArticleListState) -> CommonArticleListState {
    override fun invoke(state: CommonArticleListState): CommonArticleListState {
        return state.copy(needToTop = false, newArticle = null)
    }

}

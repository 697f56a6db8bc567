/*
 * Replaces the article at the given index in the list and clears isLoading in the same copy; index
 * checking is left to replaceAt.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.replaceAt

internal class SetArticleAtIndexReducer(
    private val index: Int,
    private val article: Article
    ) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        return state.copy(isLoading = false, list = state.list.replaceAt(index, article))
    }
}

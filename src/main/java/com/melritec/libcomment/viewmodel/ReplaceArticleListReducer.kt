/*
 * Returns a state copy whose article list is replaced by the given list, leaving every other field
 * unchanged.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

internal class ReplaceArticleListReducer(
    private val newList: List<Article>
) : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        return state.copy(list = newList)
    }
}

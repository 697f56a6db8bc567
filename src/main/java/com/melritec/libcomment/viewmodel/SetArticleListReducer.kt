/*
 * Replaces the article list as a whole and leaves paging, counts and request status unchanged.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

internal class SetArticleListReducer(private val newList: List<Article>) : (CommonArticleListState) -> CommonArticleListState {
    override fun invoke(setState: CommonArticleListState): CommonArticleListState {
        return setState.copy(list = newList)
    }

}

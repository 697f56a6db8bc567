/*
 * Reducer returning a copy of the state whose article list is replaced; all other fields stay
 * unchanged.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

internal class ApplyLikedList(
        private val newList: List<Article>
) : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) = setState.copy(list = newList)
}

/*
 * Reducer that returns a copy of the list state with only its article list replaced by the given
 * list.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.Article

internal class ApplyCommentsList(
        private val newList: List<Article>
) : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) = setState.copy(list = newList)
}

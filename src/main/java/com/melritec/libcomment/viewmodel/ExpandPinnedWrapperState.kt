/*
 * Reducer that sets isExpand on the pinned wrapper; if pinned is null, the ?. call leaves it null.
 */
package com.melritec.libcomment.viewmodel

class ExpandPinnedWrapperState(private val expand: Boolean) : (TopicStockArticleState) -> TopicStockArticleState {
    override fun invoke(state: TopicStockArticleState): TopicStockArticleState {
        return state.copy(pinned =  state.pinned?.copy(isExpand = expand))
    }
}

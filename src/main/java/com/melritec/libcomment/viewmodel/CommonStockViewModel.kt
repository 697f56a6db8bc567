/*
 * Loads security views for one target into CommonStockViewState through SocialApi. setTarget
 * stores the target type and id that both loaders read from state. Each load passes its Async
 * result to a reducer that keeps the previous list on Fail or Loading and otherwise takes the
 * response's data. loadViews also pages with the visited cursor.
 */
package com.melritec.libcomment.viewmodel

import app.community.api.SocialApi
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.melritec.common.mvvm.RequestViewModel

class CommonStockViewModel (initialState: CommonStockViewState) : RequestViewModel<CommonStockViewState>(initialState) {

    /**
     * Requests a fixed count of 15 and replaces the list, leaving visited and total unchanged.
     */
    fun loadSimpleViews() {
        withState { state ->
            {
                SocialApi.api.getSimpleSecurityViews(
                        state.targetType, state.targetId, 15)
            }.executeCallback {
                copy(topicSecurities =
                if (it is Fail || it is Loading) {
                    topicSecurities
                } else {
                    it.invoke()?.topic_securities ?: emptyList()
                }, dataRequest = it)
            }
        }
    }

    /**
     * With isRefresh false, the next page is appended after the current list. For example, 15
     * loaded items plus a page of 15 gives 30, while total keeps the value from the last refresh.
     */
    fun loadViews(isRefresh: Boolean = true) {
        if (isRefresh) {
            setState { copy(visited = null) }
        }
        withState {state ->
            { SocialApi.api.getSecurityViews(
                    state.targetType, state.targetId, state.visited) }.executeCallback {
                copy(topicSecurities =
                if (it is Fail || it is Loading) {
                    topicSecurities
                } else {
                    if (!isRefresh) {
                        topicSecurities.toMutableList().apply {
                            addAll(it.invoke()?.topic_securities ?: emptyList())
                        }
                    } else {
                        it.invoke()?.topic_securities ?: emptyList()
                    }
                },
                        visited =
                        if (it is Fail || it is Loading) {
                    visited
                } else {
                    it.invoke()?.meta?.visited
                },
                        total =
                        if (!isRefresh || it is Fail || it is Loading) {
                    total
                } else {
                    it.invoke()?.total ?: 0
                },
                        dataRequest = it)
            }
        }
    }

    fun setTarget(targetType: String?, targetId: String?) {
        setState {
            copy(targetType = targetType ?: "", targetId = targetId ?: "")
        }
    }

}

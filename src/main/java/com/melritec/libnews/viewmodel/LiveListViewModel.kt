package com.melritec.libnews.viewmodel

import com.google.gson.Gson
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.mvvm.RequestViewModel

class LiveListViewModel(initialState: CategoryLiveModelState) : RequestViewModel<CategoryLiveModelState>(initialState) {

    companion object {
        private const val pageSize = 20
        const val initialPage = 1L
    }


    fun loadLives(isLoadMore: Boolean = false, forceRefresh: Boolean = true) {

        withState {
            val reqCall =
                { LiveApi.getApi().getLives(0, it.tailMark, it.categoryId, pageSize) }
            // On a cache hit only tailMark is taken from cached data, so the list itself comes
            // from onReqResult.
            reqCall.hitCache(CategoryLiveModelState::dataRequest,
                { requestData, _ ->
                    val lives = requestData?.lives ?: emptyList()
                    copy(
                        tailMark = requestData?.meta?.tail_mark
                    )
                }
            ).onReqResult({
                val lives = it?.lives ?: emptyList()
                // A load-more appends to the current list, otherwise the page replaces it;
                // loadMore stays true while a page returns any items.
                copy(
                    categoryLives = if (isLoadMore) categoryLives.toMutableList().apply { addAll(lives) } else lives,
                    tailMark = it?.meta?.tail_mark,
                    loadMore = lives.isNotEmpty()
                )
            },
                reqId = 0,
                reqCall = reqCall,
                strategy = if (forceRefresh) 0 else 3
            )

        }
    }


    fun updateBooked(liveEntity: LiveEntity) {
        val id = liveEntity.id
        withState {
            val liveList = it.categoryLives.toMutableList()
            liveList.forEachIndexed { index, item ->
                var it = item
                if (it.id == id) {
                    // work on a copy so the state gets a new instance
                    try {
                        var gson = Gson()
                        it = gson.fromJson(gson.toJson(it), LiveEntity::class.java)
                    } catch (e: Exception) {
                    }
                    it.isBooked = liveEntity.isBooked
                    liveList[index] = it
                }
            }
            setState {
                copy(categoryLives = liveList)
            }
        }
    }

    fun switchCategory(categoryId: String?, tail_mark: Long? = null, sendRequest: Boolean = true) {
        withState {
            setState {
                // Resetting tailMark before loading makes the first request of a new category use
                // the given cursor, null by default.
                copy(categoryId = categoryId ?: "", tailMark = tail_mark)
            }
            loadLives(forceRefresh = sendRequest)
        }
    }

}

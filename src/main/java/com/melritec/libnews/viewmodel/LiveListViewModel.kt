/*
 * Keeps a paged list of live entries for one category in MvRx-style state. loadLives builds a
 * request from the current tailMark and categoryId and runs it through executeRefreshMode. On
 * Success it either replaces or appends the list and stores the returned tail mark for the next
 * page. switchCategory sets the category and tail mark, then reloads, while updateBooked copies
 * the booked flag onto matching entries.
 */
package com.melritec.libnews.viewmodel

import com.google.gson.Gson
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.mvvm.RequestViewModel
import com.airbnb.mvrx.Success

class LiveListViewModel(initialState: CategoryLiveModelState) : RequestViewModel<CategoryLiveModelState>(initialState) {

    companion object {
        private const val pageSize = 20
        const val initialPage = 1L
    }


    fun loadLives(isLoadMore: Boolean = false, forceRefresh: Boolean = true) {

        withState {
            val reqCall =
                { LiveApi.api.getLives(0, it.tailMark, it.categoryId, pageSize) }
            reqCall.executeRefreshMode(forceRefresh = forceRefresh, requestMode = 3) { request ->
                val data = request()
                // Any non-Success result changes only dataRequest, so the list and tailMark keep
                // their old values.
                if (request !is Success) return@executeRefreshMode copy(dataRequest = request)
                // Null data becomes an empty list, which clears the list unless isLoadMore is
                // true.
                val lives = data?.lives ?: emptyList()
                copy(
                    categoryLives = if (isLoadMore) categoryLives.toMutableList().apply { addAll(lives) } else lives,
                    tailMark = data?.meta?.tail_mark,
                    loadMore = lives.isNotEmpty(),
                    dataRequest = request
                )
            }

        }
    }


    fun updateBooked(liveEntity: LiveEntity) {
        val id = liveEntity.id
        withState {
            val liveList = it.categoryLives.toMutableList()
            // Every entry with a matching id is updated, not just the first one.
            liveList.forEachIndexed { index, item ->
                var it = item
                if (it.id == id) {
                    // work on a copy so the state gets a new instance
                    try {
                        var gson = Gson()
                        // If the Gson round trip throws, the existing entry object is changed in
                        // place instead.
                        it = gson.fromJson(gson.toJson(it), LiveEntity::class.java)
                    } catch (e: Exception) {
                    }
                    it.setBooked(liveEntity.isBooked())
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
                // A null categoryId is stored as an empty string.
                copy(categoryId = categoryId ?: "", tailMark = tail_mark)
            }
            loadLives(forceRefresh = sendRequest)
        }
    }

}

/*
 * Loads a member's share lists page by page and publishes them through shareLists, with loadState
 * reporting progress. tailMark is the paging cursor kept between calls: a refresh resets it, and
 * each successful response replaces it. The request runs on the IO dispatcher, and the results are
 * applied on the main thread. removeShareList edits the list it currently holds in place and then
 * publishes it again.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setListValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileShareListModel : ViewModel() {

    /**
     * Paging cursor from the last successful response. A null or empty value means no further page
     * is known.
     */
    private var tailMark: String? = null

    val shareLists = MutableLiveData<ArrayList<StockListInfo>>()
    val loadState = MutableLiveData(LoadState.Init)

    fun loadShareLists(memberId: String, isRefresh: Boolean) {
        if (isRefresh) {
            // Replaces the cursor from earlier pages, so a refresh does not continue from where
            // the previous load stopped.
            tailMark = ""
        }
        // Set synchronously before the coroutine starts, so the caller must already be on the main
        // thread.
        loadState.value = LoadState.Busy
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = SocialApi.instance.getShareLists(memberId, tailMark)
            val response = deferred.await()

            // LiveData.value may only be set on the main thread, so all state updates happen after
            // this switch.
            withContext(Dispatchers.Main) {
                if (response.isSuccessWithData()) {
                    val resultList = arrayListOf<StockListInfo>()
                    val data = response.body
                    // The member's own lists come first and subscribed lists follow, and the page
                    // keeps that order.
                    data?.sharelists?.let {
                        resultList.addAll(it)
                    }
                    data?.subscribed_sharelists?.let {
                        resultList.addAll(it)
                    }
                    if (isRefresh) {
                        shareLists.value = resultList
                    } else {
                        shareLists.setListValue(resultList, false)
                    }
                    tailMark = data?.tail_mark
                    // For example, a tail_mark of "abc" gives Idle, so another page can be
                    // requested. A null tail_mark gives Completed.
                    if (tailMark.isNullOrEmpty()) {
                        loadState.value = LoadState.Completed
                    } else {
                        loadState.value = LoadState.Idle
                    }
                } else {
                    loadState.value = LoadState.Error
                }
            }
        }
    }

    fun removeShareList(id: String) {
        val shareLists = shareLists.value
        if (shareLists != null) {
            val index = shareLists.indexOfFirst { it.id == id }
            // If no item matches, index is -1 and nothing is removed, but the list is still
            // published again below.
            if (shareLists.size > index && index >= 0) {
                shareLists.removeAt(index)
            }
            this.shareLists.value = shareLists
        }
    }

}

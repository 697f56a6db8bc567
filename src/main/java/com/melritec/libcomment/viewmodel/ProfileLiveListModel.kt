/*
 * Loads one member's live list page by page from LiveApi, with tailMark as the cursor between
 * calls. Each call sends the request on the IO dispatcher, then switches to Main to publish
 * results into lives and a LoadState.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setListValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Desc: 用于主页获取某个用户的直播列表
 *
 */
class ProfileLiveListModel : ViewModel() {
    private var tailMark: Long? = null
    val lives = MutableLiveData<ArrayList<LiveEntity>>()
    val loadState = MutableLiveData<LoadState>(LoadState.Init)

    fun loadLives(memberId: String, isRefresh: Boolean) {
        if (isRefresh) {
            // A refresh restarts from cursor 0, while a first non-refresh call sends null.
            this.tailMark = 0
        }
        loadState.value = LoadState.Busy
        viewModelScope.launch(Dispatchers.IO) {
            // execute() blocks, hence Dispatchers.IO.
            val result = LiveApi.api.getProfileLive(memberId, this@ProfileLiveListModel.tailMark).execute()
            withContext(Dispatchers.Main) {
                if (result.isSuccessWithData()) {
                    val tmp = arrayListOf<LiveEntity>()
                    val liveResult = result.body
                    liveResult?.lives?.let {
                        tmp.addAll(it)
                    }
                    if (isRefresh) lives.value = tmp else lives.setListValue(tmp, false)
                    this@ProfileLiveListModel.tailMark = liveResult?.meta?.tail_mark
                    // Idle means more pages may follow. A null or 0 cursor, or an empty page,
                    // gives Completed; for example, tail_mark 0 gives Completed even with ten
                    // lives.
                    loadState.value = if (this@ProfileLiveListModel.tailMark != 0L && this@ProfileLiveListModel.tailMark != null && tmp.isNotEmpty()) {
                        LoadState.Idle
                    } else LoadState.Completed
                } else {
                    loadState.value = LoadState.Error
                }
            }
        }
    }

    fun updateBooked(liveEntity: LiveEntity) {
        // Only the booked flag of the entry with the same id is copied. The in-place change
        // notifies no observer, hence refreshLiveData.
        lives.value?.find { item -> item.id == liveEntity.id }?.meta?.setBooked(liveEntity.isBooked())
        lives.refreshLiveData()
    }
}

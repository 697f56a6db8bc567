/*
 * Pages through the view history with a tail-mark cursor and can clear that history on the server.
 * Each success stores the cursor that the next call sends, so loadHistory must be called with
 * refresh to start over.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.CommentViewHistory
import com.melritec.libcomment.entity.CommentViewHistoryResource
import community.CommunityApi

class CommentViewHistoryViewModel : ViewModel() {

    val hasResources = MutableLiveData<Boolean>()
    val resources = MutableLiveData<List<CommentViewHistoryResource>>()
    private var tailMark: String? = null

    fun clearResources() {
        // Only the local list is emptied; the server history is untouched.
        resources.setLiveDataValue(emptyList())
    }

    fun clearHistory() {
        CommunityApi.api.clearViews().enqueue(object : RequestCallback3<Any> {
            override fun onReqSuccess(result: Any?) {
                // On success an event keyed view_history_clear is posted with true before the
                // toast; a failure is silent.
                LiveEventBusUtils.postEvent("view_history_clear", true)
                ToastUtils.showToast(R.string.comment_view_history_clear_success)
            }

            override fun onReqFailed(code: Int, message: String?) { }
        })
    }

    fun loadHistory(refresh: Boolean, targetType: String?) {
        if (refresh) {
            tailMark = null
        }
        // The cursor is read when the request is built, which is why refresh must reset it first.
        // The isCache flag is not checked, so a cached delivery updates the cursor and the list
        // exactly like a network one.
        ApiCache.loadWithStrategy(
            1,
            CommunityApi.api.getViewHistory(targetType, tailMark, 20),
            object : RequestCallback3<CommentViewHistory> {
                override fun onReqSuccess(isCache: Boolean, result: CommentViewHistory) {
                    tailMark = result.next_params?.tail_mark
                    if (refresh) {
                        resources.setLiveDataValue(result.resources)
                    } else {
                        // Appends this page to the current list and treats a null page as empty.
                        // If nothing was emitted yet, the page itself becomes the list.
                        val newResources = this@CommentViewHistoryViewModel.resources.value
                            ?.plus(result.resources ?: emptyList())
                            ?: result.resources
                        resources.setLiveDataValue(newResources)
                    }
                    hasResources.setLiveDataValue(!result.resources.isNullOrEmpty())
                }

                override fun onReqFailed(code: Int, message: String?) { }
            })
    }
}

/*
 * Loads, page by page, the users who liked a target and publishes them through LiveData. Each call
 * sends the cursor saved from the previous response, so pages must be requested in order, and
 * calling with refresh starts over from the first page.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.LikeUserWrapper
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue

class CommentLikeUsersViewModel : ViewModel() {

    /**
     * Starts as true before any response arrives. After each success it holds whether that page
     * alone had users, not whether the whole list has any.
     */
    val hasUsers = MutableLiveData<Boolean>(true)
    val likeUsers = MutableLiveData<List<User>>()

    private var nextParams: Map<String, Any>? = null

    fun loadLikeUsers(refresh: Boolean, target_type: String, target_id: String) {
        if (refresh) {
            nextParams = null
        }
        SocialApi.instance.getLikeUsers(target_type, target_id, 20, nextParams).enqueue(object : RequestCallback2<LikeUserWrapper> {
            override fun onReqSuccess(result: LikeUserWrapper) {
                this@CommentLikeUsersViewModel.hasUsers.setLiveDataValue(!result.like_users.isNullOrEmpty())
                if (refresh) {
                    likeUsers.setLiveDataValue(result.like_users)
                } else {
                    // Appending works on a copy of the current list, and starts from an empty list
                    // if nothing has been emitted yet.
                    val originLikeUsers = this@CommentLikeUsersViewModel.likeUsers.value?.toMutableList() ?: mutableListOf()
                    result.like_users?.let { originLikeUsers.addAll(it) }
                    likeUsers.setLiveDataValue(originLikeUsers)
                }
                nextParams = result.next_params
            }

            override fun onReqFailed(code: Int, message: String?) {
                hasUsers.refreshLiveData()
            }
        })
    }
}

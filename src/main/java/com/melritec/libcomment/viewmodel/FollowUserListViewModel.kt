/*
 * Loads a paged list of a member's followers or followed users and publishes the results to the UI
 * through LiveData. fetchFollowUsers calls SocialApi on the IO dispatcher and then switches to
 * Main to set userList, totalCount, emptyState and errorState. The paging cursor that the server
 * returns is kept in nextParams and sent back on the next call that is not a refresh.
 * updateFollowState swaps one user for a copy with a changed follow flag, so observers receive a
 * new list.
 */
package com.melritec.libcomment.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.melritec.common.global.entity.BaseNextParams
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.core.uitls.JsonUtils
import app.community.api.SocialApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FollowUserListViewModel : ViewModel() {
    val totalCount = MutableLiveData(0)
    val userList = MutableLiveData<List<User>>(listOf())
    val emptyState = MutableLiveData(false)
    val errorState = MutableLiveData(false)
    val loadingState = MutableLiveData(false)

    /**
     * Paging cursor from the last successful response; null means the next request fetches the
     * first page.
     */
    private var nextParams: BaseNextParams? = null

    /**
     * @param followType 粉丝 follower/关注following
     * @param followId 用户id can_member_id
     */
    fun fetchFollowUsers(
        memberType: String,
        followType: String,
        followId: String?,
        isRefresh: Boolean = true
    ) {
        // A null or empty followId returns at once and leaves every LiveData unchanged.
        if (TextUtils.isEmpty(followId)) {
            return
        }
        loadingState.value = false
        errorState.value = false
        if (isRefresh) {
            nextParams = null
        }
        // The cursor is turned into JSON and parsed back into a map so that its fields go into the
        // request as parameters; the first page sends an empty map.
        val jsonParams: HashMap<String, Any> = (nextParams?.let {
            JsonUtils.jsonToHashMap(JsonUtils.objectToJson(it))
        } ?: run {
            HashMap()
        })
        viewModelScope.launch(Dispatchers.IO) {
            val getFollowing =
                SocialApi.api.getFollowing(
                    memberType, followType, followId, PAGE_SIZE, jsonParams
                )
                    .await()
            // LiveData values are set with .value, which needs the main thread, so the response is
            // handled on Main.
            viewModelScope.launch(Dispatchers.Main) {
                if (getFollowing.isSuccessWithData()) {
                    errorState.value = false
                    val lists = getFollowing.body?.profiles ?: emptyList()
                    nextParams = getFollowing.body?.next_params
                    totalCount.value = getFollowing.body?.total ?: 0
                    // An empty page sets emptyState; a load-more that returns nothing keeps
                    // userList, so it does not clear rows already shown.
                    if (lists.isEmpty()) {
                        if (isRefresh) {
                            userList.value = emptyList()
                        }
                        emptyState.value = true
                    } else {
                        userList.value =
                            if (isRefresh) lists else (userList.value ?: emptyList()) + lists
                        emptyState.value = false
                    }
                } else {
                    // A failed request leaves userList and nextParams as they were, so calling
                    // again with isRefresh false asks for the same page.
                    emptyState.value = true
                    errorState.value = true
                }
                loadingState.value = true
            }
        }
    }

    fun updateFollowState(memberId: String, isFollowing: Boolean) {
        val list = userList.value
        // A null list and a missing member both resolve to -1, and the method then returns without
        // changing anything.
        val targetIndex = list?.indexOfFirst {
            it.member_id == memberId
        } ?: -1
        if (targetIndex == -1) {
            return
        }
        // 更新数据
        val gson = Gson()
        val target = list!![targetIndex]
        // The Gson round-trip makes a separate object, so the new list does not share the changed
        // user with the old one; if the copy throws or yields null, the original object is changed
        // in place.
        val targetCopy = try {
            gson.fromJson(
                gson.toJson(target),
                User::class.java
            )!!
        } catch (e: Exception) {
            target
        }
        targetCopy.setFollowing(isFollowing)
        userList.value = userList.value?.replaceAt(targetIndex, targetCopy)
        loadingState.value = true
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

/*
 * Keeps a paged list of a share list's followers for observers to read. loadFollowers fetches one
 * page on the IO dispatcher, then switches to the main thread to replace or extend followers. It
 * also stores the server's tail mark as the cursor for the next page. emptyState is raised when a
 * page comes back empty or the call fails. updateFollowing changes one follower's follow flag on a
 * copied instance, so the list can be posted again.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import com.google.gson.Gson
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.replaceAt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareListFollowersViewModel : ViewModel() {
    val followers = MutableLiveData<List<User>>()
    val emptyState = MutableLiveData(false)
    /**
     * Paging cursor taken from the last non-empty page; it stays null until such a page arrives.
     */
    private var tailMark: String? = null

    fun loadFollowers(shareListId: String, isRefresh: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            // A refresh always restarts from "0"; paging before any page has set tailMark also
            // falls back to "0".
            val currentTailMark = if (isRefresh) "0" else (tailMark ?: "0")
            // execute() blocks, which is why this runs on Dispatchers.IO; LiveData is only written
            // after the switch to Main.
            val resp = SocialApi.api
                .getSharelistProfiles(shareListId, currentTailMark)
                .execute()
            withContext(Dispatchers.Main) {
                if (resp.isSuccessWithData()) {
                    resp.body?.let {
                        // An empty page marks the end of the list; only a refresh clears it,
                        // while paging earlier items are kept.
                        if (it.profiles.isNullOrEmpty()) {
                            emptyState.value = true
                            if (isRefresh) {
                                followers.value = arrayListOf()
                            }
                        } else {
                            if (isRefresh) {
                                followers.value = it.profiles
                            } else {
                                // Appends to a copy so observers receive a new list; if no list
                                // was loaded yet, the value stays null.
                                followers.value = followers.value?.toMutableList()
                                    ?.apply { addAll(it.profiles) }
                            }
                            // Only a non-empty page moves the cursor, so an empty page leaves
                            // tailMark unchanged.
                            tailMark = it.meta?.tail_mark
                        }
                    }
                } else {
                    // On failure the list is cleared whether or not this call was a refresh.
                    emptyState.value = true
                    followers.value = arrayListOf()
                }
            }
        }
    }

    fun updateFollowing(memberId: String, isFollowing: Boolean) {
        // With no list loaded, index is -1 and nothing changes.
        val index = followers.value?.indexOfFirst { it.member_id == memberId } ?: -1
        if (index != -1) {
            var user = followers.value!![index]
            val gson = Gson()
            // copy the item through JSON so observers get a new instance
            try {
                // If the JSON round trip throws, the original instance is changed instead.
                user = gson.fromJson(gson.toJson(user), User::class.java)
            } catch (e: Exception) {
            }
            user.setFollowing(isFollowing)
            followers.value?.replaceAt(index, user)?.let { followers.value = it }
        }
    }
}

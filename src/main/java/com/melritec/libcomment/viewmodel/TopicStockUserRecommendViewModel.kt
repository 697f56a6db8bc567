/*
 * Holds the data for a screen showing a stock's price line and the users recommended for it.
 * loadStockDetails fetches the price line (only when none is cached) and a member view in parallel
 * on the IO dispatcher, then hands both to a callback on the main thread. Only after such a load
 * does refreshRecommendMembers fetch members into memberList, which updateFollowing,
 * isAllFollowing and followAll then read. followAll sends the ids of all unfollowed members in one
 * request and reports the outcome through its callback.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.ApiResponse2
import com.melritec.libcomment.entity.TopicStockRecommendMember
import com.melritec.libcomment.entity.TopicStockRecommendMemberView
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopicStockUserRecommendViewModel : ViewModel() {
    /**
     * Set around the members request, so a refresh started while one is running returns at once.
     */
    private var loading = false
    // Set once the stock details have loaded; a refresh of the members consumes it.
    private var loaded = false

    var priceLine: TopicStockPriceLine? = null
    private var memberView: TopicStockRecommendMemberView? = null
    val memberList: MutableLiveData<List<TopicStockRecommendMember>> = MutableLiveData(listOf())
    val refreshSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

    private fun loadPriceLine(counterId: String): TopicStockPriceLine? {
        val calendar = Calendar.getInstance()
        // The price line is requested from one year back, with the time converted from
        // milliseconds to epoch seconds.
        calendar.add(Calendar.DATE, -365)
        val response = SocialApi.api.getPriceLine(counterId, "1000", calendar.time.time / 1000).execute()
        // Any response that fails isSuccessWithData yields null instead of an error.
        if (response.isSuccessWithData()) {
            return response.body
        }
        return null
    }

    private fun loadMemberView(counterId: String): TopicStockRecommendMemberView? {
        val response = SocialApi.api.getRecommendMemberView(counterId).execute()
        if (response.isSuccessWithData()) {
            return response.body
        }
        return null
    }

    fun loadStockDetails(counterId: String, callback: (TopicStockPriceLine?, TopicStockRecommendMemberView?) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A cached priceLine is reused, wrapped in async so both branches give a Deferred
            // awaited the same way. The member view is fetched on every call.
            val priceLineAsync = if (priceLine == null) {
                async {
                    loadPriceLine(counterId)
                }
            } else {
                async {
                    priceLine
                }
            }

            val memberViewAsync = async {
                loadMemberView(counterId)
            }

            priceLine = priceLineAsync.await()
            memberView = memberViewAsync.await()
            loaded = true

            // The callback can receive nulls when either request failed.
            withContext(Dispatchers.Main) {
                callback.invoke(priceLine, memberView)
            }
        }
    }

    fun refreshRecommendMembers(counterId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // Each load permits one refresh. After a load, a first refresh runs; a second returns
            // here until the next load.
            if (!loaded) {
                return@launch
            }
            loaded = false
            if (loading) {
                return@launch
            }

            loading = true
            // On failure, memberList and refreshSuccess keep their old values.
            val response = SocialApi.api.getRecommendMembers(counterId).await()
            if (response.isSuccessWithData()) {
                // postValue is used because this runs on an IO thread. A null list is stored as
                // empty.
                memberList.postValue(response.body?.topic_securities ?: listOf())
                refreshSuccess.postValue(true)
            }
            loading = false
        }
    }

    // True when no recommended user is left unfollowed.
    fun isAllFollowing(): Boolean {
        // The !! relies on memberList starting as an empty list and being given only non-null
        // lists. Members with a null target are skipped, so an empty list counts as all following.
        return memberList.value!!.mapNotNull { it.target }.count { !it.isFollowing } == 0
    }

    fun updateFollowing(memberId: String, isFollowing: Boolean) {
        // A new list is built so observers receive a fresh instance instead of a mutated one.
        val members = (memberList.value ?: listOf()).toMutableList()
        members.forEachIndexed { index, topicStockRecommendMember ->
            val member = topicStockRecommendMember.target
            if (member?.id == memberId) {
                // The Gson round trip makes a separate User, so the old list's object keeps its
                // flag. If that fails, the original object is changed instead.
                val newMember = try {
                    val gson = Gson()
                    gson.fromJson(gson.toJson(member), User::class.java)!!
                } catch (e: Exception) {
                    member
                }
                newMember.isFollowing = isFollowing
                members[index] = topicStockRecommendMember.copy(target = newMember)
            }
        }
        // Setting value directly, unlike postValue, must happen on the main thread.
        memberList.value = members
    }

    fun followAll(callback: (Boolean) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // A member with a null target counts as followed here, so it is left out and the !!
            // below never sees it.
            val memberIds = memberList.value?.filter {
                !(it.target?.isFollowing ?: true)
            }?.map {
                it.target!!.member_id
            } ?: listOf()

            if (memberIds.isEmpty()) {
                // An empty selection reports false, the same as a failed request. The callback
                // runs on the IO thread.
                callback.invoke(false)
                return@launch
            }
            val response = SocialApi.api.postPopupRecommends(memberIds.toTypedArray()).await()
            val isSuccess = response.isRealSuccessFul()
            callback.invoke(isSuccess)

            if (!isSuccess) {
                // The error toast is posted through TaskExecutor, not shown from this coroutine.
                TaskExecutor.instance.post {
                    showErrorToast(response)
                }
            }
        }
    }

    private fun showErrorToast(response: ApiResponse2<*>) {
        ToastUtils.showToast(response.reResult?.message)
    }
}

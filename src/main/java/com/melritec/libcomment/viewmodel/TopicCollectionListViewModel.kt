/*
 * Keeps a member's profile and collection list as LiveData for observers, loading both through two
 * social APIs and keeping the list in step with create, pin-order, update and remove actions.
 * loadMemberData starts the profile request and the collection request in separate coroutines, and
 * each posts its own result. Every change builds a new list from the current value and posts it
 * rather than editing the list in place. Callers get results either through these LiveData fields
 * or, for creation, through a callback run on the main dispatcher.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.api.SocialApi as CollectionApi
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.appendItem
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.melritec.common.kotlin.extends_.replaceAt

class TopicCollectionListViewModel : ViewModel() {

    val user = MutableLiveData<User?>(null)
    val collections = MutableLiveData<List<CollectionInfo>>(emptyList())
    /**
     * Counts finished collection-load attempts, so observers see one change per attempt, success
     * or failure.
     */
    val refreshCount = MutableLiveData(0)

    private fun loadMemberProfile(memberId: String) {
        viewModelScope.launchRequest {
            val resp = SocialApi.instance.getMemberSocialProfile(memberId).execute()
            if (resp.isSuccessWithData()) {
                user.postValue(resp.body?.profile)
            }
        }
    }

    /**
     * Gives the matching item a sort one above the list's current maximum (sorts 3, 1 and null
     * give 4), or 0 when delete is true. It then re-sorts descending, so a raised item moves to
     * the top.
     */
    private fun applyCollectionSort(id: String, delete: Boolean) {
        val list = collections.value ?: return
        val collectionIndex = list.indexOfFirst { it.id == id }
        if (collectionIndex == -1) {
            return
        }
        // A null sort counts as 0 here, and an empty list also yields 0.
        val max = (list.maxByOrNull { it.sort ?: 0 }?.sort ?: 0)
        val newSort = if (!delete) max + 1 else 0
        val newList = list.replaceAt(
                collectionIndex,
                list[collectionIndex].copy(
                        sort = newSort
                )
        ).sortedByDescending { it.sort }
        collections.postValue(newList)
    }

    fun addCollection(name: String, callback: (success: Boolean, colId: String?) -> Unit) {
        viewModelScope.launchRequest {
            val resp = CollectionApi.api.createCollection(name)
                    .execute()
            val collection = resp.body?.topic_collection
            // The callback gets an id only when the response has data and contains a collection;
            // every other case reports false with null.
            if (resp.isSuccessWithData() && collection !== null) {
                collections.postValue(collections.value?.appendItem(collection))
                // The callback is switched to the main dispatcher so it can touch UI state
                // directly.
                withContext(Dispatchers.Main) {
                    callback(true, collection.id)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback(false, null)
                }
            }
        }
    }

    fun removeCollection(id: String) {
        // Only the first item with this id is removed, an unknown id leaves the list unchanged,
        // and a null current list becomes empty.
        val newCollections = collections.value?.toMutableList()?.let { list ->
            list.indexOfFirst { it.id == id }.takeIf { it != -1 }?.let {
                list.removeAt(it)
            }
            list
        } ?: listOf()

        collections.postValue(newCollections)
    }

    fun loadMemberData(memberId: String?) {

        if (memberId.isNullOrEmpty()) return

        // 加载用户信息
        loadMemberProfile(memberId)

        // 加载合集列表
        viewModelScope.launchRequest {
            val resp = SocialApi.instance.getMemberCollections(memberId).execute()
            if (resp.isSuccessWithData()) {
                val list = resp.body?.collections ?: listOf()
                collections.postValue(list)
            }
            // This runs after both success and failure, so a failed load still counts as a
            // finished attempt.
            refreshCount.postValue(refreshCount.value!!.plus(1))
        }
    }

    fun deleteCollection(id: String?, delete: Boolean) {
        if (id.isNullOrEmpty()) return
        viewModelScope.launchRequest {
            val resp = CollectionApi.api.pinCollection(
                    id,
                    delete
            ).execute()
            // The local order changes only after the server confirms, so a failed request leaves
            // the list as it was.
            if (resp.isRealSuccessFul()) {
                applyCollectionSort(id, delete)
            }
        }
    }

    fun updateCollection(info: CollectionInfo) {
        val list = collections.value ?: return
        // An info whose id is not in the list is ignored and not appended.
        val collectionIndex = list.indexOfFirst { it.id == info.id }
        if (collectionIndex == -1) {
            return
        }
        val newList = list.replaceAt(collectionIndex, info)
        collections.postValue(newList)
    }
}

/*
 * Keeps a list of draft topics and the user's selection of them, loading pages from SocialApi and
 * deleting chosen drafts. Both network calls run on the IO dispatcher, await the deferred
 * response, then switch to Main before touching any LiveData. A successful delete removes the same
 * ids from topics, selectedMap and selectedIds.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdcomment.export.entity.TopicEntity
import com.melritec.common.kotlin.extends_.hasNonEmptyList
import com.melritec.common.kotlin.extends_.isRealSuccessFul
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setListValue
import app.community.api.SocialApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DraftViewModel : ViewModel() {
    val topics: MutableLiveData<ArrayList<TopicEntity>> = MutableLiveData(ArrayList())
    val selectedIds: MutableLiveData<ArrayList<String>> = MutableLiveData()
    /**
     * A plain map, not LiveData, so changes to it notify no one and deleteDrafts must clear its
     * entries itself.
     */
    val selectedMap: HashMap<String, Boolean> = HashMap()

    fun deleteDrafts(ids: Array<String>, callback: (Boolean, String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = SocialApi.api.deleteDraftTopics(ids)
            val response = deferred.await()
            withContext(Dispatchers.Main) {
                if (response.isRealSuccessFul()) {
                    val removed = ArrayList<TopicEntity>()
                    topics.value?.forEach {
                        if (ids.contains(it.id)) {
                            removed.add(it)
                        }
                    }
                    // Entities are matched by id against the deleted ids; ids not in the list are
                    // simply ignored.
                    topics.value?.removeAll(removed.toSet())
                    // Changing the held list in place does not notify observers, so the value is
                    // refreshed afterwards.
                    topics.refreshLiveData()
                    ids.forEach {
                        selectedMap.remove(it)
                    }
                    selectedIds.value?.removeAll(ids.toSet())
                    selectedIds.refreshLiveData()
                    // Reset only on success; after a failure loading keeps its current value.
                    loading.value = false
                }
                // Runs on Main whether or not the delete succeeded, passing the server message
                // when reResult is present.
                callback(response.isRealSuccessFul(), response.reResult?.message ?: "")
            }
        }

    }


    val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    fun loadPage(page: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = SocialApi.api.getUserTopics(4, page, 20)
            val response = deferred.await()
            withContext(Dispatchers.Main) {
                // When this check fails, topics keep their current contents, so an empty page does
                // not clear earlier pages.
                if (response.hasNonEmptyList()) {
                    // the first page replaces the list, later pages are appended
                    topics.setListValue(response.body?.list, page == 1)
                }
            }
        }
    }
}

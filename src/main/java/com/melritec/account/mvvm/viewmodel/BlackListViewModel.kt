/*
 * Pages through the block list from AccountApi, 20 users per request. It exposes the accumulated
 * users, whether more remain and whether the last load failed. A refresh replaces the list with
 * page 0. A normal load appends the page held in page. removeUser edits only the local list and
 * makes no server call.
 */
package com.melritec.account.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.api.AccountApi
import app.account2.BlackList
import callback.RequestCallback2
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue

class BlackListViewModel : ViewModel() {

    private val users = MutableLiveData<List<User>>()

    private val hasMore = MutableLiveData<Boolean>()

    private val loadFailed = MutableLiveData<Boolean>()

    /**
     * Next page to request; reset on refresh and advanced after each successful load.
     */
    private var page = 0

    fun getHasMore(): MutableLiveData<Boolean> {
        return hasMore
    }

    fun getLoadFailed():MutableLiveData<Boolean>{
        return loadFailed
    }

    fun getUsers(): MutableLiveData<List<User>> {
        return users
    }

    /**
     * Removes every entry with that member id. Does nothing if no list has loaded yet.
     */
    fun removeUser(memberId: String) {
        val list = users.value?.toMutableList() ?: return
        list.removeAll { it.member_id == memberId }
        users.setLiveDataValue(list)
    }

    fun loadData(refresh: Boolean) {
        // A refresh asks for page 0 but leaves page alone until a success arrives, so a failed
        // refresh keeps the old position.
        val requestPage = if (refresh) 0 else page
        AccountApi.api.getBlacklist(requestPage, 20).enqueue(object : RequestCallback2<BlackList> {
            override fun onReqSuccess(result: BlackList?) {
                if (result == null) {
                    users.refreshLiveData()
                    hasMore.refreshLiveData()
                    return
                }
                // On refresh the list can be null if the response has no profiles. When appending,
                // null profiles leave the current list unchanged.
                val list = if (refresh) {
                    result.getProfileList()
                } else {
                    val list = users.value?.toMutableList() ?: mutableListOf()
                    result.getProfileList()?.let {
                        list.addAll(it)
                    }
                    list
                }
                users.setLiveDataValue(list)
                // Compares the accumulated count with the server total. Loaded 20 of 45 gives
                // true, and 45 of 45 gives false. A null total counts as 0, so it gives false.
                hasMore.setLiveDataValue((list?.size ?: 0) < (result.getTotalCount() ?: 0))
                loadFailed.setLiveDataValue(false)
                // Derived from requestPage, so after a successful refresh the next load asks for
                // page 1.
                page = requestPage + 1
            }

            override fun onReqFailed(code: Int, message: String?) {
                users.refreshLiveData()
                hasMore.refreshLiveData()
                // page is not advanced, so the next non-refresh load retries the same page.
                loadFailed.setLiveDataValue(true)
            }
        })

    }


}

/*
 * Loads notification groups at most once per account-service index and preloads each group's icon
 * when the result does not come from cache. reset and clearNotifyGroups set the stored index back
 * to 0 so the next refresh loads again; clear also drops the cached entry.
 */
package com.melritec.account.helper

import app.account.api.AccountApi
import appcontext.AppContextHolder
import callback.RequestCallback3
import com.melritec.account.mvp.model.entity.NotificationGroup
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.ApiCache
import com.melritec.core.image.ImageLoader2

internal class NotifyGroupsHelper {

    private var accountVersion: Int = 0

    fun clearNotifyGroups() {
        accountVersion = 0
        ApiCache.removeCacheEntry(AccountApi.api.notifyGroups)
    }

    fun refreshNotifyGroups() {
        val version = (RouterTable.openAccountService().get() as AccountService).index
        // An index of 0 matches the reset value, so no load happens until the index differs from
        // 0.
        if (accountVersion == version) return
        accountVersion = version
        ApiCache.loadWithStrategy(0, AccountApi.api.notifyGroups, NotifyGroupsCallback())
    }

    fun reset() {
        accountVersion = 0
    }


    private class NotifyGroupsCallback() :
        RequestCallback3<FPageResult<NotificationGroup>> {
        override fun onReqSuccess(
            isCache: Boolean,
            result: FPageResult<NotificationGroup>?
        ) {
            result?.list?.forEach {

                if (isCache == false) {
                    it?.let {
                        ImageLoader2.preloadImage(AppContextHolder.getContext(), it.groupIconUrl)
                    }
                }

            }
        }

    }
}

/*
 * Turns an entry-group response into EntryGroup lists, stores one list per account in
 * EntryMenuManager.menuCache under the scope key given at construction, then posts MenuLoadEvent.
 */
package com.melritec.wealth.service.wealthdata

import android.os.SystemClock
import app.wealth.event.MenuLoadEvent
import callback.RequestCallback3
import com.melritec.common.global.entity.EntryGroup
import com.melritec.common.global.entity.FPageResult
import app.events.EventBusHelper

class MenuResponseCallback(private val scopeKey: String) : RequestCallback3<FPageResult<EntryGroup.EntryBean>> {
    override fun onReqSuccess(fromCache: Boolean, data: FPageResult<EntryGroup.EntryBean>?) {
        // 缓存返回和网络返回都会保存菜单
        data?.list?.forEach {
            // A bean with no menus still stores an empty list, replacing any earlier entry for
            // that account.
            val groups = mutableListOf<EntryGroup>()
            it.menus?.forEach { group ->
                val entryGroup = EntryGroup()
                entryGroup.group = group.group
                entryGroup.group_name = group.group_name
                entryGroup.datas = group.list
                groups.add(entryGroup)
            }
            EntryMenuManager.menuCache.put(
                EntryMenuManager.cacheKeyFor(scopeKey, it.account_channel, it.aaid),
                groups
            )
        }
        // Only network replies stamp refreshTimes, so cached data does not delay the 30-minute
        // refresh.
        if (!fromCache) {
            EntryMenuManager.refreshTimes[scopeKey] = SystemClock.elapsedRealtime()
        }
        // Posted even when data is null.
        EventBusHelper.post(MenuLoadEvent())
    }
}

/*
 * Implements the watchlist manager router service, registered with ARouter, and holds no state of
 * its own. Reads, sorting, name lookups and listener registration go to the
 * WatchListManager.instance singleton. Most group and stock edits, the subscription switches and
 * the invalid-ticker queries go straight to WatchlistEngine, with the caller's
 * RustEngine.EngineCallback passed along. Group ids that arrive as Strings are parsed to Long with
 * NumberUtils.parseLong before they reach the engine, and any shared state or call order lives in
 * those two objects.
 */
package com.melritec.watchlist.service

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.watchlist.ListResultCallback
import app.watchlist.StockListListener
import app.watchlist.WatchlistType
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockListCollect
import com.melritec.common.global.entity.StockListInfo
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.watchlist.export.router.WatchListManagerService
import com.melritec.watchlist.ui.dialog.OptionClearBottomDialog
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WatchlistEngine
import uniffi.engine.SortField

@Route(path = "/watchlist/manager/service")
class WatchListManagerServiceImple : WatchListManagerService {

    /**
     * Does nothing, since the class has no fields to set up.
     */
    override fun init(context: Context?) {

    }

    override fun setListEnabled(enable: Boolean) {
        WatchlistEngine.setSubscribe(enable)
    }

    override fun updateCounterName(counterId: String?, name: String?) {
        WatchListManager.instance.setStockName(counterId, name)
    }

    override fun formatCounterName(counterId: String?, name: String?): String {
        // A null id or name is replaced by an empty string, so getStockName never receives null
        // from here.
        return WatchListManager.instance.getStockName(counterId ?: "", name ?: "")
    }

    override suspend fun invalidTickers(): List<String> {
        return WatchlistEngine.getInvalidTickers()
    }

    override fun setGroup(groupId: Long, sortMode: String, sortField: SortField, asc: Boolean): Boolean {
        // Returns true whatever loadSortedGroup does, because the completion lambda it receives is
        // empty and no outcome of the load reaches the caller.
        val result = true
        WatchListManager.instance.loadSortedGroup(groupId, sortMode, sortField, asc) { }
        return result
    }

    override fun hasCounter(counterId: String?): Boolean {
        return WatchListManager.instance.isInGeneralCounters(counterId)
    }

    override fun getAllCounterIds(): Set<String> {
        return WatchListManager.instance.getOptionCounterIds()
    }

    override fun getAllGroups(hideEmpty: Boolean): List<StockGroup> {
        return WatchListManager.instance.getGroupsFiltered(hideEmpty)
    }

    override fun getGroups(): List<StockGroup> {
        return WatchListManager.instance.getGroups()
    }

    override fun findGroupById(groupId: String): StockGroup? {
        return WatchListManager.instance.findGroup(groupId)
    }

    override suspend fun hasLocalStocks() : Boolean {
        // Returns the Boolean result of the suspend call WatchlistEngine.removeInvalidTickers.
        return WatchlistEngine.removeInvalidTickers()
    }

    override fun addStocksToGroup(groupId: String, counterIds: List<String>, cb: RustEngine.EngineCallback?) {
        // The String group id is parsed to Long, and the counter ids and callback go unchanged to
        // WatchlistEngine.sortStocks.
        WatchlistEngine.sortStocks(NumberUtils.parseLong(groupId), counterIds, cb)
    }

    override fun removeStocksFromGroups(counters: List<String>, groups: List<Long>, removeAll: Boolean, cb: RustEngine.EngineCallback?) {
        WatchlistEngine.removeStocks(counters ,groups, removeAll,cb)
    }

    override fun addStocksToGroups(counters: List<String>, groups: List<Long>, cb: RustEngine.EngineCallback?) {
        WatchlistEngine.addStocks(counters, groups, cb)
    }

    override fun getStocksSnapshot(): List<BaseStock> {
        return WatchListManager.instance.getCnGroupStocks()
    }

    override fun removeGroups(groupIds: List<Long>, cb: RustEngine.EngineCallback?) {
        // Passes the id list and callback on to WatchlistEngine.sortGroups.
        WatchlistEngine.sortGroups(groupIds, cb)
    }

    override fun getStockListByGroup(stockGroup: StockGroup?, origin: Boolean): List<BaseStock> {
        return WatchListManager.instance.getGroupStocks(stockGroup, origin)
    }

    override fun getGroupStockCount(groupId: String?): Int {
        return WatchListManager.instance.getGroupStockCount(groupId)
    }

    override fun renameGroup(groupId: String, name: String, cb: RustEngine.EngineCallback?) {
        WatchlistEngine.renameGroup(NumberUtils.parseLong(groupId), name, cb)
    }

    override fun clearGroupStocks(groupId: String, removeAll: Boolean, cb: RustEngine.EngineCallback?) {
        // Hands the parsed group id and the removeAll flag to WatchlistEngine.removeGroup.
        WatchlistEngine.removeGroup(NumberUtils.parseLong(groupId), removeAll, cb)
    }

    override fun clearGroup(groupName: String, cb: RustEngine.EngineCallback?) {
        // Passes the group name and callback to WatchlistEngine.addGroup.
        WatchlistEngine.addGroup(groupName, cb)
    }

    override fun addStock(counteriD: String, cb: RustEngine.EngineCallback?) {
        // Passes the counter id to moveStockToBottom on the manager.
        WatchListManager.instance.moveStockToBottom(counteriD, cb)
    }

    override fun reorderStock(fromPosition: String, toPosition: String, cb: RustEngine.EngineCallback?) {
        WatchListManager.instance.moveStockBefore(fromPosition, toPosition, cb)
    }

    override fun moveStockPosition(counterId: String, counterIdToPosition: String, cb: RustEngine.EngineCallback?) {
        WatchListManager.instance.moveStock(counterId, counterIdToPosition, cb)
    }

    override fun removeStock(counteriD: String, cb: RustEngine.EngineCallback?) {
        // A null callback is replaced with a new RustEngine.EmptyEngineCallback, so removeStock
        // always gets a non-null callback. The other edit methods pass cb through as given.
        WatchListManager.instance.removeStock(counteriD, cb ?: RustEngine.EmptyEngineCallback())
    }

    override fun isStockInGroup(stockGroup: StockGroup?, counterId: String): Boolean {
        return WatchListManager.instance.isCounterInGroup(stockGroup, counterId)
    }

    override fun getStockList(): List<BaseStock> {
        return WatchListManager.instance.getStockList()
    }

    override fun getStockListInfos(): List<StockListInfo> {
        return WatchListManager.instance.getShareLists()
    }

    override fun saveStockListCollect(stockListCollect: StockListCollect?) {
        WatchListManager.instance.updateStockList(stockListCollect)
    }

    override fun unfollowSharelist(sharelistId: String) {
        WatchListManager.instance.removeRelevantSharelist(sharelistId)
    }

    override fun updateStockListDigest(stockListId: String, digest: String?) {
        WatchListManager.instance.saveStockListDigest(stockListId, digest)
    }

    override fun registerStockListCallBack(lifecycleOwner: LifecycleOwner?, stockListCallBack: StockListListener) {
        WatchListManager.instance.registerStockListCallback(lifecycleOwner, stockListCallBack)
    }

    override fun refreshStockListData(stockListCallBack: StockListListener?, isNotification: Boolean) {
        WatchListManager.instance.loadStockList(stockListCallBack, isNotification)
    }

    override fun unregisterStockListCallBack(stockListCallBack: StockListListener?) {
        WatchListManager.instance.unregisterStockListCallback(stockListCallBack)
    }

    override fun attachFragmentsTo(childFragmentManager: FragmentManager) {
        // Adds OptionClearBottomDialog under a fixed tag. commitAllowingStateLoss lets the
        // transaction run even after the host has saved its state, though the add can then be lost
        // if that state is restored.
        childFragmentManager.beginTransaction()
            .add(OptionClearBottomDialog(), "OptionClearBottomDialog")
            .commitAllowingStateLoss()
    }

    override fun sync() {
        WatchListManager.instance.syncWatchlist()
    }

    override fun setWatchListVisibility(enable: Boolean, visible: Boolean) {
        // Logs both flags under WatchListManager.TAG before forwarding them to
        // WatchlistEngine.setIndustry.
        LogUtils2.i(WatchListManager.TAG, "setIndustrySubscribe:enable:$enable,visible:$visible")
        WatchlistEngine.setIndustry(enable, visible)
    }

    override fun refreshCache() {
        // Calls reloadWatchlist with false. refreshData below uses refreshWatchlist instead.
        WatchListManager.instance.reloadWatchlist(false)
    }

    override fun refreshData() {
        WatchListManager.instance.refreshWatchlist()
    }

    override fun initFollowList(context: Context?, followListCallBack: ListResultCallback) {
        WatchListManager.instance.registerFollowListCallbackFromContext(context, followListCallBack)
    }

    override fun registerFollowListCallBack(lifecycleOwner: LifecycleOwner?, followListCallBack: ListResultCallback) {
        // Makes the same registerFollowListCallback call as bindFollowListCallBack, so the two
        // methods behave the same.
        WatchListManager.instance.registerFollowListCallback(lifecycleOwner, followListCallBack)
    }

    override fun removeFollowListCallBack(followListCallBack: ListResultCallback?) {
        WatchListManager.instance.removeFollowListCallback(followListCallBack)
    }

    override fun notifyFollowListCallBack(type: WatchlistType, ids: List<String>) {
        WatchListManager.instance.notifyAllCallbacks(type, ids)
    }

    override fun bindFollowListCallBack(lifecycleOwner: LifecycleOwner?, followListCallBack: ListResultCallback) {
        WatchListManager.instance.registerFollowListCallback(lifecycleOwner, followListCallBack)
    }

    override fun isFollowed(counterId: String): Boolean {
        return WatchListManager.instance.containsCounter(counterId)
    }

    override fun getAllStocks(): List<BaseStock> {
        return WatchListManager.instance.getNonCnStocks()
    }

    override fun getFollowingStocks(): List<BaseStock> {
        return WatchListManager.instance.getCnStocks()
    }


    override fun deleteStock(counterId: String) {
        // Has no callback parameter, so a fresh EmptyEngineCallback is always passed.
        WatchListManager.instance.removeStock(counterId, RustEngine.EmptyEngineCallback())
    }

    override fun refreshFollowStocksFromRemote(call: (() -> Unit)?) {
        // The optional lambda, which may be null, is handed to refreshWatchlist.
        WatchListManager.instance.refreshWatchlist(call)
    }

    override fun getSelectedCounterIds(): Set<String> {
        return WatchListManager.instance.getIndustryCounterIds()
    }

    override fun deleteGroup(groupId: String?) {
        // Forwards the id, which may be null, to updateCurrentGroupId.
        WatchListManager.instance.updateCurrentGroupId(groupId)
    }

    override fun getStocks(): List<BaseStock> {
        return WatchListManager.instance.getStocks()
    }

}

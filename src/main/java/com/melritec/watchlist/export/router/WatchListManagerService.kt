/*
 * Declares the watchlist module's service contract. Other modules look it up through ARouter as an
 * IProvider to reach stocks, groups, follow lists and shared stock lists. Most methods that change
 * groups or stocks take an optional RustEngine.EngineCallback for completion, while read methods
 * return lists, sets or counts directly. Listener registration methods pair a callback with an
 * optional LifecycleOwner and have matching remove or unregister methods. Two methods are suspend
 * functions and must be called from a coroutine.
 */
package com.melritec.watchlist.export.router

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.watchlist.ListResultCallback
import app.watchlist.StockListListener
import app.watchlist.WatchlistType
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockListCollect
import com.melritec.common.global.entity.StockListInfo
import com.melritec.core.rust.RustEngine
import uniffi.engine.SortField

/**
 * Implementers also inherit init(Context) from IProvider, which ARouter calls when it creates the
 * provider.
 */
interface WatchListManagerService: IProvider {

    fun getAllStocks(): List<BaseStock>

    fun getStocks(): List<BaseStock>

    fun getSelectedCounterIds(): Set<String>

    fun getAllCounterIds(): Set<String>

    /**
     * cb is nullable, so a caller that doesn't need completion can pass null.
     */
    fun addStocksToGroups(counters: List<String>, groupIds: List<Long>, cb: RustEngine.EngineCallback?)

    fun removeStocksFromGroups(counters: List<String>, groupIds: List<Long>, removeAll: Boolean, cb: RustEngine.EngineCallback?)

    fun getGroups(): List<StockGroup>

    /**
     * Called without an argument, this includes empty groups.
     */
    fun getAllGroups(hideEmpty: Boolean = false): List<StockGroup>

    fun moveStockPosition(counterId: String, counterIdToPosition: String, cb: RustEngine.EngineCallback?)

    fun findGroupById(groupId: String): StockGroup?

    fun deleteStock(counterId: String)

    fun hasCounter(counterId: String?): Boolean

    /**
     * A null lifecycleOwner is accepted.
     */
    fun registerStockListCallBack(lifecycleOwner: LifecycleOwner?, stockListCallBack: StockListListener)

    fun unregisterStockListCallBack(stockListCallBack: StockListListener?)

    /**
     * If ids is not given, an empty list is passed.
     */
    fun notifyFollowListCallBack(type: WatchlistType, ids: List<String> = emptyList())

    fun getStockList() : List<BaseStock>

    fun getStocksSnapshot() : List<BaseStock>

    fun getStockListInfos():List<StockListInfo>

    /**
     * With no arguments, the group is null and origin is false.
     */
    fun getStockListByGroup(stockGroup: StockGroup? = null, origin: Boolean =false): List<BaseStock>

    fun isStockInGroup(stockGroup: StockGroup?, counterId: String) : Boolean

    fun formatCounterName(counterId: String?, name: String?): String

    /**
     * Must be called from a coroutine, and the list elements may be null.
     */
    suspend fun invalidTickers(): List<String?>

    fun renameGroup(groupId: String, name: String, cb: RustEngine.EngineCallback?)

    fun setWatchListVisibility(enable: Boolean, visible : Boolean)

    fun initFollowList(context: Context?,followListCallBack: ListResultCallback)

    /**
     * call defaults to null, so a caller may request a refresh without a completion action.
     */
    fun refreshFollowStocksFromRemote(call: (() -> Unit)? = null)

    fun getFollowingStocks(): List<BaseStock>

    fun isFollowed(counterId: String): Boolean

    fun bindFollowListCallBack(lifecycleOwner: LifecycleOwner?, followListCallBack: ListResultCallback)

    fun registerFollowListCallBack(lifecycleOwner: LifecycleOwner?, followListCallBack: ListResultCallback)

    fun removeFollowListCallBack(followListCallBack: ListResultCallback?)

    fun saveStockListCollect(stockListCollect: StockListCollect?)
    fun updateCounterName(counterId: String?,name: String?)

    fun removeGroups(groupIds: List<Long>, cb: RustEngine.EngineCallback?)
    fun deleteGroup(groupId: String?)
    fun reorderStock(fromPosition: String, toPosition: String, cb: RustEngine.EngineCallback?)
    fun clearGroup(groupName: String, cb: RustEngine.EngineCallback?)
    fun clearGroupStocks(groupId: String, removeAll:Boolean, cb: RustEngine.EngineCallback?)
    fun getGroupStockCount(groupId: String?): Int
    fun addStocksToGroup(groupId: String, counterIds: List<String>, cb: RustEngine.EngineCallback?)
    /**
     * The parameter is spelled counteriD, and named arguments must use that exact spelling.
     */
    fun addStock(counteriD: String, cb: RustEngine.EngineCallback?)

    fun setListEnabled(enable: Boolean)

    /**
     * 同步数据入口
     */
    fun sync()

    fun refreshData()

    fun refreshCache()

    /**
     * 设置分组
     */
    fun setGroup(groupId: Long,sortMode: String,sortField:SortField,asc:Boolean): Boolean

    /**
     * Uses the same counteriD spelling as addStock for named arguments.
     */
    fun removeStock(counteriD: String, cb: RustEngine.EngineCallback?)

    /**
     * 更新讨论组摘要
     */
    fun updateStockListDigest(
        stockListId : String,
        digest : String?
    )

    /**
     * 刷新讨论组发现详情
     */
    fun refreshStockListData(stockListCallBack: StockListListener?,isNotification:Boolean = false)

    /**
     * 取关讨论组
     */
    fun unfollowSharelist(sharelistId: String)

    /**
     * 展示自选列表
     */
    fun attachFragmentsTo(childFragmentManager : FragmentManager)

    /**
     * Suspending, so it can only be awaited from a coroutine.
     */
    suspend fun hasLocalStocks(): Boolean
}

/*
 * Shows a paged, sortable, filterable list of warrants for one counter inside a pull-to-refresh
 * layout. bindCounter starts the flow: loadConfig settles the filter configuration, initView wires
 * the RecyclerView and header, and fetchList loads the first page. Sort changes, refresh, watcher
 * actions and market-close pushes all reset paging and refetch with reset=true, while load-more
 * appends from the current offset. The sort fields, the offset and the item list are mutable state
 * shared by these paths. The header's scroll strip is registered with the same ScrollSyncManager
 * given to the adapter.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppPreferences
import app.model.ApiService
import app.ui.callback.ActionCallback
import app.ui.callback.ListActionCallback
import app.ui.callback.VisibilityCallback
import callback.RequestCallback2
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.WarrantConfigBean
import com.melritec.common.global.entity.WarrantListBean
import com.melritec.common.global.entity.WarrantListItem
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import lb.quote.gateway.MarketClearOuterClass

class WarrantListView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs), ActionCallback {

    private val refreshLayout by bindView<SmartRefreshLayout>(R.id.refresh_layout)
    private val rvData by bindView<RecyclerView>(R.id.rv_data)
    private val listHeader by bindView<WarrantListHeaderView>(R.id.list_header)
    private val tvEmpty by bindView<TextView>(R.id.tv_empty)
    /**
     * Set by bindCounter; it is sent with each list request and matched against the market of
     * close pushes.
     */
    private var counterId: String = ""

    private var warrantConfig: WarrantConfigBean? = null
    private var filterCallback: VisibilityCallback? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Passed to the adapter at construction; fetchList clears or appends to it in place and then
     * notifies the adapter.
     */
    private var items: ArrayList<WarrantListItem> = ArrayList()
    private val layoutManager = WarrantLinearLayoutManager(context)
    private val scrollManager = ScrollSyncManager()
    private val adapter = WarrantListAdapter(context, items, scrollManager)
    /**
     * Becomes true on the first header sort change and is never cleared, so from then on fetchList
     * no longer applies the default amount sort.
     */
    private var sortChanged = false
    private var sortField = ""
    private val pageSize = "20"
    private var sortOrder = ""
    /**
     * Held as a string because the list request takes strings; after each successful load it
     * equals the number of items loaded.
     */
    private var pageOffset = "0"
    private var hasMore = true
    /**
     * Prevents more than one market-close refresh from being scheduled within a 60 second window.
     */
    private var marketRefreshPending = false

    private var filterDialog: WarrantListFilterBottomSheetDialog? = null

    /**
     * Receives header events; each sort change resets paging and reloads from the first page.
     */
    private val headerCallback = object : ListActionCallback {
        override fun onSortChanged(index: Int, sortType: Int) {
            sortChanged = true
            // sortType 0 clears sorting. Types 1 and 2 use the column index as the field, with
            // order "1" for type 1 and "0" for type 2; for example, index 3 with type 2 gives
            // field "3" and order "0". Any other type keeps the previous order.
            if (sortType == 0) {
                sortField = ""
                sortOrder = ""
            } else {
                sortField = index.toString()
                if (1 == sortType) {
                    sortOrder = "1"
                } else if (2 == sortType) {
                    sortOrder = "0"
                }
            }

            resetPaging()
            fetchList(true)
        }

        // Reached from the filter label. An existing dialog is dismissed and then shown again;
        // otherwise a new one is created. It is shown only when bindCounter supplied a
        // FragmentManager.
        override fun onDataCleared() {
            if (filterDialog != null) {
                filterDialog?.dismiss()
            } else {
                filterDialog = WarrantListFilterBottomSheetDialog.create()
            }
            if (fragmentManager != null && filterDialog != null) {
                filterDialog?.show(fragmentManager!!, WarrantListFilterBottomSheetDialog.javaClass.simpleName)
            }
        }

        override fun onRefresh() {
            // autoRefresh plays the refresh animation and fires the refresh listener set in init,
            // which resets paging and reloads.
            refreshLayout?.autoRefresh()
        }
    }

    /**
     * 底层返回市场闭市回调
     */
    private val marketClearCallback = object : IWSCallBack<MarketClearOuterClass.MarketClear> {
        override fun onWSReceived(rs: MarketClearOuterClass.MarketClear?) {
            // Only pushes for the market of the bound counter trigger a reload.
            if (rs != null && StockMarketUtils.isSameMarket(rs.getMarket(), counterId)) {
                if (!marketRefreshPending) {
                    marketRefreshPending = true
                    // Example: random 0.73 gives 14.6, truncated to 14, plus 1 is 15 seconds. The
                    // truncated product runs from 0 to 19, so the delay is 1 to 20 seconds.
                    val time = 1 + (java.lang.Math.random() * 20).toInt()     //闭市后延迟[1到20s]随机刷新
                    TaskExecutor.postDelayed({
                        resetPaging()
                        fetchList(true)
                    }, time * 1000L)

                    // The flag is cleared after 60 seconds through the list's handler, so repeated
                    // pushes inside that window schedule nothing.
                    rvData.postDelayed({
                        marketRefreshPending = false
                    }, 60*1000L)
                }
            }
        }
    }

    init {
        // Inflated without attaching, then added as a single child of this view.
        LayoutInflater.from(context).inflate(R.layout.market_view_warrant_list, this, false).apply {
            addView(this)
        }
        refreshLayout?.setOnRefreshListener { refreshLayout ->
            onRefreshAction(refreshLayout)
        }
        refreshLayout?.setOnLoadMoreListener { refreshLayout ->
            onLoadMoreAction(refreshLayout)
        }

        // Bound here and unbound in onDetachedFromWindow.
        WSApi.bindMarketClear(marketClearCallback)
    }

    private fun onRefreshAction(refreshLayout: RefreshLayout) {
        resetPaging()
        fetchList(true)
    }

    /**
     * Appends the next page from the current pageOffset without clearing items.
     */
    private fun onLoadMoreAction(refreshLayout: RefreshLayout) {
        fetchList(false)
    }

    /**
     * Called from loadConfig once a config is chosen. It attaches the layout manager and adapter,
     * hands over the header callback, then loads with pageOffset still at its initial "0".
     */
    private fun initView() {
        // Allows up to 20 recycled rows of view type 0 to be kept.
        rvData?.recycledViewPool?.setMaxRecycledViews(0, 20)
        rvData?.layoutManager = layoutManager
        rvData?.adapter = adapter

        listHeader?.setInitData(headerCallback)
        // Registering the header strip with the adapter's ScrollSyncManager keeps header columns
        // aligned with row columns.
        listHeader?.getHeaderScrollView()?.let { scrollManager.addScroll(it) }

        fetchList(false)
    }

    /**
     * A config already held by WarrantConfigManager is used directly. Otherwise the server config
     * is fetched and, if filter remembering is on, compared with the remembered local one.
     */
    private fun loadConfig() {
        var local: WarrantConfigBean? = null
        val keyWarrantRememberFilter = "KEY_WARRANT_REMEMBER_FILTER"

        val rememberFilter = AppPreferences.getBooleanPrefixed(keyWarrantRememberFilter, false)
        if (rememberFilter) {
            // Assumes getWarrantFilter returns non-null while the remember flag is true; an empty
            // string skips parsing.
            val json = AppPreferences.getWarrantFilter()!!
            if (json.isNotEmpty()) {
                local = JsonUtils.jsonToObject(json, WarrantConfigBean::class.java)
            }
        }

        val saved = WarrantConfigManager.getInstance().getConfig()
        if (saved == null) {
            ApiService.getWarrantFilterConfig().enqueue(object : RequestCallback2<WarrantConfigBean> {
                override fun onReqSuccess(baseRespose: WarrantConfigBean?) {
                    // A null response reports visibility true, the same as a request failure, and
                    // returns without calling initView, so no list is loaded.
                    if (baseRespose == null) {
                        filterCallback?.onVisibilityChanged(true)
                        return
                    } else {
                        filterCallback?.onVisibilityChanged(false)
                    }

                    if (rememberFilter && local != null) {
                        // If the server config differs from the remembered one, the server config
                        // is used and the stored filter and remember flag are cleared; otherwise
                        // the remembered selection is kept.
                        val changed = WarrantConfigManager.getInstance().isConfigChanged(baseRespose, local)
                        if (changed) {
                            warrantConfig = baseRespose
                            AppPreferences.setStringValuePrefixed("KEY_WARRANT_FILTER", "")
                            AppPreferences.setBooleanValue(keyWarrantRememberFilter, false)
                        } else {
                            warrantConfig = local
                        }
                    } else {
                        warrantConfig = baseRespose
                    }

                    // Storing the choice in the manager makes later loadConfig calls take the else
                    // branch; fetchList also reads its filters and head keys from it.
                    WarrantConfigManager.getInstance().setConfig(warrantConfig)
                    initView()
                }

                override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                    LogUtils2.log("xyz", "轮证列表：config接口出错 $errorCode $errorMsg")
                    filterCallback?.onVisibilityChanged(true)
                }
            })
        } else {
            filterCallback?.onVisibilityChanged(false)
            warrantConfig = saved
            initView()
        }
    }

    private fun fetchList(reset: Boolean) {
        // Filter values, head keys and the default sort all come from WarrantConfigManager, so the
        // config must be set before this runs.
        val filterParams = WarrantConfigManager.getInstance().getSelectedFilterValues()
        val headKeys = ArrayList<String>()
        headKeys.addAll(WarrantConfigManager.getInstance().getHeadKeys())
        //未手动排序时使用默认排序
        if (!sortChanged) {
            sortField = WarrantConfigManager.getInstance().getAmountSort()
            sortOrder = "1"
        }
        // Example: the first page is requested with offset "0" and size "20".
        ApiService.getWarrantList(counterId, sortField, sortOrder, pageOffset, pageSize, filterParams, headKeys.toTypedArray())
                .enqueue(object : RequestCallback2<WarrantListBean> {
                    override fun onReqSuccess(baseRespose: WarrantListBean?) {
                        if (baseRespose == null) {
                            return
                        }
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                        // reset=true replaces the list; reset=false appends to it.
                        if (reset) {
                            items.clear()
                        }
                        items.addAll(baseRespose.getValues())
                        adapter.notifyDataSetChanged()

                        // Example: a first page of 20 items with total 35 sets offset "20" and
                        // keeps load-more on. The next page brings 15, so size 35 reaches the
                        // total and load-more is turned off.
                        pageOffset = items.size.toString()
                        if (items.size >= baseRespose.getTotal()) {
                            hasMore = false
                            refreshLayout?.setEnableLoadMore(false)
                        } else {
                            hasMore = true
                            refreshLayout?.setEnableLoadMore(true)
                        }

                        val res = adapter.dataList
                        // The empty text is shown only when the adapter's list is empty.
                        if (res?.size == 0) {
                            tvEmpty?.visibility = View.VISIBLE
                        } else {
                            tvEmpty?.visibility = View.GONE
                        }
                    }

                    // On failure both refresh indicators are stopped, and items, offset and
                    // hasMore are left unchanged.
                    override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                        LogUtils2.log("xyz", "轮证列表：获取失败 $errorCode $errorMsg")
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMore()
                    }
                })
    }



    /**
     * Reloads from the first page and replaces the items; this view is registered as a
     * WarrantConfigManager watcher while attached.
     */
    override fun onAction() {
        resetPaging()
        fetchList(true)
    }

    /**
     * Called before every reset fetch so the request asks for offset "0"; the current items stay
     * until the response arrives.
     */
    fun resetPaging() {
        refreshLayout?.setEnableLoadMore(true)
        hasMore = true
        pageOffset = "0"
    }

    /**
     * Entry point: stores the counter, visibility callback and fragment manager, then starts
     * loadConfig, which in turn loads the list.
     */
    fun bindCounter(counterId: String, callback: VisibilityCallback, fragmentManager: FragmentManager?) {
        this.counterId = counterId
        this.filterCallback = callback
        this.fragmentManager = fragmentManager
        loadConfig()
    }

    override fun refreshData() {
    }

    override fun onCounterIdChanged(counterId: String) {
    }

    /**
     * While attached, this view is registered as a watcher of WarrantConfigManager through its
     * ActionCallback.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        WarrantConfigManager.getInstance().addWatcher(this)
    }

    /**
     * Detaching removes the watcher and unbinds the market-close callback bound in init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        WarrantConfigManager.getInstance().removeWatcher(this)
        WSApi.unBindMarketClear(marketClearCallback)
    }
}

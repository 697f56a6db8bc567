/*
 * Shows the stock tab of a search result as an Epoxy list driven by the GlobalSearchViewModel.
 * Each emission of stockList becomes StockSearchItemModel rows carrying the keyword, a favorite
 * flag from the watchlist service and their index, handed to the controller through mResumeTask.
 * Follow-list changes re-emit stockList after a 100 ms debounce so favorite flags are rebuilt.
 * Load-more asks the view model for more stocks, and stockStatus ends loading and sets the
 * no-more-data flag.
 */
package com.melritec.search.ui.result.stock

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.LogUtils2
import com.melritec.search.R
import com.melritec.search.databinding.FragNormalListBinding
import com.melritec.search.epoxy.EmptySimpleEpoxyController
import com.melritec.search.ui.result.all.SearchAllFragment
import com.melritec.search.viewmodel.GlobalSearchViewModel
import com.melritec.watchlist.export.router.WatchListManagerService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import skin.support.content.res.SkinCompatResources

class SearchStockFragment : MBaseFragment<FragNormalListBinding>() {

    /**
     * Attached to the list in initViews; it drives each row's visibility listener, which feeds
     * impression tracking.
     */
    private val visibilityTracker : EpoxyVisibilityTracker by lazy { EpoxyVisibilityTracker() }
    private lateinit var mResumeTask: SearchAllFragment.ResumeTask
    private lateinit var epoxyController: EmptySimpleEpoxyController
    private lateinit var model: GlobalSearchViewModel

    /**
     * Kept as one instance so removeCallbacks can cancel a pending post of it before a new one is
     * scheduled.
     */
    val refreshRunnable = Runnable {
        refreshStockList()
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_normal_list
    }

    override fun initDataBinding() {
        // initObserver and initViews both read model, so it has to be set before either runs.
        model = getActivityViewModel(GlobalSearchViewModel::class.java)
    }

    private fun refreshStockList() {
        LogUtils2.p("SearchStockFragment", "model.stockList.notify")
        // Re-emits the current list so onChanged rebuilds every row, picking up new favorite
        // states.
        model.stockList.refreshLiveData()
    }

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        // The layout argument is unused; the view model decides what to load next.
        model.loadMoreStocksFromCurrent()
    }

    override fun initObserver() {
        val watchListService = WatchListRouter.instance.getManagerService().get() as WatchListManagerService
        watchListService.bindFollowListCallBack(this, object : ListResultCallback {
            override fun isSilent(): Boolean {
                return false
            }

            override fun onResult(fromCache: Boolean, type: WatchlistType, ids: MutableList<String>) {
                LogUtils2.p("SearchStockFragment", "onFollowListCallback")
                // Debounce: a callback within 100 ms of the previous one cancels its pending
                // refresh, so a burst of follow-list results triggers one re-emission.
                mBinding.rvList.removeCallbacks(refreshRunnable)
                mBinding.rvList.postDelayed(refreshRunnable, 100L)
            }

        })
        model.stockList.observe(this, object : Observer<ArrayList<Stock>> {

            // Lives as long as this observer, so a counter reported once stays suppressed across
            // list refreshes and load-more pages.
            private val seenCounterIds = mutableSetOf<String>()

            override fun onChanged(data: ArrayList<Stock>) {
                LogUtils2.p("searchrefresh", "SearchStockFragment")
                mBinding?.refreshLayout?.finishLoadMore()

                val list = data.mapIndexed <Stock, StockSearchItemModel> { index, stock ->
                    StockSearchItemModel().apply {
                        id(stock.counter_id ?: "")
                        setData(stock)
                        setKey( model.searchKeyword.value?:"")
                        setColorSpan(ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.link_text_color)))
                        // Favorite state is read from the watchlist service at build time, which
                        // is why follow-list changes must re-emit the list.
                        setFavorite(watchListService.hasCounter(stock.counter_id))
                        // The index is the only link back to the stock; the callbacks look it up
                        // again in stockList.value.
                        setPosition(index)
                        setVisibilityChangedListener(impressionCallback)
                        setItemClickListener(clickCallback)
                    }
                }
                // Relies on mResumeTask and epoxyController from initViews; reaching here before
                // it would throw on the lateinit fields.
                mResumeTask.post {
                    epoxyController.setModels(list)
                }

            }

            private val impressionCallback = BaseCallbacks.ValueCallback2<Int> {
                onItemImpression(this@SearchStockFragment, it)
            }

            private fun onItemImpression(fragment: SearchStockFragment, it: Int) {
                // An index beyond the current list, for example after a shorter list replaced it,
                // yields null and is ignored.
                fragment.model.stockList.value?.getOrNull(it)?.let { stock ->
                    trackImpression(stock, it)
                }
            }

            private val clickCallback = BaseCallbacks.ValueCallback2<Int> {
                onItemClick(this@SearchStockFragment, it)
            }

            @SuppressLint("CheckResult")
            private fun onItemClick(fragment: SearchStockFragment , it: Int) {
                fragment.model.stockList.value?.getOrNull(it)?.let { stock ->
                    if(!StockMarketUtils.isMmfOrUt(stock.type)){
                        if(StockMarketUtils.isInListedSet(stock.counter_id)){
                            RouterTable.openStockDetailPlain(0, arrayListOf(stock.counter_id)).start()
                        }
                    } else {
                        WebNavigator.openCounterPage(stock.counter_id, stock.name)
                    }
                    fragment.model.searchKeyword.value?.let {
                        fragment.model.addSearchHistory(it)
                    }
                    val param: MutableMap<String, String> = HashMap(3)
                    // Tracking positions are 1-based: the row at index 0 is reported as
                    // stock_order "1".
                    param["stock_order"] = (it + 1).toString()
                    param["search_query"] = fragment.model.searchKeyword.value.toString()
                    param["source"] = "stock"
                    LbTrackerManager.reportBehaviorMap(
                            "10008",
                            12,
                            stock.counter_id,
                            param
                    )

                    TrackReporter.reportSearchResultClick(
                            fragment.model.searchKeyword.value, "股票", "股票", stock.counter_id, stock.name, "${it + 1}",
                            fragment.model.currentTabDescription, fragment.model.sessionId
                    )
                }

            }

            // Each counter's exposure is reported only once
            private fun trackImpression(itemData: Stock, position: Int) {
                // Checked before the null test, so a null id is looked up here and then skipped
                // below without being added.
                if (seenCounterIds.contains(itemData.counter_id)) {
                    return
                }
                // 如果标识为空，则跳过
                val counterId = itemData.counter_id ?: return
                // Reported as "1" only when initialLoading is exactly true; false or null give
                // "0".
                val isInitialLoading = if (model.initialLoading.value == true) "1" else "0"
                TrackReporter.reportSearchResultExposure(
                    model.searchKeyword.value,
                    isInitialLoading,
                    "股票", "股票",
                    counterId, itemData.name, (position + 1).toString(),
                    model.currentTabDescription, model.sessionId
                )
                seenCounterIds += counterId
            }
        })
        model.stockStatus.observe(this){
            mBinding?.refreshLayout?.finishLoadMore()
            // it is the no-more-data flag; true marks the footer as having no more data.
            mBinding?.refreshLayout?.setNoMoreData(it)
        }
    }

    override fun initViews() {
        mResumeTask = SearchAllFragment.ResumeTask(this)
        epoxyController = EmptySimpleEpoxyController()
        epoxyController.setEmptyLayout(mBinding.rvList.context, R.layout.empty_search_result)
        // The callback answers true only while the search keyword is non-empty.
        epoxyController.preShowEmptyCallBack = { !TextUtils.isEmpty(model.searchKeyword.value) }
        visibilityTracker.attach(mBinding.rvList)
        mBinding.rvList.adapter = epoxyController.adapter
        // Disables item animations, since every emission replaces the whole model list.
        mBinding.rvList.itemAnimator = null
        mBinding?.refreshLayout?.setEnableLoadMore(true)
        mBinding?.refreshLayout?.setEnableRefresh(false)
        mBinding?.refreshLayout?.setOnLoadMoreListener {
            onRefreshRequested(it)
        }
    }

}

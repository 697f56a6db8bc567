/*
 * Builds a recommendation section for an Epoxy list: a header, a paged card list of liked stocks
 * and a bottom spacer, emitted only after some items have loaded. loadData requests the first
 * page. The card view's load-more callback requests the next page, whose items are appended to the
 * list. Replies update likeList and groupId. A network reply, unlike a cache hit, also fetches
 * follow counts and asks the host to rebuild through requestBuildModelCallBack, while the loading
 * flag lets only one request run at a time.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import appcontext.AppContextHolder
import callback.RequestCallback3
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.loadWithDefaultCache
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.MarketShowLike
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAllLikePoxyView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAllLikePoxyViewModel
import com.melritec.market.mvp.ui.widget.market.MarketRecommendStockView

class MarketAllLikeViewModel: BaseMarketEpoxyViewModel() {

    private var hasLoaded = false
    private var loading = false
    /**
     * Items shown by the card model: replaced by a non-empty first page, appended to by load-more
     * pages, and while empty buildModel adds nothing.
     */
    private var likeList = listOf<MarketShowLike>()
    /**
     * Cursor sent only by first-page requests; a load-more request uses the id of the last item in
     * likeList instead.
     */
    private var lastAppearId = "0"
    private val pageSize = 5
    private var showCounterTag: Boolean = false
    private var isLoggedIn: Boolean = true
    private var language: String = "zh-CN"
    private val accountService = RouterTable.openAccountService().build().get() as AccountService
    private val itemPaddingVertical =
        AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
    /**
     * Holds the vertical item padding and 16dp converted to pixels.
     */
    private val headerPadding = intArrayOf(itemPaddingVertical, intDpToPx(16).toInt())
    private var groupId = ""

    override fun buildModel(controller: EpoxyController?) {

        // Also covers a failed or empty first load, which leaves the section out of the list
        // entirely.
        if (likeList.isEmpty() || controller ==null)
            return

        CommonHeaderViewModelImpl().apply {
            // The suffix keeps this id distinct from the card model's id, which is the bare class
            // name.
            setIdString(MarketRecommendStockView::class.java.name+ "_header")
            setTitleRes(R.string.market_recommend_stock_info)
            setImageRes(8)
            setPadding(headerPadding)
            // Exposure is reported only when the visibility state argument equals 0.
            setOnVisibilityStateChanged { _, _, i ->
                if (i == 0){
                    trackHeaderExposure()
                }
            }
            controller.add(this)
        }

        MarketAllLikePoxyViewModel().apply {
            idCharSequence(MarketRecommendStockView::class.java.name)
            setShowLikes(likeList)
            setShowDivider(isLoggedIn)
            language = this@MarketAllLikeViewModel.language
            setLikeEnabled(showCounterTag)
            setTitle(groupId)
            // Only the visibility state is passed on to updateModelVisibleState; the model and
            // view are ignored.
            onUnbind { model, view, i -> notifyItemVisible(model,view,i) }
            setListener(object : MarketAllLikePoxyView.CardChangeCallBack {
                override fun onLoadMore(lastAppearId: String) {
                    this@MarketAllLikeViewModel.lastAppearId = lastAppearId
                    //加载更多
                    requestLikes(true)
                }
            })
            controller.add(this)
        }

        SpaceViewModel().apply {
            idString("MarketAllLikeViewModel_bottom_space")
            spaceDecoration(LayoutSize(0,  itemPaddingVertical))
            controller.add(this)
        }

    }

    private fun trackHeaderExposure() {
        TrackReporter.instance.reportExposure("你可能喜欢", "发现")
    }

    private fun notifyItemVisible(model: MarketAllLikePoxyViewModel, view: MarketAllLikePoxyView, i: Int) {
        updateModelVisibleState(i)
    }

    fun requestLikes(more:Boolean){
        // Extra calls are dropped while a request is outstanding; a cached load-more reply keeps
        // this flag set until the network reply arrives.
        if (loading)
            return
        loading = true
        // Load-more needs a non-empty likeList because last() throws on an empty list; the
        // callback comes from the card model, which is built only when the list has items.
        MarketApi2.instance.getShowLikes(if (more) likeList.last().id else lastAppearId,pageSize)
                .apply { bindLifecycle(lifecycleOwner) }
                .loadWithDefaultCache(object : RequestCallback3<FPageResult<MarketShowLike>>{
                    override fun onReqSuccess(isCache: Boolean, result: FPageResult<MarketShowLike>?) {
                        hasLoaded = true
                        // Cached results are only applied to a first page; a cached load-more
                        // result is dropped so stale items are not appended after the list, and
                        // the request stays pending until the network reply.
                        if (!more || !isCache){
                            loading = false
                            if  (!more)  {
                                 // A null or empty page keeps the previous list and groupId, so a
                                 // refresh that returns nothing does not clear what is shown.
                                 if (result!= null && !CollectionUtils.isEmpty(result.list)) {
                                     likeList = result.list
                                     groupId = result.group_id?:""
                                 }
                            } else{
                                if (result!= null && !CollectionUtils.isEmpty(result.list)) {
                                    // Pages are concatenated without removing duplicates: five
                                    // items plus a page of five gives ten.
                                    likeList = likeList+result.list
                                    groupId = result.group_id?:""
                                }
                            }
                            // A cached first page changes likeList quietly, and the rebuild waits
                            // for the network reply that follows.
                            if (!isCache){
                                StockFollowCountDataCenter.instance.apply {
                                    // Counts are requested for every counter_id in the whole list,
                                    // not just the new page.
                                    fetchCounts(likeList.map { it.counter_id })
                                }
                                requestBuildModelCallBack?.invoke()
                            }
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        hasLoaded = true
                        // Clearing the flag allows a retry, and the rebuild keeps showing whatever
                        // list was already loaded.
                        loading = false
                        requestBuildModelCallBack?.invoke()
                    }
                })
    }

    override fun loadData(forceLoad: Boolean) {
        // forceLoad is ignored; this always asks for a first page, starting from lastAppearId.
        requestLikes(false)
    }

    /**
     * Refreshes the values passed to the card model, which take effect only on the next buildModel
     * call; no rebuild is requested here.
     */
    override fun onFrameVisible() {
        super.onFrameVisible()
        isLoggedIn = accountService.isDarkMode()
        showCounterTag = accountService.isFinished()
        language = LanguageUtils.getCurLanguage()
    }

    override fun onDestroy() {
    }
}

/*
 * Builds the Epoxy models for a market ranking card: a row of first-level tags, an optional strip
 * of second-level tags, and a horizontal pager whose pages each hold a header, the loaded rank
 * rows and a bottom space. A MarketRankHelper is kept per market code; it holds the loaded tags,
 * the rows fetched for each tag pair and the selected first and second index, so switching markets
 * keeps earlier state. loadData fetches the tag config first and then the rows of the selected
 * pair, and each successful load calls invalidate so buildModel runs again. Tab clicks and page
 * swipes only change the two indexes and request a rebuild. A rebuild that finds no rows for the
 * selected pair starts the row load.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.addAllSafely
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CarouselHorizontalPagerItemModel
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.MarketRankDetailActivity
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankConfig
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankListData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataHeaderPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankDataItemPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankListViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxy
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankPoxyModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankTabChildView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketRankTabChildViewModel
import callback.RequestCallback3
import kotlinx.coroutines.CoroutineScope

open class MarketRankViewModel : BaseMarketEpoxyViewModel() {

    /**
     * Holds the state for one market. A single loading flag gates both the config request and the
     * row request, so only one of them runs at a time, and calls made meanwhile are dropped rather
     * than queued.
     */
    private class MarketRankHelper(val viewModelScope: CoroutineScope, val market: String) {
        val api: MarketApi2 = MarketApi2.instance
        var loading = false
        val firstTags = arrayListOf<MarketRankFirstTag>()
        /**
         * Rows for each tag pair, keyed as "firstKey-secKey", which is the same key buildModel
         * uses to read them back.
         */
        val itemsByKey = hashMapOf<String, ArrayList<MarketRankItemData>>()
        /**
         * The selected first-level tag and the selected second-level tag within it. Tab clicks and
         * page changes write them; loadRankItems and buildModel read them.
         */
        var firstIndex: Int = 0
        var secIndex: Int = 0
        //每个一级标签结束处累计的二级标签数
        val sectionOffsets = arrayListOf<Int>()
        /**
         * The callback runs only after a successful response, once the offsets have been rebuilt
         * and loading has been cleared.
         */
        fun loadTags(call: () -> Unit) {
            if (loading) {
                return
            }
            loading = true
            // Cleared before the request, so the loop in onReqSuccess is the only source of the
            // offsets.
            sectionOffsets.clear()
            ApiCache.loadWithStrategy(
                1,
                api.getRevisionRankConfig(market, "index"),
                object : RequestCallback3<MarketRankConfig> {

                    override fun onReqSuccess(isCache: Boolean, data: MarketRankConfig) {
                        firstTags.addAllSafely(data.first_categories)
                        // Example: second-level sizes 3, 2 and 4 give offsets [3, 5, 9]. The last
                        // entry equals the number of pages the pager will get.
                        var offset = 0
                        firstTags.forEach {
                            offset += it.sec_categories.size
                            sectionOffsets.add(offset)
                        }
                        loading = false
                        call()
                    }

                    // Clears loading when the request finishes, so a request that never reaches
                    // onReqSuccess does not leave later loads blocked.
                    override fun onReqFinish() {
                        loading = false
                    }
                })
        }

        /**
         * Requests the rank list for the selected first/second pair. It returns without a request
         * while another load runs, or when either index falls outside the loaded tags.
         */
        fun loadRankItems(call: () -> Unit) {
            if (loading || firstTags.isEmpty() || firstTags.size <= firstIndex) {
                return
            }
            val key = firstTags[firstIndex].key
            if (firstTags[firstIndex].sec_categories.isNullOrEmpty() || firstTags[firstIndex].sec_categories.size <= secIndex) {
                return
            }
            val tag = firstTags[firstIndex].sec_categories[secIndex]
            val tagKey = "$key-${tag.key}"
            loading = true
            ApiCache.loadWithStrategy(
                1,
                api.getRevisionRankList(market, key, tag.key, tag.master_indicator, tag.default_order, 0, 5, false, "index"),
                object : RequestCallback3<MarketRankListData> {
                    override fun onReqSuccess(isCache: Boolean, result: MarketRankListData) {
                        // Replaces the stored rows for this pair instead of appending, so a
                        // repeated load does not duplicate rows.
                        val items = itemsByKey.getOrPut(tagKey, { arrayListOf() })
                        items.clear()
                        items.addAllSafely(result.list)
                        // An empty result skips the callback, so no rebuild follows; loading is
                        // then cleared only by onReqFinish.
                        if (items.isNotEmpty()) {
                            loading = false
                            call()
                        }
                    }

                    override fun onReqFinish() {
                        loading = false
                    }
                })
        }
    }

    /**
     * Four dp values converted to pixels once and passed to every page list as its margin.
     */
    private val itemPaddings: IntArray = intArrayOf(
        16.intDpToPx().toInt(),
        16.intDpToPx().toInt(),
        16.intDpToPx().toInt(),
        20.intDpToPx().toInt()
    )
    /**
     * Read during buildModel for the dark-mode flag of the second-level tab strip.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().route().instance() as AccountService
    /**
     * Holds one helper per market code. buildModel or loadData creates it on first use, and it
     * lives as long as the ViewModel, so tag and row data survive market switches.
     */
    private val helpersByMarket = HashMap<String, MarketRankHelper>()
    /**
     * Page name passed to every tracking call in this class; subclasses may override it.
     */
    open fun getTrackPage(): String {
        return "rank"
    }

    /**
     * Maps a first/second index pair to a flat pager position. With offsets [3, 5, 9], the pair
     * (2, 1) gives 5 + 1 = 6 and (0, 2) gives 2. A first index with no offset entry gives 0, and
     * so does a helper with no tags.
     */
    private fun getFlatIndex(firstIndex: Int, secIndex: Int, helper: MarketRankHelper?): Int {
        var index = 0
        if (helper?.firstTags.isNullOrEmpty()) {
            return index
        }
        helper?.sectionOffsets?.forEachIndexed { i, offset ->
            if (firstIndex == i) {
                index = if (i == 0) {
                    secIndex
                } else {
                    helper.sectionOffsets[firstIndex - 1] + secIndex
                }
                return@forEachIndexed
            }
        }
        return index
    }

    /**
     * Inverse of getFlatIndex: it finds the first offset greater than the position. With offsets
     * [3, 5, 9], position 6 stops at index 2 and gives (2, 6 - 5) = (2, 1), and position 2 gives
     * (0, 2). A position at or past the last offset, or a helper with no tags, gives (0, 0).
     */
    private fun resolvePosition(position: Int, helper: MarketRankHelper?): IntArray {
        if (helper?.firstTags.isNullOrEmpty()) {
            return intArrayOf(0, 0)
        }
        helper?.let {
            for ((index, offset) in helper.sectionOffsets.withIndex()) {
                if (position < offset) {
                    if (index == 0) {
                        return intArrayOf(index, position)
                    }
                    // Every earlier offset was at or below the position, so subtracting the
                    // previous offset gives the position within this first tag.
                    var secIndex = position - helper.sectionOffsets[index - 1]
                    if (secIndex < 0) {
                        secIndex = 0
                    }
                    return intArrayOf(index, secIndex)
                }
            }
        }
        return intArrayOf(0, 0)
    }

    /**
     * Name of the selected second-level tag, used in tracking labels. It is empty when there is no
     * helper, when either index is out of range, or when the name is null.
     */
    private fun getSecTagNameOf(helper: MarketRankHelper?): String {
        if (helper == null) {
            return ""
        }
        if (helper.firstTags.size <= helper.firstIndex) {
            return ""
        }
        if (helper.firstTags[helper.firstIndex].sec_categories.size <= helper.secIndex) {
            return ""
        }
        return helper.firstTags[helper.firstIndex].sec_categories[helper.secIndex].name ?: ""
    }

    /**
     * Key of the selected first-level tag, used in tracking labels. It is empty when there is no
     * helper or when the index is out of range.
     */
    private fun getFirstTagKeyOf(helper: MarketRankHelper?): String? {
        if (helper == null) {
            return ""
        }
        if (helper.firstTags.size <= helper.firstIndex) {
            return ""
        }
        return helper.firstTags[helper.firstIndex].key
    }

    /**
     * Loads rows for the helper's current selection, and on success calls invalidate, which reruns
     * buildModel with the new rows.
     */
    private fun invalidateHelper(helper: MarketRankHelper?) {
        helper?.loadRankItems {
            invalidate()
        }
    }

    /**
     * Rebuilds every model from the helper's current state each time and adds nothing until tags
     * are loaded. Any exception inside, such as an index past the end of a list, is caught and
     * printed; models already added stay in the controller and the rest are skipped.
     */
    override fun buildModel(controller: EpoxyController?) {
        try {
            super.buildModel(controller)
            val marketCode: String = getMarketCode()
            // Makes sure a helper exists even when buildModel runs before loadData for this
            // market.
            if (!helpersByMarket.containsKey(marketCode)) {
                helpersByMarket[marketCode] = MarketRankHelper(viewModelScope, marketCode)
            }
            val helper = helpersByMarket[marketCode]

            val firstTags: ArrayList<MarketRankFirstTag>? = helper?.firstTags
            if (firstTags.isNullOrEmpty()) {
                return
            }
            controller ?: return
            val marketRankPoxyModel = MarketRankPoxyModel()
            marketRankPoxyModel.id("marketRankPoxy $marketCode")
            // Epoxy reports 0 as VISIBLE, so the exposure event fires each time the tag row
            // becomes visible.
            marketRankPoxyModel.onVisibilityStateChanged { model: MarketRankPoxyModel?, view: MarketRankPoxy?, visibilityState: Int ->
                if (visibilityState == 0) {
                    //上报
                    TrackReporter.reportMarketModeExposure(getTrackPage(), getMarketCode(true))
                }
            }
            marketRankPoxyModel.rankIndicator(firstTags)
            marketRankPoxyModel.setCurrentIndex(helper?.firstIndex ?: 0)
            // The listener shares this helper, so a tag click changes the same indexes this method
            // reads on the next build.
            marketRankPoxyModel.childListener(MarketRankTabListener(helper, this))
            controller.add(marketRankPoxyModel)

            // get throws when firstIndex is past the tags; the catch then ends the build after the
            // tag row.
            val currentFirstTag: MarketRankFirstTag? = helper?.firstTags?.get(helper.firstIndex)
            val secTags: List<MarketRankSecTag>? = currentFirstTag?.sec_categories
            // A value of -1 is mapped to the first second-level tag before indexing.
            if (helper != null && helper.secIndex == -1) {
                helper.secIndex = 0
            }
            val currentSecTag: MarketRankSecTag? = secTags?.get(helper?.secIndex ?: 0)

            val secTagKey: String? = currentSecTag?.key
            // Uses the same "firstKey-secKey" form the helper stores rows under. If a key is null,
            // the string contains "null" and matches no rows.
            val tagKey: String? = "${currentFirstTag?.key}-$secTagKey"
            val items = helper?.itemsByKey?.get(tagKey ?: "")
            // With no rows for this pair, a load starts. The models below still build with a
            // placeholder, and the load's invalidate rebuilds them once rows arrive.
            if (items.isNullOrEmpty()) {
                invalidateHelper(helper)
            }
            val itemModels = arrayListOf<EpoxyModel<*>>()
            ////添加牌头
            val headerModel = MarketRankDataHeaderPoxyModel()
            headerModel.id("MarketRankDataHeaderPoxyModel_header $marketCode")
            // When indicators is present it needs at least two entries; a shorter list throws at
            // get and the catch stops the build.
            val indicatorName1 = currentSecTag?.indicators?.get(0)?.name ?: ""
            headerModel.titleName1(indicatorName1)
            val indicatorName2 = currentSecTag?.indicators?.get(1)?.name ?: ""
            headerModel.titleName2(indicatorName2)
            itemModels.add(headerModel)
            //添加板块下滑线
            if (items.isNullOrEmpty()) {
                // A 255 dp space keeps the page height while rows are missing.
                val lineModel = SpaceViewModel()
                lineModel.id("EpoxySpaceModel_line $marketCode")
                lineModel.spaceDecoration(LayoutSize(MATCH_PARENT, 255.intDpToPx().toInt()))
                itemModels.add(lineModel)
            }
            ///添加行情数据
            val tags : ArrayList<String> = arrayListOf()
            // Counter ids of at most the first five rows, shared by every row model below.
            items?.forEachIndexed { index, item ->
                if (index < 5){
                    tags.add(item.counter_id ?:"")
                }
            }
            // Sets is_pre_post to 0 on the stored row objects themselves, so the cached rows keep
            // that value.
            items?.forEachIndexed { index, it ->
                it.is_pre_post = 0
                val dataItem = MarketRankDataItemPoxyModel()
                // Ids carry only the market code and row index, so the same position under another
                // tag keeps its id and Epoxy treats it as an update.
                dataItem.id("MarketRankDataItemPoxyModel_$marketCode $index")
                dataItem.setItemData(it)
                dataItem.setSecTag(currentSecTag)
                dataItem.setPosition(index)
                dataItem.setTags(tags)
                // The click label has the form "tab-<firstKey>-<secName>-stock", built from the
                // selection at click time.
                dataItem.setClickListener {
                    val firstTagKey = getFirstTagKeyOf(helper)
                    TrackReporter.trackMarketElementClick(
                        getTrackPage(),
                        "tab-$firstTagKey-${getSecTagNameOf(helper)}-stock"
                    ) {
                        put("market_code", getMarketCode(true))
                    }
                }
                itemModels.add(dataItem)

            }
            ////添加下滑线
            val space = SpaceViewModel()
            space.id("MarketRankViewModel_${marketCode}_${tagKey}_bottom")
            space.spaceDecoration(LayoutSize(MATCH_PARENT, 8.intDpToPx().toInt()))
            itemModels.add(space)

            val listModels = arrayListOf<EpoxyModel<*>>()
            // Creates one page per second-level tag across all first tags, so the page count
            // equals the last section offset. Every page gets the same itemModels, which hold only
            // the selected pair's rows; a swipe selects a new pair, and the next build loads its
            // rows.
            helper?.firstTags?.forEachIndexed { firstIndex, firstTag ->
                firstTag.sec_categories.forEachIndexed { secIndex, secTag ->
                    val listPoxyModel = MarketRankListViewModel()
                    listPoxyModel.id("$marketCode marketRankListPoxy_firstIndex_${firstIndex}_secIndex_$secIndex")
                    listPoxyModel.setModels(itemModels)
                    listPoxyModel.setMargin(itemPaddings)
                    listModels.add(listPoxyModel)
                }
            }

            //////添加标签
            if (secTags != null && secTags.size > 1) {
                // The strip appears only when the current first tag has more than one second-level
                // tag.
                val secTagTitles = secTags.map { it?.name ?: "" }
                val secTabModel = MarketRankTabChildViewModel()
                secTabModel.stringId("$marketCode marketRankSecListPoxy_${helper?.firstIndex}")
                secTabModel.setTabTitles(secTagTitles)
                secTabModel.setNight(accountService.isDarkMode)
                secTabModel.setCurrentIndex(helper?.secIndex ?: 0)
                secTabModel.setChildClickListener(object : MarketRankTabChildView.ChildClickListener {
                    override fun onChildClick(position: Int) {
                        val firstTagKey = getFirstTagKeyOf(helper)
                        TrackReporter.trackMarketElementClick(getTrackPage(), "tab-$firstTagKey-${secTagTitles.getOrNull(position) ?: ""}") {
                            put("market_code", getMarketCode(true))
                        }
                        // Stores the clicked position as the new second index.
                        // requestBuildModelCallBack, when it is set, triggers the rebuild that
                        // shows that tag.
                        helper?.secIndex = position
                        requestBuildModelCallBack?.let { it() }
                    }
                })
                controller.add(secTabModel)
            }
            ///////添加板块
            val fistModel = CarouselHorizontalPagerItemModel()
            // The id includes firstIndex, so choosing another first tag gives the pager a new id.
            fistModel.id("$marketCode marketRankFirListPoxy_${helper?.firstIndex}")
            fistModel.setPaddingEnd(-2)
            // The start page is the flat position of the selected pair, so the pager and the tabs
            // agree after a rebuild.
            fistModel.setInitialPosition(
                getFlatIndex(
                    helper?.firstIndex ?: 0,
                    helper?.secIndex ?: 0, helper
                )
            )
            // A swipe turns the page back into a pair through resolvePosition. Crossing into
            // another first tag's pages changes firstIndex as well.
            fistModel.setOnPageChangedListener {
                val indexes = resolvePosition(it, helper)
                helper?.firstIndex = indexes[0]
                helper?.secIndex = indexes[1]
                requestBuildModelCallBack?.let { it() }
            }
            fistModel.setModels(listModels)
            // Passes the pager's visibility state to updateModelVisibleState.
            fistModel.setOnVisibilityChangedListener { model, view, visibilityState ->
                updateModelVisibleState(visibilityState)
            }
            controller.add(fistModel)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Current market from mConfig, or empty when there is no config. It serves as the helper key
     * and appears in model ids.
     */
    open fun getMarketCode(isForTrack: Boolean = false): String = mConfig?.getCurrentMarket() ?: ""

    /**
     * Handles the first-level tag row. Selecting a tag resets the second index to 0 and
     * invalidates; "more" reports a click and opens the detail screen at the selected pair.
     */
    private inner class MarketRankTabListener(private val helper : MarketRankHelper?, private val viewModel: MarketRankViewModel) : MarketRankPoxy.OnRankTabListener {
        override fun onTabSelected(index: Int) {
            helper?.firstIndex = index
            helper?.secIndex = 0
            val firstTagKey = getFirstTagKeyOf(helper)
            TrackReporter.trackMarketElementClick(viewModel.getTrackPage(), "tab-$firstTagKey") {
                put("market_code", viewModel.getMarketCode(true))
            }
            viewModel.invalidate()
        }

        override fun onMoreClick() {
            val firstTagKey = getFirstTagKeyOf(helper)
            TrackReporter.trackMarketElementClick(viewModel.getTrackPage(), "tab-$firstTagKey-more") {
                put("market_code", viewModel.getMarketCode(true))
            }
            MarketRankDetailActivity.start(viewModel.mConfig?.getContext(), viewModel.getMarketCode(), helper?.firstIndex ?: 0, helper?.secIndex ?: 0)
        }
    }

    /**
     * Only the first load for a market fetches anything: once tags exist it returns, whatever
     * forceLoad is. Otherwise it loads the tags and then the rows for the selected pair.
     */
    override fun loadData(forceLoad: Boolean) {
        val marketCode: String = getMarketCode()
        if (!helpersByMarket.containsKey(marketCode)) {
            helpersByMarket[marketCode] = MarketRankHelper(viewModelScope, marketCode)
        }
        val helper = helpersByMarket[marketCode]
        if (helper?.firstTags?.isNotEmpty() == true) {
           return
        }
        helper?.loadTags {
            invalidateHelper(helper)
        }
    }

    /**
     * Refetches only the rows of the selected pair, without reloading tags. A market that has no
     * helper yet gets nothing.
     */
    override fun forceRefresh() {
        invalidateHelper(helpersByMarket[getMarketCode()])
    }

}

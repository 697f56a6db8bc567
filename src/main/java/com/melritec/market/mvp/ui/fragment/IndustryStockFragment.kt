/*
 * Shows the stocks of one industry, or those related to one counter, as a grouped Epoxy list whose
 * stock rows change layout with the chosen tab. initParams reads the arguments that newInstance
 * stores. initViews asks the view model to load the securities and builds the tab and time
 * selectors. Mavericks calls invalidate with each new IndustryStockState, and invalidate rebuilds
 * every list model. A change in the state's data sends its counter ids to QuoteDataCenter, and
 * each quote update or follow event then makes the view model refresh from currentEntry. Tab and
 * time choices only change fields here and request a model rebuild.
 */
package com.melritec.market.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentIndustryStockBinding
import com.melritec.market.mvp.ui.widget.industry.CarouselGride2ItemModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType1Model
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType2ViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3MaterialViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3ModelViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3ReportViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3ViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.IndustryStockEntry
import com.melritec.market.mvvm.viewmodel.IndustryStockState
import com.melritec.market.mvvm.viewmodel.IndustryStockViewModel
import com.melritec.market.mvvm.viewmodel.ItemEntry
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.stock.event.CounterFollowEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone

/**
 * As a MavericksView, the fragment gets invalidate calls carrying the latest state of the view
 * model, which fragmentViewModel scopes to this fragment. onFollowEvent is the EventBus subscriber
 * method of this class.
 */
@BindEventBus
class IndustryStockFragment : MBaseFragment<FragmentIndustryStockBinding>(), MavericksView {
    private val viewModel: IndustryStockViewModel by fragmentViewModel()
    /**
     * Holds one of the tab value constants from the companion object, not a position in tabItems.
     * The two differ when the quote data tab is left out: position 0 is then RECENT_INDICATOR,
     * which is 1.
     */
    private var selectedTab = 0
    /**
     * Set to state.data during each model build, so it follows the data last drawn. refreshData
     * and the chooser dialog read it. It stays null until data arrives, and until then
     * onChoseClick opens nothing.
     */
    private var currentEntry: IndustryStockEntry? = null
    /**
     * Position last picked in the three-entry list built by initTimeSelector. Only quote data rows
     * use it, through setStockIndex.
     */
    private var financialTimeIndex = 0
    private var hasQuotePermission = false
    private var industryId: String = ""
    private var counterId: String = ""
    private var isIndustry: Boolean = true
    /**
     * Order of insertion fixes which constant each selector position maps to in onTabSelected.
     */
    private val tabItems: MutableList<PopupListItemBean> = mutableListOf()
    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.setPopBackground(mBinding.rootView)
    }

    override fun getLayoutId() = R.layout.fragment_industry_stock

    /**
     * tabItems is never cleared, so a second call would append every tab again. The quote tab is
     * added first only when the config allows it, and the later tabs shift down by one position.
     * The time selector is shown only when the first tab is QUOTE_DATA.
     */
    fun initTabs() {
        hasQuotePermission = ConfigManager.getInstance().isFundamentalsDataQuoteEnabled
        if (hasQuotePermission) {
            // 允許列出quote data
            tabItems.add(PopupListItemBean(resources.getString(R.string.market_relation_industry_qoute_data), QUOTE_DATA, true))
        }
        tabItems.add(PopupListItemBean(resources.getString(R.string.market_stock_recent_indicator), RECENT_INDICATOR, false))
        tabItems.add(PopupListItemBean(resources.getString(R.string.market_relation_industry_model_data), MODEL_DATA, false))
        tabItems.add(PopupListItemBean(resources.getString(R.string.market_relation_industry_analyse_data), ANALYSE_DATA, false))
        tabItems.add(PopupListItemBean(resources.getString(R.string.market_relation_industry_company_data), COMPANY_DATA, false))
        selectedTab = tabItems[0].value
        mBinding.ftvChose.setItems(tabItems, 0)
        // The selector reports a position, and onTabSelected turns it into a tab value through
        // tabItems.
        mBinding.ftvChose.setFinancialTimeChoseInterface {
            onTabSelected(it)
        }
        mBinding.ftvChoseUpdown.setVisibleOrGone(tabItems[0].value == QUOTE_DATA)
    }

    /**
     * All three entries carry value 0, so only the position handed to the callback tells them
     * apart.
     */
    private fun initTimeSelector() {
        val timeItems = mutableListOf<PopupListItemBean>()
        timeItems.add(PopupListItemBean(resources.getString(R.string.stock_pre_chg), 0, true))
        timeItems.add(PopupListItemBean(resources.getString(R.string.stock_month_chg), 0, false))
        timeItems.add(PopupListItemBean(resources.getString(R.string.stock_ytd_chg), 0, false))
        mBinding.ftvChoseUpdown.setItems(timeItems, 0)
        mBinding.ftvChoseUpdown.setFinancialTimeChoseInterface {
            onFinancialTimeSelected(it)
        }
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        // UniqueOnly keeps a data value that was already delivered from being delivered again when
        // the view restarts. The isDetached and isAdded check avoids subscribing quotes for a
        // fragment that is no longer attached.
        viewModel.onEach(IndustryStockState::data, deliveryMode = UniqueOnly("data")) {
            if (!isDetached && isAdded) {
                subscribeStockQuotes(it?.counter_id_list)
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        // Missing arguments fall back to an empty id, an empty counter id and isIndustry true.
        industryId = bundle?.getString("id") ?: ""
        counterId = bundle?.getString("counterId") ?: ""
        isIndustry = bundle?.getBoolean("isIndustry", true) ?: true
    }

    override fun initViews() {
        StockDetailUtils.setPopBackground(mBinding.rootView)
        // Loading starts before the tabs are built. The rows reflect selectedTab only when
        // invalidate builds models, which happens after this method.
        viewModel.loadSecurities(industryId, counterId, isIndustry)
        initTabs()
        initTimeSelector()
        mBinding.llStockPk.setOnClickListener {
            onChoseClick(it)
        }
        mBinding.vTip.setTitle(resources.getString(R.string.market_relation_industry_chose_tip_1))
        // With the feature flag off, the compare button keeps its space because it is INVISIBLE
        // rather than GONE, and its click listener is removed.
        if (!ConfigManager.getInstance().isFeatureEnabled("supplychain_stock_vs")) {
            mBinding.llStockPk.visibility = View.INVISIBLE
            mBinding.llStockPk.setOnClickListener(null)
        }
    }

    /**
     * For each top-level entry it adds a header model and one row model per child. For each child
     * whose opened flag is set, it adds a carousel of stock models picked by selectedTab. Header
     * ids join the name with the index, so entry "Banks" at index 0 gets id "Banks0".
     */
    override fun invalidate() = withState(viewModel) { state ->
        mBinding.dataList.withModels {
            // Assigned inside withModels so that currentEntry matches the data this build draws.
            currentEntry = state.data
            state.data?.items?.forEachIndexed { index, itemEntry ->
                val typeModel = IndustryStockType1Model()
                typeModel.idCharSequence(itemEntry.name + index)
                typeModel.setTypeName(itemEntry.name)
                add(typeModel)
                val children = itemEntry.items
                children?.forEachIndexed { index2, item ->
                    val typeModel2 = IndustryStockType2ViewModel()
                    typeModel2.idCharSequence(item.name + index2)
                    typeModel2.setTypeName(item.name)
                    typeModel2.setSelectable(item.opened)
                    // The listener captures index and index2, the positions of the entry and child
                    // in state.data, and passes them to selectStock.
                    typeModel2.setClickListener { view ->
                        onSubItemClick(index, index2, view)
                    }
                    add(typeModel2)
                    // Stays null when the child has no stocks, in which case the carousel gets an
                    // empty list.
                    var carousel: List<EpoxyModel<*>>? = null
                    if (item.opened) {
                        // MODEL_DATA and ANALYSE_DATA both go to the else branch. They differ only
                        // in the spanSize(selectedTab) value given to the model.
                        when (selectedTab) {
                            QUOTE_DATA -> {
                                // Quote rows are the only ones that also take state.quoteIndex and
                                // the time position from financialTimeIndex.
                                carousel = item.stocks?.mapIndexed { index3, entity ->
                                    IndustryStockType3ViewModel()
                                        .setStock(entity)
                                        .id("stock" + itemEntry.name + "_" + item.name + "_" + index3)
                                        .setStockType(state.quoteIndex)
                                        .setStockIndex(financialTimeIndex)
                                        .setShowFollow(state.showFollow)
                                        .setLiveClickListener(
                                            View.OnClickListener {
                                                onFourthStockRowClick(item, index3, it)
                                            }
                                        ).spanSizeOverride { totalSpanCount, position, itemCount ->
                                            spanSizeFourth(totalSpanCount, position, itemCount)
                                        }
                                }
                            }
                            RECENT_INDICATOR -> {
                                carousel = item.stocks?.mapIndexed { index3, entity ->
                                    IndustryStockType3ReportViewModel()
                                        .setStock(entity)
                                        .id("stock" + itemEntry.name + "_" + item.name + "_" + index3)
                                        .setShowFollow(state.showFollow)
                                        .setLiveClickListener(
                                            View.OnClickListener {
                                                onFirstStockRowClick(item, index3, it)
                                            }
                                        )
                                        .spanSizeOverride { totalSpanCount, position, itemCount ->
                                            spanSizeFirst(totalSpanCount, position, itemCount)
                                        }
                                }
                            }
                            COMPANY_DATA -> {
                                carousel = item.stocks?.mapIndexed { index3, entity ->
                                    IndustryStockType3MaterialViewModel()
                                        .setStock(entity)
                                        .id("stock" + itemEntry.name + "_" + item.name + "_" + index3)
                                        .setShowFollow(state.showFollow)
                                        .setLiveClickListener(
                                            View.OnClickListener {
                                                onSecondStockRowClick(item, index3, it)
                                            }
                                        )
                                        .spanSizeOverride { totalSpanCount, position, itemCount ->
                                            spanSizeSecond(totalSpanCount, position, itemCount)
                                        }
                                }
                            }
                            else -> {
                                carousel = item.stocks?.mapIndexed { index3, entity ->
                                    IndustryStockType3ModelViewModel()
                                        .setStock(entity)
                                        .spanSize(selectedTab)
                                        .setShowFollow(state.showFollow)
                                        .setLiveClickListener(
                                            View.OnClickListener {
                                                onThirdStockRowClick(item, index3, it)
                                            }
                                        )
                                        .id("stock" + itemEntry.name + "_" + item.name + "_" + index3)
                                        .spanSizeOverride { totalSpanCount, position, itemCount ->
                                            spanSizeThird(totalSpanCount, position, itemCount)
                                        }
                                }
                            }
                        }
                        // Its id has the same "stock" prefix as its stock models but no index
                        // suffix. Child "Retail" under "Banks" gives "stockBanks_Retail", and that
                        // child's first stock gives "stockBanks_Retail_0".
                        val carouselGride2ItemModel =
                            CarouselGride2ItemModel()
                        carouselGride2ItemModel.id("stock" + itemEntry.name + "_" + item.name)
                        carouselGride2ItemModel.models(carousel ?: emptyList())
                        add(carouselGride2ItemModel)
                    }
                }
            }
        }
    }

    /**
     * The event's content is ignored. Any follow change re-requests the data held in currentEntry
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowEvent(event: CounterFollowEvent?) {
        viewModel.refreshData(currentEntry)
    }

    // Follow buttons are hidden while the list is captured, then shown again
    fun requestBitmap(listener: (bitmap: Bitmap) -> Unit) {
        viewModel.setShowFollow(false)
        // The 100 ms delay lets the list redraw without follow buttons before it is captured. The
        // listener therefore runs later on the main thread, not inside this call.
        mBinding.dataList.postDelayed({ captureBitmap(listener) }, 100)
    }

    private fun captureBitmap(listener: (bitmap: Bitmap) -> Unit) {
        // If no bitmap comes back, the listener does not run; the follow buttons come back either
        // way.
        BitmapUtils.captureRecyclerViewSpaced(mBinding.dataList, 6.dpToPx().toInt())?.let {
            listener.invoke(it)
        }
        viewModel.setShowFollow(true)
    }

    /**
     * Builds one quote parameter per non-blank counter id, each starting at line number 0 and
     * index 0, and requests quotes for all of them in one call. A list judged empty by
     * CollectionUtils requests nothing. Quote errors are ignored.
     */
    private fun subscribeStockQuotes(counterIds: List<String>?) {
        if (!CollectionUtils.isEmpty(counterIds)) {
            val params = mutableListOf<StockQuoteParam>()
            counterIds!!.forEach {
                if (!TextUtils.isEmpty(it)) {
                    val quoteParam = StockQuoteParam()
                    quoteParam.setCounter_id(it)
                    quoteParam.setLast_line_no(0)
                    quoteParam.setIndex(0)
                    params.add(quoteParam)
                }
            }
            QuoteDataCenter.getInstance().fetchStockQuotes(params, object : QuoteStateListener {
                override fun onStateChanged() {
                    // Refreshes from whatever currentEntry holds when the callback fires, which
                    // may be newer data than the ids that were requested.
                    viewModel.refreshData(currentEntry)
                }

                override fun onQuoteError() {}
            })
        }
    }

    /**
     * index is the position of the tapped stock inside ids, so the detail screen opens at that
     * stock within the list.
     */
    private fun navigateToStockList(index: Int, ids: ArrayList<String>) {
        //跳转
        RouterTable
            .openStockDetailPlain(index, ids)
            .start()
    }

    /**
     * it is a selector position. For example, without quote permission position 0 maps to
     * RECENT_INDICATOR, which then hides the tip and the time selector.
     */
    private fun onTabSelected(it: Int) {
        val value = tabItems[it].value
        selectedTab = value
        when (value) {
            QUOTE_DATA -> {
                // The first two tabs hide the tip but still reset its title to the first tip text.
                mBinding.vTip.visibility = View.GONE
                mBinding.vTip.setTitle(resources.getString(R.string.market_relation_industry_chose_tip_1))
            }
            RECENT_INDICATOR -> {
                mBinding.vTip.visibility = View.GONE
                mBinding.vTip.setTitle(resources.getString(R.string.market_relation_industry_chose_tip_1))
            }
            MODEL_DATA -> {
                mBinding.vTip.visibility = View.VISIBLE
                mBinding.vTip.setTitle(resources.getString(R.string.market_relation_industry_chose_tip_2))
            }
            ANALYSE_DATA -> {
                mBinding.vTip.visibility = View.VISIBLE
                mBinding.vTip.setTitle(resources.getString(R.string.market_relation_industry_chose_tip_3))
            }
            COMPANY_DATA -> {
                mBinding.vTip.visibility = View.VISIBLE
                mBinding.vTip.setTitle(resources.getString(R.string.market_relation_industry_chose_tip_4))
            }
        }
        // financialTimeIndex is kept when leaving the quote tab, so quote rows come back with the
        // same time choice.
        mBinding.ftvChoseUpdown.setVisibleOrGone(value == QUOTE_DATA)
        mBinding.dataList.requestModelBuild()
    }

    private fun onFinancialTimeSelected(it: Int) {
        financialTimeIndex = it
        mBinding.dataList.requestModelBuild()
    }

    /**
     * The dialog gets the current entry, the tab value and the counter id. The click is tracked
     * even when no entry exists and no dialog opens.
     */
    private fun onChoseClick(view: View?) {
        currentEntry?.let {
            val choseFragment = IndustryStockChoseFragment.newInstance(it, selectedTab, counterId)
            choseFragment.setOnConfirmListener { onChoseDone(choseFragment) }
            choseFragment.show(childFragmentManager)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onChoseDone(choseFragment: IndustryStockChoseFragment) {
        // The dialog's entry replaces the state data. Through initObserver, a changed data value
        // then subscribes quotes for its counter ids.
        viewModel.setData(choseFragment.entry)
    }

    private fun onSubItemClick(index1: Int, index2: Int, view: View) {
        viewModel.selectStock(index1, index2, "", true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Collects the counter ids of every stock in the child, with null stocks added as empty
     * strings, so positions stay aligned with index. RECENT_INDICATOR rows use this handler.
     */
    private fun onFirstStockRowClick(secondItem: ItemEntry, index: Int, view: View?) {
        val counterList = java.util.ArrayList<String>()
        secondItem.stocks?.forEach {
            counterList.add(it?.counter_id ?: "")
        }
        navigateToStockList(index, counterList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Every RECENT_INDICATOR stock model takes a span size of 1, whatever the arguments are.
     */
    private fun spanSizeFirst(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        return 1
    }

    /**
     * Same id collection as onFirstStockRowClick, used by COMPANY_DATA rows.
     */
    private fun onSecondStockRowClick(secondItem: ItemEntry, index: Int, view: View) {
        val counterList = java.util.ArrayList<String>()
        secondItem.stocks?.forEach {
            counterList.add(it?.counter_id ?: "")
        }
        navigateToStockList(index, counterList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun spanSizeSecond(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        return 1
    }

    /**
     * Same id collection as onFirstStockRowClick, used by the MODEL_DATA and ANALYSE_DATA rows of
     * the else branch.
     */
    private fun onThirdStockRowClick(secondItem: ItemEntry, index: Int, view: View) {
        val counterList = java.util.ArrayList<String>()
        secondItem.stocks?.forEach {
            counterList.add(it?.counter_id ?: "")
        }
        navigateToStockList(index, counterList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun spanSizeThird(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int {
        return 1
    }

    /**
     * Same id collection as onFirstStockRowClick, used by QUOTE_DATA rows.
     */
    private fun onFourthStockRowClick(secondItem: ItemEntry, index: Int, view: View) {
        val counterList = java.util.ArrayList<String>()
        secondItem.stocks?.forEach {
            counterList.add(it?.counter_id ?: "")
        }
        navigateToStockList(index, counterList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun spanSizeFourth(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 1
    }

    companion object Factory {
        /**
         * Null ids are stored as they are. initParams later turns them into empty strings through
         * its elvis fallbacks.
         */
        fun newInstance(id: String?, counterId: String?, isIndustry: Boolean = true): IndustryStockFragment {
            val fragment = IndustryStockFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("counterId", counterId)
            bundle.putBoolean("isIndustry", isIndustry)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * These values are what tabItems carries and what invalidate and onTabSelected switch on.
         */
        const val QUOTE_DATA = 0
        const val RECENT_INDICATOR = 1
        const val MODEL_DATA = 2
        const val ANALYSE_DATA = 3
        const val COMPANY_DATA = 4

        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }
}

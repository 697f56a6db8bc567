/*
 * Shows one tab of a ranked ETF list, where key picks this tab's state inside a view model shared
 * with the host activity. initViews builds the sortable indicator header, the trend switch, the
 * list adapter and the refresh and load-more handlers, and then starts a load; observers redraw
 * the list when that key's items change. Header taps, the filter screen's result and
 * EtfSecTypeChanged events each write new order, page index, filter or title state into the view
 * model before reloading through loadData or autoRefresh. The binding is reused when the view is
 * recreated, and initialized stops initViews from running again until onDestroy clears it.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragMarketRankDetailChildBinding
import com.melritec.market.mvp.ui.activity.ETFFilterSelectorActivity
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketRankDetailAdapter
import com.melritec.market.mvp.ui.fragment.market.dialog.ETFRankSecTypeDialog
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankFilterItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketETFRankDetailViewModel
import app.market.events.EtfSecTypeChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.removeFromParent
import unnamed.setDividers
import unnamed.setVisibleOrGone

class MarketETFRankDetailChildFragment : MBaseFragment<FragMarketRankDetailChildBinding>() {

    /**
     * Handed to the adapter and also given the header's indicator scroll view, so the header and
     * the rows share one sync manager.
     */
    private val scrollSync = ScrollSyncManager()

    /**
     * Resolved through the router when the fragment is constructed; it holds the minute-trend
     * choice that initViews reads and the trend switch writes.
     */
    private val accountService =
            RouterTable.openAccountService().route().get() as AccountService

    /**
     * Set at the end of initViews and cleared in onDestroy, so a view rebuilt on the reused
     * binding keeps its adapter and listeners instead of adding them a second time.
     */
    private var initialized = false

    /**
     * Read from ARG_KEY in initParams, or empty when the argument is absent; it selects this tab's
     * items, filters, sort order and title in the shared view model.
     */
    var key: String = ""

    /**
     * The input string is never read; createIntent sends this tab's current filters, the filter
     * list from the view model's config, the market and the current title key to the selector
     * screen.
     */
    private val selectorContract: ActivityResultContract<String, String> = object : ActivityResultContract<String, String>() {
        override fun createIntent(context: Context, input: String): Intent {
            val filterItems = viewModel.filterItems[key]
            // With no filters for key, an empty string is passed instead of JSON, so the selector
            // starts with nothing selected.
            val selectedItemsJson = if (!CollectionUtils.isEmpty(filterItems)) JSON.toJSON(filterItems).toString() else ""
            return ETFFilterSelectorActivity.createIntent(
                this@MarketETFRankDetailChildFragment.context, getStringExtra(ARG_MARKET), ArrayList(viewModel.config?.filters),
                selectedItemsJson, key, viewModel.findTitleItem(key)?.key)
        }

        // All the work happens here as side effects, and every branch returns an empty string, so
        // the launcher callback gets no data.
        override fun parseResult(resultCode: Int, intent: Intent?) = when (resultCode) {
            Activity.RESULT_OK -> run {
                val selectedKey = intent?.getStringExtra("selectedKey")
                        ?: ""
                val titleKey = intent?.getStringExtra("titleKey")
                // A result is applied only when its titleKey matches this tab's key, and an empty
                // selectedKey keeps the existing filters and skips the refresh; the badge below is
                // still updated for any OK result.
                if (TextUtils.equals(titleKey, key)) {
                    if (selectedKey.isNotEmpty()) {
                        viewModel.filterItems[key] = JSON.parseObject(selectedKey,
                                object : TypeReference<Map<String, MarketETFRankFilterItem>>() {})
                        mBinding.refreshLayout.autoRefresh()
                    }
                }
                // The badge shows only while key has at least one filter in the view model.
                mBinding.filterBadge.setVisibleOrGone(!CollectionUtils.isEmpty(viewModel.filterItems[key]))
                ""
            }
            else -> ""
        }
    }
    // Through Fragment's own (generic) signature: MBaseFragment extends the raw FBaseFragment.
    private val selectorLauncher = (this as Fragment).registerForActivityResult(selectorContract) { result ->
        TextUtils.isEmpty(result)
    }

    /**
     * Fetched from the activity on first use, so every child fragment of that activity shares one
     * instance and keeps its own data apart by key.
     */
    private val viewModel: MarketETFRankDetailViewModel by lazy {
        getActivityViewModel(MarketETFRankDetailViewModel::class.java)
    }

    val titleName: String
        get() = "热门ETF"
    /**
     * Recomputed on each read; the adapter gets the lambda { secTag } and therefore sees the
     * current value each time it calls it.
     */
    private val secTag: MarketRankSecTag?
        get() = viewModel.createSecTag()

    override fun getLayoutId(): Int = R.layout.frag_market_rank_detail_child

    override fun getSensorPageName(): String = "lb_market_popular_etf_list"

    override fun initObserver() {
        super.initObserver()
        // Observers are bound to the fragment's lifecycle, although the view model is obtained
        // from the activity and keyed by key. They therefore stay attached while the fragment
        // view is reused and are removed when the fragment is destroyed.
        viewModel.getItemsLiveData(key).observe(this as LifecycleOwner) { items ->
            mBinding.refreshLayout.refreshAndFinish()
            // The whole list is redrawn; the callback's items are not passed to the adapter.
            mBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // Load-more stays enabled only while the view model's loading flag for key is true.
        viewModel.getLoadingLiveData(key).observe(this as LifecycleOwner) { loading ->
            mBinding.refreshLayout.setEnableLoadMore(loading)
        }
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        key = arguments?.getString(ARG_KEY) ?: ""
    }

    override fun initViews() {
        // A second call on a reused view returns here, leaving the existing adapter and listeners
        // in place.
        if (initialized) return
        val context = mBinding.recyclerView.context
        val isReal = accountService.isRankDetailShowMinute()
        // The drawable shows the select image while the view is selected; the !! throws if either
        // resource cannot be loaded.
        val icSelect = ShapeDrawables.createStateDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_watchlist_minute_unselect)!!,
                ContextCompat.getDrawable(context, R.mipmap.ic_watchlist_minute_select)!!, ShapeDrawables.ViewState.SELECT)


        mBinding.rankHeader.ivRankMinute.setImageDrawable(icSelect)
        // The trend switch starts from the saved minute-trend choice, which toggling it writes back.
        mBinding.rankHeader.ivRankMinute.isSelected = isReal
        mBinding.rankHeader.spaceMinute2.setVisibleOrGone(isReal)
        mBinding.rankHeader.spaceMinute1.setVisibleOrGone(!isReal)

        // Starts from the current item list for key, or a new empty list when nothing has loaded
        // yet.
        val adapter = MarketRankDetailAdapter(viewModel.getItemsLiveData(key).value
                    ?: mutableListOf(), scrollSync, { secTag })

        adapter.clickEnabled = true
        adapter.clickCallback = { _, counterId ->
            TrackReporter.trackMarketElementClick(titleName, "产品列表") {
                this["page_name"] = sensorPageName
                this["tab_lv1"] = viewModel.findTitleWrapper(key)?.name
                this["counter_id"] = counterId
            }
        }
        adapter.setShowIndicators(isReal)
        mBinding.rankHeader.ivRefresh.setOnClickListener {
            mBinding.refreshLayout.autoRefresh()
        }
        mBinding.rankHeader.ivRankMinute.setOnClickListener { view ->
            TrackReporter.trackMarketElementClick(titleName, "走势") {
                this["page_name"] = sensorPageName
                this["tab_lv1"] = viewModel.findTitleWrapper(key)?.name
            }

            // A tap flips the selection, so spaceMinute2 shows while the trend is on and
            // spaceMinute1 while it is off. The new choice is saved and passed to the adapter.
            view.isSelected = !view.isSelected
            mBinding.rankHeader.spaceMinute2.setVisibleOrGone(view.isSelected)
            mBinding.rankHeader.spaceMinute1.setVisibleOrGone(!view.isSelected)
            accountService.setRankDetailShowMinute(view.isSelected)
            adapter.setShowIndicators(view.isSelected)
        }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setOnRefreshListener {
            loadData(true)

        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        mBinding.rankHeader.groupIndicator.apply {
            setDividers(intDpToPx(12), R.color.transparent)
        }
        mBinding.recyclerView.apply {
            // Lets up to MAX_RECYCLED_VIEWS rows of view type 0 wait in the pool.
            recycledViewPool.setMaxRecycledViews(0, MAX_RECYCLED_VIEWS)
            this.adapter = adapter
        }
        // The header is built from the stored order key and page index before the first load is
        // requested.
        buildIndicators()
        loadData()
        scrollSync.addScroll(mBinding.rankHeader.groupIndicatorScroll)
        bindTitle()
        mBinding.filterButton.setOnClickListener {
            TrackReporter.trackMarketElementClick(titleName, "筛选") {
                this["page_name"] = sensorPageName
                this["tab_lv1"] = viewModel.findTitleWrapper(key)?.name
            }

            // The launch input is ignored by createIntent; the filter state comes from the view
            // model.
            selectorLauncher.launch("")
        }
        initialized = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes the next created view run the full initViews setup.
        initialized = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSecTypeChanged(event: EtfSecTypeChanged) {
        // Only an event for this key changes the title: the event's position indexes the
        // sec_titles of this tab's title wrapper. The rebinding and refresh below run for events
        // of any key.
        if (TextUtils.equals(event.key, key)) {
            viewModel.titleItems[key] = viewModel.findTitleWrapper(key)?.sec_titles?.get(event.position)
        }
        bindTitle()
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Registration follows onResume and onPause, so sec-type events reach this fragment only
        // while it is resumed.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun startBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // The binding is reused, so its root is detached from the old parent first
        if (mBinding != null) {
            mBinding.root.removeFromParent()
        } else {
            super.startBinding(inflater, container)
        }
    }

    /**
     * A null argument loads as a refresh, since the view model gets refresh ?: true. Only an
     * explicit true, however, forces the refresh header's state on via setEnableLoadMore.
     */
    private fun loadData(refresh: Boolean? = null) {
        // Example: loadData() leaves load-more as it is and still asks loadRankList for a refresh,
        // while loadData(true) turns load-more back on before the request.
        if (refresh == true) {
            mBinding.refreshLayout.setEnableLoadMore(true)
        }
        viewModel.apply {
            // The market is read from ARG_MARKET on every call and set on the shared view model
            // before the request.
            market = getStringExtra(ARG_MARKET)
        }.loadRankList(key, refresh ?: true) {
            mBinding?.refreshLayout?.refreshAndFinish()
        }
    }

    private fun bindTitle() {
        // The title and the dialog opened from it both use this tab's current title item; the
        // dialog is given a per-key tag.
        mBinding.secTypeTitle.text = viewModel.findTitleItem(key)?.name
        mBinding.secTypeTitle.setOnClickListener {
            ETFRankSecTypeDialog.newInstance(key, viewModel.findTitleItem(key)?.key
                    ?: "", viewModel.config)
                    .show(childFragmentManager, "ETFRankSecTypeDialog_$key")
            TrackReporter.trackMarketElementClick(titleName, "二级分类") {
                this["page_name"] = sensorPageName
                this["tab_lv1"] = viewModel.findTitleWrapper(key)?.name
            }

        }
        mBinding.secTypeArrow.setVisibleOrGone(true)
    }


    /**
     * Clears the header and adds one 80dp TextView per return indicator, with text auto-sized from
     * 8 to 12sp, its selection colour and a three-level sort icon.
     */
    private fun buildIndicators() {
        val orderKey = viewModel.getOrderKey(key)
        val orderIndex = viewModel.getPageIndex(key)
        val indicators = viewModel.getReturnIndicators()
        mBinding.rankHeader.ivRankPenny.setVisibleOrGone(false)
        mBinding.rankHeader.groupIndicator.removeAllViews()
        indicators?.forEachIndexed { index, indicator ->
            val iView = TextView(context)
            iView.text = indicator.name
            iView.textSize = 12f
            iView.maxLines = 1
            iView.gravity = Gravity.CENTER

            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                iView, 8, 12, 1, TypedValue.COMPLEX_UNIT_SP
            )
            val iDrawableDrawableNor = ShapeDrawables.createLevelListFromRes(
                R.mipmap.market_follow_sort_normal,
                R.mipmap.market_follow_sort_fall,
                R.mipmap.market_follow_sort_rise
            )

            // Sort state kept in the tag and drawable level: 1 unsorted, 2 and 3 the two sort directions
            val sortState = if (indicator.key == orderKey) {
                // Example: for the indicator matching orderKey, page index 1 gives state 2 and any
                // other index gives 3; every other indicator gets 1.
                if (orderIndex == 1) 2 else 3
            } else 1
            iView.setTextColor(
                ColorUtil.createThemedColorStateList(
                    R.color.text_color_2,
                    R.color.common_color_new_brand,
                    ColorUtil.ColorState.SELECT
                    )

            )
            iView.isSelected = indicator.key == orderKey
            iDrawableDrawableNor.level = sortState

            iView.setCompoundDrawableCompat(iDrawableDrawableNor, intDpToPx(6), intDpToPx(10), direction = 3)
            iView.tag = sortState
            iView.setTag(R.id.rank_header_data, indicator.key)
            iView.compoundDrawablePadding = intDpToPx(4).toInt()
            val widthLayout = LinearLayout.LayoutParams(intDpToPx(80).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            iView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            iView.layoutParams = widthLayout
            iView.setOnClickListener {
                // For an unsorted column (tag 1), the loop gives the tapped view state 2 and
                // resets all the others to 1. It stores page index 1 and the tapped indicator's
                // key as the order key, and then reloads.
                val subTag = iView.tag as Int
                if (subTag == 1) {
                    for (i in 0 until mBinding.rankHeader.groupIndicator.childCount) {
                        val inView = mBinding.rankHeader.groupIndicator.getChildAt(i) as TextView
                        if (i == index) {
                            inView.tag = 2
                            inView.isSelected = true
                            // compoundDrawables index 2 is the right-hand drawable, whose level
                            // sets the sort icon.
                            inView.compoundDrawables[2].level = 2
                            val dataKey = inView.getTag(R.id.rank_header_data) as String
                            viewModel.setPageIndex(key, 1)
                            viewModel.setOrderKey(key, dataKey)
                            loadData(true)
                        } else {
                            inView.compoundDrawables[2].level = 1
                            inView.tag = 1
                            inView.isSelected = false
                        }
                    }
                } else {
                    // For an already sorted column, the state flips between 2 and 3. The page
                    // index becomes 0 when it was 1 and 1 otherwise, so state 2 with index 1 turns
                    // into state 3 with index 0.
                    val nextState = if (subTag != 2) 2 else 3
                    iView.compoundDrawables[2].level = nextState
                    iView.tag = nextState
                    val currentPageIndex = viewModel.getPageIndex(key)
                    val nextPageIndex = if (currentPageIndex != 1) 1 else 0
                    viewModel.setPageIndex(key, nextPageIndex)
                    loadData(true)
                }
                TrackReporter.trackMarketElementClick(titleName, iView.text.toString() + "排序") {
                    this["page_name"] = sensorPageName
                    this["tab_lv1"] = viewModel.findTitleWrapper(key)?.name
                }

            }
            mBinding.rankHeader.groupIndicator.addView(iView)
        }

    }


    companion object {

        private const val MAX_RECYCLED_VIEWS = 20

        const val ARG_KEY = "KEY"
        const val ARG_MARKET = "market"

        /**
         * Puts key and market into the arguments, which initParams and loadData read back.
         */
        fun newInstance(key: String, market: String): MarketETFRankDetailChildFragment {
            return MarketETFRankDetailChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY, key)
                    putString(ARG_MARKET, market)
                }
            }
        }
    }


}

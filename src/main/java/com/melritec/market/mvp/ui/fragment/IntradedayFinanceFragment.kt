/*
 * Shows an intraday ranking screen for one market: a banner carousel, a trade-time status with a
 * one-second countdown, a horizontally scrollable row of sortable indicator headers and a stock
 * list. Each resume asks the view model for the trade config and the rank config. When the rank
 * config arrives, its first list sets the sort key, the order and the indicator keys; the headers
 * are rebuilt and rank data is requested. Rank items then create or refresh the adapter, which
 * shares one ScrollSyncManager with the header row. A header click changes the sort state,
 * rebuilds the headers and requests the data again.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.adapter.ItemViewBinder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.mdmarket.export.entity.DayFinanceTradeConfig
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.global.entity.Banner
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentIntradedayDetailBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketIntradedayStockAdapter
import com.melritec.market.mvvm.viewmodel.IntradedayFinanceViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.content.res.SkinCompatResources
import unnamed.setDividers

/**
 * As a BannerListener it receives banner changes from AppConfigManager, and as a Handler.Callback
 * it receives the countdown ticks of the handler built from it.
 */
class IntradedayFinanceFragment : MBaseFragment<MarketFragmentIntradedayDetailBinding>(), AppConfigManager.BannerListener, Handler.Callback {
    companion object {
        const val KEY_MARKET = "market"
        const val ORDER_DESC = "desc"
        const val ORDER_ASC = "asc"

        /**
         * The market goes into the arguments under KEY_MARKET and initParams reads it back, so
         * building the fragment another way leaves the lateinit market unset and its first use
         * throws.
         */
        @JvmStatic
        fun newInstance(market: String): IntradedayFinanceFragment {
            return IntradedayFinanceFragment().also {
                val args = Bundle()
                args.putString(KEY_MARKET, market)
                it.arguments = args
            }
        }
    }

    private lateinit var viewModel: IntradedayFinanceViewModel
    private lateinit var market: String
    private var banners: List<Banner>? = null
    private var adapter: MarketIntradedayStockAdapter? = null
    private val horizontalScrollHelper: ScrollSyncManager = ScrollSyncManager()
    /**
     * Empty until a rank config arrives, and after that it is the key of the selected header.
     */
    private var sortKey = ""
    private var sortOrder = ""
    /**
     * Holds every indicator key of the first rank list and is sent with each request, not just the
     * sort key.
     */
    private var selectedKeys = ArrayList<String>()
    private val handler = Handler(this)

    /**
     * Binds one Banner to common_banner_item, loading its image with the given corner radius and
     * placeholder.
     */
    private class BannerHolder(private val cornerRadius: Int, private val placeHolder: Int) : ItemViewBinder<Banner> {
        private val accountService = RouterTable.openAccountService().provider().get()

        override fun getLayoutId(): Int = R.layout.common_banner_item

        override fun bindView(convertView: View, data: Banner?, position: Int, count: Int) {
            // A null banner leaves the recycled view as it was.
            data ?: return

            val img: ImageView = convertView.findViewById(R.id.banner_image)
            convertView.findViewById<FrameLayout>(R.id.fl_banner_close)
            // The dark or light image is chosen by isDarkMode(), and a missing account service
            // falls back to the light image.
            ImageLoader2.loadWithPlaceholderAndRadius(img, if (accountService?.isDarkMode() == true) data.image_url_dark else data.image_url_light, placeHolder, cornerRadius)
        }
    }

    /**
     * Reads the banners under the same key as initViews, so a pushed change is shown at once.
     */
    override fun onBannersUpdated() {
        banners = AppConfigManager.getInstance().getBanners("banner_asset_idf")
        updateBanner()
    }

    override fun applySkin() {
        super.applySkin()
        // Rows are redrawn so the list picks up colours from the new skin.
        adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_intradeday_detail

    // Ticks once a second to refresh the trade time countdown
    override fun handleMessage(msg: Message): Boolean {
        // Reads the latest config on each tick; updateTradeTimeStatus schedules the next tick, but
        // while the value is null it returns first, so the chain stops.
        updateTradeTimeStatus(viewModel.tradeConfigLiveData?.value)
        return false
    }

    override fun initDataBinding() {
        viewModel = getFragmentViewModel(IntradedayFinanceViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        // Each new config repaints the status and restarts the tick.
        viewModel.tradeConfigLiveData.observe(this) { config ->
            updateTradeTimeStatus(config)
        }
        viewModel.rankConfigLiveData.observe(this) {
            // Only a non-empty lists is used, and only its first entry, so a list whose indicators
            // have keys a, b and c gives selectedKeys [a, b, c].
            it.lists?.takeIf { it.isNotEmpty() }?.run {
                this@IntradedayFinanceFragment.sortKey = this.getOrNull(0)?.master_indicator ?: ""
                this@IntradedayFinanceFragment.sortOrder = this.getOrNull(0)?.default_order ?: ""
                selectedKeys.clear()
                this.getOrNull(0)?.indicators?.forEach {
                    selectedKeys.add(it.key)
                }
                buildIndicatorViews()
                requestRankData()
            }
        }
        viewModel.loadingLiveData.observe(this) {
            // The loading flag decides whether the list can still load more.
            mBinding.refreshLayout.setEnableLoadMore(it)
        }
        viewModel.rankItemsLiveData.observe(this) {
            // The refresh spinner stops first so it also stops on empty results, which then leave
            // the shown rows untouched.
            mBinding.refreshLayout.finishRefresh()
            if (it == null || it.isEmpty()) return@observe
            if (adapter == null) {
                // The adapter is built once with the first list's indicators, and later results
                // only replace its data, so its columns stay as they were when it was built.
                adapter = MarketIntradedayStockAdapter(it, viewModel.rankConfigLiveData.value?.lists?.get(0)?.indicators?.toMutableList() ?: ArrayList(), horizontalScrollHelper)
                mBinding.rvStockList.adapter = adapter
            } else {
                adapter?.run {
                    this.setNewData(it)
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initParams(bundle: Bundle?) {
        market = getStringExtra(KEY_MARKET)
    }

    override fun initViews() {
        mBinding.refreshLayout.setOnRefreshListener {
            requestRankData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // This request passes true where requestRankData passes false. The footer is closed
            // after 400 ms, whether or not the request has finished by then.
            viewModel.loadRankList(market, selectedKeys, sortKey, sortOrder, true) {
                StockFollowCountDataCenter.instance.fetchCounts(it)
            }
            mBinding.refreshLayout.finishLoadMore(400)
        }
        // The guard keeps the listener from being added twice when the views are built again;
        // onDestroy removes it.
        if (!AppConfigManager.getInstance().hasBannerListener(this)) {
            AppConfigManager.getInstance().addBannerListener(this)
        }
        banners = AppConfigManager.getInstance().getBanners("banner_asset_idf")
        updateBanner()
        // The header row joins the same sync manager that the adapter gets, so headers and rows
        // scroll together.
        horizontalScrollHelper.addScroll(mBinding.groupIndicatorScroll)
        mBinding.groupIndicator.setDividers(12.intDpToPx(), R.color.transparent)
    }

    /**
     * With no banners the loop stops and the carousel is hidden. Otherwise the holder creator is
     * set each time, but create runs only while the pager has no adapter, so a later banner list
     * does not go through create again.
     */
    fun updateBanner() {
        if (CollectionUtils.isEmpty(banners)) {
            mBinding.banner.stopLoop()
            mBinding.banner.visibility = View.GONE
        } else {
            mBinding.banner.visibility = View.VISIBLE
            mBinding.banner.setHolderCreator {
                BannerHolder(8, SkinCompatResources.getTargetResId(context, R.mipmap.common_place_holder_banner2))
            }
            if (mBinding.banner.viewPager.adapter == null) {
                mBinding.banner.create(banners)
            }
            mBinding.banner.startLoop()
            mBinding.banner.setIndicatorStyle(2)
                .setIndicatorSliderGap(DensityUtils.dp2px(3f))
                .setIndicatorSliderWidth(DensityUtils.dp2px(6f))
                .setIndicatorMargin(0, 0, 0, DensityUtils.dp2px(8f))
            // getOrNull gives a null link for a position outside the current banner list.
            mBinding.banner.setOnPageClickListener { position -> PageOpener.openCurrentPageUrlWithCheck(banners?.getOrNull(position)?.link_url, true) }
        }
    }

    fun loadData() {
        viewModel.loadTradeConfig(market)
        viewModel.loadRankConfig(market)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppConfigManager.getInstance().removeBannerListener(this)
        // Pending ticks are dropped so no status update runs after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Times are compared in epoch seconds, with the start included and the end excluded. With
     * begin 1000 and end 4600, now 1000 shows the in-time state and a countdown of 3600 seconds,
     * while now 4600 shows the other state with an empty countdown.
     */
    fun updateTradeTimeStatus(marketTrade: DayFinanceTradeConfig?) {
        marketTrade ?: return
        val now = System.currentTimeMillis() / 1000
        if (now >= marketTrade.day_trade_begin_time && now < marketTrade.day_trade_end_time) {
            mBinding.llTimeContainer.background = ShapeDrawables.createSolidDrawable(R.color.brand_10, context?.resources?.getDimension(R.dimen.card_radius_2) ?: 8.intDpToPx())
            mBinding.ivClock.setImageDrawable(SkinCompatResources.getDrawable(context, R.mipmap.market_circle_time).tintDrawable(R.color.common_color_new_brand))
            mBinding.tvIntradedayStatus.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_brand))
            mBinding.tvIntradedayStatus.setText(R.string.market_tradeday_in_time)
            mBinding.tvTimeToEnd.text = DateUtils.formatCountdown(marketTrade.day_trade_end_time - now)
        } else {
            mBinding.llTimeContainer.setBackgroundResource(R.drawable.common_tag_bg_color_r2)
            mBinding.ivClock.setImageDrawable(SkinCompatResources.getDrawable(context, R.mipmap.market_circle_time).tintDrawable(R.color.text_color_2))
            mBinding.tvIntradedayStatus.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
            mBinding.tvIntradedayStatus.setText(R.string.market_tradeday_not_in_time)
            mBinding.tvTimeToEnd.text = ""
        }
        // Pending ticks are removed before the next one is sent, so at most one stays queued even
        // when a new config also calls this method.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(0x01, 1000)
    }

    /**
     * All headers are built again from the first rank list on each call, which is how a new sort
     * state is drawn.
     */
    private fun buildIndicatorViews() {
        mBinding.groupIndicator.removeAllViews()

        viewModel.rankConfigLiveData.value?.lists?.get(0)?.indicators?.forEach { indicator ->
            val indicatorTextView = TextView(context)
            indicatorTextView.text = indicator.name
            indicatorTextView.textSize = 12f

            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    indicatorTextView,
                    10,
                    12,
                    1,
                    TypedValue.COMPLEX_UNIT_SP
            )
            val sortDrawable = ShapeDrawables.createLevelListFromRes(R.mipmap.market_follow_sort_normal, R.mipmap.market_follow_sort_fall, R.mipmap.market_follow_sort_rise)
            // 1: unsorted, 2: descending, 3: ascending
            var level = 1
            val selected = TextUtils.equals(sortKey, indicator.key)
            if (selected) {
                // A selected header shows level 3 only for asc, whatever the case. Any other
                // order, even an empty one, gives 2.
                level = if (sortOrder.equals(ORDER_ASC, true)) 3 else 2
            }
            val defaultColor = ColorUtil.createThemedColorStateList(R.color.text_color_2, R.color.common_color_new_brand, ColorUtil.ColorState.SELECT)
            indicatorTextView.setTextColor(defaultColor)
            indicatorTextView.isSelected = selected
            sortDrawable.setLevel(level)
            indicatorTextView.setCompoundDrawableCompat(sortDrawable, 6.intDpToPx(), 10.intDpToPx(), 0, 3)
            // The view keeps its level as its tag and its indicator key under rank_header_data.
            indicatorTextView.tag = level
            indicatorTextView.setTag(R.id.rank_header_data, indicator.key)
            indicatorTextView.compoundDrawablePadding = 4.intDpToPx().toInt()
            val layoutParams = LinearLayout.LayoutParams(80.intDpToPx().toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            indicatorTextView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            indicatorTextView.layoutParams = layoutParams
            indicatorTextView.setOnClickListener {
                // selected was captured when the header was built. Tapping a new column gives asc,
                // tapping it again gives desc and a third tap gives asc. A selected column whose
                // order is empty also goes to desc.
                sortOrder = if (selected && !sortOrder.equals(ORDER_DESC, true)) ORDER_DESC else ORDER_ASC
                sortKey = indicator.key
                buildIndicatorViews()
                requestRankData()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            mBinding.groupIndicator.addView(indicatorTextView)
            // After layout, a label that wraps to more than one line loses auto-size and is fixed
            // at 10sp.
            indicatorTextView.post {
                if (indicatorTextView.lineCount > 1) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(indicatorTextView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                    indicatorTextView.textSize = 10f
                }
            }
        }
        // A 40dp-wide, 2px-high empty view is added at the end of the header row.
        val layoutParams = ViewGroup.LayoutParams(40.intDpToPx().toInt(), 2)
        View(context).let { view ->
            mBinding.groupIndicator.addView(view, layoutParams)
        }
    }
    /**
     * Requests with the current sort state and false, passing the callback's argument to
     * fetchCounts as the load-more path does.
     */
    private fun requestRankData() {
        viewModel.loadRankList(market, selectedKeys, sortKey, sortOrder, false) {
            StockFollowCountDataCenter.instance.fetchCounts(it)
        }
    }
}

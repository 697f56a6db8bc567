/*
 * Shows per-price trade statistics for one counter: a summary header plus a list of price rows,
 * each with buy, sell and neutral amounts drawn as bars. Three pickers (top-N period, trade date
 * and trading session) each clear the list and call doRequestData. doRequestData asks
 * StatisticsViewModel for a count-limited batch (20 or 50 rows) or, in the "all" period, a paged
 * load that continues from the last listed price. Every response goes through showStatistics,
 * which binds the header, builds the date picker once, appends rows, rescales the bars and
 * switches between the empty view and the content views.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import appcontext.AppContextHolder

import binding2.BindingAdapters.applyStockColor

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.CheckPopupWindowManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragTransactionStatisticsBinding
import com.melritec.market.databinding.ItemTransactionStatisticsPercentBinding
import com.melritec.market.mvp.ui.widget.head.TradeStatisticsHeader
import com.melritec.market.mvvm.entity.StatisticsDetailData
import com.melritec.market.mvvm.entity.StatisticsPriceData
import com.melritec.market.mvvm.entity.TradeStatistics
import com.melritec.market.mvvm.viewmodel.StatisticsViewModel
import com.melritec.market.mvvm.viewmodel.TransactionViewModel
import com.melritec.market.util.TradeSessionUtils

import global.melritec.libpierui.adapter.BaseBindingAdapter

import skin.support.content.res.SkinCompatResources

class TransactionStatisticsFragment : MBaseFragment<FragTransactionStatisticsBinding>() {

    /**
     * Both view models are assigned in initDataBinding and the header in initViews, so
     * doRequestData must not run before both have completed.
     */
    private lateinit var transactionModel: TransactionViewModel
    private lateinit var statisticsModel: StatisticsViewModel
    private lateinit var header: TradeStatisticsHeader

    /**
     * Session type from the arguments; the session picker replaces it, and requests send its
     * mapped position code through tradeTypeCode.
     */
    private var tradeType: Int = 0
    private var supportOvernight: Boolean = false
    /**
     * Used only to colour each row's price by the sign of price minus preclose; it stays 0 until
     * the first non-empty response.
     */
    private var preclose: Float = 0f
    /**
     * dateMenus and tradeDate are parallel arrays: the picker shows dateMenus[i] and sends
     * tradeDate[i], which holds seconds. A non-null tradeDate means the date picker is already
     * built.
     */
    private var dateMenus: Array<String>? = null
    private var tradeDate: LongArray? = null
    private var statistics: TradeStatistics? = null
    /**
     * Largest buy+sell+neutral total among the rows in priceList; every row's bar is scaled
     * against it.
     */
    private var maxAmount: Float = 0f
    /**
     * Index-aligned with periodValues, because the ratio picker's position is used directly as an
     * index into periodValues.
     */
    private val ratioLabels = arrayOf(
            AppContextHolder.getContext().getString(R.string.market_statistics_ratio_20),
            AppContextHolder.getContext().getString(R.string.market_statistics_ratio_50),
            AppContextHolder.getContext().getString(R.string.market_statistics_ratio_all)
    )
    /**
     * Index 2 is the "all" mode, the only mode with load-more paging; code checks for that mode by
     * comparing against periodValues[2].
     */
    private val periodValues = arrayOf(
            "20",
            "50",
            AppContextHolder.getContext().getString(R.string.common_all)
    )
    private var selectedPeriod = periodValues[0]
    /**
     * Empty until the first response supplies trade dates, so the first request is sent with an
     * empty date.
     */
    private var selectedDate = ""
    /**
     * Backing list of the adapter; it is cleared before each fresh query and only appended to in
     * showStatistics.
     */
    private val priceList = ArrayList<StatisticsPriceData>()
    private val counterId: String
        get() = getStringExtra("counter_id")
    private val market: String
        get() = StockMarketUtils.getMarketCode(counterId)
    /**
     * Paging cursor for the "all" mode. It is empty on the first page; if the last row's price is
     * "12.5", the next load-more passes "12.5".
     */
    private val lastPrice: String
        get() = when {
            priceList.isEmpty() -> ""
            else -> priceList.getOrDefault(priceList.size - 1)?.price ?: ""
        }
    private val tradeTypeCode: Int
        get() = TradeSessionUtils.mapSessionToPosition(tradeType)
    /**
     * setCompoundDrawables draws using the drawable's own bounds, so an 8dp square is set here.
     */
    private val arrowDrawable = SkinCompatResources.getDrawable(AppContextHolder.getContext(), R.mipmap.market_icon_arrow_down2).apply {
        setBounds(0, 0, intDpToPx(8).toInt(), intDpToPx(8).toInt())
        setTint(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1))
    }
    private val accountService = RouterTable.openAccountService().getProvider().getService() as AccountService
    /**
     * The order (rise, fall, brand) matches the order of the buy, sell and neutral amounts passed
     * to the bar view.
     */
    private val colors = intArrayOf(accountService.getRiseColor(), accountService.getFallColor(), SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.common_color_new_brand))


    override fun getLayoutId() = R.layout.frag_transaction_statistics

    override fun initDataBinding() {
        transactionModel = getActivityViewModel(TransactionViewModel::class.java)
        statisticsModel = getFragmentViewModel(StatisticsViewModel::class.java)
        // The non-null assertion throws if no tradeType integer comes back from the arguments.
        tradeType = getIntExtra("tradeType")!!
        supportOvernight = getBooleanExtra("supportOvernight")
        mBinding.tvPickTradeType.setText(TradeSessionUtils.getSessionNameRes(tradeType))
    }

    override fun initViews() {
        mBinding.tvPickDate.setCompoundDrawables(null, null, arrowDrawable, null)
        mBinding.tvPickTradeType.setCompoundDrawables(null, null, arrowDrawable, null)
        mBinding.emptyTradesBinding.root.findView<TextView>(R.id.tv_empty_msg).setText(getString(R.string.market_stock_no_trades))
        mBinding.emptyTradesBinding.root.findView<TextView>(R.id.tv_empty_msg).setTextColor(resources.getColor(if (accountService.isDarkMode()) R.color.market_424B52 else R.color.market_deal_level3))
        // The session picker is offered only for US counters; showStatistics repeats this check
        // each time it toggles visibility.
        mBinding.tvPickTradeType.visibility = if (StockMarketUtils.isUsCounter(getStringExtra("counter_id"))) View.VISIBLE else View.GONE
        val adapter = object : BaseBindingAdapter<ItemTransactionStatisticsPercentBinding, StatisticsPriceData>(priceList) {
            override fun getLayoutResId(viewType: Int) = R.layout.item_transaction_statistics_percent

            override fun onBindItem(binding: ItemTransactionStatisticsPercentBinding?, item: StatisticsPriceData, position: Int, holder: BaseViewHolder?) {
                binding?.data = item
                binding?.buyAmountText?.setTextColor(accountService.getRiseColor())
                // The difference is passed as a string; with price 10.5 and preclose 10 it passes
                // "0.5", a positive value.
                applyStockColor(binding?.priceText, (item.price.toFloat() - preclose).toString())
                binding?.sellAmountText?.setTextColor(accountService.getFallColor())
                binding?.totalAmountText?.setTextColor(accountService.getFlatColor())
                // Uses the current maxAmount and the total from the latest response (0 when none),
                // so rows drawn before a rescale change size on the next notify.
                binding?.statisticsPercent?.setData(floatArrayOf(item.buy_amount.toFloat(), item.sell_amount.toFloat(), item.neutral_amount.toFloat()), maxAmount, statistics?.total_amount
                        ?: 0f, colors)
            }
        }
        mBinding.tvCurrentTop.text = periodValues[0]
        mBinding.tvCurrentTop.background = ShapeDrawables.createSolidDrawable(0, intDpToPx(4), R.color.tag_border_color, intDpToPx(1))
        val windowRatio = CheckPopupWindowManager(requireContext())
                .bindArray(ratioLabels, 0, false, object : CheckPopupWindowManager.Callback2 {
                    override fun onItemChecked(data: PopupListItemBean?, position: Int) {
                        // These labels are tracker details only; the actual period comes from
                        // periodValues[position].
                        val type = when (position) {
                            0 -> "前20"
                            1 -> "前50"
                            else -> "全部"
                        }
                        LbTrackerManager.reportBehaviorWithDetail("80018", 4, "占比($type)")
                        mBinding.tvCurrentTop.text = periodValues[position]
                        selectedPeriod = periodValues[position]
                        mBinding.refreshLayout.setEnableLoadMore(selectedPeriod == periodValues[2])
                        mBinding.refreshLayout.setNoMoreData(false)
                        // Clearing first makes lastPrice empty, so the request that follows loads
                        // the first page instead of continuing the old one.
                        priceList.clear()
                        mBinding.rvData.adapter?.notifyDataSetChanged()
                        doRequestData()
                    }

                    override fun getDisplayText(item: Any?, position: Int): String {
                        return item as String
                    }
                }).popupWindow

        mBinding.tvCurrentTop.setOnClickListener {
            windowRatio.showRelativeToWithOffsetAndClipping(it, 2, 3, 0, intDpToPx(5).toInt(), true)
        }
        // The list depends on supportOvernight; the initially checked row is the one matching the
        // starting tradeType.
        val sessionItems = TradeSessionUtils.buildSessionItems(supportOvernight)
        val windowGiant = CheckPopupWindowManager(requireContext())
                .bindList(sessionItems, TradeSessionUtils.findSessionPosition(sessionItems, tradeType), false, object : CheckPopupWindowManager.Callback2 {
                    override fun onItemChecked(data: PopupListItemBean?, position: Int) {
                        mBinding.tvPickTradeType.text = data?.displayStr
                        // Only tradeType is stored; tradeTypeCode derives the request code from it
                        // when doRequestData runs.
                        tradeType = sessionItems[position].type
                        mBinding.refreshLayout.setNoMoreData(false)
                        priceList.clear()
                        mBinding.rvData.notifyDataSetChangedSafely()
                        doRequestData()
                    }

                    override fun getDisplayText(item: Any?, position: Int): String {
                        if (item is TradeSessionUtils.SessionItem) {
                            return context!!.getString(item.sessionRes)
                        }
                        return ""
                    }
                }).popupWindow

        mBinding.tvPickTradeType.setOnClickListener {
            windowGiant.showRelativeToWithOffsetAndClipping(it, 2, 3, 0, intDpToPx(5).toInt(), true)
        }
        header = TradeStatisticsHeader(mBinding.headerBinding)
        mBinding.rvData.addColorDivider(1f, R.color.line_color, false, false, intDpToPx(20), intDpToPx(20))
        mBinding.rvData.adapter = adapter
        // Pull-to-refresh is off. Only load-more is used, and only in the "all" period.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(selectedPeriod == periodValues[2])
        mBinding.refreshLayout.setOnLoadMoreListener {
            doRequestData()
        }
    }

    /**
     * Public reset entry point that runs the same clear-then-request sequence as the picker
     * callbacks while keeping the current period, date and session.
     */
    fun refreshData() {
        mBinding.refreshLayout.setEnableLoadMore(selectedPeriod == periodValues[2])
        mBinding.refreshLayout.setNoMoreData(false)
        priceList.clear()
        mBinding.rvData.notifyDataSetChangedSafely()
        doRequestData()
    }

    /**
     * Results are handed to showStatistics only while attachFrame() returns true.
     */
    override fun doRequestData() {
        if (selectedPeriod == periodValues[2]) {
            statisticsModel.loadDetailByTimestamp(counterId, selectedDate, lastPrice, tradeTypeCode) { detail ->
                if (attachFrame()) {
                    showStatistics(detail)
                }
            }
        } else
            statisticsModel.loadDetailByCount(counterId, if (selectedPeriod == periodValues[0]) "20" else "50", selectedDate, tradeTypeCode) { detail ->
                if (attachFrame()) {
                    showStatistics(detail)
                }
            }
    }

    /**
     * Builds the date picker once, from the first non-empty trade_date list; later responses
     * return early, so the list of dates never changes after that.
     */
    private fun initTradeDates(dates: LongArray) {
        if (dates.isEmpty() || tradeDate != null) {
            return
        }
        tradeDate = dates
        dateMenus = Array(dates.size) { "" }
        for (i in dates.indices) {
            // Timestamps are in seconds and are multiplied by 1000 before formatting in the
            // counter's market time zone.
            dateMenus?.set(i, MarketDateUtils.formatDateInZone(tradeDate!![i] * 1000, market, getString(R.string.core_time_style2), true)!!)
        }
        mBinding.tvPickDate.text = dateMenus!![0]
        // The early return above guarantees dates is non-empty, so this always selects the first
        // timestamp and keeps it in step with the label set just before.
        selectedDate = if (tradeDate!!.isEmpty()) "" else tradeDate!![0].toString()
        val windowDetail = CheckPopupWindowManager(requireContext())
                .bindArray(dateMenus!!, 0, false, object : CheckPopupWindowManager.Callback2 {
                    override fun onItemChecked(data: PopupListItemBean?, position: Int) {
                        LbTrackerManager.reportBehaviorWithDetail("80018", 2, data?.displayStr)
                        mBinding.tvPickDate.text = data?.displayStr
                        // Sends the raw seconds value at the same index as the chosen label.
                        selectedDate = tradeDate!![position].toString()
                        mBinding.refreshLayout.setEnableLoadMore(selectedPeriod == periodValues[2])
                        mBinding.refreshLayout.setNoMoreData(false)
                        priceList.clear()
                        mBinding.rvData.notifyDataSetChangedSafely()
                        doRequestData()
                    }

                    override fun getDisplayText(item: Any?, position: Int): String {
                        return item as String
                    }
                }).popupWindow

        mBinding.tvPickDate.setOnClickListener {
            windowDetail.showRelativeToWithOffsetAndClipping(it, 2, 3, 0, intDpToPx(10).toInt(), true)
        }
    }

    private fun showStatistics(detail: StatisticsDetailData?) {
        // The header is bound even for a null response, in which case it receives null statistics.
        header.bind(detail?.statistics, counterId)
        statistics = detail?.statistics
        detail?.statistics?.trade_date?.let { initTradeDates(it) }
        // Empty with rows already listed means paging reached the end. Empty with no rows switches
        // to the empty-state view.
        if (detail == null || detail.trades.isEmpty()) {
            //没有统计记录，则显示暂无成交提示
            if (priceList.size > 0) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                mBinding.headerBinding.root.visibility = View.GONE
                mBinding.emptyTradesBinding.root.visibility = View.VISIBLE
                mBinding.groupStatisticsTitle.visibility = View.GONE
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.tvPickTradeType.visibility = if (StockMarketUtils.isUsCounter(getStringExtra("counter_id"))) View.VISIBLE else View.GONE
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            mBinding.refreshLayout.refreshAndFinish()
            // A missing preclose falls back to 0, so every price is then coloured as a rise.
            preclose = detail.statistics.preclose?.toFloat() ?: 0f
            priceList.addAll(detail.trades)
            // Recomputed over every row, including rows from earlier pages. For example, page
            // totals of 300 and 500 followed by a page with 800 raise the scale to 800, and
            // earlier bars shrink.
            maxAmount = 0f
            priceList.forEach {
                maxAmount = Math.max(maxAmount, it.buy_amount.toFloat() + it.sell_amount.toFloat() + it.neutral_amount.toFloat())
            }
            mBinding.rvData.notifyDataSetChangedSafely()
            mBinding.headerBinding.root.visibility = View.VISIBLE
            mBinding.emptyTradesBinding.root.visibility = View.GONE
            mBinding.groupStatisticsTitle.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.tvPickTradeType.visibility = if (StockMarketUtils.isUsCounter(getStringExtra("counter_id"))) View.VISIBLE else View.GONE
        }
    }


    companion object {

        /**
         * The keys must match those read by getStringExtra, getIntExtra and getBooleanExtra,
         * because counterId and tradeType are read from these arguments.
         */
        fun newInstance(counterId: String, tradeType: Int, supportOvernight: Boolean) = TransactionStatisticsFragment().apply {
            arguments = Bundle().apply {
                putString("counter_id", counterId)
                putInt("tradeType", tradeType)
                putBoolean("supportOvernight", supportOvernight)
            }
        }
    }
}

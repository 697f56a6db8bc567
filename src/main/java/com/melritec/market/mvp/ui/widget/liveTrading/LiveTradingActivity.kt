package com.melritec.market.mvp.ui.widget.liveTrading

import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import chart.ChartPoint
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.inter.QuoteDetailHost
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.android.mdtrade.export.inter.TradeDrawerState
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.ws.oldws.LiveTradingWSManager
import com.melritec.market.R
import com.melritec.market.databinding.ActivityLiveTradingBinding
import com.melritec.market.mvp.model.LiveTradingChatModel
import com.melritec.market.mvp.ui.dialog.LiveTradingShareLiveDialog2
import java.text.DecimalFormat
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live trading room (route /market/live_trading) for the counter of its "counterId" extra
 * ("counter_id" when opened from a symbol link). It is the host its views take from their context:
 * it gives them the counter, the quote and order info its deal view model loads, and the drawer
 * state; every report one view makes goes to the drawer state and then to each view. A stock
 * chosen in the stock drawer becomes the room's.
 */
class LiveTradingActivity : FBaseActivity<IPresenter<*>>(), QuoteDetailHost {

    private lateinit var binding: ActivityLiveTradingBinding
    private var counterId = ""
    private val drawerState = TradeDrawerState()
    private val watchers = CopyOnWriteArrayList<TradeBoardCallback>()
    private val dealModel by lazy { ViewModelProvider(this).get(StockDealViewModel::class.java) }

    private val relay = object : TradeBoardCallback {
        override fun onEditState(position: Int) = dispatch { it.onEditState(position) }
        override fun onTabSelected(newIndex: Int) = dispatch { it.onTabSelected(newIndex) }
        override fun onColumnChanged(title: Int, move: Int, add: Boolean) = dispatch { it.onColumnChanged(title, move, add) }
        override fun onPositionChanged(quantity: Int) = dispatch { it.onPositionChanged(quantity) }
        override fun onRowRemoved(position: Int) = dispatch { it.onRowRemoved(position) }
        override fun onZoomChanged(zoom: Int) = dispatch { it.onZoomChanged(zoom) }
        override fun onBrokerTip(tip: String?) = dispatch { it.onBrokerTip(tip) }
        override fun onMessageShown(tips: String?) = dispatch { it.onMessageShown(tips) }
        override fun onPriceRangeChanged(first: ChartPoint?, last: ChartPoint?) = dispatch { it.onPriceRangeChanged(first, last) }
        override fun onBidAskUpdated(ask: List<StockBidAskDepths>?, bid: List<StockBidAskDepths>?) = dispatch { it.onBidAskUpdated(ask, bid) }
        override fun onColorChanged(buyTextColor: Int, licenseForClicked: Boolean) = dispatch { it.onColorChanged(buyTextColor, licenseForClicked) }
        override fun onStockInfoUpdated(stockInfo: OrderStockInfo?) = dispatch { it.onStockInfoUpdated(stockInfo) }
        override fun onResume2() = dispatch { it.onResume2() }
        override fun onDetach2() = dispatch { it.onDetach2() }
        override fun onRefresh() = dispatch { it.onRefresh() }
        override fun onQuoteReset() = dispatch { it.onQuoteReset() }
        override fun onBind() = dispatch { it.onBind() }

        /** The US extended-hours bar's tap (true): its minute dialog opens below the bar; the dialog's bar reports false and closes it. */
        override fun onNightModeChanged(isTimeSharing: Boolean) {
            dispatch { it.onNightModeChanged(isTimeSharing) }
            if (isTimeSharing) {
                val location = IntArray(2).also { binding.usBeforeAfterBar.getLocationOnScreen(it) }
                LiveTradingUsBaMinuteDialog.create(location[1] + binding.usBeforeAfterBar.height)
                    .also { it.attach(this@LiveTradingActivity, this) }.show(supportFragmentManager, "us_ba_minute")
            }
        }

        /** The stock drawer opens (its menu button). */
        override fun onViewVisible() {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            dispatch { it.onViewVisible() }
        }

        /** A chosen stock reports 8 (View.GONE): the drawer closes. */
        override fun onWidthChanged(width: Int) {
            if (width == android.view.View.GONE) {
                binding.drawerLayout.closeDrawers()
            }
            dispatch { it.onWidthChanged(width) }
        }

        /** A stock chosen in the drawer: the room moves to it before its views reload. */
        override fun onUserTip(title: String?) {
            if (!title.isNullOrEmpty()) {
                counterId = title
                drawerState.counterId = title
                dealModel.changeCounterId(title)
                loadDeal()
            }
            dispatch { it.onUserTip(title) }
        }
    }

    private fun dispatch(report: (TradeBoardCallback) -> Unit) {
        report(drawerState)
        watchers.forEach(report)
    }

    override fun getLayoutId(): Int = R.layout.activity_live_trading

    override fun initParams() {
        counterId = intent.getStringExtra("counterId") ?: intent.getStringExtra("counter_id") ?: ""
        drawerState.counterId = counterId
    }

    override fun initContentView() {
        binding = ActivityLiveTradingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        listOf(binding.infoView, binding.ltKlineView, binding.ltTransaction, binding.usBeforeAfterBar,
            binding.floorView, binding.viewBottomSelect, binding.viewChatArea).forEach { it.setWatcher(relay) }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_drawer, LiveTradingDrawerFragment().apply { bindWatcher(relay) })
            .commit()
        binding.ivSingleShare.setOnClickListener { share() }
        loadDeal()
        // The room's socket: joined on open, subscribed to the topic the chat's first page names.
        LiveTradingWSManager.getInstance().start()
        ViewModelProvider(this).get(LiveTradingChatModel::class.java).chatWsTopic.observe(this) { topic ->
            if (topic != null) LiveTradingWSManager.getInstance().subLiveTrading(counterId, topic)
        }
    }

    override fun onDestroy() {
        LiveTradingWSManager.getInstance().destroy()
        super.onDestroy()
    }

    private fun loadDeal() {
        dealModel.requestData(counterId) { _, stockInfo, _ -> relay.onStockInfoUpdated(stockInfo) }
    }

    /** Shares the room: its chart, info bar and trades, with the link that opens it. */
    fun share() {
        LiveTradingShareLiveDialog2(counterId, quoteDetail?.stock_name, binding.ltKlineView, binding.infoView,
            binding.ltTransaction).show(supportFragmentManager)
    }

    override fun getCounterId(): String = counterId

    override fun isLatency(): Boolean = quoteDetail?.isLatency() ?: false

    override fun addWatcher(watcher: TradeBoardCallback) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher)
        }
    }

    override fun removeWatcher(watcher: TradeBoardCallback) {
        watchers.remove(watcher)
    }

    override fun getDealViewModel(): StockDealViewModel = dealModel

    override fun getPriceFormat(): DecimalFormat =
        StockMarketUtils.getDecimalFormat(StockMarketUtils.getPriceScale(quoteDetail?.last_done))

    override fun getQuoteDetail(): BaseQuoteDetail? = dealModel.quoteDetail.value

    override fun getDealDrawerState(): TradeDrawerState = drawerState

    /** The room has no subscription (pre-listing) state of its own. */
    override fun isSubscribed(): Boolean = false

    override fun getOrderStockInfo(): OrderStockInfo? = dealModel.orderStockInfo.value
}

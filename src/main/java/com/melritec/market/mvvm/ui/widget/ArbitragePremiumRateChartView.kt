/*
 * A custom layout that draws an arbitrage premium-rate chart in three ranges, minute, one year and
 * five years, chosen with a toggle and fed by the view model's LiveData. setViewModel must be
 * called first, because it wires the chart listener, the observers, the toggle and the popup, and
 * then starts the first fetch. The awaitingData flag decides how a minute-list update is used: the
 * first batch replaces the chart, and later batches are appended. A trade status read from the
 * quote cache or from a market-clear message can empty the chart. Touching a chart point shows a
 * popup with that point's detail, and the popup closes shortly after the touch ends.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.AHStockEntity
import com.melritec.common.global.entity.StockQuoteParam
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.QuoteStateListener
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.chart.ArbitrageChartView
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.concurrent.ThreadExecutor
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.market.R
import com.melritec.market.databinding.ArbitragePremiumRateChartBinding
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import lb.quote.gateway.MarketClearOuterClass
import skin.support.widget.SkinCompatLinearLayout

class ArbitragePremiumRateChartView : SkinCompatLinearLayout {
    private val binding: ArbitragePremiumRateChartBinding
    private var popupWindow: PopupWindow? = null
    private var popupContentView: View? = null
    private var highlightDetailView: ArbitrageHighLightDetailView? = null
    /**
     * True while the next minute-list update should replace the chart instead of being appended;
     * the constructor and loadData set it, and it is cleared once a first batch is handled or a
     * warning status empties the chart.
     */
    private var awaitingData = false
    /**
     * Assigned only in setViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: ArbitrageViewModel
    /**
     * Set in the constructor and cleared by the first showPopup call.
     */
    var firstLoad: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the root is added to this layout explicitly on the
        // next lines.
        binding = DataBindingUtil.inflate(inflater, R.layout.arbitrage_premium_rate_chart, this, false)
        awaitingData = true
        addView(binding.root)

        binding.introView.setOnClickListener {
            showIntroDialog(context, it)
        }
        firstLoad = true
    }

    private fun dismissPopup() {
        popupWindow?.run {
            dismiss()
        }
    }

    private fun observeViewModel() {
        // The context is cast to FragmentActivity to serve as lifecycle owner, which throws if the
        // view lives in any other context; each LiveData feeds the handler for one toggle index.
        model.premiumListLiveData.observe(context as FragmentActivity) { data ->
            onQuoteListUpdate(this, data)
        }
        model.dailyListLiveData.observe(context as FragmentActivity) { data ->
            onYearOneListUpdate(this, data)
        }
        model.weeklyListLiveData.observe(context as FragmentActivity) { data ->
            onYearFiveListUpdate(this, data)
        }
    }

    private fun initPopup() {
        // Inflated without a parent and measured with UNSPECIFIED specs so measuredHeight is known
        // before the popup is first shown; showPopup uses it to place the popup.
        popupContentView = LayoutInflater.from(context).inflate(R.layout.market_view_arbitrage_popupwindow, null)
        popupContentView?.run {
            highlightDetailView = findViewById(R.id.arbitrage_highlight_detail_view)
            // Reads the model, so initPopup must run after setViewModel.
            highlightDetailView?.setCounterIds(model.stockCode, model.pageTag)
            this.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }

        popupWindow = PopupWindow(popupContentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)
        popupWindow?.contentView = popupContentView
        popupWindow?.setOnDismissListener {
            onPopupDismissed()
        }
    }

    private fun showPopup() {
        // A null popup gives null here, which is not equal to false, so nothing is shown.
        if (popupWindow?.isShowing == false) {
            highlightDetailView!!.visibility = VISIBLE
            val loc = IntArray(2)
            getLocationOnScreen(loc)
            popupWindow?.isClippingEnabled = false
            // The popup is centred on this view's top edge; for example, a view top at 400 px and
            // content height 300 give yP = 250.
            var yP = loc[1] - popupContentView!!.measuredHeight / 2
            val firstLoadY = firstLoad
            if (firstLoad) {
                firstLoad = false
            }
            // If the popup top would fall under the status bar, nothing is shown; with a 60 px
            // bar, a yP of 40 returns here.
            if (yP < QMUIStatusBarHelper.getStatusbarHeight(context)) {
                return
            }

            popupWindow?.showAtLocation(
                    this,
                    Gravity.NO_GRAVITY,
                    0,
                    yP)
        }
    }

    private fun initToggle() {
        // Item order matters: index 0 is minute, 1 is one year and 2 is five years, matching the
        // handlers and onToggleItemClick.
        binding.toggleLayout.setIndex(0)
        binding.toggleLayout.setTextItems(
                context.getString(R.string.common_kline_minute),
                context.getString(R.string.market_short_year_s, "1"),
                context.getString(R.string.market_short_year_s, "5")
        )
        binding.toggleLayout.setDefaultTextColor(R.color.market_color_1C2125)
        binding.toggleLayout.setSelectedTextColor(R.color.white)
        binding.toggleLayout.background = ShapeDrawables.createSolidDrawable(R.color.transparent, 4.intDpToPx())
        binding.toggleLayout.setBackgroundDrawables(ShapeDrawables.createSolidDrawable(R.color.color_orange_100, 4.intDpToPx()), null)
        binding.toggleLayout.setSelectedIndex(0)
        binding.toggleLayout.setItemClickCallback {
            onToggleItemClick(this, it)
        }
    }

    companion object {
        /**
         * Called after a quote fetch completes; applies the same trade-status check and minute
         * setup as the cached path in onQuoteListUpdate.
         */
        private fun refreshChartData(self: ArbitragePremiumRateChartView, entities: List<AHStockEntity?>?) {
            val stockDetails = QuoteDataCenter.getInstance().getCachedStock(self.model.pageTag)
            if (stockDetails != null) {
                self.model.tradeStatus = stockDetails.trade_status
                // Under a warning status the chart is emptied and the loading value is set true;
                // the append path in onQuoteListUpdate then sees the warning and sets it false.
                if (StockMarketUtils.isWarningStatus(stockDetails.trade_status)) {
                    self.awaitingData = false
                    self.model.loadingLiveData.value = true
                    self.binding.chartView.setEntitiesWithType(null, 0)
                    return
                }
            }

            self.awaitingData = false
            // Initialize minute chart session
            val marketCode = StockMarketUtils.getMarketCode(self.model.pageTag)
            // The session start minute comes from the market code of pageTag and the selected
            // type, and lets the chart place minute data on its time axis.
            val startMinute = StockMarketUtils.getSessionStartMinute(0, marketCode, self.model.selectedType)
            self.binding.chartView.setEntitiesInternal(entities, 0, startMinute)
            // Once the chart reports it is full, the value turns false, which stops later appends.
            self.model.loadingLiveData.value = !self.binding.chartView.isFull

        }

        /**
         * Minute data is ignored unless the minute tab (index 0) is selected.
         */
        private fun onQuoteListUpdate(self: ArbitragePremiumRateChartView, entities: List<AHStockEntity?>?) {
            if (self.binding.toggleLayout.index != 0) {
                return
            }

            if (self.awaitingData) {
                // An empty or null first batch still goes to the chart and clears the flag, so the
                // next update takes the append path.
                if (entities.isNullOrEmpty()) {
                    // Nothing to show
                    self.awaitingData = false
                    self.model.loadingLiveData.value = true
                    self.binding.chartView.setEntitiesWithType(entities, 0)
                    return
                }

                // A cached quote supplies the trade status at once; otherwise watchQuote fetches
                // it, and awaitingData stays true until that callback runs.
                val data = QuoteDataCenter.getInstance().getCachedStock(self.model.pageTag)
                if (data != null) {
                    self.model.tradeStatus = data.trade_status
                    self.awaitingData = false
                    self.model.loadingLiveData.value = true
                    if (StockMarketUtils.isWarningStatus(data.trade_status)) {
                        self.binding.chartView.setEntitiesWithType(null, 0)
                        return
                    }
                    // Initialize minute chart session
                    val marketCode = StockMarketUtils.getMarketCode(self.model.pageTag)
                    val startMinute = StockMarketUtils.getSessionStartMinute(0, marketCode, self.model.selectedType)
                    self.binding.chartView.setEntitiesInternal(entities, 0, startMinute)
                    self.model.loadingLiveData.value = !self.binding.chartView.isFull
                } else {
                    self.watchQuote(self.model.pageTag) {
                        refreshChartData(self, entities)
                    }
                }
                return
            }

            // Append new data
            if (!entities.isNullOrEmpty() && self.model.loadingLiveData.value!!) {
                // Like the other branches, this checks the stored tradeStatus for a
                // warning status.
                if (StockMarketUtils.isWarningStatus(self.model.tradeStatus)) {
                    // Nothing to append
                    self.model.loadingLiveData.value = false
                    return
                }
                // appendEntities reports whether the chart is now full; a full chart turns the
                // loading value false and blocks later appends.
                val isFull = self.binding.chartView.appendEntities(entities)
                self.model.loadingLiveData.value = !isFull
            }
        }

        /**
         * Year data replaces the chart wholesale for type 1, with no awaiting or trade-status
         * handling; five-year data below does the same for type 2.
         */
        private fun onYearOneListUpdate(self: ArbitragePremiumRateChartView, entities: List<AHStockEntity?>?) {
            if (self.binding.toggleLayout.index != 1) {
                return
            }
            self.binding.chartView.setEntitiesWithType(entities, 1)
        }

        private fun onYearFiveListUpdate(self: ArbitragePremiumRateChartView, entities: List<AHStockEntity?>?) {
            if (self.binding.toggleLayout.index != 2) {
                return
            }
            self.binding.chartView.setEntitiesWithType(entities, 2)
        }

        private fun onPopupDismissed() {

        }

        /**
         * For tabs 1 and 2 the loading value is reset, and the selection only changes, followed by
         * a k-line fetch, when pageTag is non-empty and the tab differs from the current one.
         */
        private fun onToggleItemClick(self: ArbitragePremiumRateChartView, index: Int) {
            when (index) {
                1 -> {
                    self.model.loadingLiveData.value = false
                    if (!TextUtils.isEmpty(self.model.pageTag)) {
                        if (self.binding.toggleLayout.index != 1) {
                            self.binding.toggleLayout.setSelectedIndex(index)
                            self.model.fetchKlines(self.model.pageTag!!, 1)
                        }
                    }
                }
                2 -> {
                    self.model.loadingLiveData.value = false
                    if (!TextUtils.isEmpty(self.model.pageTag)) {
                        if (self.binding.toggleLayout.index != 2) {
                            self.binding.toggleLayout.setSelectedIndex(index)
                            self.model.fetchKlines(self.model.pageTag!!, 2)
                        }
                    }
                }
                else -> {
                    // This branch handles index 0 and any index other than 1 or 2, and reloads the
                    // premium list so the next update replaces the chart.
                    if (self.binding.toggleLayout.index != 0) {
                        self.binding.toggleLayout.setSelectedIndex(index)
                        self.loadData()
                    }
                }
            }
        }

        @SensorsDataInstrumented
        private fun showIntroDialog(context: Context, view: View) {
            val dialog = CommonDialog.create(
                    context.getString(R.string.market_ah_premium_chart_intro_title),
                    context.getString(R.string.market_ah_premium_chart_intro)
            )
            dialog.setRightBtn(R.string.market_i_know, { v -> dialog.dismiss() })
            dialog.show(context)
            // Reports the intro click to the Sensors Data analytics SDK, alongside the
            // SensorsDataInstrumented annotation.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Always stores the new trade status, but clears the chart only under a warning status while
     * the minute tab is shown.
     */
    fun onMarketClear(marketClear: MarketClearOuterClass.MarketClear?) {
        if (marketClear == null) {
            return
        }
        model.tradeStatus = marketClear.tradeStatus
        if (StockMarketUtils.isWarningStatus(marketClear.tradeStatus) && binding.toggleLayout.index == 0) {
            // 清空
            awaitingData = false
            model.loadingLiveData.value = true
            binding.chartView.setEntitiesWithType(null, 0)
        }
    }

    fun initView() {
        // Selecting a point opens the popup and binds the item using the chart's current type, so
        // the detail view matches the shown range.
        binding.chartView.setOnChartEventListener(object : ArbitrageChartView.OnChartEventListener {
            override fun onItemSelected(item: AHStockEntity?) {
                showPopup()
                if (item != null) {
                    highlightDetailView?.bindStock(binding.chartView.getType(), item)
                }
            }

            override fun onTouchEnd() {
                // The popup closes 1500 ms after the touch ends; dismissPopup does nothing when
                // the popup is null.
                ThreadExecutor.postDelayed(
                        {
                            dismissPopup()
                        }, 1500)
            }

            override fun onLongPressStart() {

            }
        })

        // Observers are registered before loadData so the first premium response reaches
        // onQuoteListUpdate; initPopup needs the model set by setViewModel.
        observeViewModel()

        initToggle()
        initPopup()
        loadData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Closes the popup so it does not stay on screen after the view leaves its window.
        dismissPopup()
    }

    private fun loadData() {
        // The next premium list received will replace the chart; no fetch starts while pageTag is
        // empty.
        awaitingData = true
        if (!TextUtils.isEmpty(model.pageTag)) {
            model.fetchPremiums(model.pageTag!!, 1)
        }
    }

    private fun watchQuote(counterId: String?, iQuoteListDataWatcher: QuoteStateListener) {
        // Wraps the single counter id in a one-element list, which is the form fetchStockQuotes
        // takes.
        val counters = ArrayList<StockQuoteParam>()
        val param = StockQuoteParam()
        param.counter_id = counterId
        counters.add(param)
        QuoteDataCenter.getInstance().fetchStockQuotes(counters, iQuoteListDataWatcher)
    }



    /**
     * Entry point after construction: the model must be set before initView, since every init step
     * reads it. Calling it again registers another set of observers and builds a new popup.
     */
    fun setViewModel(viewModel: ArbitrageViewModel) {
        this.model = viewModel
        this.binding.viewModel = viewModel
        initView()
    }
}

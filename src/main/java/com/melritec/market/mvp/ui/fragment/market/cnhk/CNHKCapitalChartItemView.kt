/*
 * Shows one chart of cross-border capital flow for a direction ("cn_hk" or "hk_cn") and a data
 * mode (net buy or net flow), plotted with index lines, a tappable legend, a period switcher and
 * 5/20/60 totals. setData stores direction and type, then setupCounters rebuilds counterList,
 * creates the chart source and module through initChart, builds the legend and calls
 * configureChart. After that, loadChartData fetches every non-mock series through
 * MarketCNHKChartAdapter and hands the first code's items to the chart source. Legend taps change
 * the adapter's skipCodes, which indexType, the highlight overlay and the legend alpha all read.
 * setData must run before loadChartData or the period popup, because chartModule and
 * cnConnectionAdapter are assigned only in initChart.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chart.ChartPoint
import chart.ValuePoint
import chartmodule.CnConnectionModule
import com.ll.chart.adapter.DataSourceAdapter
import com.ll.chart.compat.ChartNumberFormat
import com.ll.chart.compat.DensityUtil
import com.ll.chart.drawing.AxisLabelDrawing
import com.ll.chart.drawing.ConnectionDrawing
import com.ll.chart.drawing.KeyedAxisLabel
import com.ll.chart.drawing.MaxIndexDrawing
import com.ll.chart.drawing.VolumeDrawing
import com.ll.chart.enumeration.IndicatorType
import com.ll.chart.render.ConnectionRender
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.global.entity.TradeStatus
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.config.MarketConfigManager
import com.melritec.market.databinding.LayoutCnHkCapitalChartViewItemBinding
import com.melritec.market.mvp.ui.adapter.KTimelinePopAdapter
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketCNHKChartAdapter
import com.melritec.market.mvp.ui.fragment.market.viewmodel.StockConnectLineType as CapitalCounter
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketCNHKViewModel
import com.melritec.market.mvvm.entity.FundsDealsTotal
import com.melritec.market.util.ChangeTextUtils
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.popup.RelativePopupWindow
import interactive.InteractiveHandler
import linedrawing.LineDrawing
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import helper.ViewHelper

class CNHKCapitalChartItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {
    companion object {
        const val SOUTH_BUY_SH_T_CODE = "BK/HK/SBSH.T" // 南向买入-沪股通
        const val SOUTH_BUY_SZ_T_CODE = "BK/HK/SBSZ.T" // 南向买入-深股通
        const val SOUTH_BUY_HK_T_CODE = "BK/HK/SB.T" // 南向买入
        const val SOUTH_FLOW_SH_F_CODE = "BK/HK/SBSH.F" // 南向资金流入-沪股通
        const val SOUTH_FLOW_SZ_F_CODE = "BK/HK/SBSZ.F" // 南向资金流入-深股通
        const val SOUTH_FLOW_HK_F_CODE = "BK/HK/SB.F" // 南向资金流入
        const val NORTH_BUY_SH_T_CODE = "BK/SH/NBSH.T" // 北向买入-沪股通
        const val NORTH_BUY_SZ_T_CODE = "BK/SH/NBSZ.T" // 北向买入-深股通
        const val NORTH_BUY_HK_T_CODE = "BK/HK/NB.T" // 北向买入
        const val NORTH_BUY_SH_F_CODE = "BK/SH/NBSH.F" // 北向资金流入-沪股通
        const val NORTH_BUY_SZ_F_CODE = "BK/SH/NBSZ.F" // 北向资金流入-深股通
        const val NORTH_BUY_HK_F_CODE = "BK/HK/NB.F" // 北向资金流入

        const val SH_INDEX_CODE = "IX/SH/000001" // 上证
        const val SZ_INDEX_CODE = "IX/SZ/399001" // 深证
        const val HSI_INDEX_CODE = "IX/HK/HSI" // 恒指

        /**
         * Period values go straight into loadData as klineType; TODAY_PERIOD turns off left
         * refresh, makes the render full screen and draws flow series as lines instead of volume.
         */
        const val TODAY_PERIOD = 1 // 分时
        const val DAY_PERIOD = 1000 // 日K
        const val WEEK_PERIOD = 2000 // 周k
        /**
         * Upper bound on points passed to both loadData and loadDataAligned.
         */
        const val MAX_POINTS = 310 // 选取最大点数
        /**
         * netType values passed to the adapter; any value other than NET_BUY_MODE makes the
         * getters below pick flow series.
         */
        const val NET_BUY_MODE = 1 // 净买入
        const val NET_FLOW_MODE = 2 // 净流入


        /**
         * dataType keys received through setData; a type matching neither adds no flow counters
         * and leaves netType unchanged.
         */
        const val NET_BUY_KEY = "net_buy"
        const val NET_FLOW_KEY = "net_flow"
    }

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view; it
     * is declared above init, so initView can already use it.
     */
    private val binding = DataBindingUtil.inflate<LayoutCnHkCapitalChartViewItemBinding>(
        LayoutInflater.from(context),
        R.layout.layout_cn_hk_capital_chart_view_item,
        this,
        true
    )
    /**
     * Assigned only in initChart; configureChart and the SH/SZ legend toggle read it, so they
     * throw UninitializedPropertyAccessException if they run before setupCounters.
     */
    private lateinit var chartModule: CnConnectionModule
    /**
     * Resolved from the context, so the host context must be a ViewModelStoreOwner or the first
     * access throws ClassCastException; this shares the view model with the host.
     */
    private val marketCNHKViewModel: MarketCNHKViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MarketCNHKViewModel::class.java) }
    private val marketDataAdapter: MarketCNHKChartAdapter by lazy { MarketCNHKChartAdapter(marketCNHKViewModel) }
    /**
     * Passed unchanged to loadData as its time argument.
     */
    private var lastUpdateTime = 0L
    private lateinit var cnConnectionAdapter: DataSourceAdapter
    private var klineType: Int = TODAY_PERIOD
    /**
     * Ordered series for the current direction and mode; the legend follows this order, and the
     * first non-mock code's items feed the chart source.
     */
    private val counterList: MutableList<CapitalCounter> = ArrayList()
    private var dataType: String = NET_BUY_KEY
    private var direction: String = "cn_hk"
    private val popupItems: MutableList<PopupListItemBean> = ArrayList()
    private var popupWindow: RelativePopupWindow? = null
    /**
     * -1 means nothing highlighted; onHighlight uses it to skip redraws for the same index.
     */
    private var selectedIndex: Int = -1
    private var netType: Int = NET_BUY_MODE

    init {
        initView()
    }

    /**
     * Each call builds a new DataSourceAdapter keyed by code and backed by marketDataAdapter, and
     * adds a new CnConnectionModule to the render. setupCounters calls it on every setData.
     */
    private fun initChart(code: String) {
        cnConnectionAdapter = DataSourceAdapter(code, marketDataAdapter)
        cnConnectionAdapter.offset = 3
        binding.chartView.setAdapter(cnConnectionAdapter)
        chartModule = CnConnectionModule(IndicatorType.CN_CONNECTION_MODULE)
        binding.chartView.render.addModule(chartModule)
        binding.chartView.setInteractiveHandler(object : InteractiveHandler() {
            // Hides the overlay and resets selectedIndex, so the next highlight redraws even at
            // the same index.
            override fun onReset() {
                binding.chartView.render.resetTouch()
                binding.crossTopCenterView.visibility = GONE
                selectedIndex = -1
            }

            // Collects the non-mock codes and asks for aligned data of at most MAX_POINTS,
            // anchored at the timestamp the adapter returns for the current index code.
            override fun onFirstData(firstData: ChartPoint?) {
                super.onFirstData(firstData)
                val counterCodes = ArrayList<String>()
                counterList.forEach {
                    if (!it.isMock) {
                        counterCodes.add(it.code)
                    }
                }
                (context as? LifecycleOwner)?.let { owner ->
                    marketDataAdapter.loadDataAligned(
                        owner,
                        counterCodes,
                        klineType,
                        marketDataAdapter.getLatestTimestamp(
                            indexType.code
                        ),
                        MAX_POINTS,
                        netType,
                        direction
                    ) { securityData ->
                        val points = ArrayList<ValuePoint>()
                        // Only the first security's series is turned into points; any others in
                        // the result are ignored.
                        if (securityData.security_data.isNotEmpty()) {
                            securityData.security_data[0].value.forEach {
                                points.add(ValuePoint(it.value, it.timestamp))
                            }
                        }
                        // A result with zero points ends the left refresh with false instead of
                        // appending nothing.
                        if (points.size != 0) {
                            cnConnectionAdapter.appendItems(points)
                        } else {
                            binding.chartView.finishLeftRefresh(false)
                        }
                    }
                }
            }

            override fun onHighlight(index: Int, isLeft: Boolean) {
                // Dragging within one index fires repeatedly; returning early avoids rebuilding
                // the overlay with identical data.
                if (binding.crossTopCenterView.visibility == VISIBLE && selectedIndex == index) return
                selectedIndex = index
                binding.crossTopCenterView.visibility = VISIBLE
                // Reference value: intraday uses the index's previous close from the view model;
                // K-line periods use the adapter's previous value at this index, or 0 when it has
                // none.
                var value = marketCNHKViewModel.getPrevCloseByCode(indexType.code)
                if (klineType != TODAY_PERIOD) {
                    value = marketDataAdapter.getPreviousValue(indexType.code, index) ?: 0F
                }
                // Every missing value falls back to 0F and a missing timestamp to 0L; the boolean
                // tells the overlay whether the period is intraday.
                binding.highLightView.updateData(
                    netDataType,
                    indexType,
                    marketDataAdapter.getValueAt(netDataType.code, index) ?: 0F,
                    marketDataAdapter.getValueAt(shDataType.code, index) ?: 0F,
                    marketDataAdapter.getValueAt(szDataType.code, index) ?: 0F,
                    marketDataAdapter.getValueAt(indexType.code, index) ?: 0F,
                    marketDataAdapter.getTimestampAt(indexType.code, index) ?: 0L,
                    klineType == TODAY_PERIOD,
                    value
                )
                // The overlay is pinned to one side; the opposite rule is removed because both
                // alignments cannot apply at once. Reassigning layoutParams requests a new layout.
                val rightRender = binding.crossTopCenterView.layoutParams as RelativeLayout.LayoutParams
                if (isLeft) {
                    rightRender.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                    rightRender.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                } else {
                    rightRender.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                    rightRender.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                binding.crossTopCenterView.layoutParams = rightRender
            }
        })
    }


    /**
     * Builds one legend entry: a TextView with a thin colour bar, tagged with the counter code so
     * taps and re-dimming can map it back to skipCodes.
     */
    private fun addCounterView(counter: CapitalCounter) {
        val counterView = TextView(context)
        counterView.setTextSize(10f)
        counterView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        counterView.text = context.getString(counter.title)
        counterView.setCompoundDrawablesWithIntrinsicBounds(
            ShapeDrawables.createSizedColorDrawable(
                counter.color,
                intDpToPx(2),
                intDpToPx(8)
            ), null, null, null
        )
        counterView.compoundDrawablePadding = intDpToPx(3).toInt()
        counterView.tag = counter.code
        // Uses the current skipCodes, so a legend rebuilt by setData keeps series that are already
        // hidden dimmed.
        counterView.alpha = if (marketDataAdapter.skipCodes.contains(counter.code)) 0.4f else 1f

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Weight 1 with wrap width spreads the entries evenly across the legend row.
        params.weight = 1f
        binding.legend.addView(counterView, params)

        counterView.setOnClickListener {
            // The four net series entries ignore taps and cannot be toggled.
            if (counter == CapitalCounter.NORTH_NET_BUY
                || counter == CapitalCounter.SOUTH_NET_FLOW
                || counter == CapitalCounter.NORTH_NET_FLOW
                || counter == CapitalCounter.SOUTH_NET_BUY
            ) {
                return@setOnClickListener
            }
            // The SH and SZ indexes toggle as a pair, leaving exactly one of them in skipCodes. If
            // SZ is skipped, the tap unskips SZ, skips SH and points MaxIndexDrawing at SZ;
            // otherwise the reverse. This flips indexType, and so the index the highlight and left
            // refresh use.
            if (counter == CapitalCounter.INDEX_SZ || counter == CapitalCounter.INDEX_SH) {
                var hasShow = marketDataAdapter.skipCodes.contains(CapitalCounter.INDEX_SZ.code)
                if (hasShow) {
                    marketDataAdapter.skipCodes.remove(CapitalCounter.INDEX_SZ.code)
                    marketDataAdapter.skipCodes.add(CapitalCounter.INDEX_SH.code)
                    val precisionDrawing =
                        chartModule.findDrawing(MaxIndexDrawing::class.java) as MaxIndexDrawing
                    precisionDrawing.dataKey = CapitalCounter.INDEX_SZ.code
                } else {
                    marketDataAdapter.skipCodes.add(CapitalCounter.INDEX_SZ.code)
                    marketDataAdapter.skipCodes.remove(CapitalCounter.INDEX_SH.code)
                    val precisionDrawing =
                        chartModule.findDrawing(MaxIndexDrawing::class.java) as MaxIndexDrawing
                    precisionDrawing.dataKey = CapitalCounter.INDEX_SH.code
                }
            } else {
                // All other entries toggle only their own code.
                if (marketDataAdapter.skipCodes.contains(counter.code)) {
                    marketDataAdapter.skipCodes.remove(counter.code)
                } else {
                    marketDataAdapter.skipCodes.add(counter.code)
                }
            }
            // Re-dims every entry from its tag, since the SH/SZ tap changes two entries at once.
            val children = binding.legend.childCount
            for (i in 0 until children) {
                val child = binding.legend.getChildAt(i)
                child.alpha =
                    if (marketDataAdapter.skipCodes.contains(child.tag.toString())) 0.4f else 1f
            }
            // Hides the overlay rows for whichever of the index, SH and SZ series are now skipped.
            binding.highLightView.setInfoVisibility(
                !marketDataAdapter.skipCodes.contains(indexType.code),
                !marketDataAdapter.skipCodes.contains(shDataType.code),
                !marketDataAdapter.skipCodes.contains(szDataType.code)

            )
            // Redraws with the new skipCodes; no data is reloaded.
            binding.chartView.invalidate()
        }
    }

    /**
     * Rebuilds the legend and counterList from direction and dataType, creates the chart, then
     * sets the hint text.
     */
    private fun setupCounters() {
        // Default hint for south net buy; every other branch assigns its own.
        var hintRes = R.string.cn_hk_capital_trend_south_net_buy
        binding.legend.removeAllViews()
        counterList.clear()
        if (TextUtils.equals(direction, "cn_hk")) {
            counterList.add(CapitalCounter.INDEX_HSI)  // 恒生指数
            // cn_hk charts are keyed by the HSI code; updateConnectionData then applies the HK
            // time labels.
            initChart(CapitalCounter.INDEX_HSI.code)
            if (TextUtils.equals(dataType, NET_BUY_KEY)) {
                counterList.add(CapitalCounter.SOUTH_NET_BUY)
                counterList.add(CapitalCounter.SOUTH_BUY_SH_T) // 沪股通买入
                counterList.add(CapitalCounter.SOUTH_BUY_SZ_T) // 深股通买入
                netType = NET_BUY_MODE
            } else if (TextUtils.equals(dataType, NET_FLOW_KEY)) {
                hintRes = R.string.cn_hk_capital_trend_south_net_flow
                counterList.add(CapitalCounter.SOUTH_NET_FLOW)
                counterList.add(CapitalCounter.SOUTH_FLOW_SH_F) // 沪股通资金净流入
                counterList.add(CapitalCounter.SOUTH_FLOW_SZ_F)// 深股通资金净流入
                netType = NET_FLOW_MODE
            }
            updateConnectionData()
        } else if (TextUtils.equals(direction, "hk_cn")) {
            counterList.add(CapitalCounter.INDEX_SH)  // 上证
            counterList.add(CapitalCounter.INDEX_SZ) // 深证
            // hk_cn charts are keyed by SH, or by SZ when SH is already in skipCodes.
            initChart(indexType.code)
            if (TextUtils.equals(dataType, NET_BUY_KEY)) {
                hintRes = R.string.cn_hk_capital_trend_north_net_buy
                counterList.add(CapitalCounter.NORTH_NET_BUY)
                counterList.add(CapitalCounter.NORTH_BUY_SH_T) //  沪股通买入
                counterList.add(CapitalCounter.NORTH_BUY_SZ_T) // 深股通买入
                netType = NET_BUY_MODE
            } else if (TextUtils.equals(dataType, NET_FLOW_KEY)) {
                hintRes = R.string.cn_hk_capital_trend_north_net_flow
                counterList.add(CapitalCounter.NORTH_NET_FLOW)
                counterList.add(CapitalCounter.NORTH_FLOW_SH_F) // 沪股通资金净流入
                counterList.add(CapitalCounter.NORTH_FLOW_SZ_F) // 深股通资金净流入
                netType = NET_FLOW_MODE
            }
            // hk_cn sets CN minute labels and the frame start directly; updateConnectionData only
            // handles cn_hk.
            cnConnectionAdapter.labels =
                MarketConfigManager.getInstance().getMinuteTimeLabels2("CN", "", TradeStatus.TRADING.value, "", 0)
            cnConnectionAdapter.setFrameStart(
                MarketConfigManager.getInstance().getMinuteCountByDay("CN", "", TradeStatus.TRADING.value, "", 0)
            )
        }
        // 添加每个counter的视图
        counterList.forEach {
            addCounterView(it)
        }
        // Runs after counterList is filled, because configureChart builds its drawings from it.
        configureChart()
        binding.buyDescTv.setText(hintRes)
    }


    /**
     * Rebuilds all drawings from direction, dataType, counterList and klineType; it is called
     * again when the period changes.
     */
    private fun configureChart() {
        binding.chartView.setEnableLeftRefresh(klineType != TODAY_PERIOD)
        (binding.chartView.render as ConnectionRender).fullScreen = klineType == TODAY_PERIOD
        // Clearing first means the addDrawingIfAbsent calls below always add, so each call yields
        // one fresh set of drawings.
        chartModule.drawings.clear()

        if (TextUtils.equals(direction, "cn_hk")) {
            chartModule.addDrawingIfAbsent(AxisLabelDrawing(HSI_INDEX_CODE))
        } else {
            chartModule.addDrawingIfAbsent(AxisLabelDrawing(SH_INDEX_CODE))
        }

        // Joins the non-index codes with a trailing separator; codes A, B and C give "A_B_C_".
        // This key is used only for VolumeDrawing in K-line periods.
        val sb = StringBuilder()
        counterList.forEach {
            if (!"IX".equals(StockMarketUtils.getCategory(it.code), ignoreCase = true)) {
                sb.append(it.code).append("_")
            }
        }
        // Flow series appear as volume only outside the intraday period.
        if (klineType != TODAY_PERIOD) {
            chartModule.addDrawingIfAbsent(VolumeDrawing(sb.toString()))
        }
        // 使用计数器列表配置绘图模块
        counterList.forEach { counter ->
            val key = counter.code
            // Index counters are always drawn as lines with the flag false. Flow counters get
            // lines with the flag true only intraday; otherwise they appear through VolumeDrawing.
            if ("IX".equals(StockMarketUtils.getCategory(counter.code), ignoreCase = true)) {
                chartModule.appendDrawing(
                    LineDrawing(
                        key,
                        SkinCompatResources.getColor(context, counter.color),
                        false
                    )
                )
            } else {
                if (klineType == TODAY_PERIOD) {
                    chartModule.appendDrawing(
                        LineDrawing(
                            key,
                            SkinCompatResources.getColor(context, counter.color),
                            true
                        )
                    )
                }
            }
        }
        // 根据方向配置特定图形
        binding.chartView.render.removeDrawing(ConnectionDrawing(direction))
        // MaxIndexDrawing is keyed by the index code; the SH/SZ legend toggle later changes its
        // dataKey.
        if (TextUtils.equals(direction, "cn_hk")) {
            chartModule.addDrawingIfAbsent(
                MaxIndexDrawing(
                    CapitalCounter.INDEX_HSI.code,
                    3
                )
            )
            // The axis label follows the Shanghai series of the current mode; any dataType other
            // than net buy picks the flow code.
            if (TextUtils.equals(dataType, NET_BUY_KEY)) {
                chartModule.addDrawingIfAbsent(KeyedAxisLabel(CapitalCounter.SOUTH_BUY_SH_T.code))     //沪股通买入
            } else {
                chartModule.addDrawingIfAbsent(KeyedAxisLabel(CapitalCounter.SOUTH_FLOW_SH_F.code))   // 沪股通资金净流入
            }
        } else {
            // Keyed by indexType at build time, so a rebuild after an SH/SZ toggle starts on the
            // index currently shown.
            chartModule.addDrawingIfAbsent(
                MaxIndexDrawing(
                    indexType.code,
                    2
                )
            )
            if (TextUtils.equals(dataType, NET_BUY_KEY)) {
                chartModule.addDrawingIfAbsent(KeyedAxisLabel(CapitalCounter.NORTH_BUY_SH_T.code))        //沪股通买入
            } else {
                chartModule.addDrawingIfAbsent(KeyedAxisLabel(CapitalCounter.NORTH_FLOW_SH_F.code))     // 沪股通资金净流入
            }
        }
    }


    private val indexType: CapitalCounter
        get() {
            // cn_hk always uses HSI. hk_cn uses SZ only when SH is in skipCodes, and SH otherwise;
            // any other direction falls back to HSI.
            if (TextUtils.equals(direction, "cn_hk")) {
                return CapitalCounter.INDEX_HSI
            } else if (TextUtils.equals(direction, "hk_cn")) {
                return if (marketDataAdapter.skipCodes.contains(CapitalCounter.INDEX_SH.code)) {
                    CapitalCounter.INDEX_SZ
                } else {
                    CapitalCounter.INDEX_SH
                }
            }
            return CapitalCounter.INDEX_HSI
        }


    private val netDataType: CapitalCounter
        get() {
            // Net series for the overlay, chosen by direction and netType.
            if (TextUtils.equals(direction, "cn_hk")) {
                if (netType == NET_BUY_MODE) {
                    return CapitalCounter.SOUTH_NET_BUY
                } else {
                    return CapitalCounter.SOUTH_NET_FLOW
                }
            } else if (TextUtils.equals(direction, "hk_cn")) {
                if (netType == NET_BUY_MODE) {
                    return CapitalCounter.NORTH_NET_BUY
                } else {
                    return CapitalCounter.NORTH_NET_FLOW
                }
            }
            return CapitalCounter.SOUTH_NET_BUY
        }


    // 上海的数据类型
    private val shDataType: CapitalCounter
        get() {
            // Shanghai series for the overlay and its visibility, chosen by direction and netType.
            if (TextUtils.equals(direction, "cn_hk")) {
                if (netType == NET_BUY_MODE) {
                    return CapitalCounter.SOUTH_BUY_SH_T //  沪股通买入
                } else {
                    return CapitalCounter.SOUTH_FLOW_SH_F // 沪股通资金净流入
                }
            } else if (TextUtils.equals(direction, "hk_cn")) {
                if (netType == NET_BUY_MODE) {
                    return CapitalCounter.NORTH_BUY_SH_T //  沪股通买入
                } else {
                    return CapitalCounter.NORTH_FLOW_SH_F // 沪股通资金净流入
                }
            }
            return CapitalCounter.SOUTH_FLOW_SH_F
        }

    // 深圳得市场类型
    private val szDataType: CapitalCounter
        get() {
            // Shenzhen series for the overlay and its visibility, chosen by direction and netType.
            if (TextUtils.equals(direction, "cn_hk")) {
                if (netType == NET_BUY_MODE) {
                    return CapitalCounter.SOUTH_BUY_SZ_T //  深股通买入
                } else {
                    return CapitalCounter.SOUTH_FLOW_SZ_F // 深股通资金净流入
                }
            } else if (TextUtils.equals(direction, "hk_cn")) {
                if (netType == NET_BUY_MODE) {
                    return CapitalCounter.NORTH_BUY_SZ_T //  深股通买入
                } else {
                    return CapitalCounter.NORTH_FLOW_SZ_F // 深股通资金净流入
                }
            }
            return CapitalCounter.SOUTH_FLOW_SZ_F
        }

    /**
     * Refreshes cn_hk time labels and the frame start from the HK market timestamp, divided by
     * 1000 before formatting. It runs after setup and after every full load.
     */
    private fun updateConnectionData() {
        if (TextUtils.equals(direction, "cn_hk")) {
            val timestamp = AppConfigManager.getInstance().getMarketTimestamp("HK") / 1000
            val updateTime = MarketDateUtils.formatDateCached(timestamp, HSI_INDEX_CODE)
            val timeLabels = MarketConfigManager.getInstance()
                .getMinuteTimeLabels2("HK", "", TradeStatus.TRADING.value, updateTime, 0)
            val frame =
                MarketConfigManager.getInstance().getMinuteCountByDay("HK", "", TradeStatus.TRADING.value, updateTime, 0)

            val oldTimeLabels = cnConnectionAdapter.labels
            // Labels are replaced only when absent or of a different count, so a list of the same
            // length is kept even if its contents differ.
            if (oldTimeLabels == null || oldTimeLabels.size() != timeLabels.size()) {
                cnConnectionAdapter.labels = timeLabels
            }
            // The frame start is set only when it changes, so repeated loads do not reset it.
            if (cnConnectionAdapter.pageStart != frame) {
                cnConnectionAdapter.setFrameStart(frame)
            }
        }
    }

    /**
     * Any klineType other than the three periods leaves the title text unchanged.
     */
    private fun updateTitle() {
        if (klineType == TODAY_PERIOD) {
            binding.periodRelativeLayout.text = context.getString(R.string.market_kline_today)
        } else if (klineType == DAY_PERIOD) {
            binding.periodRelativeLayout.text = context.getString(R.string.common_kline_1_day)
        } else if (klineType == WEEK_PERIOD) {
            binding.periodRelativeLayout.text = context.getString(R.string.common_kline_1_week)
        }
    }

    /**
     * Rebuilds the three period items on each open, marking the current klineType as selected, and
     * creates a new popup window each time.
     */
    private fun showPeriodPopup() {
        popupItems.clear()
        popupItems.add(
            PopupListItemBean(
                context.getString(R.string.market_kline_today),
                TODAY_PERIOD,
                klineType == TODAY_PERIOD
            )
        )
        popupItems.add(
            PopupListItemBean(
                context.getString(R.string.common_kline_1_day),
                DAY_PERIOD,
                klineType == DAY_PERIOD
            )
        )
        popupItems.add(
            PopupListItemBean(
                context.getString(R.string.common_kline_1_week),
                WEEK_PERIOD,
                klineType == WEEK_PERIOD
            )
        )

        val view =
            LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null)
        popupWindow = RelativePopupWindow(
            view,
            DensityUtils.dpToPx(context, 100f),
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow?.contentView = view
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val recycleView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recycleView.layoutManager = LinearLayoutManager(context)
        val kTimelinePopAdapter = KTimelinePopAdapter(R.layout.market_us_stock_choose_item, popupItems)
        recycleView.adapter = kTimelinePopAdapter
        recycleView.addOnItemTouchListener(
            RecyclerItemClickListener(
                context,
                recycleView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    // configureChart runs before loadChartData so the drawings already match the
                    // new period when its data arrives.
                    override fun onItemClick(view: View, position: Int) {
                        val popupListItemBean = popupItems.get(position)
                        val intValue = popupListItemBean.value
                        klineType = intValue
                        updateTitle()
                        configureChart()
                        binding.chartView.render.drawLayout()
                        binding.chartView.render.refreshIfReady()
                        popupWindow?.dismiss()
                        loadChartData()
                    }

                    override fun onItemLongPress(view: View, position: Int) {

                    }
                })
        )

        popupWindow?.setOnDismissListener { }
        // Anchored to the period button and shifted by the button's width plus 5dp.
        popupWindow?.showRelativeToWithOffsetAndClipping(
            binding.periodRelativeLayout,
            2,
            1,
            binding.periodRelativeLayout.width + DensityUtil.dpToPx(context, 5f).toInt(),
            0,
            true
        )


    }


    /**
     * Called from init; it only styles the period button and wires its click. Chart setup waits
     * for setData.
     */
    fun initView() {
        ViewHelper.applySkin(binding.inclButtonGroup)
        binding.periodRelativeLayout.background =
            ShapeDrawables.createSolidDrawable(R.color.transparent, intDpToPx(20), R.color.line_color, intDpToPx(1))
        binding.periodRelativeLayout.setOnClickListener {
            showPeriodPopup()
        }
    }


    /**
     * Full reload for the current period. The callback refreshes labels, then replaces the chart
     * items with the first non-mock code's items, so counterList must hold at least one non-mock
     * counter.
     */
    fun loadChartData() {
        val counterCodes = ArrayList<String>()
        counterList.forEach {
            if (!it.isMock) {
                counterCodes.add(it.code)
            }
        }
        (context as? LifecycleOwner)?.let { owner ->
            marketDataAdapter.loadData(
                owner,
                counterCodes,
                klineType,
                lastUpdateTime,
                MAX_POINTS,
                netType,
                direction
            ) {
                updateConnectionData()
                cnConnectionAdapter.setItems(marketDataAdapter.getItems(counterCodes[0]))
            }
        }
    }

    /**
     * Dismisses the popup so it does not stay on screen after the view is detached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        popupWindow?.dismiss()
    }


    /**
     * Sums the SZ and SH values at positions 0, 1 and 2 for the 5, 20 and 60 day totals; each
     * array needs at least three entries. With deals_sz[0]=1.5 and deals_sh[0]=-0.5, fiveDay is
     * 1.0.
     */
    fun updateFundsTotal(fundsDealsTotal: FundsDealsTotal) {
        var fiveDay = 0f
        var twenty = 0f
        var sixty = 0f
        // An unknown dataType leaves all three totals at 0.
        if (TextUtils.equals(dataType, NET_BUY_KEY)) {
            fiveDay = fundsDealsTotal.deals_sz[0] + fundsDealsTotal.deals_sh[0]
            twenty = fundsDealsTotal.deals_sz[1] + fundsDealsTotal.deals_sh[1]
            sixty = fundsDealsTotal.deals_sz[2] + fundsDealsTotal.deals_sh[2]
        } else if (TextUtils.equals(dataType, NET_FLOW_KEY)) {
            fiveDay = fundsDealsTotal.funds_sz[0] + fundsDealsTotal.funds_sh[0]
            twenty = fundsDealsTotal.funds_sz[1] + fundsDealsTotal.funds_sh[1]
            sixty = fundsDealsTotal.funds_sz[2] + fundsDealsTotal.funds_sh[2]
        }
        ChangeTextUtils.applyChangeColor(binding.tvTotalCapitalFivedayValue, fiveDay)
        binding.tvTotalCapitalFivedayValue.text = ChartNumberFormat.formatSigned(fiveDay.toDouble())
        ChangeTextUtils.applyChangeColor(binding.tvTotalCapitalTwentyValue, twenty)
        binding.tvTotalCapitalTwentyValue.text = ChartNumberFormat.formatSigned(twenty.toDouble())
        ChangeTextUtils.applyChangeColor(binding.tvTotalCapitalSixtyValue, sixty)
        binding.tvTotalCapitalSixtyValue.text = ChartNumberFormat.formatSigned(sixty.toDouble())
    }

    /**
     * direction and type are stored first because setupCounters and loadChartData read them.
     */
    fun setData(direction: String, type: String) {
        this.dataType = type
        this.direction = direction
        setupCounters()
        loadChartData()
        updateTitle()
        // hk_cn always hides the period button and update time; cn_hk shows them only in net buy
        // mode.
        if (direction == "hk_cn")  {
            binding.periodRelativeLayout.setVisibility(GONE)
            binding.updateTimeTv.setVisibility(GONE)
            return
        }
        binding.periodRelativeLayout.setVisibleOrGone(type == NET_BUY_KEY)
        binding.updateTimeTv.setVisibleOrGone(type == NET_BUY_KEY)
    }
}

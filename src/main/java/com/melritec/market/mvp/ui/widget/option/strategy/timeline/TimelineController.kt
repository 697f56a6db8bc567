/*
 * Hosts one strategy timeline inside container and feeds it data from the view model. At
 * construction it builds, through reflection, the BaseTimeline class tied to the host's strategy
 * type, runs its onCreate and makes it current. Only after that does it subscribe to chain and
 * financial-report updates, which it forwards to that timeline. It also keeps the latest chain
 * data and the selected expiry that getSelectedExpireDate exposes, while most StrategyView
 * overrides just defer to the interface defaults.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.timeline

import android.view.ViewGroup
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.entity.FinancialReport
import com.melritec.core.uitls.logMessage
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.ContainerType

/**
 * Timeline controller for the option strategy widget
 */
class TimelineController(
    private val container: ViewGroup,
    val bridge: StrategyHost
) : StrategyView {

    // Map of available timelines
    private val timelines = HashMap<StrategyTimelineType, BaseTimeline>()

    // Current timeline
    private var currentTimeline: BaseTimeline? = null

    // Selected expire date
    private var selectedExpireDate: OptionChainDataListV4.ExpireDate? = null

    // Option chain data
    private var chainData: OptionChainDataListV4? = null

    // Whether the "option.financial" config switch is enabled
    private var showFinancial = AppConfigManager.getInstance().isEnabled("option.financial")

    /**
     * The timeline is created before observing, so any update delivered while registering already
     * has a timeline to receive it.
     */
    init {
        createTimeline(bridge.getStrategyType())
        observeData()
    }

    /**
     * Left empty; data arrives through the observers set up in init.
     */
    override fun loadData() {
        // Override from interface
    }

    /**
     * Get the timeline container
     */
    fun getGroup(): ViewGroup = container

    /**
     * Get selected expire date string
     */
    fun getSelectedExpireDate(): String = selectedExpireDate?.expire_date ?: ""

    /**
     * Create timeline of specified type
     */
    private fun createTimeline(type: OptionStrategyType) {
        // The class must declare a (ViewGroup, StrategyHost) constructor and extend BaseTimeline,
        // or the reflective lookup or the cast throws.
        val instance = type.timelineType.clazz
            .getDeclaredConstructor(ViewGroup::class.java, StrategyHost::class.java)
            .newInstance(container, bridge) as BaseTimeline
        instance.onCreate()
        registerTimeline(type, instance)
    }

    /**
     * Observe data from view model
     */
    private fun observeData() {
        // Both callbacks are bound to bridge.lifecyclerOwner and reach the timeline through safe
        // calls, so a missing current timeline is tolerated.
        bridge.getViewModel().observeTimelineData(bridge.lifecyclerOwner) { onChainLoaded(it) }
        bridge.getViewModel().observeFinancialReport(bridge.lifecyclerOwner) { onReportLoaded(it) }
    }

    /**
     * Handle chain data loaded
     */
    private fun onChainLoaded(g: OptionChainDataListV4?) {
        logMessage("测试期权链", "result是否为空:${g == null}")
        // Null data or an empty expiry list only dismisses the dialog; the earlier chainData and
        // selection are kept.
        if (g == null || g.expire_date_list.isNullOrEmpty()) {
            bridge.dismissDialog()
            return
        }
        chainData = g
        // Compares expire_date with the default case-sensitively. With no match the selection
        // becomes null and getSelectedExpireDate returns an empty string.
        selectedExpireDate = g.expire_date_list?.firstOrNull { it.expire_date == g.default_expire_date?.expire_date }
        currentTimeline?.onChainData(g)
    }

    /**
     * Handle financial report data loaded
     */
    private fun onReportLoaded(report: FinancialReport?) {
        currentTimeline?.onFinancialData(report)
    }

    /**
     * Register a timeline by type
     */
    private fun registerTimeline(type: OptionStrategyType, timeline: BaseTimeline) {
        // Keyed by timeline type, so registering the same type again replaces that entry; the
        // newest registration always becomes current.
        timelines[type.timelineType] = timeline
        currentTimeline = timeline
    }

    /**
     * Like most overrides below, this defers to the StrategyView default.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun showEmpty() {
        super.showEmpty()
    }

    override fun refreshView2() {
        super.refreshView2()
    }

    /**
     * The type is ignored: no new timeline is built and the current one is only resumed.
     */
    override fun setStrategyType(type: OptionStrategyType) {
        currentTimeline?.onResume()
    }

    override fun setPutSupport(putSupport: Boolean) {
        super.setPutSupport(putSupport)
    }

    override fun setCallSupport(callSupport: Boolean) {
        super.setCallSupport(callSupport)
    }

    override fun setExpireDate(date: OptionChainDataListV4.ExpireDate) {
        // Only stored; the current timeline is not notified.
        selectedExpireDate = date
    }

    override fun setDirection(direction: OptionDirection) {
        super.setDirection(direction)
    }

    override fun setWidth(width: Float) {
        super.setWidth(width)
    }

    override fun setChainListType(type: ContainerType) {
        super.setChainListType(type)
    }

    override fun clearSelection() {
        super.clearSelection()
    }

    override fun showTradeData2(tradeData: OptionStrategyTradeData?) {
        super.showTradeData2(tradeData)
    }

    override fun hidePanel() {
        super.hidePanel()
    }

    override fun refreshChain() {
        super.refreshChain()
    }

    override fun showProgress() {
        super.showProgress()
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun resetStrategy() {
        super.resetStrategy()
    }
}

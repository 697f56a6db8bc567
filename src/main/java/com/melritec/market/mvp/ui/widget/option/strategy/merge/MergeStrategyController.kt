/*
 * Adapts the StrategyView interface to a MergeStrategyView that it creates and starts during
 * construction, so the panel's layout is already in the container once the controller exists. Most
 * overrides only call the interface defaults. Only strategy type and width changes reach the view,
 * and both just redraw the strategy name line. Volume statistics arrive only after loadData
 * subscribes to the host's view model, and each emission is handed on to the view.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.merge

import android.view.ViewGroup
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.market.mvp.model.entity.OptionVolumeStats
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.ContainerType

internal class MergeStrategyController(val container: ViewGroup, val bridge: StrategyHost) : StrategyView {
    private var presenter: MergeStrategyView? = null

    /**
     * Because the view is built here, presenter is set before any override can run.
     */
    init {
        createView()
    }

    private fun createView() {
        presenter = MergeStrategyView(container, bridge).also { it.onCreate() }
    }

    /**
     * A null result is passed on unchanged; the view then keeps the numbers it already shows.
     */
    private fun dispatchVolumeStats(result: OptionVolumeStats?) {
        presenter?.updateVolumeStats(result)
    }

    override fun setCallSupport(supportCall: Boolean) {
        super.setCallSupport(supportCall)
    }

    override fun refreshChain() {
        super.refreshChain()
    }

    override fun setExpireDate(expiredDate: OptionChainDataListV4.ExpireDate) {
        super.setExpireDate(expiredDate)
    }

    override fun showEmpty() {
        super.showEmpty()
    }

    override fun setPutSupport(supportPut: Boolean) {
        super.setPutSupport(supportPut)
    }

    override fun setDirection(direction: OptionDirection) {
        super.setDirection(direction)
    }

    /**
     * The argument is ignored because the view reads the current type from the host, so the host
     * must already hold the new type when this is called.
     */
    override fun setStrategyType(strategy: OptionStrategyType) {
        presenter?.refreshTitle()
    }

    override fun resetStrategy() {
        super.resetStrategy()
    }

    override fun dismissDialog() {
        super.dismissDialog()
    }

    override fun showTradeData2(tradeData: OptionStrategyTradeData?) {
        super.showTradeData2(tradeData)
    }

    override fun clearSelection() {
        super.clearSelection()
    }

    override fun hidePanel() {
        super.hidePanel()
    }

    override fun refreshView2() {
        super.refreshView2()
    }

    /**
     * The width value is unused; a width change only re-renders the strategy name.
     */
    override fun setWidth(width: Float) {
        presenter?.refreshHeader()
    }

    override fun showProgress() {
        super.showProgress()
    }

    override fun setChainListType(type: ContainerType) {
        super.setChainListType(type)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Construction does not subscribe, so no volume figures appear until this is called.
     */
    override fun loadData() {
        bridge.getViewModel().observeVolumeStats(bridge.lifecyclerOwner) { result ->
            dispatchVolumeStats(result)
        }
    }
}

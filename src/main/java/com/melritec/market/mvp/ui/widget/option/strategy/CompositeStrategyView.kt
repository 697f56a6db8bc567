/*
 * Fans every panel call out to five strategy views built from five containers, all given the same
 * host bridge. The views sit in a fixed list of type, percent, merge, timeline and chain list, and
 * each forwarded call runs through them in that order. The class keeps no state of its own beyond
 * that list, and its only read is getExpireDate, which asks the timeline view.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import android.view.ViewGroup
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.ContainerType
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListManager
import com.melritec.market.mvp.ui.widget.option.strategy.merge.MergeStrategyController
import com.melritec.market.mvp.ui.widget.option.strategy.percent.PercentOptionStrategy
import com.melritec.market.mvp.ui.widget.option.strategy.timeline.TimelineController
import com.melritec.market.mvp.ui.widget.option.strategy.type.OptionStrategyContainerManager

class CompositeStrategyView(
    typeContainer: ViewGroup,
    percentContainer: ViewGroup,
    mergeContainer: ViewGroup,
    timelineContainer: ViewGroup,
    chainListContainer: ViewGroup,
    val bridge: StrategyHost,
) : StrategyPanel {

    /**
     * Filled once in init and never changed afterwards, so the fan-out order of every method below
     * is the order of this list.
     */
    private val strategyViews = arrayListOf<StrategyView>()

    init {
        // Order here sets the order in which every forwarded call reaches the views, and the
        // bridge is the same instance for all five.
        strategyViews.addAll(
            arrayListOf(
                OptionStrategyContainerManager(typeContainer, bridge),
                PercentOptionStrategy(percentContainer, bridge),
                MergeStrategyController(mergeContainer, bridge),
                TimelineController(timelineContainer, bridge),
                OptionChainListManager(chainListContainer, bridge)
            )
        )
    }

    override fun setWidth(width: Float) {
        strategyViews.forEach {
            it.setWidth(width)
        }
    }


    override fun setCallSupport(support: Boolean) {
        strategyViews.forEach {
            it.setCallSupport(support)
        }
    }


    override fun refreshChain() {
        strategyViews.forEach {
            it.refreshChain()
        }
    }


    override fun setExpireDate(date: OptionChainDataListV4.ExpireDate) {
        strategyViews.forEach {
            it.setExpireDate(date)
        }
    }


    override fun showEmpty() {
        strategyViews.forEach {
            it.showEmpty()
        }
    }


    override fun setPutSupport(support: Boolean) {
        strategyViews.forEach {
            it.setPutSupport(support)
        }
    }


    override fun setDirection(direction: OptionDirection) {
        strategyViews.forEach {
            it.setDirection(direction)
        }
    }


    override fun setStrategyType(strategy: OptionStrategyType) {
        strategyViews.forEach {
            it.setStrategyType(strategy)
        }
    }


    override fun resetStrategy() {
        strategyViews.forEach {
            it.resetStrategy()
        }
    }


    override fun dismissDialog() {
        strategyViews.forEach {
            it.dismissDialog()
        }
    }


    /**
     * Routed to each view's showTradeData2 rather than a same-named method; the nullable data
     * passes through unchanged, so each view handles null itself.
     */
    override fun showTradeData(data: OptionStrategyTradeData?) {
        strategyViews.forEach {
            it.showTradeData2(data)
        }
    }


    override fun clearSelection() {
        strategyViews.forEach {
            it.clearSelection()
        }
    }


    override fun hidePanel() {
        strategyViews.forEach {
            it.hidePanel()
        }
    }


    /**
     * Likewise routed to refreshView2 on each view, not to a method named refreshView.
     */
    override fun refreshView() {
        strategyViews.forEach {
            it.refreshView2()
        }

    }


    override fun setChainListType(type: ContainerType) {
        strategyViews.forEach {
            it.setChainListType(type)
        }
    }


    override fun showProgress() {
        strategyViews.forEach {
            it.showProgress()
        }
    }


    override fun loadData() {
        strategyViews.forEach {
            it.loadData()
        }
    }

    override fun onDestroy() {
        strategyViews.forEach {
            it.onDestroy()
        }
    }

    override fun getExpireDate(): String {
        // Only the timeline view is asked for the chosen expiry: the first list entry that is a
        // TimelineController is cast and queried, and if no such entry exists or its result is
        // null, the elvis returns an empty string.
        return strategyViews.find { it is TimelineController }
            ?.let {
                it as TimelineController
            }?.getSelectedExpireDate() ?: ""
    }


}

/*
 * Builds one PercentStrategyView at construction; loadData then asks the host's view model for
 * volume stats of the host's counter, tied to the host's lifecycle owner, and passes the result to
 * that view, logging page events around the request.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.percent

import android.view.ViewGroup
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyView
import profile.PageEventChain

/**
 * 百分比期权策略仅有一个控件
 */
class PercentOptionStrategy(val group: ViewGroup, val bridge: StrategyHost) : StrategyView {
    private var widget: PercentStrategyView? = null

    override fun loadData() {
        PageEventChain.addEvent(PageEventChain.chainListKey, "开始请求期权进度条")
        bridge.getViewModel().loadVolumeStats(bridge.getCounterId(), bridge.lifecyclerOwner) { stats ->
            this.widget?.updateVolumeStats(stats)
            PageEventChain.addEvent(PageEventChain.chainListKey, "请求期权进度条成功")
        }
    }

    private fun createWidget() {
        this.widget = PercentStrategyView(group, bridge).also {
            it.onCreate()
        }
    }

    /**
     * This init block sits below the widget declaration, so the widget is created after that
     * property is set to null; it is ready before any loadData call.
     */
    init {
        createWidget()
    }
}

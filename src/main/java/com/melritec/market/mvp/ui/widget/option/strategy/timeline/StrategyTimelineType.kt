package com.melritec.market.mvp.ui.widget.option.strategy.timeline

/**
 * 期权链DatePicker样式类型
 */
enum class StrategyTimelineType(val clazz: Class<out BaseTimeline>) {

    /**
     * 默认样式
     */
    NORMAL(OptionTimelineNormalContainer::class.java),

}

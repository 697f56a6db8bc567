/*
 * Carries the new open or closed state of the local trade-detail section.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

/**
 * 本地成交明细展开/收起事件
 */
data class NativeTradeOpenChangedEvent(
    val open: Boolean
) {
    override fun toString(): String {
        return "EventNativeTradeOpenChanged(open=$open)"
    }
}

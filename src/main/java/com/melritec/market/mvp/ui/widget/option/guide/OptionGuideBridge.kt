/*
 * Declares the callbacks a guide page uses to move its host's flow along and to read the current
 * stock.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import com.melritec.common.global.entity.StockDetail

interface OptionGuideBridge {
    fun next()
    fun showDisclaimer()
    fun reset()
    fun getCounterId(): String
    fun stockDetail(): StockDetail?

    object BridgeDefaults {
        @JvmStatic
        fun apply(bridge: OptionGuideBridge) {

        }
    }
}

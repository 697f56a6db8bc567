/*
 * Contract for a strategy view: implementors supply creation, the content view, the host bridge
 * and the layout, while the other lifecycle and setter hooks default to doing nothing.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import android.view.View
import androidx.annotation.LayoutRes
import com.melritec.common.global.entity.OptionChainDataListV4

interface StrategyView2 {
    fun onCreate()
    fun onDestroy() {
    }

    fun onResume() {

    }

    fun getContentView(): View?
    fun setStrategy(type: OptionStrategyType) {
        // Strategy changes go through the host bridge rather than being held by the view.
        getBridge().setStrategyType(type)
    }

    fun toDirection(value: Int): OptionDirection {
        // Any value other than 0 or 1 yields PUT, so both 2 and 7 map to PUT.
        return when (value) {
            1 -> OptionDirection.CALL
            0 -> OptionDirection.ALL
            else -> OptionDirection.PUT
        }

    }

    fun getBridge(): StrategyHost
    fun setExpireDate(date: OptionChainDataListV4.ExpireDate) {

    }

    fun setDirection(direction: OptionDirection) {

    }

    @LayoutRes
    fun getLayoutRes(): Int

}

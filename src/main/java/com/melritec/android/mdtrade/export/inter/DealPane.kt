/*
 * Defines a pane contract in which every member has an empty, null or false default, so
 * implementers override only what they need. Callers bind a counter and direction through
 * setCounter, observe, bindLeg or showOrder, push quotes through updatePrice and setLastDone, and
 * read view, isShowing, currentCounterId and direction back.
 */
package com.melritec.android.mdtrade.export.inter

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg

interface DealPane {
    /**重置状态*/
    fun reset() {}

    fun refresh() {}

    val currentCounterId: String?
        get() = null

    val direction: String?
        get() = null

    val view: View?
        get() = null

    fun clear() {}

    fun setOnPaneCloseListener(function: () -> Unit) {}

    fun setPageTag(pageTag: String?) {}

    fun bindLeg(optionStrategyLeg: OptionStrategyLeg?, direction: String?) {}

    /**
     * 刷新价格
     */
    fun updatePrice(direction: String?, price: String?) {}

    /**设置标的代码*/
    fun setCounter(counterId: String, direction: String?) {}

    fun onClose() {}

    /**订阅更新*/
    fun observe(lifecycleOwner: LifecycleOwner?, counterId: String?, direction: String?) {}

    fun dismiss() {}

    fun showOrder(
        counterId: String?,
        direction: String?,
        optionStrategyLeg: OptionStrategyLeg?,
        dealFillOriginData: DealFillOriginData?,
    ) {}

    val isShowing: Boolean
        get() = false
    fun setLastDone(lastDone: String?) {}
}

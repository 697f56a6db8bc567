/*
 * Defines what a strategy panel can ask of its host: the lifecycle owner, the
 * OptionStrategyViewModel, stock detail, counter id and fragment manager, plus the current
 * direction, expiry and strategy type with their setters. The remaining members relay display
 * commands such as progress, empty state, trade data and chain refresh.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.ContainerType

interface StrategyHost {

    /**
     * May be null, so anything observing against it must check first.
     */
    val lifecyclerOwner: LifecycleOwner?

    fun getViewModel(): OptionStrategyViewModel

    fun getDirection(): OptionDirection

    /**
     * Returns the expiry as a String, although setExpireDate takes an ExpireDate object.
     */
    fun getExpireDate(): String

    fun setExpireDate(expireDate: OptionChainDataListV4.ExpireDate)

    fun setStrategyType(value: OptionStrategyType)

    fun getStrategyType(): OptionStrategyType
    fun getStockDetail2(): StockDetail?
    fun getCounterId(): String

    /**
     * resetStrategy and hidePanel return a Boolean, getFragmentManager returns a FragmentManager and
     * refreshView returns a ContainerType. Callers depend on these results.
     */
    fun resetStrategy(): Boolean
    fun getFragmentManager(): FragmentManager
    fun setWidth(width: Float)
    fun showTradeData(it: OptionStrategyTradeData?)
    fun hidePanel(): Boolean
    fun refreshView(): ContainerType
    fun dismissDialog()

    fun setDirection(direction: OptionDirection)
    fun setCallSupport(support: Boolean)
    fun setPutSupport(support: Boolean)
    fun refreshChain()
    fun showEmpty()
    fun showProgress()
}

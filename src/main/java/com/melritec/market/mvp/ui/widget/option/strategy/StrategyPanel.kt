/*
 * Lists the commands a strategy panel accepts: data loading, setters for direction, call and put
 * support, expiry, strategy type, chain list type and width, and display states such as progress,
 * empty, trade data and dismissal. Every member returns Unit except getExpireDate, which returns a
 * String.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.ContainerType

interface StrategyPanel {
    fun loadData()
    fun setDirection(direction: OptionDirection)
    fun setCallSupport(support: Boolean)
    fun setPutSupport(support: Boolean)
    fun setExpireDate(expireDate: OptionChainDataListV4.ExpireDate)
    fun resetStrategy()
    fun clearSelection()
    fun setStrategyType(strategy: OptionStrategyType)
    fun setChainListType(type: ContainerType)
    fun setWidth(width: Float)
    fun hidePanel()
    fun showTradeData(optionStrategyTradeData: OptionStrategyTradeData?)
    fun onDestroy()
    fun getExpireDate(): String
    fun showProgress()
    fun refreshView()
    fun showEmpty()
    fun dismissDialog()
    fun refreshChain()
}

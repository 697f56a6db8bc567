/*
 * Every member has an empty default body, so an implementing class overrides only the calls it
 * reacts to and the rest do nothing. Trade data and refresh appear as showTradeData2 and
 * refreshView2, so their signatures stay distinct from StrategyPanel's showTradeData and
 * refreshView.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import com.melritec.android.mdmarket.export.entity.OptionStrategyTradeData
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.ContainerType

interface StrategyView {
    fun setCallSupport(select: Boolean) {

    }

    fun setExpireDate(it: OptionChainDataListV4.ExpireDate) {
    }

    fun setPutSupport(select: Boolean) {

    }

    fun setDirection(direction: OptionDirection) {}

    fun setStrategyType(it: OptionStrategyType) {
    }

    fun resetStrategy() {}

    fun dismissDialog() {}

    fun showTradeData2(it: OptionStrategyTradeData?) {

    }

    fun clearSelection() {
    }

    fun loadData() {}

    fun refreshView2() {
    }

    fun setChainListType(type: ContainerType) {
    }

    fun setWidth(width: Float) {
    }

    fun hidePanel() {
    }

    fun showProgress() {

    }

    fun showEmpty() {
    }

    fun onDestroy() {}

    fun refreshChain() {
    }
}

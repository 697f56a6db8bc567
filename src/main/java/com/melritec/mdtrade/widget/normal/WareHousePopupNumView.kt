/*
 * Number variant of the popup. Each percentage row pairs a formatted percent label with a quantity
 * that TradeOrderHelper computes from the page's driver. Commonly used rows come from the
 * account's groups for the current market, rounded to the lot size. The add-more footer opens the
 * commonly used number settings.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import app.trade.deal.DealPageContract
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.entity.WareHouseItem
import com.melritec.mdtrade.utils.PositionRatioFormatter
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import java.util.ArrayList

/**
 * 交易页面 - 仓位弹窗 - 数量 View
 */
class WareHousePopupNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : WareHousePopupBaseView(context, attrs, defStyleAttr) {

    /**
     * 添加更多按钮点击事件回调 跳转常用数量配置界面
     */
    override fun onAddWarehouseClick() {
        // Reached from the add-more footer, after the base view has already dismissed the popup.
        RouterTable.openMostUsedNumSetting().navigation()
    }

    /**
     * 根据百分比计算数量值
     */
    override fun buildItemByQuantity(iDealStockInterface: DealPageContract, warehousePercent: String): WareHouseItem {
        // The label is the formatted percentage. The parsed percentage is truncated to an Int by
        // toInt() before the quantity is computed, so any fraction is lost.
        val formatName = PositionRatioFormatter.formatPercent(warehousePercent)
        val value = TradeOrderHelper.getSubmitQuantity(iDealStockInterface.driver, NumberUtils.parsePercent(warehousePercent).toInt()).toString()
        return WareHouseItem(formatName, value)
    }

    /**
     * 根据百分比计算最大可买数量
     */
    override fun buildItemByAmount(iDealStockInterface: DealPageContract, warehousePercent: String): WareHouseItem {
        val formatName = PositionRatioFormatter.formatPercent(warehousePercent)
        // Same label and truncation as the currency rows, but the value is the maximum buyable
        // quantity for that percentage.
        val value = TradeOrderHelper.getMaxCanBuyQty(iDealStockInterface.driver, NumberUtils.parsePercent(warehousePercent).toInt()).toString()
        return WareHouseItem(formatName, value)
    }

    /**
     * 加载常用数量
     */
    override fun loadCommonlyUsedItems(iDealStockInterface: DealPageContract): List<WareHouseItem> {
        // 设置常用标题名称
        mBinding.mostUsedTitle.text = context.getString(R.string.trade_number_of_commonly_used)
        // 常用数量列表界面构建
        val commonlyUsedList: List<String?> = accountService.getGroupsFor(StockMarketUtils.getMarketCode(iDealStockInterface.currentDealInfo.counterId))
        // Market code comes from the current counterId, as in the base view's permission checks.
        val dataList = ListUtils.safeList(commonlyUsedList)
        val list = ArrayList<WareHouseItem>()
        // An empty result returns an empty list, which makes the base view show only the add
        // footer in the commonly used row.
        if (!CollectionUtils.isCollectionEmpty(dataList)) {
            for (item in dataList) {
                // The displayed value is the stored number rounded to the current deal's lot size,
                // while the raw stored string is kept as the item's third argument.
                val roundingValue = TradeOrderHelper.roundToLotSize(iDealStockInterface.currentDealInfo, NumberUtils.parseNumber(item).toBigDecimal()).toString()
                list.add(WareHouseItem("", roundingValue, item!!))
            }
        }
        return list
    }

    /**
     * 根据百分比计算卖出数量
     */
    override fun buildItemByValue(iDealStockInterface: DealPageContract, warehousePercent: String): WareHouseItem {
        val formatName = PositionRatioFormatter.formatPercent(warehousePercent)
        // Used only for the sell-side list, with the percentage truncated to an Int as in the
        // other rows.
        val value = TradeOrderHelper.getSellEmptyQty(iDealStockInterface.driver, NumberUtils.parsePercent(warehousePercent).toInt()).toString()
        return WareHouseItem(formatName, value)
    }

    /**
     * 获取单位显示内容
     */
    override fun getUnit2(iDealStockInterface: DealPageContract): String {
        // The unit text comes straight from the contract's input rules.
        return iDealStockInterface.inputRules.unit
    }
}

/*
 * Builds the quick-pick items of a popup for order amounts. Each percent builder turns a percent
 * string into a quantity through a TradeOrderHelper lookup and uses the formatted percent as the
 * item title. It prices that quantity with calcAmount against the string from
 * getTotalAmountString. The three builders differ only in how they get the quantity: submit
 * quantity, maximum buyable quantity, or sell-empty quantity. The commonly used items are instead
 * read from the account service's order types for the market of the current counter.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.entity.WareHouseItem
import com.melritec.mdtrade.utils.PositionRatioFormatter
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import app.trade.deal.DealPageContract
import java.math.BigDecimal

class WareHousePopupAmountView : WareHousePopupBaseView {


    /**
     * Both shorter constructors chain down to the three-argument one, which passes defStyleAttr -1
     * to the base when not given.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Shared by every percent builder; the item value is the string form of what calcAmount
     * returns for count and stockPrice.
     */
    private fun createWareHouseItem(title: String,
                                    count: BigDecimal,
                                    dealInfo: DealInfoBean,
                                    stockPrice: String
    ): WareHouseItem {
        val execute = TradeOrderHelper.calcAmount(dealInfo, count, stockPrice)
        return WareHouseItem(title, execute.toString())
    }


    override fun onAddWarehouseClick() {
        // The add action opens the settings page for commonly used amounts through the router.
        RouterTable.openMostUsedAmountSetting().navigate()
    }

    override fun buildItemByQuantity(iDealStockInterface: DealPageContract,
                                          warehousePercent: String
    ): WareHouseItem {
        // The percent string goes through parsePercent and toInt before the submit-quantity
        // lookup.
        return createWareHouseItem(
                PositionRatioFormatter.formatPercent(warehousePercent),
                TradeOrderHelper.getSubmitQuantity(iDealStockInterface.driver, NumberUtils.parsePercent(warehousePercent).toInt()),
                iDealStockInterface.currentDealInfo,
                getTotalAmountString(iDealStockInterface)
        )
    }

    override fun buildItemByAmount(iDealStockInterface: DealPageContract,
                                  warehousePercent: String
    ): WareHouseItem {
        return createWareHouseItem(
                PositionRatioFormatter.formatPercent(warehousePercent),
                TradeOrderHelper.getMaxCanBuyQty(iDealStockInterface.driver, NumberUtils.parsePercent(warehousePercent).toInt()),
                iDealStockInterface.currentDealInfo,
                getTotalAmountString(iDealStockInterface))
    }

    override fun loadCommonlyUsedItems(iDealStockInterface: DealPageContract): List<WareHouseItem> {
        // Sets the section title to the commonly used amount label before the list is built.
        mBinding.mostUsedTitle.text = context.getString(R.string.trade_commonly_used_amount)
        val amounts = ListUtils.toStringList(accountService.getOrderTypes(StockMarketUtils.getMarketCode(iDealStockInterface.currentDealInfo.counterId)))
        val datas = mutableListOf<WareHouseItem>()
        // When there are no entries the list comes back empty.
        if (CollectionUtils.isEmpty(amounts).not()) {
            // Every entry becomes an item with an empty title; the `!!` throws if an entry is
            // null.
            for (i in amounts) datas.add(WareHouseItem("" , i!!))
        }
        return datas
    }


    override fun buildItemByValue(iDealStockInterface: DealPageContract,
                                     warehousePercent: String
    ): WareHouseItem {
        return createWareHouseItem(
                PositionRatioFormatter.formatPercent(warehousePercent),
                TradeOrderHelper.getSellEmptyQty(iDealStockInterface.driver, NumberUtils.parsePercent(warehousePercent).toInt()),
                iDealStockInterface.currentDealInfo,
                getTotalAmountString(iDealStockInterface)
        )
    }

    override fun getUnit2(iDealStockInterface: DealPageContract): String {
        // A null dealInfo or currency gives an empty unit string.
        return iDealStockInterface.currentDealInfo?.currency?:""
    }

    fun getTotalAmountString(iDealStockInterface: DealPageContract): String {
        // The call on driver is null-safe but toString is not, so a null driver gives the text
        // "null".
        return iDealStockInterface.driver?.getAmountCalculatePrice(iDealStockInterface.totalText ,
                iDealStockInterface.currentDealInfo.orderAction).toString()
    }
}

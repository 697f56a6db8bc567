/*
 * Shows four position-ratio rows for the current deal, each with a ratio label, a quantity and an
 * amount, and passes a tapped row's value to the deal watcher. refreshWarehouseView gets the
 * ratios from the account service's channel list for the stock's market and sorts them from
 * largest to smallest. It works out each row's quantity through TradeOrderHelper and each amount
 * from the driver's price. The rows are refreshed at init, on order-type changes and whenever the
 * view model's price text or input quantity changes. Each refresh binds the click listeners again,
 * so a tap uses the latest quantities.
 */
package com.melritec.mdtrade.widget.deal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.trade.deal.DealPageContract
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.mdtrade.utils.PositionRatioFormatter
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.widget.normal.DealStockBaseView
import com.melritec.trade.databinding.DealWareHouseViewBinding
import java.math.BigDecimal

class DealWareHouseView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    private val binding = DealWareHouseViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resolved once when the view is built; the colours and each refresh's channel list come from
     * this instance.
     */
    protected var accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService

    /**
     * Read once at construction, so a later change to the service's colours is not picked up. Rise
     * colour is used when orderAction is 1 and fall colour otherwise.
     */
    private var colorPrimary = accountService.getRiseColor()
    private var colorSecondary = accountService.getFallColor()

    /**
     * When dealing is enabled the amount shown in tvFirstAmount is sent as input; otherwise the captured
     * quantity becomes the preset value. The text is parsed with a default, so an unparsable
     * amount is not rejected here.
     */
    private fun onFirstValueClick(value: BigDecimal) {
        if (isDealEnabled()) {
            watcher?.setInputValue(this.binding.tvFirstAmount.text.toString().toDoubleOrDefault())
        } else watcher?.setPresetValue(value.toDouble())
    }

    /**
     * Same rule as onFirstValueClick, applied to the second row's amount text.
     */
    private fun onSecondValueClick(value: BigDecimal) {
        if (isDealEnabled()) {
            watcher?.setInputValue(this.binding.tvSecondAmount.text.toString().toDoubleOrDefault())
        } else watcher?.setPresetValue(value.toDouble())
    }

    private fun onThirdValueClick(value: BigDecimal) {
        if (isDealEnabled()) {
            watcher?.setInputValue(this.binding.tvThirdAmount.text.toString().toDoubleOrDefault())
        } else watcher?.setPresetValue(value.toDouble())
    }

    private fun onFourthValueClick(value: BigDecimal) {
        if (isDealEnabled()) {
            watcher?.setInputValue(this.binding.tvFourthAmount.text.toString().toDoubleOrDefault())
        } else watcher?.setPresetValue(value.toDouble())
    }

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // A change to either the price text or the input quantity runs a full refresh of all four
        // rows. Both observers are tied to lifecycleOwner.
        stockDealViewModel?.priceText?.observe(lifecycleOwner) { refreshWarehouseView() }
        stockDealViewModel?.inputQtyLive?.observe(lifecycleOwner) { refreshWarehouseView() }
    }

    /**
     * The driver works out the price from the deal's totalText and orderAction. When driver is
     * null, the call chain yields the string "null", which is then passed to calcAmount.
     */
    fun formatPrice(iDealStockInterface: DealPageContract): String {
        val sdm = iDealStockInterface.driver
        return sdm?.getAmountCalculatePrice(iDealStockInterface.totalText, iDealStockInterface.currentDealInfo.orderAction).toString()
    }

    fun refreshWarehouseView() {
        val dealInfoBean = dealInterface.currentDealInfo
        val price = formatPrice(dealInterface)
        val market = StockMarketUtils.getMarketCode(dealInfoBean.counterId)
        // The market code comes from the counter id, and each channel entry is turned into an Int
        // ratio.
        var warehouses = accountService.getChannelList(market).map { it.parseIntOrZero() }

        // Four ratio buttons are needed; hide the view otherwise
        if (warehouses.size < 4) {
            // For example, a market with only three channels hides the whole view. The listeners
            // set by an earlier refresh are left in place.
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Sorting puts the largest ratio in the first row, for example [25, 100, 50, 33] becomes
        // [100, 50, 33, 25]. Entries after the fourth are ignored.
        warehouses = warehouses.sortedDescending()
        val warehouseFirst = warehouses[0]
        val warehouseSecond = warehouses[1]
        val warehouseThird = warehouses[2]
        val warehouseFourth = warehouses[3]
        // tvFirstRatio to tvFourthRatio are the ratio labels; tvFirstQty to tvFourthQty show quantities and tvFirstAmount to tvFourthAmount show amounts, in
        // the same descending order.
        val format = binding.tvFirstRatio
        // Each ratio is passed to formatPercent as its integer string.
        format.text = PositionRatioFormatter.formatPercent(warehouseFirst.toString())
        binding.tvSecondRatio.text = PositionRatioFormatter.formatPercent(warehouseSecond.toString())
        binding.tvThirdRatio.text = PositionRatioFormatter.formatPercent(warehouseThird.toString())
        binding.tvFourthRatio.text = PositionRatioFormatter.formatPercent(warehouseFourth.toString())
        val canQtyFirst: BigDecimal
        val canQtySecond: BigDecimal
        val canQtyThird: BigDecimal
        val canQtyFourth: BigDecimal

        // When orderAction is 1, each row's quantity is the maximum buyable quantity for that
        // ratio and the rows use the rise colour. Any other value uses getSubmitQuantity and the
        // fall colour.
        if (dealInterface.currentDealInfo.orderAction == 1) {
            canQtyFirst = TradeOrderHelper.getMaxCanBuyQty(dealInterface.driver, warehouseFirst)
            canQtySecond = TradeOrderHelper.getMaxCanBuyQty(dealInterface.driver, warehouseSecond)
            canQtyThird = TradeOrderHelper.getMaxCanBuyQty(dealInterface.driver, warehouseThird)
            canQtyFourth = TradeOrderHelper.getMaxCanBuyQty(dealInterface.driver, warehouseFourth)

            binding.tvFirstQty.text = canQtyFirst.toString()
            binding.tvSecondQty.text = canQtySecond.toString()
            binding.tvThirdQty.text = canQtyThird.toString()
            binding.tvFourthQty.text = canQtyFourth.toString()

            binding.tvFirstQty.setTextColor(colorPrimary)
            binding.tvSecondQty.setTextColor(colorPrimary)
            binding.tvThirdQty.setTextColor(colorPrimary)
            binding.tvFourthQty.setTextColor(colorPrimary)

            binding.tvFirstAmount.setTextColor(colorPrimary)
            binding.tvSecondAmount.setTextColor(colorPrimary)
            binding.tvThirdAmount.setTextColor(colorPrimary)
            binding.tvFourthAmount.setTextColor(colorPrimary)
        } else {
            canQtyFirst = TradeOrderHelper.getSubmitQuantity(dealInterface.driver, warehouseFirst)
            canQtySecond = TradeOrderHelper.getSubmitQuantity(dealInterface.driver, warehouseSecond)
            canQtyThird = TradeOrderHelper.getSubmitQuantity(dealInterface.driver, warehouseThird)
            canQtyFourth = TradeOrderHelper.getSubmitQuantity(dealInterface.driver, warehouseFourth)

            binding.tvFirstQty.text = canQtyFirst.toString()
            binding.tvSecondQty.text = canQtySecond.toString()
            binding.tvThirdQty.text = canQtyThird.toString()
            binding.tvFourthQty.text = canQtyFourth.toString()


            binding.tvFirstQty.setTextColor(colorSecondary)
            binding.tvSecondQty.setTextColor(colorSecondary)
            binding.tvThirdQty.setTextColor(colorSecondary)
            binding.tvFourthQty.setTextColor(colorSecondary)

            binding.tvFirstAmount.setTextColor(colorSecondary)
            binding.tvSecondAmount.setTextColor(colorSecondary)
            binding.tvThirdAmount.setTextColor(colorSecondary)
            binding.tvFourthAmount.setTextColor(colorSecondary)
        }

        // All four amounts use the same price string and deal info and differ only in quantity, so
        // they change whenever the price or the quantities do.
        binding.tvFirstAmount.text = TradeOrderHelper.calcAmount(dealInfoBean, canQtyFirst, price).toString()
        binding.tvSecondAmount.text = TradeOrderHelper.calcAmount(dealInfoBean, canQtySecond, price).toString()
        binding.tvThirdAmount.text = TradeOrderHelper.calcAmount(dealInfoBean, canQtyThird, price).toString()
        binding.tvFourthAmount.text = TradeOrderHelper.calcAmount(dealInfoBean, canQtyFourth, price).toString()
        // Each listener captures this refresh's quantity. When dealing is enabled, the click
        // handler reads the amount text instead.
        binding.llFirst.setOnClickListener { onFirstValueClick(canQtyFirst) }
        binding.llSecond.setOnClickListener { onSecondValueClick(canQtySecond) }
        binding.llThird.setOnClickListener { onThirdValueClick(canQtyThird) }
        binding.llFourth.setOnClickListener { onFourthValueClick(canQtyFourth) }
    }

    /**
     * orderAction and the driver price may differ after the order type changes, so the rows are
     * recomputed.
     */
    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super.onOrderTypeChanged(changeByOrderType)
        refreshWarehouseView()
    }

    /**
     * Fills the rows once at init. Later updates come from the observers and from order-type
     * changes.
     */
    override fun initViews() {
        refreshWarehouseView()
    }
}

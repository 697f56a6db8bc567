package com.melritec.mdtrade.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fund.FundApi
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.entity.TradeAssetDetail
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.entity.AccountRisk
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.FSuspendApiResult
import com.melritec.common.global.entity.awaitResult
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import appcontext.AppContextHolder
import java.math.BigDecimal
import java.text.DecimalFormat

class OrderPreviewViewModel : ViewModel() {
    /**
     * This formatter uses 2 decimal places.
     */
    private val decimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)

    private var estimateLiveData = MutableLiveData<PriceQtyData>()
    private var priceLive = MutableLiveData<HintInfo>()
    private var thirdFeeLiveData = MutableLiveData<ThirdFeeData>()
    private var deductionLive = MutableLiveData<String>()
    private var confirmLive = MutableLiveData<ConfirmInfo>()

    private lateinit var mDealInfoBean: DealInfoBean
    private lateinit var commissionText: String

    private var checkedCouponGroupId: String? = null
    private var optionStrategyLeg: OptionStrategyLeg? = null
    private var estimatedFee: String? = null
    private var totalFee: String? = null
    private var price: String? = null
    private var accountNo: String? = null
    private var quantity: String? = null
    private var mOrderPrice: Double? = null
    private var totalAmount: Double = 0.0
    private var availableAmount: Double = 0.0
    private var estimatedAmount: Double = 0.0
    private var orderStockInfo: OrderStockInfo? = null
    private var baseQuoteDetail: BaseQuoteDetail? = null
    private var couponDisabled = false

    private var accountService: AccountService =
        ServiceManager.getService(AccountService::class.java)

    private var price3: Double? = null


    private fun updateEstimatedAmount(totalTradePrice: Double, context: Context?) {

        var show = View.GONE
        var childShow = View.GONE
        var subTitle = ""
        var amount = ""
        var priceQty = ""

        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_amount")) {

            subTitle =
                if (StockMarketUtils.isOp(mDealInfoBean.counterId)) {
                    // For options, orderAction 1 labels the amount as a premium payment, and any
                    // other action labels it as a premium received on sale.
                    if (mDealInfoBean.orderAction == 1) {
                        context?.getString(R.string.tade_estimated_premium_payment) ?: ""
                    } else {
                        context?.getString(R.string.tade_estimated_premium_sell) ?: ""
                    }
                } else {
                    context?.getString(R.string.tade_estimated_subtotal) ?: ""
                }
            // The total is shown with 2 decimals.
            amount = AmountFormatUtils.fmtDown(totalTradePrice.toString(), 2)


            if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("order_qty_price")) {
                // An empty quantity is displayed as "0" so the "qty@price" text always has both
                // parts.
                val qty = if (TextUtils.isEmpty(quantity)) "0" else AmountFormatUtils.formatQuantity(quantity)
                priceQty = String.format(
                    "%1s@%2s",
                    qty,
                    OrderUtils.getOrderPriceDisplay(
                        mDealInfoBean.dealType,
                        mDealInfoBean.currency,
                        price,
                        false
                    )
                )
                childShow = View.VISIBLE
            }
            show = View.VISIBLE
        }


        // The data is posted even when the row is hidden, so observers replace any earlier values
        // with empty, GONE ones.
        val any = PriceQtyData(
            showAmountDetails = show,
            title = subTitle,
            priceText = amount,
            priceQtyText = priceQty,
            priceQtyVisibility = childShow
        )

        setLiveDataValue(estimateLiveData, any)
    }

    private fun shouldUseDeductions(): Boolean {
        // Only a buy order with a positive estimate can use a deduction card or balance
        val isShow =
            (mDealInfoBean.has_deductions_card || mDealInfoBean.deductions_remain.toBigDecimal() > BigDecimal.ZERO || !TextUtils.isEmpty(mDealInfoBean.default_deductions_card_id)) && mDealInfoBean.orderAction == 1 && estimatedAmount > 0
        return isShow
    }

    private fun updateThirdFee(context: Context?) {

        var show = View.GONE
        var amount = ""

        // The third-party fee row needs both its own switch and the overall estimated-fee switch.
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("third_fee") && RemoteConfigKeys.TradeKeys.isAmountDetailsDefault(
                "est_order_fee"
            )
        ) {

            // A null or empty fee shows the placeholder text instead of a number.
            amount = if (estimatedFee.isNullOrEmpty()) {
                context?.getString(R.string.common_text_placeholder) ?: ""
            } else {
                AmountFormatUtils.fmtMicrometer2(estimatedFee)!!
            }
            show = View.VISIBLE

        }

        // This is posted unconditionally so that a disabled switch hides the row that was shown
        // before.
        val any = ThirdFeeData(
            showThirdAmountDetails = show,
            thirdPriceText = amount,
        )

        setLiveDataValue(thirdFeeLiveData, any)
    }

    private fun isMarginRequirementShown(): Boolean {
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("margin_requirement")) {
            val isFinancialAccount = accountService.getPrimaryCapital()?.isFinancingAccount() == true
            if (isFinancialAccount) {
                // A financing account still hides margin requirement when an option order closes a
                // position.
                if (StockMarketUtils.isOp(mDealInfoBean.counterId) && "CLOSE".equals(mDealInfoBean.orderOperateDirection, false)) {
                    return false
                }
                return true
            }
        }
        return false
    }

    private fun updateEstimatedTip(context: Context?) {

        val estimatedTip = context?.getString(R.string.market_estimated_tip)

        // China stock orders outside the target channel get an extra tip line appended after a
        // newline.
        val amount = if (StockMarketUtils.isChinaStock(mDealInfoBean.counterId) && !CapitalAccountHelper.getInstance().isTargetChannel()) {

            estimatedTip + "\n" + context?.getString(R.string.trade_estimated_append_cn_tip)
        } else {
            estimatedTip
        }

        setLiveDataValue(deductionLive, amount)
    }

    private fun isCommCardAllowed(): Boolean {
        // This is true for the target channel, when coupons are disabled, or when the commission
        // card type is "2".
        return CapitalAccountHelper.getInstance().isTargetChannel() || couponDisabled || mDealInfoBean.comm_card_type == "2"
    }

    private fun updateTotalFee(context: Context?) {

        var show = View.GONE
        var amount = ""

        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("total_fee")) {

            // A missing total fee shows the placeholder without a currency unit. A present one
            // gets the unit appended.
            amount = if (totalFee.isNullOrEmpty()) {
                context?.getString(R.string.common_text_placeholder) ?: ""
            } else {
                AmountFormatUtils.fmtMicrometer2(totalFee) + " " + getCurrencyUnit()
            }
            show = View.VISIBLE

        }

        // Posting GONE with empty text clears a total fee shown earlier.
        val any = HintInfo(
            amountVis = show,
            amountText = amount,
        )

        setLiveDataValue(priceLive, any)


    }

    private fun isMaintenanceMarginShown(): Boolean {
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("maintenance_margin")) {
            val isFinancialAccount = accountService.getPrimaryCapital()?.isFinancingAccount() == true
            // Maintenance margin is shown only for financing accounts and never for options.
            if (isFinancialAccount && !StockMarketUtils.isOp(mDealInfoBean.counterId)){
                return true
            }
        }
        return false
    }

    private suspend fun fetchAccountRisk(): FSuspendApiResult<out FPageResult<AccountRisk>> {
        // With no primary capital account, an empty page is returned as a success and no request
        // is made.
        accountService.getPrimaryCapital() ?: return FSuspendApiResult.Success(FPageResult())
        val currencyList =
            CurrencyManager.getInstance().getAppShowCurrencies().filterNotNull().map { it.currency }
        // An empty list of display currencies also yields an empty successful page without a
        // request.
        return if (CollectionUtils.isEmpty(currencyList)) {
            FSuspendApiResult.Success(FPageResult())
        } else {
            try {
                val call = FundApi.getAccountRiskInfo(accountService.getLevel(),
                    currencyList.toTypedArray()
                )
                call.awaitResult()
            } catch (ex: Exception) {
                // Any thrown exception becomes an Error with code -1 and the message, or an empty
                // string when there is none.
                FSuspendApiResult.Error(-1, ex.message ?: "")
            }
        }
    }

    private fun hasOptionLeg(): Boolean {
        return optionStrategyLeg != null
    }

    private suspend fun fetchTradeAssetDetail(): FSuspendApiResult<TradeAssetDetail?> {
        // Without a counter id or currency, the result is a success holding null, and the API is
        // not called.
        if (TextUtils.isEmpty(mDealInfoBean.counterId) || TextUtils.isEmpty(mDealInfoBean.currency)) {
            return FSuspendApiResult.Success(null)
        }
        return try {
            val call = TradeApi.Holder.getInstance()
                .getTradeAssetDetail(mDealInfoBean.counterId, mDealInfoBean.currency)
            call.awaitResult()
        } catch (ex: Exception) {
            // Failures map to the same -1 error shape as the account risk call.
            FSuspendApiResult.Error(-1, ex.message ?: "")
        }
    }

    /**
     * Platform fee follows the same two-switch rule as the third-party fee.
     */
    private fun isPlatformFeeShown(): Boolean {
        return RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("platform_fee") &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")
    }

    private fun formatCashAfter(availableCashAfter: Double): String {
        // The value is scaled to 2 decimals before grouping is applied.
        return AmountFormatUtils.fmtMicrometer2(NumberUtils.scale(availableCashAfter, 2))
    }

    /**
     * A platform deduction row also needs accountNo to parse to a positive number, whatever the
     * card or amount says.
     */
    private fun isPlatformDeductionShown(platformDeduction: BigDecimal): Boolean =
        (mDealInfoBean.has_platform_deductions_card || platformDeduction > BigDecimal.ZERO) && NumberUtils.parseFloat(accountNo) > 0f

    private fun formatAvailableCash(availableCashBefore: String): String {
        // A zero available cash value shows the placeholder rather than a formatted zero.
        return if (DecimalUtils.isZeroString(availableCashBefore)) {
            AppContextHolder.getContext()?.getString(R.string.common_text_placeholder) ?: ""
        } else {
            AmountFormatUtils.fmtDown(availableCashBefore, 2)!!
        }
    }

    /**
     * Commission also depends on the estimated-fee switch.
     */
    private fun isCommissionShown(): Boolean {
        return RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("commission") &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")
    }

    /**
     * Options: opening negates the initial margin change and closing reports 0. PM markets use
     * availableAmount, positive when closing and negated otherwise. Other markets combine the
     * margin change with the order price. For example, with a margin change of 100 and a price of
     * 20, closing gives 80 and opening gives -120.
     */
    private fun calculateMarginChange(imMarginChange: Double):Double {
        val isPmMarket = DealUtils.isPmMarket(mDealInfoBean.counterId)
        // Opening uses up margin, so the change is negated; closing frees it
        return if (StockMarketUtils.isOp(mDealInfoBean.counterId)) {
            if ("OPEN" == mDealInfoBean.orderOperateDirection) {
                DecimalUtils.multiply2(imMarginChange, -1.0)
            } else {
                0.0
            }
        } else if (isPmMarket) {
            if ("CLOSE" == mDealInfoBean.orderOperateDirection) {
                availableAmount
            } else {
                DecimalUtils.multiply2(availableAmount, -1.0)
            }
        } else {
            val positionTypeClose = "CLOSE" == mDealInfoBean.orderOperateDirection
            // A missing order price is passed as an empty string to the string arithmetic below.
            val price = mOrderPrice?.toString() ?: ""
            if (positionTypeClose) {
                // Closing subtracts the order price from the margin change.
                DecimalUtils.subtractStrings(imMarginChange.toString(), price)
            } else {
                // Opening adds the order price to the margin change, then negates the sum.
                DecimalUtils.multiply2(DecimalUtils.addStrings(imMarginChange.toString(),price), -1.0)
            }
        }
    }


}

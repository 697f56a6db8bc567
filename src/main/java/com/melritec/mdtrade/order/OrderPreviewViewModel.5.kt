package com.melritec.mdtrade.order

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.CashBalanceManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.common.global.entity.JsTradeCouponSelectedHold
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources
import java.math.BigDecimal
import kotlin.math.roundToInt

class OrderPreviewViewModel : ViewModel() {
    private var accountNo: String? = null
    private var quantity: String? = null
    private var price: String? = ""
    private var currency: String? = null
    private var orderType: String? = null
    private var marginEnabled: Boolean = false
    private lateinit var accountService: AccountService
    private lateinit var mDealInfoBean: DealInfoBean
    private var orderStockInfo: OrderStockInfo? = null
    private var availableAmount: Double = 0.0
    private var availableCash: Double = 0.0
    private var commissionLive: MutableLiveData<FinanceFeeRateAndInterestData> = MutableLiveData()
    private var cashCanBuyCount: String? = null
    private var confirmLive: MutableLiveData<ConfirmInfo> = MutableLiveData()
    private val decimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private var estimatedFee: String? = null
    private var totalFee: String? = null
    private var couponLive: MutableLiveData<CouponInfo> = MutableLiveData()
    private var couponDisabled: Boolean = false
    private var marginLive: MutableLiveData<MarginInfo2> = MutableLiveData()
    private var price3: Double? = null
    private var currency2: String = ""
    private var commissionText: String = ""
    private var avgCostImage = 0
    private var positionCostLiveData: MutableLiveData<HoldingCostData> = MutableLiveData()
    private var baseQuoteDetail: BaseQuoteDetail? = null
    private var commissionDetailLive: MutableLiveData<CommissionInfo> = MutableLiveData()
    private var feeDetailLive: MutableLiveData<FeeDetailInfo> = MutableLiveData()

    private fun updateFeeDisplay() {
        val context = AppContextHolder.getContext()
        var rateText = ""
        var amountText = ""
        var estimatedRateText = ""
        var estimatedAmountText = ""
        var rateColor = 0
        var estimatedRateColor = 0
        // 1 when a rebate rate is shown next to the rate, 2 when only the rate is shown
        var rateStyle = 0
        var estimatedRateStyle = 0
        var rateGoneValue = View.GONE
        var amountGoneValue = View.GONE
        var estimatedRateGoneValue = View.GONE
        var estimatedAmountGoneValue = View.GONE
        // Financing rows appear only when cash after this order goes negative on a margin account,
        // for an opening order with no option leg; any other case leaves every field empty and
        // GONE.
        if (OrderFeeCalculator.calculateCashAfterOrder(
                mDealInfoBean.orderAction,
                mDealInfoBean.tradeCurrency, availableAmount
            ) < 0 && !accountService.isCashAccount() && !"CLOSE".equals(mDealInfoBean.orderOperateDirection) && !hasOptionLeg()
        ) {
            // financeFeeRate is a fraction; multiplying by 100 gives the percent shown, e.g. 0.068
            // becomes 6.80%.
            val sub = DecimalUtils.multiplyStrings(mDealInfoBean.financeFeeRate, "100")
            rateText = String.format("%s%%", decimalFormat.format(sub))
            estimatedRateText = String.format(context.getString(R.string.market_stock_fee_unit), NumberUtils.parseBigDecimal(estimatedFee).setScale(2, BigDecimal.ROUND_HALF_UP), currency2)
            rateGoneValue = View.VISIBLE
            estimatedRateGoneValue = View.VISIBLE
            // A missing or negative rebate rate shows the plain rate alone; a zero or positive
            // rebate shows the rate in secondary color with a discounted figure beside it.
            if (mDealInfoBean.margin_rebate_rate.isNullOrEmpty() || NumberUtils.parseBigDecimal(mDealInfoBean.margin_rebate_rate) < BigDecimal.ZERO) {
                rateColor = skinColorFromRes(R.color.text_color_1)
                estimatedRateColor = skinColorFromRes(R.color.text_color_1)
                rateStyle = 2
                estimatedRateStyle = 2
            } else {
                rateColor = skinColorFromRes(R.color.text_color_2)
                estimatedRateColor = skinColorFromRes(R.color.text_color_2)
                rateStyle = 1
                estimatedRateStyle = 1
                amountGoneValue = View.VISIBLE
                estimatedAmountGoneValue = View.VISIBLE
                // The discounted rate is the percent times the rebate rate, rounded half-up to two
                // places, e.g. 6.80 × 0.5 = 3.40%.
                val discountedRate =
                    NumberUtils.parseBigDecimal(DecimalUtils.multiplyStrings(sub.toString(), mDealInfoBean.margin_rebate_rate).toString()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toDouble()
                val decimalFormat = decimalFormat.format(discountedRate)
                amountText = String.format("%s%%",decimalFormat)
                // Same rebate applied to the estimated fee, e.g. an estimated fee of 12.345 with a
                // rebate of 0.5 gives 6.17 after half-up rounding.
                estimatedAmountText = String.format(
                    context.getString(R.string.market_stock_fee_unit),
                    NumberUtils.parseBigDecimal(
                        DecimalUtils.multiplyStrings(estimatedFee, mDealInfoBean.margin_rebate_rate).toString()
                    ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString(),currency2)
            }
        }
        // Remote config can hide the rate row even after the branch above made it visible, so this
        // check must run after it.
        if (!RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("margin_rate")) {
            rateGoneValue = View.GONE
        }
        if (!RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("interest_margin")) {
            estimatedRateGoneValue = View.GONE
        }
        commissionLive.setLiveDataValue(
            FinanceFeeRateAndInterestData(
                rateGoneValue,
                estimatedRateGoneValue,
                rateText,
                rateColor,
                rateStyle,
                amountGoneValue,
                amountText,
                estimatedRateColor,
                estimatedRateText,
                estimatedRateStyle,
                estimatedAmountText,
                estimatedAmountGoneValue
            )
        )
    }

    private fun updateFrozenDisplay(context: Context?) {
        val showVisibility: Int
        val frozenTitle: String
        var frozenString = ""
        // Frozen amounts apply only to selling an option with contract_model 1; every other order
        // hides the row.
        if (StockMarketUtils.isOption(mDealInfoBean.counterId) && orderStockInfo != null && 1 == orderStockInfo!!.contract_model
            && mDealInfoBean.orderAction == 2
        ) {
            // A call freezes underlying shares: quantity times optionUnitNum, e.g. 2 contracts ×
            // 100 = 200 shares.
            if (orderStockInfo?.contract_direction == "C" && RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("estimated_frozen_position")
            ) {
                val totalQuantity = DecimalUtils.multiplyStrings(quantity, mDealInfoBean.optionUnitNum.toString())
                if (totalQuantity > 0) {
                    showVisibility = View.VISIBLE
                    frozenTitle = context?.getString(R.string.market_frozen_title) ?: ""
                    frozenString = context?.getString(R.string.market_shares, totalQuantity.roundToInt().toString()) ?: ""
                } else {
                    showVisibility = View.GONE
                    frozenTitle = ""
                }
            } else {
                // Otherwise cash is frozen at contracts × unit × strike, e.g. 2 × 100 × 5.5 =
                // 1100; a missing strike or zero quantity gives no positive total and hides the
                // row.
                val totalQuantity = DecimalUtils.multiplyStrings(quantity, mDealInfoBean.optionUnitNum.toString())
                val totalPrice = DecimalUtils.multiplyByString(totalQuantity, baseQuoteDetail?.strikePrice)
                if (totalPrice > 0 && RemoteConfigKeys.TradeKeys.isAmountDetailsDefault(
                        "estimated_frozen_cash"
                    )
                ) {
                    showVisibility = View.VISIBLE
                    frozenString = AmountFormatUtils.formatScaled(totalPrice.toString(), 2) + " " + currency2
                    frozenTitle = context?.getString(
                        R.string.market_frozen_title_currency,
                        commissionText
                    ) ?: ""
                } else {
                    showVisibility = View.GONE
                    frozenTitle = ""
                }
            }
        } else {
            showVisibility = View.GONE
            frozenTitle = ""
        }
        confirmLive.setLiveDataValue(ConfirmInfo(showVisibility, frozenTitle, frozenString))
    }

    private fun updatePositionCost() {
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("estimated_position_cost") && !hasOptionLeg()) {
            positionCostLiveData.setLiveDataValue(HoldingCostData(View.VISIBLE, orderType?:"", avgCostImage))
        } else {
            positionCostLiveData.setLiveDataValue(HoldingCostData(View.GONE, "", 0))
        }
    }

    /**
     * Server preview needs the feature flag and a CLOSE order, and then only for US stocks or for
     * single-leg options whose simulated asset result carries margin info.
     */
    private fun shouldPreviewByServer(): Boolean {
        if (AppConfigManager.getInstance().isEnabled("amount_preview_by_server").not()) {
            return false
        }

        return if ("CLOSE" == mDealInfoBean.orderOperateDirection) {
            if (StockMarketUtils.isUsStock(mDealInfoBean.counterId)) {
                true
            } else if (StockMarketUtils.isOption(mDealInfoBean.counterId)) {
                // Strategy orders with an option leg always fall back to local calculation.
                if (mDealInfoBean.optionStrategyLeg != null) {
                    return false
                }
                mDealInfoBean.simulateAssetCalculation?.marginInfo != null
            } else {
                false
            }
        } else {
            false
        }
    }

    private fun updateOtherCurrencyUtilization() {
        // 仅在买入交易时显示这一项
        val tempText: String?
        val visibility: Int
        if (mDealInfoBean.orderAction == 1 && RemoteConfigKeys.TradeKeys.isAmountDetailsDefault(
                "utilization_other_currencies"
            )
            && !hasOptionLeg()
        ) {
            // Other-currency use is whatever the order needs beyond own-currency cash, with
            // negative balances counted as zero and the result floored at zero, e.g. 1000 − 300 −
            // 200 = 500.
            val amount = Math.max(
                availableAmount - Math.max(
                    availableCash,
                    0.0
                ) - Math.max(CashBalanceManager.getCurrencyCash(currency2), 0.0), 0.0
            )
            if (amount > 0) {
                visibility = View.VISIBLE
                tempText = AmountFormatUtils.formatAmount(amount.toString()) + " " + currency2
            } else {
                visibility = View.GONE
                tempText = ""
            }
        } else {
            visibility = View.GONE
            tempText = ""
        }
        couponLive.setLiveDataValue(CouponInfo(visibility, tempText))
    }

    // 是否展示可用现金，根据远端配置决定
    private fun canShowAvailableCash(): Boolean {
        return if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault(
                "available_cash"
            )
        ) {
           // Closing an option never shows available cash, even when remote config allows it.
           if(StockMarketUtils.isOption(mDealInfoBean.counterId)&&"CLOSE".equals(mDealInfoBean.orderOperateDirection)) {
               false
           }else{
               true
           }
        } else {
            false
        }
    }

    private fun updatePlatformDeduction(context: Context) {
        // select_type is set before opening the picker so the selection is recorded as a platform
        // card.
        val clickAction: (View?) -> Unit = {
            JsTradeCouponSelectedHold.select_type = 3
            selectPlatformCard(
                mDealInfoBean.platform_deductions_card_type,
                mDealInfoBean.platform_deductions_card_id
            )
        }
        val marginRebateVisibility: Int
        var marginRebateClickable = false
        val amountVisibility: Int
        val oldDeductionText: String
        val marginRebateAmountText: String
        val marginRebateAmountColor: Int
        val arrowImage: Int
        // 1 when the converted deduction is positive, 2 otherwise, 0 when hidden
        var marginRebateAmountGravity: Int
        // Target-channel accounts never show the platform deduction row.
        val hasNext = CapitalAccountHelper.getInstance().isTargetChannel()
        if (!hasNext && isPlatformFeeShown()) {
            val targetCurrency = getCurrencyUnit()
            oldDeductionText = getOldDeductions(context)
            // The remaining deduction is converted from its own currency into the trade currency
            // before comparing and formatting; the non-null assertion throws if the conversion
            // returns null.
            val remain = CurrencyManager.getInstance().convert(
                mDealInfoBean.platform_deductions_remain.toBigDecimal(),mDealInfoBean.platform_deductions_currency,mDealInfoBean.tradeCurrency
            )!!
            val positive = isPlatformDeductionShown(remain)
            marginRebateAmountGravity = 2
            if (positive) {
                marginRebateAmountColor = skinColorFromRes(R.color.text_color_2)
                // Gravity 1 is used only when the converted remainder is strictly positive.
                if (remain > BigDecimal.ZERO) {
                    marginRebateAmountGravity = 1
                }
                marginRebateAmountText = buildPlatformDeductionText(remain, targetCurrency, context)
                // With coupons disabled the row shows the amount but has no arrow and is not
                // clickable.
                if(couponDisabled){//不展示拓扩展按钮箭头
                    arrowImage = 0
                }else{
                    arrowImage = SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_arrow_right)
                    marginRebateClickable = true
                }
                marginRebateVisibility = View.VISIBLE
                amountVisibility = View.VISIBLE
            } else {
                // When no deduction applies the row stays visible with an empty amount, unlike the
                // target-channel case which hides it.
                marginRebateAmountColor = skinColorFromRes(R.color.text_color_1)
                arrowImage = 0
                marginRebateAmountText = ""
                amountVisibility = View.GONE
                marginRebateVisibility = View.VISIBLE
            }
        } else {
            marginRebateAmountColor = 0
            arrowImage = 0
            marginRebateAmountGravity = 0
            marginRebateAmountText = ""
            oldDeductionText = ""
            amountVisibility = View.GONE
            marginRebateVisibility = View.GONE
        }
        marginLive.setLiveDataValue(
            MarginInfo2(
                marginRebateVisibility,
                marginRebateClickable,
                amountVisibility,
                marginRebateAmountText,
                oldDeductionText,
                marginRebateAmountColor,
                arrowImage,
                marginRebateAmountGravity,
                clickAction
            )
        )
    }

    /**
     * Rebate needs a remaining card or a positive deduction, margin enabled, and an account number
     * that parses to a number above zero.
     */
    private fun canUseMarginRebate(commissionDeductions: BigDecimal): Boolean {
        return (mDealInfoBean.has_remain_card || commissionDeductions > BigDecimal.ZERO) && marginEnabled && NumberUtils.parseFloat(
            accountNo
        ) > 0.0f
    }
}

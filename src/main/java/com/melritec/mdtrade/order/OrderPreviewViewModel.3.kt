package com.melritec.mdtrade.order

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.FundApi
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.global.entity.FSuspendApiResult
import com.melritec.common.global.entity.JsTradeCouponSelectedHold
import com.melritec.common.global.entity.awaitResult
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * 订单预览 ViewModel
 * 使用 LiveData 管理预览数据
 */
class OrderPreviewViewModel : ViewModel() {

    private var currency: String? = null
    private var quantity: String? = null
    private var price: String? = null
    private var avgCostImage: Int = 0
    private var accountNo: String? = null
    private var marginEnabled: Boolean = false
    private var cashCanBuyCount: String? = null
    private var availableAmount: Double = 0.0
    private var buyBackQty: String? = null
    /**
     * This is lateinit, so every update method here throws if it runs before this field is
     * assigned.
     */
    private lateinit var mDealInfoBean: DealInfoBean
    private var optionStrategyLeg: OptionStrategyLeg? = null
    private var orderStockInfo: OrderStockInfo? = null
    private var quoteDetail: BaseQuoteDetail? = null
    private var isCouponLocked: Boolean = false
    private var previewAmount: Double = 0.0
    private val decimalFormat: DecimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    private lateinit var accountService: AccountService
    private var commissionText: String = ""
    private var marginLessCallAmount: String = ""
    private var deductionsLiveData = MutableLiveData<DeductionData>()
    private var commissionLiveData = MutableLiveData<CommissionData>()
    private var buyingPowerLive = MutableLiveData<BuyingPowerInfo>()
    private var alertLive = MutableLiveData<AlertInfo>()

    private fun refreshCoupons(mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?, context: Context?) {
        // The branch order sets priority: option legs are handled first, then the server-side
        // margin preview, and local preview data is loaded last.
        when {
            hasOptionLeg() -> updateMlegAvailable(mlegAvailableOpenQuantity, context)
            shouldPreviewByServer() -> loadSimulatedMargin()
            else -> loadPreviewData(context)
        }
    }

    private fun buildCommissionDeductionText(commissionDeductions: BigDecimal, currency: String, context: Context?): String {
        if (commissionDeductions > BigDecimal.ZERO) {
            val formattedCommission = TradeDisplayUtils.formatCommission(price)
            // The displayed remainder is the commission formatted from the current price minus the
            // rebate amount, shown to 2 decimals with the currency appended.
            val remainingCommission = DecimalUtils.subtractStrings(formattedCommission, commissionDeductions.toString())
            return AmountFormatUtils.fmt(remainingCommission.toString(), 2) + " " + currency
        }
        // With no positive rebate, the text falls back to the "not selected" string. It is empty
        // when there is no context.
        return context?.getString(R.string.trade_coupon_not_selected).orEmpty()
    }

    private fun updateMarginCallTip() {
        // A positive buy-back quantity takes precedence: the tip text is blank and the alert is
        // hidden, whatever the margin figures say.
        val cur = NumberUtils.parseBigDecimal(buyBackQty)
        val text =
            if (cur > BigDecimal.ZERO){
                ""
                }
            else if (shouldPreviewByServer() &&
                DecimalUtils.subtractStrings(
                    mDealInfoBean.simulateAssetCalculation?.marginInfo?.after_im_margin,
                    mDealInfoBean.simulateAssetCalculation?.marginInfo?.before_im_margin
                ) > 0.0
            ) {
                AppContextHolder.getContext().getString(R.string.trade_margin_call_close_increase)
            } else {
                StockDealPriceUtils.getCashTradeTip(
                    mDealInfoBean.optionStrategyLeg != null,
                    mDealInfoBean.orderAction,
                    quantity,
                    cashCanBuyCount,
                    commissionText
                )
            }
        // The alert is hidden whenever the resulting text is empty.
        setLiveDataValue(
            alertLive,
            AlertInfo(
                visible = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE,
                leftText = text
            )
        )
    }

    private fun buildPlatformDeductionText(platformDeduction: BigDecimal, currency: String, context: Context?): String {
        if (platformDeduction > BigDecimal.ZERO) {
            // The remainder is clamped at zero, so a deduction larger than the base amount shows
            // 0.00 rather than a negative value. For example, a base of 5 minus a deduction of 8
            // gives 0.
            val remainingDeductions = toBigDecimal(accountNo).subtract(platformDeduction).max(BigDecimal.ZERO)
            return AmountFormatUtils.fmt(remainingDeductions.toString(), 2) + " " + currency
        }
        return context?.getString(R.string.trade_coupon_not_selected).orEmpty()
    }

    private fun updateCommissionCard(context: Context?) {
        var visible = View.GONE
        var selectArrowVisiable = View.GONE
        var oldCommission: String = ""
        var deductionText = ""
        var priceDecimalMinimumLimit = 0
        var fontColor = Color.WHITE
        var arrowResource = 0
        var arrowEnabled = false
        // When the commission is not shown, the defaults below are still published, so observers
        // always get a hidden card rather than stale data.
        if (isCommissionShown()) {
            visible = View.VISIBLE
            val ccy = getCurrencyUnit()
            oldCommission = getOldCommission(context)
            val commissionDeductions = OrderFeeCalculator.calcCommissionRebate(price,marginEnabled,mDealInfoBean)
            priceDecimalMinimumLimit = 2
            // The arrow and emphasised colour are shown only when the rebate is usable; otherwise
            // the card just shows the commission in the primary text colour.
            if (canUseMarginRebate(commissionDeductions)) {
                fontColor = skinColorFromRes(R.color.text_color_2)
                selectArrowVisiable = View.VISIBLE
                // A positive rebate lowers the minimum decimal places to 1. Without a rebate the
                // minimum stays at 2.
                priceDecimalMinimumLimit = if (commissionDeductions > BigDecimal.ZERO) 1 else 2
                deductionText = buildCommissionDeductionText(commissionDeductions, ccy, context)
                // When the commission card is allowed, no arrow is drawn and the click stays
                // disabled.
                if (isCommCardAllowed()) {
                    arrowResource = 0
                } else {
                    arrowResource = SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_arrow_right)
                    arrowEnabled = true
                }
            } else {
                fontColor = skinColorFromRes(R.color.text_color_1)
            }
        }
        setLiveDataValue(
            commissionLiveData,
            CommissionData(
                commVisible = visible,
                selectArrowVisiable = selectArrowVisiable,
                commission = oldCommission,
                commiPriceDecimalMinimumLimit = priceDecimalMinimumLimit,
                deductionText = deductionText,
                deductionTextColor = fontColor,
                deductionsArrowRes = arrowResource,
                arrowEnabled = arrowEnabled,
                onClick = {
                    JsTradeCouponSelectedHold.select_type = 1
                    selectPlatformCard(
                        mDealInfoBean.comm_card_type,
                        mDealInfoBean.comm_card_id
                    )
                }
            )
        )
    }
    private fun getOldCommission(context: Context?): String {
        // A missing price shows the placeholder instead of a formatted amount.
        return if (price.isNullOrEmpty()){
            context?.getString(R.string.common_text_placeholder).orEmpty()
        }else{
            AmountFormatUtils.fmt(price.toString(), 2)
        }
    }

    private fun updateCashBookCard(mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?, context: Context?) {
        val amount = OrderFeeCalculator.calcOrderAmount(mDealInfoBean.orderAction,mDealInfoBean.tradeCurrency,availableAmount)
        var visible = View.GONE
        var balance = ""
        var deductions = ""
        var cash = ""
        if (hasOptionLeg()) {
            // For option legs the card is visible only when a result is present; a null result
            // keeps it hidden with empty text.
            visible = mlegAvailableOpenQuantity?.let { result -> View.VISIBLE.also {
                // Balances are rounded down to 2 decimals with fmtDown, so the displayed figures
                // never exceed the server values.
                balance = AmountFormatUtils.fmtDown(result.before_cash_book_balance, 2)
                deductions = AmountFormatUtils.fmtDown(result.after_cash_book_balance, 2)
                // The change shown is the cash book balance after the trade minus the balance
                // before it. It is passed through formatSignedValue so that the sign is kept.
                cash = formatSignedValue(DecimalUtils.subtractStrings(result.after_cash_book_balance, result.before_cash_book_balance).toString())
            } } ?: View.GONE
        } else if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("current_currency_cash") &&
            RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("cash_after_trading")
        ) {
            visible = View.VISIBLE
            val curCcyCashInput = TradeAssetManager.getCashAmount(mDealInfoBean.tradeCurrency).toString() // 当前币种现金金额
            // Zero cash shows the placeholder instead of a formatted zero. BigDecimal equality
            // also checks scale, so "0.00" parsed with scale 2 does not equal BigDecimal.ZERO and
            // is formatted as a number.
            val formattedCash = if (NumberUtils.parseBigDecimal(curCcyCashInput) == BigDecimal.ZERO) {
                context?.getString(R.string.common_text_placeholder).orEmpty()
            } else {
                AmountFormatUtils.fmtMicrometer(curCcyCashInput)
            }
            // Only order actions 1 and 2 fill the deductions text; every other action leaves it
            // empty.
            when(mDealInfoBean.orderAction){
                1, 2 -> {
                    deductions = AmountFormatUtils.fmtMicrometer(amount.toString())
                }
                else -> {

                }
            }
            balance = formattedCash
            // The signed difference is the computed order amount minus the current currency cash.
            // For example, an amount of 300 against cash of 1000 formats as the signed value of
            // -700.
            cash = formatSignedValue(DecimalUtils.subtractStrings(amount.toString(), curCcyCashInput).toString())
        }
        setLiveDataValue(
            buyingPowerLive,
            BuyingPowerInfo(
                visibility = visible,
                balance = balance,
                deductions = deductions,
                cash = cash
            )
        )
    }

    private fun getOldDeductions(context: Context?): String {
        // A missing account number shows the placeholder instead of a formatted amount.
        return if (accountNo.isNullOrEmpty()){
            context?.getString(R.string.common_text_placeholder).orEmpty()
        }else{
            AmountFormatUtils.fmt(accountNo.toString(), 2)
        }
    }

    private fun updateDeductionsCard(context: Context?) {
        var visible = View.GONE
        var deductionText = ""
        var title = ""
        var arrowRes = 0
        var arrowEnabled = false
        if (isCashCardEligible() && shouldUseDeductions()) {
            deductionText = getDeductionsTextWithContext(context)
            // The picker arrow is enabled only when the account allows coupon selection and the
            // coupon is not locked.
            if (!CapitalAccountHelper.getInstance().isCouponSelectDisabled() && !isCouponLocked) {
                arrowRes = SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_arrow_right)
                arrowEnabled = true
            }
            // 标题区分期权与股票
            title = context?.let {
                it.getString(
                    R.string.trade_cash_coupon_s,
                    it.getString(
                        if (StockMarketUtils.isOption(mDealInfoBean.counterId)) R.string.trade_option
                        else R.string.common_stock
                    )
                )
            }.orEmpty()
            visible = View.VISIBLE
        }
        // This is published even when the card is hidden, so a previous visible state is replaced.
        setLiveDataValue(
            deductionsLiveData,
            DeductionData(
                visible = visible,
                deductionText = deductionText,
                title = title,
                arrowRes = arrowRes,
                arrowEnabled = arrowEnabled,
                onClick = {
                    JsTradeCouponSelectedHold.select_type = 2
                    selectPlatformCard(
                        mDealInfoBean.deductions_card_type,
                        mDealInfoBean.deductions_card_id
                    )
                }
            )
        )
    }

    private suspend fun fetchStockMarginRatio(): FSuspendApiResult<StockMarginRatio?> {
        // An empty counter id skips the request and returns a successful null result.
        if (TextUtils.isEmpty(mDealInfoBean.counterId)) {
            return FSuspendApiResult.Success(null)
        }
        return try {
            val call = FundApi.getStockMarginRatioDetail(mDealInfoBean.counterId)
            call.awaitResult()
        } catch (e: Exception) {
            FSuspendApiResult.Error(-1, e.message.orEmpty())
        }
    }

}

/*
 * Builds the text, colours and visibility of an order preview screen and publishes each section
 * through its own MutableLiveData. initialize reads the order's Bundle, computes the trade amount
 * and fills every card in a fixed order. refreshPreview derives the rounded estimated total and
 * the fee sum and stores them in fields that later cards read. Margin, maintenance and cash
 * before/after rows come from one of three sources: option-leg quantities passed in, the simulated
 * calculation already on the deal bean, or three requests run in parallel. onCouponSelected
 * redraws the card whose coupon changed and reruns the preview. Most rows are shown only when
 * their remote-config key is enabled.
 */
package com.melritec.mdtrade.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FundApi
import wealth.api.WealthApi
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.MlegAvailableOpenQuantity
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.entity.TradeAssetDetail
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.OrderFeeCalculator
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.AccountRisk
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.FSuspendApiResult
import com.melritec.common.global.entity.JsTradeCouponSelectedHold
import com.melritec.common.global.entity.awaitResult
import com.melritec.common.global.entity.js.JsTradeCouponSelected
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.kotlin.extends_.toBigDecimal
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.UrlUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.StockDealPriceUtils
import com.melritec.trade.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Locale
import kotlin.Unit
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import skin.support.content.res.SkinCompatResources

/**
 * Holds mutable per-order state. mDealInfoBean is lateinit and is assigned only from the Bundle in
 * initialize, so any method that reads it before then throws. Views should match each LiveData by
 * its payload type: couponSelectLive carries AvailableCashData, feeDetailLive carries IMMarinData
 * and commissionDetailLive carries MaintenanceMarginData.
 */
class OrderPreviewViewModel : ViewModel() {
    /**
     * Resolved once at construction through the router. It supplies the account checks (expanded,
     * cash account, financing primary capital) and the level sent with the account-risk request.
     */
    private var accountService: AccountService =
        RouterTable.openAccountService().route().target() as AccountService
    var priceLive = MutableLiveData<EstimatedFeeData>()
    var leverageLive = MutableLiveData<FinanceFeeRateAndInterestData>()
    /**
     * Display name of currency2 from CurrencyManager, set in initialize. It is also passed to the
     * cash trade tip and used in the frozen-cash title.
     */
    private var commissionText: String = ""
    /**
     * Upper-cased trade currency code, set in initialize and again by refreshPreview. Most amount
     * texts append it.
     */
    private var currency2: String = ""
    var deductionLive = MutableLiveData<String>()
    var hintLive = MutableLiveData<TotalFeeData>()
    var confirmLive = MutableLiveData<FrozenData>()
    var warningLive = MutableLiveData<PriceQtyData>()
    var couponSelectLive = MutableLiveData<AvailableCashData>()
    var feeDetailLive = MutableLiveData<IMMarinData>()
    var commissionDetailLive = MutableLiveData<MaintenanceMarginData>()
    /**
     * Fee-only total from calcTotalFees, set by refreshPreview. It feeds the estimated fee row,
     * and calculateMarginChange adds or subtracts it.
     */
    var mOrderPrice: Double? = null
    /**
     * Bundle "mPrice". The commission card formats it and computes a rebate from it, and it is
     * also the price passed to calcTradeAmount and to the qty@price text.
     */
    var price: String? = null
    var quantity: String? = null
    /**
     * Bundle "estimateFinancingFeeStr". updateFeeDisplay parses it as the estimated financing
     * amount, not as a currency code.
     */
    var currency: String? = null
    /**
     * Bundle "mAvgCost". It is shown as the holding-cost text.
     */
    private var orderType: String? = null
    var avgCostImage: Int = 0
    /**
     * Bundle "mCommission". It is the commission that getCommissionDisplayText reduces by any
     * rebate before the total is computed.
     */
    private var price2: String? = null
    /**
     * Bundle "mPlatform". It is parsed as the platform fee, and a positive value is required
     * before any commission or platform deduction shows.
     */
    var accountNo: String? = null
    /**
     * Bundle "mThird". It is a fee string used in the totals and shown in the third-fee row.
     */
    var estimatedFee: String? = null
    private var totalFee: String? = null
    /**
     * Bundle "supportCommission". Both commission-rebate checks require it.
     */
    private var marginEnabled: Boolean = false
    var cashCanBuyCount: String? = null
    /**
     * Trade amount from calcTradeAmount in initialize. Margins, deductions and the order_amount
     * sent to the coupon page are all based on it.
     */
    private var estimatedAmount: Double = 0.0
    /**
     * Bundle "mBuyBackQty". A positive value hides the margin-call tip.
     */
    var buyBackQty: String? = null
    private lateinit var mDealInfoBean: DealInfoBean
    /**
     * Bundle "mOptionMarginRequirement". Bundle.getDouble returns 0.0 for a missing key, so after
     * initialize this is non-null and option margin changes use it directly.
     */
    var price3: Double? = null
    var optionStrategyLeg: OptionStrategyLeg? = null
    var orderStockInfo: OrderStockInfo? = null
    var baseQuoteDetail: BaseQuoteDetail? = null
    /**
     * Set from isModify. When true, it removes the arrows and clicks that open coupon selection.
     */
    private var couponDisabled: Boolean = false
    /**
     * estimatedAmount, or one hundredth of it for pence-quoted counters. It is the base for margin
     * changes and for the subtotal shown in updateEstimatedAmount.
     */
    private var initialMargin: Double = 0.0
    /**
     * Estimated total from calcEstimatedTotal, rounded to two decimals. Cash, utilization and
     * financing checks compare against it.
     */
    private var availableAmount: Double = 0.0
    var submitStateLive = MutableLiveData<HoldingCostData>()
    var currencyLive = MutableLiveData<String>()
    var currencyNameLive = MutableLiveData<String>()
    /**
     * Shortfall of the estimated total over available cash in currency2, floored at zero. It is
     * set by refreshUtilizationLimit.
     */
    private var availableCash: Double = 0.0
    /**
     * Shared two-decimal formatter for the financing rate percentages.
     */
    private val decimalFormat = DecimalFormatUtils.getDecimalFormat(2)
    var marginLive = MutableLiveData<PlatformData>()
    var feeLive = MutableLiveData<DeductionData>()
    var dialogLive = MutableLiveData<CommissionData>()
    var tradeStateLive = MutableLiveData<ThirdFeeData>()
    var quantityLive = MutableLiveData<EstimateTotalData>()
    var limitLive = MutableLiveData<FinanceAmountData>()
    var couponLive = MutableLiveData<OtherCurrencyAmountData>()
    var buyingPowerLive = MutableLiveData<CurrencyCashData>()
    var alertLive = MutableLiveData<AmountBeyondCashTipData>()
    private var previewAmount: Double = 0.0
    private var marginLessCallAmount: String = ""
    private var checkedCouponGroupId: String? = null
    private var totalAmount: Double = 0.0
    private var avaiShortQty: String? = null
    private var hasMarginCall: Boolean = false
    var availableBuyCount: String? = null
        private set
    private var financingRate: String? = null
    private var financingInterest: Double = 0.0
    private var financingInterestDisplay: String? = null
    private var financingAmount: Double = 0.0
    private var avgCost2: String? = null
    private var avgCostImage2: Int = 0
    private var thirdFee: String? = "0.0"
    private var mode: Int = 0
    private var commissionFee: String? = "0.0"
    private var otherFees: String? = "0.0"

    /**
     * Any value that DecimalUtils.isPositiveString rejects shows the placeholder, so a zero margin
     * reads as a placeholder rather than 0.00. A null returned by formatAmount for a positive
     * value throws at the !!.
     */
    private fun formatImMargin(imMargin: String?): String {
        return if (!DecimalUtils.isPositiveString(imMargin)) {
            AppContextHolder.getContext()?.getString(R.string.common_text_placeholder) ?: ""
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(imMargin, 2)!!
        }
    }


    /**
     * With a positive deduction, returns the platform fee in accountNo minus the deduction,
     * floored at zero. For example, fee 12.50 and deduction 3.20 give 9.30, and fee 5.00 with
     * deduction 7.20 gives 0.00. Otherwise newPlatformDefault is formatted as passed.
     */
    private fun formatDeductedAmount(
        platformDeduction: BigDecimal,
        newPlatformDefault: String
    ): String {
        val deducted = if (platformDeduction > BigDecimal.ZERO) {
            accountNo.toBigDecimal().subtract(platformDeduction).max(BigDecimal.ZERO)
        } else {
            newPlatformDefault
        }
        return com.melritec.core.uitls.AmountFormatUtils.formatAmount(deducted.toString(), 2)
    }

    /**
     * Recomputes the core preview numbers and must run after mDealInfoBean, estimatedAmount and
     * the Bundle fee strings are set. It fixes initialMargin, availableAmount and mOrderPrice
     * first, then refreshes every card that reads them. The call order matters:
     * refreshUtilizationLimit sets availableCash, and updateOtherCurrencyUtilization then
     * subtracts it.
     */
    private fun refreshPreview(
        context: Context?,
        mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?
    ) {
        // The currency unit is the preview's own (currency2), set before any amount below is
        // computed or formatted; the home currency other pages show stays as it is.
        // mDealInfoBean must already be assigned, or this throws on first access.
        val cu = getCurrencyUnit()
        currency2 = cu
        val marketCode = mDealInfoBean.counterId
        val sorderCurrency = mDealInfoBean.currency
        val currency = mDealInfoBean.tradeCurrency
        val isGbp = StockMarketUtils.isGbxPence(marketCode, sorderCurrency, currency)
        // Pence-quoted amounts are scaled by 0.01
        initialMargin = if (isGbp) {
            // For example, an estimated amount of 2500 in pence gives an initialMargin of 25.0.
            0.01 * estimatedAmount
        } else {
            estimatedAmount
        }
        // Each of these three texts is an empty string when its row is hidden, so hidden fees
        // still reach the calculator, as empty inputs.
        val effectiveCommission = getCommissionDisplayText()
        val effectivePlatformDeduction = getPlatformDeductionText()
        val effectiveDeductions = getDeductionsDisplayText()
        // calcEstimatedTotal receives the trade amount and every fee text. The result is the
        // figure that the cash, utilization and financing rows measure against.
        availableAmount = OrderFeeCalculator.calcEstimatedTotal(
            marketCode,
            sorderCurrency,
            currency,
            mDealInfoBean.orderAction,
            estimatedAmount,
            effectiveCommission,
            effectivePlatformDeduction,
            estimatedFee,
            totalFee,
            effectiveDeductions
        )
        // The value is rounded to two places and parsed back, so later cards work from the same
        // two-decimal total that the estimated total row shows.
        availableAmount = NumberUtils.formatToScale(availableAmount, 2).toSafeDouble()
        refreshEstimatedTotal(availableAmount, context)
        // The same fee inputs, without the trade amount, give the fee-only sum shown in the
        // estimated fee row.
        mOrderPrice = OrderFeeCalculator.calcTotalFees(
            effectiveCommission,
            effectivePlatformDeduction,
            estimatedFee,
            totalFee,
            effectiveDeductions
        )
        refreshOrderFee(mOrderPrice)
        // Must come before updateOtherCurrencyUtilization, which subtracts the availableCash
        // computed here.
        refreshUtilizationLimit()
        updateOtherCurrencyUtilization()
        updateCashBookCard(mlegAvailableOpenQuantity, context)
        updateFeeDisplay()
        updateMarginCallTip()
        updateEstimatedTip(context)
    }

    /**
     * Client-side margin path. It fetches account risk, asset detail and the margin ratio, then
     * hands all three results to refreshMarginInfo. An exception from any await is printed, and
     * the cards keep whatever values they already had.
     */
    private fun loadPreviewData(context: Context?) {
        viewModelScope.launchTask {
            try {
                // The three requests run in parallel and are awaited in order
                val accountRiskDeferred = async { AccountRiskLoader(this@OrderPreviewViewModel)() }
                val totalAssetDeferred = async { AssetDetailWatcher(this@OrderPreviewViewModel)() }
                val riskRatioDeferred = async { MarginRatioLoader(this@OrderPreviewViewModel)() }
                val accountRiskResult = accountRiskDeferred.await()
                val totalAssetResult = totalAssetDeferred.await()
                val riskRatioResult = riskRatioDeferred.await()
                refreshMarginInfo(accountRiskResult, totalAssetResult, riskRatioResult)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the initial and maintenance margin factors from the margin ratio, based on the current
     * holding and the order action. A holding ≥ 0 with action 1, or > 0 with action 2, reads the
     * long side, and only when it is financeable. A holding < 0 with action 1, or ≤ 0 with action
     * 2, reads the short side, and only when it is short_sellable. Any other action reads neither
     * side, so both factors fall back to "1".
     */
    private fun getMarginFactors(data: StockMarginRatio? = null): MarginFactorData {
        val holdingQuantity = TradeAssetManager.getHoldingQuantity(mDealInfoBean.counterId)
        val holdingQuantityBD = holdingQuantity.toString().toBigDecimal()
        val hasLongPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) < 0 && mDealInfoBean.orderAction == 1
        val hasShortPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) <= 0 && mDealInfoBean.orderAction == 2
        val hasNoPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) >= 0 && mDealInfoBean.orderAction == 1
        val hasAllPosition = holdingQuantityBD.compareTo(BigDecimal.ZERO) > 0 && mDealInfoBean.orderAction == 2

        var im_factor = ""
        var mm_factor = ""
        when {
            hasNoPosition || hasAllPosition -> {
                data?.let {
                    it.long?.let { long ->
                        if (long.financeable != true) return@let
                        im_factor = long.im_factor ?: ""
                        mm_factor = long.mm_factor ?: ""
                    }
                }
            }

            hasLongPosition || hasShortPosition -> {
                data?.let {
                    it.short?.let { short ->
                        if (!short.short_sellable) return@let
                        im_factor = short.im_factor ?: ""
                        mm_factor = short.mm_factor ?: ""
                    }
                }
            }
        }
        var newIMFactor = im_factor
        var newMMFactor = mm_factor
        if (TextUtils.isEmpty(newIMFactor)) {
            newIMFactor = "1"
        }
        if (TextUtils.isEmpty(newMMFactor)) {
            newMMFactor = "1"
        }
        // Factors are negated for these position directions
        if (hasAllPosition || hasLongPosition) {
            // For example, a long im_factor of 0.25 with holding 100 and action 2 becomes -0.25,
            // so the margin change in refreshMarginInfo comes out negative.
            newIMFactor = DecimalUtils.multiplyStrings(newIMFactor, "-1").toString()
            newMMFactor = DecimalUtils.multiplyStrings(newMMFactor, "-1").toString()
        }
        return MarginFactorData(im_factor = newIMFactor, mm_factor = newMMFactor)
    }

    /**
     * A negative maintenance-after value shows as "0.00". Any other value is rounded to two places
     * and then formatted.
     */
    private fun formatMargin(mmMarginAfter: Double): String {
        if (mmMarginAfter < 0) {
            return "0.00"
        }
        val formatted = NumberUtils.roundToScale(mmMarginAfter, 2)
        return com.melritec.core.uitls.AmountFormatUtils.formatNumber(formatted)!!
    }

    /**
     * Option-strategy path. It shows available cash, initial margin and maintenance margin before
     * and after the order, plus the signed change, taken straight from the quantities passed in.
     * It returns without posting when there is no leg or no quantities, so earlier card values
     * stay. Each row is posted with visibility 0, which is View.VISIBLE, whatever the remote
     * config says.
     */
    private fun updateMlegAvailable(
        mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?,
        context: Context
    ) {
        if (!hasOptionLeg()) {
            return
        }
        if (mlegAvailableOpenQuantity == null) {
            return
        }
        val beforeCash = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.before_available_cash,
            2
        )
        val afterCash = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.after_available_cash,
            2
        )
        // The change is after minus before. For example, 800 before and 650 after gives -150,
        // shown without a plus sign.
        val afterCashChange = formatSignedValue(
            DecimalUtils.subtractStrings(
                mlegAvailableOpenQuantity.after_available_cash,
                mlegAvailableOpenQuantity.before_available_cash
            ).toString()
        )
        couponSelectLive.setLiveDataValue(
            AvailableCashData(
                0,
                availableCashBeforeText = beforeCash!!,
                availableCashAfterText = afterCash!!,
                availableCashChangeText = afterCashChange
            )
        )

        val beforeImMargin = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.before_im_margin,
            2
        )
        val afterImMarginValue = mlegAvailableOpenQuantity.after_im_margin.toSafeDouble()
        // Negative margins are shown as zero
        val afterImMargin = if (afterImMarginValue < 0) {
            "0.00"
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(afterImMarginValue.toString(), 2)
        }
        val afterImMarginChange = formatSignedValue(
            DecimalUtils.subtractStrings(
                mlegAvailableOpenQuantity.after_im_margin,
                mlegAvailableOpenQuantity.before_im_margin
            ).toString()

        )
        feeDetailLive.setLiveDataValue(
            IMMarinData(
                0,
                imMarginBeforeText = beforeImMargin!!,
                imMarginAfterText = afterImMargin!!,
                imMarginChangeText = afterImMarginChange,
                imMarginChangeTextColor = R.color.text_color_2
            )
        )
        val beforeMmMargin = com.melritec.core.uitls.AmountFormatUtils.formatAmount(
            mlegAvailableOpenQuantity.before_mm_margin,
            2
        )
        val afterMmMarginValue = mlegAvailableOpenQuantity.after_mm_margin.toSafeDouble()
        // Same zero clamp as the initial-margin after value above.
        val afterMmMargin = if (afterMmMarginValue < 0) {
            "0.00"
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(afterMmMarginValue.toString(), 2)
        }
        val afterMmMarginChange = formatSignedValue(
            DecimalUtils.subtractStrings(
                mlegAvailableOpenQuantity.after_mm_margin,
                mlegAvailableOpenQuantity.before_mm_margin
            ).toString()
        )
        commissionDetailLive.setLiveDataValue(
            MaintenanceMarginData(
                0,
                mMMarginBeforeText = beforeMmMargin!!,
                mMMarginAfterText = afterMmMargin!!,
                mMMarginChangeText = afterMmMarginChange
            )
        )
    }

    /**
     * Same placeholder rule as formatImMargin, applied to maintenance margin.
     */
    private fun formatMmMargin(mmMargin: String?): String {
        return if (!DecimalUtils.isPositiveString(mmMargin)) {
            AppContextHolder.getContext()?.getString(R.string.common_text_placeholder) ?: ""
        } else {
            com.melritec.core.uitls.AmountFormatUtils.formatAmount(mmMargin, 2)!!
        }
    }

    /**
     * Picks which source fills the margin and cash cards, and only one runs per call. The
     * option-leg quantities come first, then the server simulation when shouldPreviewByServer
     * allows it, and otherwise the three client requests.
     */
    private fun refreshCoupons(mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?, context: Context?) {
        when {
            // A null context falls back to the app context, because updateMlegAvailable needs a
            // non-null Context.
            hasOptionLeg() -> updateMlegAvailable(mlegAvailableOpenQuantity, context ?: AppContextHolder.getContext())
            shouldPreviewByServer() -> loadSimulatedMargin()
            else -> loadPreviewData(context)
        }
    }

    /**
     * With a positive rebate, shows the formatted commission minus the rebate plus the currency,
     * e.g. 8.00 less 3.00 gives "5.00 USD". Otherwise it shows the coupon-not-selected text. Here
     * the remainder is not floored at zero the way the platform text is.
     */
    private fun buildCommissionDeductionText(commissionDeductions: BigDecimal, currency: String, context: Context?): String {
        if (commissionDeductions > BigDecimal.ZERO) {
            val formattedCommission = TradeDisplayUtils.formatCommission(price)
            val remainingCommission = DecimalUtils.subtractStrings(formattedCommission, commissionDeductions.toString())
            return AmountFormatUtils.fmt(remainingCommission.toString(), 2) + " " + currency
        }
        return context?.getString(R.string.trade_coupon_not_selected).orEmpty()
    }

    /**
     * Chooses a single tip and hides the row when the tip is empty. A positive buyBackQty gives no
     * tip. When the server preview applies and after_im_margin exceeds before_im_margin, the
     * margin-call increase text shows. Otherwise it uses the tip from getCashTradeTip for the leg
     * flag, action, quantity, cash-buyable count and currency name.
     */
    private fun updateMarginCallTip() {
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
        alertLive.setLiveDataValue(AmountBeyondCashTipData(
                visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE,
                text = text
            ))
    }

    /**
     * With a positive deduction, shows the platform fee minus the deduction, floored at zero, plus
     * the currency. For example, fee 4.00 and deduction 6.00 give "0.00 USD". Otherwise it shows
     * the coupon-not-selected text.
     */
    private fun buildPlatformDeductionText(platformDeduction: BigDecimal, currency: String, context: Context?): String {
        if (platformDeduction > BigDecimal.ZERO) {
            val remainingDeductions = accountNo.toBigDecimal().subtract(platformDeduction).max(BigDecimal.ZERO)
            return AmountFormatUtils.fmt(remainingDeductions.toString(), 2) + " " + currency
        }
        return context?.getString(R.string.trade_coupon_not_selected).orEmpty()
    }

    /**
     * Builds the commission row, which appears only when both commission and est_order_fee are
     * enabled. The old commission is formatted from price. When canUseMarginRebate passes, the row
     * switches to the highlight colour and shows the reduced commission. The strike flag passed to
     * the view follows StrikeThruTextFlag's values.
     */
    private fun updateCommissionCard(context: Context?) {
        var visible = View.GONE
        var selectArrowVisiable = View.GONE
        var oldCommission: String = ""
        var deductionText = ""
        var priceDecimalMinimumLimit = 0
        // White is used only while the row is hidden; a shown row always overwrites it with a skin
        // colour.
        var fontColor = Color.WHITE
        var arrowResource = 0
        var arrowEnabled = false
        if (isCommissionShown()) {
            visible = View.VISIBLE
            val ccy = getCurrencyUnit()
            oldCommission = getOldCommission(context)
            val commissionDeductions = OrderFeeCalculator.calcCommissionRebate(price,marginEnabled,mDealInfoBean)
            priceDecimalMinimumLimit = 2
            if (canUseMarginRebate(commissionDeductions)) {
                fontColor = R.color.text_color_2.skinColorFromRes()
                selectArrowVisiable = View.VISIBLE
                // Flag 1 (FLAG_STRIKE_THRU) for a positive rebate, and 2 (FLAG_DOUBLE_STRIKE_THRU)
                // when only a remaining card made the rebate eligible.
                priceDecimalMinimumLimit = if (commissionDeductions > BigDecimal.ZERO) 1 else 2
                deductionText = buildCommissionDeductionText(commissionDeductions, ccy, context)
                // If the channel is the target channel, coupons are disabled, or comm_card_type is
                // "2", the row gets no arrow and is not clickable.
                if (isCommCardAllowed()) {
                    arrowResource = 0
                } else {
                    arrowResource = SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_arrow_right)
                    arrowEnabled = true
                }
            } else {
                fontColor = R.color.text_color_1.skinColorFromRes()
            }
        }
        // The click sets select_type 1 before opening the coupon page. The deduction and platform
        // rows set 2 and 3, matching the card that onCouponSelected redraws for each reset result.
        dialogLive.setLiveDataValue(CommissionData(
                commissionVisibility = visible,
                newCommissionVisibility = selectArrowVisiable,
                oldCommission = oldCommission,
                oldCommissionStrikeThruTextFlag = priceDecimalMinimumLimit,
                newCommission = deductionText,
                oldCommissionColor = fontColor,
                oldRightDrawableResId = arrowResource,
                isCommissionClick = arrowEnabled,
                onClick = {
                    JsTradeCouponSelectedHold.select_type = 1
                    navigateToPage(
                        mDealInfoBean.comm_card_type,
                        mDealInfoBean.comm_card_id
                    )
                }
            ))
    }
    /**
     * Placeholder when price is null or empty, otherwise price to two decimals.
     */
    private fun getOldCommission(context: Context?): String {
        return if (price.isNullOrEmpty()){
            context?.getString(R.string.common_text_placeholder).orEmpty()
        }else{
            AmountFormatUtils.fmt(price.toString(), 2)
        }
    }

    /**
     * Fills the current-currency cash row. For option legs it shows the before and after cash-book
     * balances and their signed difference, and the row is hidden when the quantities are null.
     * Otherwise both remote keys must be on, and it shows the current cash, the order amount from
     * calcOrderAmount, and the amount minus the cash as signed text.
     */
    private fun updateCashBookCard(mlegAvailableOpenQuantity: MlegAvailableOpenQuantity?, context: Context?) {
        val amount = OrderFeeCalculator.calcOrderAmount(mDealInfoBean.orderAction,mDealInfoBean.tradeCurrency,availableAmount)
        var visible = View.GONE
        var balance = ""
        var deductions = ""
        var cash = ""
        if (hasOptionLeg()) {
            // The row is visible only when the quantities are non-null. For example, balances of
            // 1000 before and 750 after give a change of -250.
            visible = mlegAvailableOpenQuantity?.let { result -> View.VISIBLE.also {
                balance = AmountFormatUtils.fmtDown(result.before_cash_book_balance, 2)
                deductions = AmountFormatUtils.fmtDown(result.after_cash_book_balance, 2)
                cash = formatSignedValue(DecimalUtils.subtractStrings(result.after_cash_book_balance, result.before_cash_book_balance).toString())
            } } ?: View.GONE
        } else if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("current_currency_cash") &&
            RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("cash_after_trading")
        ) {
            visible = View.VISIBLE
            val curCcyCashInput = TradeAssetManager.getCashAmount(mDealInfoBean.tradeCurrency).toString() // 当前币种现金金额
            // Zero cash shows the placeholder instead of a formatted zero, whatever the scale of
            // the parsed value.
            val formattedCash = if (NumberUtils.parseBigDecimal(curCcyCashInput).compareTo(BigDecimal.ZERO) == 0) {
                context?.getString(R.string.common_text_placeholder).orEmpty()
            } else {
                AmountFormatUtils.fmtMicrometer(curCcyCashInput)
            }
            // Only actions 1 and 2 fill the amount text. For any other action it stays empty, but
            // the difference is still computed.
            when(mDealInfoBean.orderAction){
                1, 2 -> {
                    deductions = AmountFormatUtils.fmtMicrometer(amount.toString())
                }
                else -> {

                }
            }
            balance = formattedCash
            // Order amount minus current cash. For example, an amount of 300 against cash of 1000
            // gives -700.
            cash = formatSignedValue(DecimalUtils.subtractStrings(amount.toString(), curCcyCashInput).toString())
        }
        buyingPowerLive.setLiveDataValue(CurrencyCashData(
                groupCurrencyCrashVisibility = visible,
                currencyCrashText = balance,
                currencyCrashTradeChangeText = deductions,
                currencyCrashTradeAfterText = cash
            ))
    }

    /**
     * Placeholder when the platform fee is null or empty, otherwise the fee to two decimals.
     */
    private fun getOldDeductions(context: Context?): String {
        return if (accountNo.isNullOrEmpty()){
            context?.getString(R.string.common_text_placeholder).orEmpty()
        }else{
            AmountFormatUtils.fmt(accountNo.toString(), 2)
        }
    }

    /**
     * The deduction row shows only when the cash-card row is eligible and shouldUseDeductions
     * passes. The text is the converted deduction with a minus sign, or the not-selected text. The
     * arrow and click need coupon selection enabled both by CapitalAccountHelper and for this
     * order. Clicking sets select_type 2.
     */
    private fun updateDeductionsCard(context: Context?) {
        var visible = View.GONE
        var deductionText = ""
        var title = ""
        var arrowRes = 0
        var arrowEnabled = false
        if (isCashCardEligible() && shouldUseDeductions()) {
            deductionText = getDeductionsTextWithContext(context)
            if (!CapitalAccountHelper.getInstance().isCouponSelectDisabled() && !couponDisabled) {
                arrowRes = SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_arrow_right)
                arrowEnabled = true
            }
            // 标题区分期权与股票
            title = context?.let {
                it.getString(
                    R.string.trade_cash_coupon_s,
                    it.getString(
                        if (StockMarketUtils.isOp(mDealInfoBean.counterId)) R.string.trade_option
                        else R.string.common_stock
                    )
                )
            }.orEmpty()
            visible = View.VISIBLE
        }
        feeLive.setLiveDataValue(DeductionData(
                visibility = visible,
                currencyDeduction = deductionText,
                deductionTitle = title,
                rightDrawableResId = arrowRes,
                isSupportClick = arrowEnabled,
                onClick = {
                    JsTradeCouponSelectedHold.select_type = 2
                    navigateToPage(
                        mDealInfoBean.deductions_card_type,
                        mDealInfoBean.deductions_card_id
                    )
                }
            ))
    }

    /**
     * Returns Success(null) for an empty counter without calling the API, and turns any caught
     * exception into Error(-1, message). refreshMarginInfo then reads the ratio as null and both
     * factors default to "1".
     */
    private suspend fun fetchStockMarginRatio(): FSuspendApiResult<StockMarginRatio?> {
        if (TextUtils.isEmpty(mDealInfoBean.counterId)) {
            return FSuspendApiResult.Success(null)
        }
        return try {
            val call = FundApi.getMarginRatio(mDealInfoBean.counterId)
            call.awaitResult()
        } catch (e: Exception) {
            FSuspendApiResult.Error(-1, e.message.orEmpty())
        }
    }

    /**
     * Titles the total by market and action. Options with action 1 get the payment title, other
     * option actions get the amount-to-be-charged title, and non-options get the plain total
     * title. The amount is the currency code followed by the value formatted by fmtDown. The whole
     * row is hidden when estimated_order_amount is off.
     */
    private fun refreshEstimatedTotal(finalPrice: Double, context: Context?) {
        val shouldShowTotal = RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("estimated_order_amount")
        val totalTitle = if (shouldShowTotal) {
            when {
                StockMarketUtils.isOp(mDealInfoBean.counterId) -> {
                    if (mDealInfoBean.orderAction == 1) {
                        context?.getString(R.string.trade_order_estimated_total_payment)
                    } else {
                        context?.getString(R.string.trade_order_estimated_total_amount_to_be_charged)
                    }
                }

                else -> context?.getString(R.string.trade_order_estimated_total)
            } ?: ""
        } else ""
        val totalAmount = if (shouldShowTotal) {
            "${getCurrencyUnit()} ${AmountFormatUtils.fmtDown(finalPrice.toString(), 2)}"
        } else ""
        quantityLive.setLiveDataValue(EstimateTotalData(visibility = if (shouldShowTotal) View.VISIBLE else View.GONE, title = totalTitle, totalText = totalAmount))
    }

    //点击跳转至web页面
    private fun navigateToPage(type: String?, cardId: String?) {
        // Does nothing when the card type is empty. Otherwise it opens the coupon web page with
        // the counter, type, order amount and, if one is set, the card id. The !! uses below sit
        // behind these isEmpty checks.
        if (TextUtils.isEmpty(type)) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        map["counter_id"] = mDealInfoBean.counterId
        map["type"] = type!!
        // This is the Double's toString, so an amount of 1500 is sent as "1500.0".
        map["order_amount"] = estimatedAmount.toString()
        if (!TextUtils.isEmpty(cardId)) {
            map["card_id"] = cardId!!
        }
        RouterTable.openWebview(UrlUtils.appendParams(CommonConst.WebUrlConfig.couponTradesUrl, map)).open()
    }

    /**
     * Shows the fee-only total, with null treated as 0.0, only when est_order_fee is enabled.
     */
    private fun refreshOrderFee(finalPrice: Double?) {
        val shouldShowLimit = RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")

        val limitAmount = if (shouldShowLimit) {
            AmountFormatUtils.fmtDown((finalPrice ?: 0.0).toString(), 2)
        } else ""

        priceLive.setLiveDataValue(EstimatedFeeData(visibility = if (shouldShowLimit) View.VISIBLE else View.GONE, estimateFeeText = limitAmount))
    }

    /**
     * Client-side margin rows. A result counts only when it is a Success; an error leaves that
     * source null. Before values come from the account risk and the asset cash, the change comes
     * from initialMargin and the signed factors, and after = before + change. Visibility follows
     * remote config and account type, so a row can be visible with an empty before text when its
     * request failed.
     */
    private fun refreshMarginInfo(
        accountRiskInfoResult: FSuspendApiResult<out FPageResult<AccountRisk>>?,
        assetTradeDetailResult: FSuspendApiResult<TradeAssetDetail?>?,
        stockMarginRatioResult: FSuspendApiResult<StockMarginRatio?>?,
    ) {
        val labelColor = R.color.text_color_2

        // The last entry whose main currency matches the order currency wins
        val accountRisk = (accountRiskInfoResult as? FSuspendApiResult.Success<FPageResult<AccountRisk>>)?.data?.list?.lastOrNull {
            TextUtils.equals(it?.main_currency, mDealInfoBean.currency)
        }
        val assetDetail = (assetTradeDetailResult as? FSuspendApiResult.Success<TradeAssetDetail?>)?.data
        val stockMarginRatio = (stockMarginRatioResult as? FSuspendApiResult.Success<StockMarginRatio?>)?.data

        val showMargin = isMarginRequirementShown()
        val showMaintenance = isMaintenanceMarginShown()
        val showCash = canShowAvailableCash()

        var marginBefore = ""
        var marginAfter = ""
        var marginChange = ""
        var marginVisibility = View.GONE

        var maintenanceBefore = ""
        var maintenanceAfter = ""
        var maintenanceChange = ""
        var maintenanceVisibility = View.GONE

        var cashBefore = ""
        var cashAfter = ""
        var cashChange = ""
        var cashVisibility = View.GONE

        if (accountRisk != null) {
            if (showMargin) {
                marginBefore = formatImMargin(accountRisk.im_margin)
                marginVisibility = View.VISIBLE
            }
            if (showMaintenance) {
                maintenanceBefore = formatMmMargin(accountRisk.mm_margin)
                maintenanceVisibility = View.VISIBLE
            }
        }

        var cashBalance = ""
        if (assetDetail != null) {
            val cashInfo = assetDetail.cash_info
            if (showCash) {
                cashBalance = cashInfo?.balance ?: ""
                cashBefore = formatAvailableCash(cashBalance)
                cashVisibility = View.VISIBLE
            }
        }

        // A null ratio gives factors of "1", or "-1" for the negated position directions.
        val marginRatio = getMarginFactors(stockMarginRatio)
        // Options take the Bundle's option margin requirement instead of the factor product. For a
        // stock with initialMargin 10000, im_factor 0.5 gives a change of 5000 and -0.5 gives
        // -5000.
        val changeValue = if (StockMarketUtils.isOp(mDealInfoBean.counterId)) {
            price3 ?: DecimalUtils.multiplyStrings(initialMargin.toString(), marginRatio.im_factor)
        } else {
            DecimalUtils.multiplyStrings(initialMargin.toString(), marginRatio.im_factor)
        }
        if (showMargin) {
            marginChange = formatSignedValue(changeValue.toString())
            val marginAfterValue = DecimalUtils.addStrings(accountRisk?.im_margin, changeValue.toString())
            // An after value below zero shows as 0.00, as formatMarginValue clamps it.
            marginAfter = formatMarginValue(marginAfterValue)
            marginVisibility = View.VISIBLE
        }

        // The maintenance change always uses the factor product, options included; for options the
        // row itself stays hidden because isMaintenanceMarginShown rejects them.
        val maintenanceChangeValue = DecimalUtils.multiplyStrings(initialMargin.toString(), marginRatio.mm_factor)
        if (showMaintenance) {
            maintenanceChange = formatSignedValue(maintenanceChangeValue.toString())
            val maintenanceAfterValue = DecimalUtils.addStrings(accountRisk?.mm_margin, maintenanceChangeValue.toString())
            maintenanceAfter = formatMargin(maintenanceAfterValue)
            maintenanceVisibility = View.VISIBLE
        }
        if(showCash){
            // This inner changeValue shadows the margin change: calculateMarginChange turns the
            // margin change into the cash change, and the after value is the cash balance plus
            // that.
            val changeValue = calculateMarginChange(changeValue)
            cashAfter = formatCashAfter(DecimalUtils.addStrings(cashBalance, changeValue.toString()))
            cashChange = formatSignedValue(changeValue.toString())
            cashVisibility = View.VISIBLE
        }

        feeDetailLive.setLiveDataValue(IMMarinData(
                imMarginVisibility = marginVisibility,
                imMarginBeforeText = marginBefore,
                imMarginAfterText = marginAfter,
                imMarginChangeText = marginChange,
                imMarginChangeTextColor = labelColor
            ))
        commissionDetailLive.setLiveDataValue(MaintenanceMarginData(
                mMMarginVisibility = maintenanceVisibility,
                mMMarginBeforeText = maintenanceBefore,
                mMMarginAfterText = maintenanceAfter,
                mMMarginChangeText = maintenanceChange
            ))
        couponSelectLive.setLiveDataValue(AvailableCashData(
                availableCashVisibility = cashVisibility,
                availableCashBeforeText = cashBefore,
                availableCashAfterText = cashAfter,
                availableCashChangeText = cashChange
            ))
    }

    /**
     * availableCash becomes the estimated total minus the non-negative available cash in
     * currency2, floored at zero. For example, a total of 12000 against 9500 available gives 2500.
     * The row shows it only for action 1, on a non-expanded account, when not closing, with no
     * option leg and the remote key on.
     */
    private fun refreshUtilizationLimit() {
        val availableCashForCurrency = TradeAssetManager.getAvailableCash(currency2)
        availableCash = max(availableAmount - max(availableCashForCurrency, 0.0), 0.0)
        val shouldShowUtilization =
            mDealInfoBean.orderAction == 1 &&
                availableCash > 0.0 &&
                !accountService.isExpanded() &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("utilization_margin_limit") &&
                mDealInfoBean.orderOperateDirection != "CLOSE" &&
                !hasOptionLeg()

        val limitText = if (shouldShowUtilization) {
            "${AmountFormatUtils.formatAmount(availableCash.toString())} $currency2"
        } else ""
        limitLive.setLiveDataValue(FinanceAmountData(groupFinanceAmountVisibility = if (shouldShowUtilization) View.VISIBLE else View.GONE, financeAmountText = limitText))
    }

    /**
     * Server-preview path. The margin rows come from the bean's simulateAssetCalculation without
     * any request, and a rising initial margin colours its change with warning_color. Both margin
     * cards are posted before the cash fetch. When the cash row is hidden, the method returns
     * without posting it, so the cash card keeps its previous value.
     */
    private fun loadSimulatedMargin() {
        viewModelScope.launchTask {
            try {
                val calculation = mDealInfoBean.simulateAssetCalculation
                val marginInfo = calculation?.marginInfo
                val labelColor = R.color.text_color_2

                val showMargin = isMarginRequirementShown()
                val showMaintenance = isMaintenanceMarginShown()
                val showCash = canShowAvailableCash()

                var marginBefore = ""
                var marginAfter = ""
                var marginChange = ""
                var marginLabelColor = labelColor
                var marginVisibility = View.GONE

                if (showMargin) {
                    marginBefore = formatImMargin(marginInfo?.before_im_margin)
                    marginAfter = formatMarginValue(marginInfo?.after_im_margin.toDoubleOrDefault())
                    val parsedMarginChange = DecimalUtils.subtractStrings(marginInfo?.after_im_margin, marginInfo?.before_im_margin)
                    marginChange = formatSignedValue(parsedMarginChange.toString())
                    marginLabelColor = if (parsedMarginChange > 0.0) R.color.warning_color else marginLabelColor
                    marginVisibility = View.VISIBLE
                }

                // The maintenance difference, not the initial-margin one, drives the cash change
                // further down.
                val maintenanceDiff = DecimalUtils.subtractStrings(marginInfo?.after_mm_margin, marginInfo?.before_mm_margin)
                var maintenanceBefore = ""
                var maintenanceAfter = ""
                var maintenanceChange = ""
                var maintenanceVisibility = View.GONE

                if (showMaintenance) {
                    maintenanceBefore = formatMmMargin(marginInfo?.before_mm_margin)
                    maintenanceChange = formatSignedValue(maintenanceDiff.toString())
                    maintenanceAfter = formatMargin(marginInfo?.after_mm_margin.toDoubleOrDefault())
                    maintenanceVisibility = View.VISIBLE
                }

                feeDetailLive.setLiveDataValue(IMMarinData(marginVisibility, marginBefore, marginAfter, marginChange, marginLabelColor))
                commissionDetailLive.setLiveDataValue(MaintenanceMarginData(maintenanceVisibility, maintenanceBefore, maintenanceAfter, maintenanceChange))

                if (!showCash) return@launchTask

                var cashVisibility = View.GONE
                var cashBefore = ""
                var cashAfter = ""
                var cashChange = ""

                // A non-Success result leaves the cash row hidden with empty texts. Exceptions
                // reach the catch below.
                when (val detailResult = async { fetchTradeAssetDetail() }.await()) {
                    is FSuspendApiResult.Success -> {
                        val assetDetail = detailResult.data
                        val cashBalance = assetDetail?.cash_info?.balance ?: ""
                        // This path only runs for closing orders. For example, a closing order
                        // outside options and PM markets with diff -3000 and fees 5.0 gives a cash
                        // change of -3005.
                        val changeValue = calculateMarginChange(maintenanceDiff)
                        val afterValue = DecimalUtils.addStrings(cashBalance, changeValue.toString())
                        cashBefore = formatAvailableCash(cashBalance)
                        cashAfter = formatCashAfter(afterValue)
                        cashChange = formatSignedValue(changeValue.toString())
                        cashVisibility = View.VISIBLE
                    }
                    else -> Unit
                }

                couponSelectLive.setLiveDataValue(AvailableCashData(cashVisibility, cashBefore, cashAfter, cashChange))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The financing rate and interest rows appear only when calcAdditionalFunds reports a positive
     * amount for the total against trade-currency cash, the account is not a cash account, the
     * order is not closing and there is no leg. The rate is financeFeeRate × 100, e.g. 0.0685
     * shows "6.85%". The remote keys can later hide the rate and interest rows, but not the
     * discounted-value rows.
     */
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
        if (OrderFeeCalculator.calcAdditionalFunds(
                mDealInfoBean.orderAction, availableAmount,
                TradeAssetManager.getCashAmount(mDealInfoBean.tradeCurrency), null, null, null
            ) > 0 && !accountService.isCashAccount() && !"CLOSE".equals(mDealInfoBean.orderOperateDirection) && !hasOptionLeg()
        ) {
            val sub = DecimalUtils.multiplyStrings(mDealInfoBean.financeFeeRate, "100")
            rateText = String.format("%s%%", decimalFormat.format(sub))
            // The financing fee text is rounded half-up to two places, e.g. "12.345" becomes
            // 12.35, and then formatted with currency2 through market_stock_fee_unit.
            estimatedRateText = String.format(context.getString(R.string.market_stock_fee_unit), NumberUtils.parseBigDecimal(currency).setScale(2, BigDecimal.ROUND_HALF_UP), currency2)
            rateGoneValue = View.VISIBLE
            estimatedRateGoneValue = View.VISIBLE
            // A rebate rate of zero still counts as present, so it selects style 1 and shows a
            // discounted rate of 0.00%.
            if (mDealInfoBean.margin_rebate_rate.isNullOrEmpty() || NumberUtils.parseBigDecimal(mDealInfoBean.margin_rebate_rate) < BigDecimal.ZERO) {
                rateColor = R.color.text_color_1.skinColorFromRes()
                estimatedRateColor = R.color.text_color_1.skinColorFromRes()
                rateStyle = 2
                estimatedRateStyle = 2
            } else {
                rateColor = R.color.text_color_2.skinColorFromRes()
                estimatedRateColor = R.color.text_color_2.skinColorFromRes()
                rateStyle = 1
                estimatedRateStyle = 1
                amountGoneValue = View.VISIBLE
                estimatedAmountGoneValue = View.VISIBLE
                // The discounted rate is the percent rate times the rebate rate, rounded half-up,
                // e.g. 6.85 × 0.8 = 5.48 shows "5.48%".
                val discountedRate =
                    NumberUtils.parseBigDecimal(DecimalUtils.multiplyStrings(sub.toString(), mDealInfoBean.margin_rebate_rate).toString()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toDouble()
                val decimalFormat = decimalFormat.format(discountedRate)
                amountText = String.format("%s%%",decimalFormat)
                // Same rebate applied to the estimated financing fee, e.g. a financing fee of
                // 12.345 with a rebate of 0.5 gives 6.17 after half-up rounding.
                estimatedAmountText = String.format(
                    context.getString(R.string.market_stock_fee_unit),
                    NumberUtils.parseBigDecimal(
                        DecimalUtils.multiplyStrings(currency, mDealInfoBean.margin_rebate_rate).toString()
                    ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble().toString(),currency2)
            }
        }
        if (!RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("margin_rate")) {
            rateGoneValue = View.GONE
        }
        if (!RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("interest_margin")) {
            estimatedRateGoneValue = View.GONE
        }
        leverageLive.setLiveDataValue(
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

    /**
     * Only option orders with contract_model 1 and action 2 can show a frozen row. When
     * contract_direction is "C", frozen shares = quantity × option unit, e.g. 3 × 100 = 300
     * shares. Other contracts show frozen cash = quantity × unit × strike, e.g. 3 × 100 × 45.5 =
     * 13650, followed by currency2.
     */
    private fun updateFrozenDisplay(context: Context?) {
        val showVisibility: Int
        val frozenTitle: String
        var frozenString = ""
        if (StockMarketUtils.isOp(mDealInfoBean.counterId) && orderStockInfo != null && 1 == orderStockInfo!!.contract_model
            && mDealInfoBean.orderAction == 2
        ) {
            // The shares key is part of this condition, so a "C" contract with
            // estimated_frozen_position off falls through to the frozen-cash branch.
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
        confirmLive.setLiveDataValue(FrozenData(showVisibility, frozenTitle, frozenString))
    }

    private fun updatePositionCost() {
        // Visible only with estimated_position_cost on and no option leg. It shows the Bundle's
        // average-cost text and image.
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("estimated_position_cost") && !hasOptionLeg()) {
            submitStateLive.setLiveDataValue(HoldingCostData(View.VISIBLE, orderType?:"", avgCostImage))
        } else {
            submitStateLive.setLiveDataValue(HoldingCostData(View.GONE, "", 0))
        }
    }

    /**
     * True only when amount_preview_by_server is enabled and the order is closing. That covers any
     * US counter, and also an option with no strategy leg whose bean already carries simulated
     * marginInfo.
     */
    private fun shouldPreviewByServer(): Boolean {
        if (AppConfigManager.getInstance().isEnabled("amount_preview_by_server").not()) {
            return false
        }

        return if ("CLOSE" == mDealInfoBean.orderOperateDirection) {
            if (StockMarketUtils.isUsCounter(mDealInfoBean.counterId)) {
                true
            } else if (StockMarketUtils.isOp(mDealInfoBean.counterId)) {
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
            // Shows what is left after the shortfall and the current cash are both removed,
            // floored at zero. For example, a total of 12000, a shortfall of 2500 and cash of 4000
            // leave 5500. With cash of 9500 nothing is left and the row hides.
            val amount = Math.max(
                availableAmount - Math.max(
                    availableCash,
                    0.0
                ) - Math.max(TradeAssetManager.getCashAmount(currency2), 0.0), 0.0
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
        couponLive.setLiveDataValue(OtherCurrencyAmountData(visibility, tempText))
    }

    // 是否展示可用现金，根据远端配置决定
    private fun canShowAvailableCash(): Boolean {
        // Besides the available_cash key, closing option orders never show the cash row.
        return if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault(
                "available_cash"
            )
        ) {
           if(StockMarketUtils.isOp(mDealInfoBean.counterId)&&"CLOSE".equals(mDealInfoBean.orderOperateDirection)) {
               false
           }else{
               true
           }
        } else {
            false
        }
    }

    /**
     * Builds the platform-fee row, only for non-target channels with platform_fee and
     * est_order_fee enabled. The remaining platform deduction is converted into the trade
     * currency. When a deduction applies, the row shows the fee after deduction and an arrow
     * unless coupons are disabled. Otherwise only the old fee text is shown.
     */
    private fun updatePlatformDeduction(context: Context) {
        // Sets select_type 3 and opens the platform coupon page. It is built before the branch and
        // passed along even when the row is hidden.
        val clickAction: (View?) -> Unit = {
            JsTradeCouponSelectedHold.select_type = 3
            navigateToPage(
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
        val hasNext = CapitalAccountHelper.getInstance().isTargetChannel()
        if (!hasNext && isPlatformFeeShown()) {
            val targetCurrency = getCurrencyUnit()
            oldDeductionText = getOldDeductions(context)
            // The converted value is force-unwrapped, so a null conversion throws here.
            val remain = CurrencyManager.getInstance().convert(
                mDealInfoBean.platform_deductions_remain.toBigDecimal(),mDealInfoBean.platform_deductions_currency,mDealInfoBean.tradeCurrency
            )!!
            val positive = isPlatformDeductionShown(remain)
            marginRebateAmountGravity = 2
            if (positive) {
                marginRebateAmountColor = R.color.text_color_2.skinColorFromRes()
                if (remain > BigDecimal.ZERO) {
                    marginRebateAmountGravity = 1
                }
                marginRebateAmountText = buildPlatformDeductionText(remain, targetCurrency, context)
                if(couponDisabled){//不展示拓扩展按钮箭头
                    arrowImage = 0
                }else{
                    arrowImage = SkinCompatResources.getTargetResId(context, R.mipmap.market_icon_deal_arrow_right)
                    marginRebateClickable = true
                }
                marginRebateVisibility = View.VISIBLE
                amountVisibility = View.VISIBLE
            } else {
                marginRebateAmountColor = R.color.text_color_1.skinColorFromRes()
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
            PlatformData(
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
     * Needs a remaining commission card or a positive rebate, plus marginEnabled and a positive
     * platform fee parsed from accountNo.
     */
    private fun canUseMarginRebate(commissionDeductions: BigDecimal): Boolean {
        return (mDealInfoBean.has_remain_card || commissionDeductions > BigDecimal.ZERO) && marginEnabled && NumberUtils.parseFloat(
            accountNo
        ) > 0.0f
    }

    /**
     * Called with initialMargin, so pence-quoted orders show the scaled subtotal. The title
     * depends on whether the counter is an option and on action 1. The qty@price line also needs
     * order_qty_price, and an empty quantity shows as "0".
     */
    private fun updateEstimatedAmount(totalTradePrice: Double, context: Context?) {

        var show = View.GONE
        var childShow = View.GONE
        var subTitle = ""
        var amount = ""
        var priceQty = ""

        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_amount")) {

            subTitle =
                if (StockMarketUtils.isOp(mDealInfoBean.counterId)) {
                    if (mDealInfoBean.orderAction == 1) {
                        context?.getString(R.string.tade_estimated_premium_payment) ?: ""
                    } else {
                        context?.getString(R.string.tade_estimated_premium_sell) ?: ""
                    }
                } else {
                    context?.getString(R.string.tade_estimated_subtotal) ?: ""
                }
            amount = AmountFormatUtils.fmtDown(totalTradePrice.toString(), 2)


            if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("order_qty_price")) {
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


        val any = PriceQtyData(
            groupQtyVisibility = show,
            qtyPriceTitleText = subTitle,
            orderPriceText = amount,
            qtyPriceText = priceQty,
            qtyPriceVisibility = childShow
        )

        warningLive.setLiveDataValue(any)
    }

    /**
     * Any of a deduction card, a positive remaining balance or a default card id makes a deduction
     * possible.
     */
    private fun shouldUseDeductions(): Boolean {
        // Only a buy order with a positive estimate can use a deduction card or balance
        return (mDealInfoBean.has_deductions_card || mDealInfoBean.deductions_remain.toBigDecimal() > BigDecimal.ZERO || !TextUtils.isEmpty(mDealInfoBean.default_deductions_card_id)) && mDealInfoBean.orderAction == 1 && estimatedAmount > 0
    }

    /**
     * Needs both third_fee and est_order_fee. An empty third fee shows the placeholder, and unlike
     * the total fee no currency code is appended.
     */
    private fun updateThirdFee(context: Context?) {

        var show = View.GONE
        var amount = ""

        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("third_fee") && RemoteConfigKeys.TradeKeys.isAmountDetailsDefault(
                "est_order_fee"
            )
        ) {

            amount = if (estimatedFee.isNullOrEmpty()) {
                context?.getString(R.string.common_text_placeholder) ?: ""
            } else {
                AmountFormatUtils.fmtMicrometer2(estimatedFee)!!
            }
            show = View.VISIBLE

        }

        val any = ThirdFeeData(
            visibility = show,
            thirdFeeText = amount,
        )

        tradeStateLive.setLiveDataValue(any)
    }

    /**
     * Shown for a financing primary capital with the key on. Closing options are excluded, and the
     * "CLOSE" comparison is case-sensitive.
     */
    private fun isMarginRequirementShown(): Boolean {
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("margin_requirement")) {
            val isFinancialAccount = accountService.getPrimaryCapital()?.isFinancingAccount() == true
            if (isFinancialAccount) {
                if (StockMarketUtils.isOp(mDealInfoBean.counterId) && "CLOSE".equals(mDealInfoBean.orderOperateDirection, false)) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * For China stocks outside the target channel, the China-specific line is added below the
     * general estimate tip.
     */
    private fun updateEstimatedTip(context: Context?) {

        val estimatedTip = context?.getString(R.string.market_estimated_tip)

        val amount = if (StockMarketUtils.isChinaStock(mDealInfoBean.counterId) && !CapitalAccountHelper.getInstance().isTargetChannel()) {

            estimatedTip + "\n" + context?.getString(R.string.trade_estimated_append_cn_tip)
        } else {
            estimatedTip
        }

        deductionLive.setLiveDataValue(amount)
    }

    private fun isCommCardAllowed(): Boolean {
        // True means the commission row gets no arrow and no click.
        return CapitalAccountHelper.getInstance().isTargetChannel() || couponDisabled || mDealInfoBean.comm_card_type == "2"
    }

    private fun updateTotalFee(context: Context?) {

        var show = View.GONE
        var amount = ""

        // The total fee is followed by the currency unit, and an empty total shows the
        // placeholder.
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("total_fee")) {

            amount = if (totalFee.isNullOrEmpty()) {
                context?.getString(R.string.common_text_placeholder) ?: ""
            } else {
                AmountFormatUtils.fmtMicrometer2(totalFee) + " " + getCurrencyUnit()
            }
            show = View.VISIBLE

        }

        val any = TotalFeeData(
            visibility = show,
            totalFeeText = amount,
        )

        hintLive.setLiveDataValue(any)


    }

    /**
     * Never shown for options, whether opening or closing. The margin requirement row, by
     * contrast, excludes only closing options.
     */
    private fun isMaintenanceMarginShown(): Boolean {
        if (RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("maintenance_margin")) {
            val isFinancialAccount = accountService.getPrimaryCapital()?.isFinancingAccount() == true
            if (isFinancialAccount && !StockMarketUtils.isOp(mDealInfoBean.counterId)){
                return true
            }
        }
        return false
    }

    /**
     * Returns an empty success page when there is no primary capital or no app currencies, so
     * refreshMarginInfo finds no risk row. Otherwise it requests risk for every shown currency at
     * the account level and turns exceptions into Error(-1).
     */
    private suspend fun fetchAccountRisk(): FSuspendApiResult<out FPageResult<AccountRisk>> {
        accountService.getPrimaryCapital() ?: return FSuspendApiResult.Success(FPageResult())
        val currencyList =
            CurrencyManager.getInstance().getAppShowCurrencies().filterNotNull().map { it.currency }
        return if (CollectionUtils.isEmpty(currencyList)) {
            FSuspendApiResult.Success(FPageResult())
        } else {
            try {
                val call = WealthApi.instance.getAccountRiskInfo(accountService.getLevel(),
                    currencyList.toTypedArray()
                )
                call.awaitResult()
            } catch (ex: Exception) {
                FSuspendApiResult.Error(-1, ex.message ?: "")
            }
        }
    }

    /**
     * Reads the leg passed to initialize, not mDealInfoBean.optionStrategyLeg, which
     * updateMarginCallTip and shouldPreviewByServer read instead.
     */
    private fun hasOptionLeg(): Boolean {
        return optionStrategyLeg != null
    }

    private suspend fun fetchTradeAssetDetail(): FSuspendApiResult<TradeAssetDetail?> {
        // With an empty counter or currency, returns Success(null) and makes no request.
        if (TextUtils.isEmpty(mDealInfoBean.counterId) || TextUtils.isEmpty(mDealInfoBean.currency)) {
            return FSuspendApiResult.Success(null)
        }
        return try {
            val call = TradeApi.api2
                .getTradeAssetDetail(mDealInfoBean.counterId, mDealInfoBean.currency)
            call.awaitResult()
        } catch (ex: Exception) {
            FSuspendApiResult.Error(-1, ex.message ?: "")
        }
    }

    private fun isPlatformFeeShown(): Boolean {
        return RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("platform_fee") &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")
    }

    private fun formatCashAfter(availableCashAfter: Double): String {
        // The after value is scaled to two places and then formatted.
        return AmountFormatUtils.fmtMicrometer2(NumberUtils.scale(availableCashAfter, 2))
    }

    /**
     * Needs a platform card or a positive deduction, and a positive platform fee in accountNo. A
     * non-positive fee hides any deduction.
     */
    private fun isPlatformDeductionShown(platformDeduction: BigDecimal): Boolean =
        (mDealInfoBean.has_platform_deductions_card || platformDeduction > BigDecimal.ZERO) && NumberUtils.parseFloat(accountNo) > 0f

    private fun formatAvailableCash(availableCashBefore: String): String {
        // Zero cash shows the placeholder, and any other value is formatted to two decimals.
        return if (DecimalUtils.isZeroString(availableCashBefore)) {
            AppContextHolder.getContext()?.getString(R.string.common_text_placeholder) ?: ""
        } else {
            AmountFormatUtils.fmtDown(availableCashBefore, 2)!!
        }
    }

    private fun isCommissionShown(): Boolean {
        return RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("commission") &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")
    }

    /**
     * Turns a margin change into the signed change in available cash. PM markets ignore the margin
     * change and use the estimated total: +total when closing, -total otherwise. Other non-option
     * markets subtract the fees when closing, and when opening return -(change + fees), e.g. a
     * change of 5000 with fees of 12.5 gives -5012.5.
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
            // A null fee total becomes an empty string for the string-based arithmetic.
            val price = mOrderPrice?.toString() ?: ""
            if (positionTypeClose) {
                DecimalUtils.subtractStrings(imMarginChange.toString(), price)
            } else {
                DecimalUtils.multiply2(DecimalUtils.addStrings(imMarginChange.toString(),price), -1.0)
            }
        }
    }

    
    


    
    
    // Helper functions
    
    private fun isCashCardEligible(): Boolean {
        // OSL market counters never get the cash-card row.
        return !StockMarketUtils.isOslMarketCounter(mDealInfoBean.counterId) &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("stock_cash_card") &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")
    }
    
    private fun getCurrencyUnit(): String {
        val cu = if (StringHelper2.isEmpty(mDealInfoBean.tradeCurrency)) "" else mDealInfoBean.tradeCurrency
        // Upper-cases with Locale.US so the code does not change with the device locale. An empty
        // trade currency gives an empty unit.
        return cu.uppercase(Locale.US)
    }
    
    /**
     * The same converted deduction as the card text, but without the minus sign or the
     * placeholder. This value goes into the estimated total.
     */
    private fun getDeductionsRemainText(): String {
        return if (mDealInfoBean.deductions_remain.toBigDecimal() > BigDecimal.ZERO) {
            val amount = OrderFeeCalculator.calcCommissionDeduction(
                mDealInfoBean.orderAction,
                mDealInfoBean.deductions_remain,
                mDealInfoBean.deductions_currency,
                mDealInfoBean.tradeCurrency,
                estimatedAmount
            )
            AmountFormatUtils.formatAmount(amount, 2)
        } else ""
    }
    
    private fun getDeductionsTextWithContext(context: Context?): String {
        return if (mDealInfoBean.deductions_remain.toBigDecimal() > BigDecimal.ZERO) {
            val amount = OrderFeeCalculator.calcCommissionDeduction(
                mDealInfoBean.orderAction,
                mDealInfoBean.deductions_remain,
                mDealInfoBean.deductions_currency,
                mDealInfoBean.tradeCurrency,
                estimatedAmount
            )
            "-" + AmountFormatUtils.formatAmount(amount, 2)
        } else {
            context?.getString(R.string.trade_coupon_not_selected) ?: ""
        }
    }
    
    private fun getDeductionsDisplayText(): String {
        return if (isCashCardEligible() && shouldUseDeductions()) {
            getDeductionsRemainText()
        } else ""
    }
    
    /**
     * Empty input shows the placeholder. Positive values get "+" in front of their two-decimal
     * text, and negative values keep their own minus.
     */
    private fun formatSignedValue(value: String): String {
        if (TextUtils.isEmpty(value)) {
            return AppContextHolder.getAppContext()?.getString(R.string.common_text_placeholder) ?: ""
        }
        val str = AmountFormatUtils.formatRounded(value, 2)
        return if (DecimalUtils.isPositiveString(value)) "+$str" else str
    }
    
    /**
     * Commission used in the totals; empty when the commission row is hidden. It is reduced only
     * when the rebate itself is positive, so a remaining card alone leaves it unchanged. For
     * example, commission 8.00 with a rebate of 3.00 gives 5.
     */
    private fun getCommissionDisplayText(): String {
        val offset = OrderFeeCalculator.calcCommissionRebate(price2, marginEnabled, mDealInfoBean)
        return if (isCommissionShown()) {
            var cm = price2 ?: ""
            val ofstValid = (mDealInfoBean.has_remain_card || offset > BigDecimal.ZERO) &&
                    marginEnabled &&
                    NumberUtils.parseFloatValue(price2) > 0 &&
                    offset > BigDecimal.ZERO
            if (ofstValid) {
                cm = DecimalUtils.subtractStrings(TradeDisplayUtils.formatCommission(price2), offset.toString()).toString()
            }
            NumberUtils.toFloatWithPoint(cm.toSafeDouble(), 2).toString()
        } else ""
    }
    
    private fun formatMarginValue(imMargin: Double): String {
        // A negative margin shows as "0.00", and any other value is rounded to two places.
        if (imMargin < 0) return "0.00"
        return AmountFormatUtils.formatNumber(NumberUtils.roundToDecimals(imMargin, 2))
    }
    
    /**
     * Platform fee after deduction, used in the totals. It is empty for the target channel or when
     * the row is hidden, and unlike the row it converts with convertPrecise.
     */
    private fun getPlatformDeductionText(): String {
        if (CapitalAccountHelper.getInstance().isTargetChannel()) return ""
        if (!isPlatformFeeShown()) return ""
        val text = accountNo ?: ""
        val deduction = CurrencyManager.getInstance().convertPrecise(
            mDealInfoBean.platform_deductions_remain.toBigDecimal(),
            mDealInfoBean.platform_deductions_currency,
            mDealInfoBean.tradeCurrency
        )!!
        if (isPlatformDeductionShown(deduction)) {
            return formatDeductedAmount(deduction, text)
        }
        return text
    }
    
    /**
     * Entry point, and it must run before any other method. It reads the Bundle, computes
     * estimatedAmount, publishes the currency code and name, then builds the cards in order.
     * refreshPreview must come before updateEstimatedAmount because it sets initialMargin.
     * isModify disables coupon selection for this order.
     */
    fun initialize(
        bundle: Bundle?, context: Context?,
        optionStrategyLeg: OptionStrategyLeg?, orderStockInfo: OrderStockInfo?, baseQuoteDetail: BaseQuoteDetail?,
        isModify: Boolean, maxPair: MlegAvailableOpenQuantity?,
    ) {
        this.optionStrategyLeg = optionStrategyLeg
        this.orderStockInfo = orderStockInfo
        this.baseQuoteDetail = baseQuoteDetail
        this.couponDisabled = isModify
        bundle?.apply {
            // A missing "mDealInfoBean" parcelable throws here. A null bundle leaves the bean
            // unassigned, so the next line throws.
            mDealInfoBean = getParcelable("mDealInfoBean")!!
            price = getString("mPrice")
            quantity = getString("mQty")
            currency = getString("estimateFinancingFeeStr")
            orderType = getString("mAvgCost")
            avgCostImage = getInt("mAvgCostImage")
            price2 = getString("mCommission")
            accountNo = getString("mPlatform")
            estimatedFee = getString("mThird")
            totalFee = getString("mTotalFee")
            marginEnabled = getBoolean("supportCommission")
            cashCanBuyCount = getString("mCashCanBuyCount")
            buyBackQty = getString("mBuyBackQty")
            price3 = getDouble("mOptionMarginRequirement")
        }
        // Computed before any card because shouldUseDeductions, the deduction texts and the coupon
        // page all read it.
        estimatedAmount = OrderFeeCalculator.calcTradeAmount(mDealInfoBean, price, quantity)
        currency2 = getCurrencyUnit()
        val manager = CurrencyManager.getInstance()
        commissionText = manager.getCurrencyName(currency2)
        currencyNameLive.setLiveDataValue(commissionText)
        currencyLive.setLiveDataValue(currency2)
        updatePositionCost()
        updateFrozenDisplay(context)
        updateDeductionsCard(context)
        updateCommissionCard(context)
        updatePlatformDeduction(context ?: AppContextHolder.getContext())
        updateThirdFee(context)
        updateTotalFee(context)
        refreshPreview(context, maxPair)
        updateEstimatedAmount(initialMargin, context)
        // Fills the margin and cash cards last, after refreshPreview has set initialMargin,
        // availableAmount and mOrderPrice.
        refreshCoupons(maxPair, context)
    }
    
    /**
     * Ignores a null event or an empty counter. resetCoupon applies the event to the bean, and its
     * result picks the one card to redraw. The preview and the margin source then rerun with the
     * updated coupon values.
     */
    fun onCouponSelected(
        context: Context?,
        event: JsTradeCouponSelected?, maxPair: MlegAvailableOpenQuantity?,
    ) {
        event?.let {
            if (TextUtils.isEmpty(mDealInfoBean.counterId)) return
            // Only the card whose coupon was reset is refreshed
            when (mDealInfoBean.resetCoupon(it)) {
                1 -> updateCommissionCard(context)
                2 -> updateDeductionsCard(context)
                3 -> updatePlatformDeduction(context ?: AppContextHolder.getContext())
            }
            refreshPreview(context, maxPair)
            refreshCoupons(maxPair, context)
        }
    }

    data class AmountBeyondCashTipData(val visibility: Int, val text: String)

    /**
     * currencyCrashTradeChangeText receives the order amount or after balance, and
     * currencyCrashTradeAfterText receives the signed difference.
     */
    data class CurrencyCashData(
        val groupCurrencyCrashVisibility: Int,//是否展示购买力
        val currencyCrashText: String,
        val currencyCrashTradeAfterText: String,
        val currencyCrashTradeChangeText: String
    )

    data class EstimateTotalData(
        val visibility: Int,
        val title: String,
        val totalText: String
    )

    /**
     * oldCommissionStrikeThruTextFlag takes the StrikeThruTextFlag values. onClick opens the
     * commission coupon page.
     */
    data class CommissionData(
        val commissionVisibility: Int,
        val newCommissionVisibility: Int,
        val oldCommission: String,
        val newCommission: String,
        val oldCommissionStrikeThruTextFlag: Int,
        @ColorInt val oldCommissionColor: Int,
        @DrawableRes val oldRightDrawableResId: Int,
        val isCommissionClick:Boolean,
        val onClick: ((View) -> Unit)? = null
    )

    data class DeductionData(
        val visibility: Int,
        val currencyDeduction: String,
        val deductionTitle: String,
        @DrawableRes val rightDrawableResId: Int,
        val isSupportClick:Boolean,
        val onClick: ((View) -> Unit)? = null
    )
    data class AvailableCashData(
        val availableCashVisibility: Int,
        val availableCashBeforeText: String,
        val availableCashAfterText: String,
        val availableCashChangeText: String
    )

    data class FinanceAmountData internal constructor(val groupFinanceAmountVisibility: Int, val financeAmountText: String)

    /**
     * updateFeeDisplay builds this positionally, so its arguments must keep this field order.
     */
    data class FinanceFeeRateAndInterestData internal constructor(
        val groupFinanceFeeRateVisibility: Int,
        val groupFinancingInterestVisibility: Int,
        val financeFeeRateText: String,
        val financeFeeRateTextColor: Int,
        val financeFeeRateStrikeThruTextFlag: Int,
        val newFinanceFeeRateVisibility: Int,
        val newFinanceFeeRateText: String,
        val financingInterestTextColor: Int,
        val financingInterestText: String,
        val financingInterestStrikeThruTextFlag: Int,
        val newFinancingInterestText: String,
        val newFinancingInterestVisibility: Int
    )

    data class EstimatedFeeData internal constructor(val visibility: Int, val estimateFeeText: String)

    data class FrozenData internal constructor(val visibility: Int, val frozenTitle: String, val frozen: String)

    data class HoldingCostData internal constructor(
        val visibility: Int,
        val avgCost: String,
        val avgCostImage: Int
    )

    /**
     * loadSimulatedMargin builds this positionally, so the field order matters.
     */
    data class IMMarinData internal constructor(
        val imMarginVisibility: Int,
        val imMarginBeforeText: String,
        val imMarginAfterText: String,
        val imMarginChangeText: String,
        val imMarginChangeTextColor: Int
    )

    data class TotalFeeData(val visibility: Int, val totalFeeText: String)

    // 数量 ，委托价格处理的p
    data class PriceQtyData(
        val groupQtyVisibility: Int,
        val qtyPriceTitleText: String,
        val orderPriceText: String,
        val qtyPriceText: String,
        val qtyPriceVisibility: Int,
    )

    data class MaintenanceMarginData(
        val mMMarginVisibility: Int,
        val mMMarginBeforeText: String,
        val mMMarginAfterText: String,
        val mMMarginChangeText: String,
    )

    // 第三方费用
    data class ThirdFeeData(val visibility: Int, val thirdFeeText: String)

    data class OtherCurrencyAmountData(
        val groupOtherCurrencyAmountVisibility: Int,
        val groupOtherCurrencyAmountText: String,
    )

    data class MarginFactorData(val im_factor: String, val mm_factor: String)
    /**
     * updatePlatformDeduction builds this positionally. oldPlatformStrikeThruTextFlag carries 0, 1
     * or 2.
     */
    data class PlatformData(
        val platformVisibility: Int,
        val isPlatformSupportClick: Boolean,
        val newPlatformVisibility: Int,
        val newPlatformText: String,
        val oldPlatformText: String,
        val oldPlatformSkinColor: Int,
        val oldPlatformRightDrawableResId: Int,
        val oldPlatformStrikeThruTextFlag: Int,
        val onClick: ((View?) -> Unit)? = null
    )


    /**
     * Values 0, 1 and 2 for the strike flags on the commission and platform rows.
     */
    class StrikeThruTextFlag {
        @Retention(AnnotationRetention.SOURCE)
        annotation class StrikeThruTextFlagAnnotation

        companion object {
            const val FLAG_NONE = 0
            const val FLAG_STRIKE_THRU = 1
            const val FLAG_DOUBLE_STRIKE_THRU = 2
        }
    }

    /**
     * Callable wrappers for the private fetchers that loadPreviewData runs with async. As nested
     * classes they can reach the private members; this one and AssetDetailLoader both call
     * fetchTradeAssetDetail.
     */
    class AssetDetailWatcher(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<TradeAssetDetail?> = model.fetchTradeAssetDetail()
    }

    class AccountRiskLoader(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<out FPageResult<AccountRisk>> = model.fetchAccountRisk()
    }

    class AssetDetailLoader(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<TradeAssetDetail?> = model.fetchTradeAssetDetail()
    }

    class MarginRatioLoader(private val model: OrderPreviewViewModel) {
        suspend operator fun invoke(): FSuspendApiResult<StockMarginRatio?> = model.fetchStockMarginRatio()
    }
}

package com.melritec.mdtrade.order

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.entity.TradeAssetDetail
import com.melritec.android.mdtrade.export.manger.TradeAssetManager
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.AccountRisk
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.FSuspendApiResult
import com.melritec.common.kotlin.extends_.launchSafe
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.RemoteConfigKeys
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.UrlUtils
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.trade.R
import java.util.HashMap
import kotlin.math.max
import kotlinx.coroutines.async

class OrderPreviewViewModel : ViewModel() {
    private var mOrderPrice: Double? = null;
    private var orderType: String? = null
    private var quantity: String? = null
    private var totalFee: String? = null

    private var accountNo: String? = null
    private var couponDisabled: Boolean = false
    private lateinit var mDealInfoBean: DealInfoBean
    private var currency: String? = null
    private lateinit var currency2: String

    private var buyBackQty: String? = null
    private var initialMargin: Double = 0.0
    private var availableAmount: Double = 0.0
    private var avgCostImage: Int = 0
    private var orderStockInfo: OrderStockInfo? = null
    private var baseQuoteDetail: BaseQuoteDetail? = null
    private var price2: String? = null
    private var price3: Double? = null
    private var availableCash: Double = 0.0
    private var estimatedAmount = 0.0
    private var estimatedFee: String? = null
    private lateinit var commissionText: String
    private lateinit var accountService: AccountService

    private var currencyLive = MutableLiveData<String>()
    private var mTotalLiveData = MutableLiveData<EstimateTotalData>()
    var couponSelectLive = MutableLiveData<AvailableCashData>()
    private var commissionLive = MutableLiveData<FinanceFeeRateAndInterestData>()
    private var leverageLive = MutableLiveData<FinanceAmountData>()
    private var buyingPowerLive = MutableLiveData<BuyingPowerInfo>()
    private var limitLive = MutableLiveData<EstimatedFeeData>()
    private var estimateLiveData = MutableLiveData<PriceQtyData>()
    var feeDetailLive = MutableLiveData<FeeDetailInfo>()
    var commissionDetailLive = MutableLiveData<CommissionInfo>()

    private fun refreshEstimatedTotal(finalPrice: Double, context: Context?) {
        // The remote flag alone decides whether the row appears; when off, title and amount are
        // empty and the row is GONE.
        val shouldShowTotal = RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("estimated_order_amount")
        val totalTitle = if (shouldShowTotal) {
            when {
                // Options use separate titles: orderAction 1 shows the payment wording, any other
                // action the charged-amount wording.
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
        setLiveDataValue(
            mTotalLiveData,
            EstimateTotalData(visibility = if (shouldShowTotal) View.VISIBLE else View.GONE, title = totalTitle, text = totalAmount)
        )
    }

    //点击跳转至web页面
    private fun navigateToPage(type: String?, cardId: String?) {
        // Nothing opens without a type; type is non-null past this check, which makes the !! safe.
        if (TextUtils.isEmpty(type)) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        map["counter_id"] = mDealInfoBean.counterId
        map["type"] = type!!
        // Sends the current estimatedAmount, so the page sees whatever value was last stored.
        map["order_amount"] = estimatedAmount.toString()
        // card_id is added only when present, so the page receives no empty key.
        if (!TextUtils.isEmpty(cardId)) {
            map["card_id"] = cardId!!
        }
        RouterTable.openWebview(UrlUtils.appendParams(CommonConst.WebUrlConfig.TRADE_URL, map)).open()
    }

    private fun refreshOrderFee(finalPrice: Double?) {
        val shouldShowLimit = RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("est_order_fee")

        val limitAmount = if (shouldShowLimit) {
            // A null price is shown as 0.00 instead of hiding the row.
            AmountFormatUtils.fmtDown((finalPrice ?: 0.0).toString(), 2)
        } else ""

        setLiveDataValue(
            limitLive,
            EstimatedFeeData(visibility = if (shouldShowLimit) View.VISIBLE else View.GONE, limit = limitAmount)
        )
    }

    private fun refreshMarginInfo(
        accountRiskInfoResult: FSuspendApiResult<FPageResult<AccountRisk?>?>?,
        assetTradeDetailResult: FSuspendApiResult<TradeAssetDetail>?,
        stockMarginRatioResult: FSuspendApiResult<StockMarginRatio>?,
    ) {
        // Both refresh paths use this colour; here it never switches to the warning colour.
        val labelColor = R.color.text_color_2

        // The last entry whose main currency matches the order currency wins
        val accountRisk = (accountRiskInfoResult as? FSuspendApiResult.Success)?.data?.list?.lastOrNull {
            TextUtils.equals(it?.main_currency, mDealInfoBean.currency)
        }
        val assetDetail = (assetTradeDetailResult as? FSuspendApiResult.Success)?.data
        val stockMarginRatio = (stockMarginRatioResult as? FSuspendApiResult.Success)?.data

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
            // Visibility is set here only when risk data exists, but the change block below sets
            // it again whenever showMargin is true.
            if (showMargin) {
                marginBefore = formatImMargin(accountRisk.im_margin)
                marginVisibility = View.VISIBLE
            }
            if (showMaintenance) {
                maintenanceBefore = formatMmMargin(accountRisk.mm_margin)
                maintenanceVisibility = View.VISIBLE
            }
        }

        // Stays empty when the asset request failed or cash is hidden; addStrings then adds the
        // change to an empty balance.
        var cashBalance = ""
        if (assetDetail != null) {
            val cashInfo = assetDetail.cash_info
            if (showCash) {
                cashBalance = cashInfo?.balance ?: ""
                cashBefore = formatAvailableCash(cashBalance)
                cashVisibility = View.VISIBLE
            }
        }

        val marginRatio = getMarginFactors(stockMarginRatio)
        // For options a preset price3 replaces the margin estimate; otherwise initialMargin is
        // scaled by the initial-margin factor. Example: initialMargin 1000 with factor 0.5 gives a
        // change of 500.
        val changeValue = if (StockMarketUtils.isOp(mDealInfoBean.counterId)) {
            price3 ?: DecimalUtils.multiplyStrings(initialMargin.toString(), marginRatio.readImFactor())
        } else {
            DecimalUtils.multiplyStrings(initialMargin.toString(), marginRatio.readImFactor())
        }
        if (showMargin) {
            marginChange = formatSignedValue(changeValue.toString())
            // The after value adds the change to the account's current initial margin, so a
            // missing accountRisk still fills marginAfter and makes the row visible when
            // showMargin is set.
            val marginAfterValue = DecimalUtils.addStrings(accountRisk?.im_margin, changeValue.toString())
            marginAfter = formatMarginValue(marginAfterValue)
            marginVisibility = View.VISIBLE
        }

        // Maintenance change always uses the factor formula, with no price3 override even for
        // options.
        val maintenanceChangeValue = DecimalUtils.multiplyStrings(initialMargin.toString(), marginRatio.readMmFactor())
        if (showMaintenance) {
            maintenanceChange = formatSignedValue(maintenanceChangeValue.toString())
            val maintenanceAfterValue = DecimalUtils.addStrings(accountRisk?.mm_margin, maintenanceChangeValue.toString())
            maintenanceAfter = formatMargin(maintenanceAfterValue)
            maintenanceVisibility = View.VISIBLE
        }
        if(showCash){
            // This local shadows the margin change above; the cash delta is derived from the
            // initial-margin change.
            val changeValue = calculateMarginChange(changeValue)
            cashAfter = formatCashAfter(DecimalUtils.addStrings(cashBalance, changeValue.toString()))
            cashChange = formatSignedValue(changeValue.toString())
            cashVisibility = View.VISIBLE
        }

        // All three rows are published on every call, even when hidden, so stale values from an
        // earlier refresh are cleared.
        setLiveDataValue(
            feeDetailLive,
            FeeDetailInfo(
                visibility = marginVisibility,
                beforeNum = marginBefore,
                afterNum = marginAfter,
                numChange = marginChange,
                color = labelColor
            )
        )
        setLiveDataValue(
            commissionDetailLive,
            CommissionInfo(
                visibility = maintenanceVisibility,
                beforeNum = maintenanceBefore,
                afterNum = maintenanceAfter,
                numChange = maintenanceChange
            )
        )
        setLiveDataValue(
            couponSelectLive,
            AvailableCashData(
                visibility = cashVisibility,
                beforeCash = cashBefore,
                afterCash = cashAfter,
                cashChange = cashChange
            )
        )
    }

    private fun refreshUtilizationLimit() {
        val availableCashForCurrency = TradeAssetManager.getAvailableCash(currency2)
        // Amount above the currency's available cash, floored at zero; a negative cash figure
        // counts as zero. E.g. availableAmount 1500, cash 1000 gives 500; cash -200 gives 1500;
        // cash 2000 gives 0.
        availableCash = max(availableAmount - max(availableCashForCurrency, 0.0), 0.0)
        // Shown only for a buy (orderAction 1) that needs more than the available cash, when the
        // account is not expanded, the remote switch is on, the order does not close a position
        // and has no option leg.
        val shouldShowUtilization =
            mDealInfoBean.orderAction == 1 &&
                availableCash > 0.0 &&
                !accountService.isExpanded() &&
                RemoteConfigKeys.TradeKeys.isAmountDetailsDefault("utilization_margin_limit") &&
                mDealInfoBean.orderOperateDirection != "CLOSE" &&
                !hasOptionLeg()

        // Amount first, then the currency code, e.g. "500.00 USD" for 500 in USD.
        val limitText = if (shouldShowUtilization) {
            "${AmountFormatUtils.formatAmount(availableCash.toString())} $currency2"
        } else ""
        setLiveDataValue(
            leverageLive,
            FinanceAmountData(visibility = if (shouldShowUtilization) View.VISIBLE else View.GONE, limit = limitText)
        )
    }

    private fun loadSimulatedMargin() {
        // Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        launchSafe(viewModelScope) {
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
                    // A rise in initial margin is drawn in the warning colour; zero or a drop
                    // keeps the default label colour.
                    marginLabelColor = if (parsedMarginChange > 0.0) R.color.warning_color else marginLabelColor
                    marginVisibility = View.VISIBLE
                }

                // Computed outside the showMaintenance check because the cash delta below also
                // needs it.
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

                setLiveDataValue(
                    feeDetailLive,
                    FeeDetailInfo(marginVisibility, marginBefore, marginAfter, marginChange, marginLabelColor)
                )
                setLiveDataValue(
                    commissionDetailLive,
                    CommissionInfo(maintenanceVisibility, maintenanceBefore, maintenanceAfter, maintenanceChange)
                )

                // Margin and maintenance rows are already published, so returning here leaves only
                // the cash row untouched.
                if (!showCash) return@launchSafe

                var cashVisibility = View.GONE
                var cashBefore = ""
                var cashAfter = ""
                var cashChange = ""

                // The async is awaited at once, so this runs as a sequential call inside the same
                // coroutine.
                when (val detailResult = async { requestTradeAssetDetail() }.await()) {
                    is FSuspendApiResult.Success -> {
                        val assetDetail = detailResult.data
                        val cashBalance = assetDetail?.cash_info?.balance ?: ""
                        // Here the cash delta is derived from the maintenance-margin difference,
                        // not the initial-margin one.
                        val changeValue = calculateMarginChange(maintenanceDiff)
                        val afterValue = DecimalUtils.addStrings(cashBalance, changeValue.toString())
                        cashBefore = formatAvailableCash(cashBalance)
                        cashAfter = formatCashAfter(afterValue)
                        cashChange = formatSignedValue(changeValue.toString())
                        cashVisibility = View.VISIBLE
                    }
                    else -> Unit
                }

                setLiveDataValue(
                    couponSelectLive,
                    AvailableCashData(cashVisibility, cashBefore, cashAfter, cashChange)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}

/*
 * Renders a wealth summary card: total assets split into integer and decimal parts, plus cash,
 * return, holding and daily P/L, debt, risk ratio, currency, a text banner and several navigation
 * links. Each refresh reads its figures from the WealthDataManager singleton. External callers go
 * through setWealthSummaryData, which either refreshes at once or defers through a main-looper
 * Handler. Whether amounts are shown or masked is stored per blur page key in WealthColumnManager
 * and BlurStateManager. The expanded state lives in the global DataConstants.FLAG_STATE, so every
 * view reading those sees the same values. Click handlers are gated on demo status or account
 * flags before opening other screens.
 */
package com.melritec.wealth.mvp.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.events.EventBusHelper
import com.melritec.common.dataCenter.DataConstants
import com.melritec.common.global.entity.Banner
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.FontManager
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutPortfolioCardViewBinding
import com.melritec.wealth.mvp.ui.activity.CashHoldOverViewActivity
import com.melritec.wealth.mvp.ui.activity.FundActivity
import com.melritec.wealth.mvp.ui.fragment.WealthSummaryShareFragment
import com.melritec.wealth.service.BlurStateManager
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.WealthProfileTracker
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthTracker
import app.wealth.event.WealthUiEvent
import app.wealth.event.WealthVisibleEvent
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setTimeThrottledClickListener

class WealthPortfolioCardView : SkinCompatConstraintLayout {
    /**
     * The last banner shown by updateBanner; null when no usable banner exists, and compared
     * against the next banner to decide whether the text must be reset.
     */
    var cashBanner: Banner? = null
    private lateinit var mBinding: WealthLayoutPortfolioCardViewBinding
    /**
     * Nullable so the first updateShareStatus call always differs from it and applies the share
     * icon or clears it; later calls return early when the state is unchanged.
     */
    private var isShareEnable: Boolean? = null
    /**
     * Set only through updateAutoDebtStatus; both flags take effect the next time updateRiskStatus
     * runs.
     */
    private var isAutoDebtSupport: Boolean = false
    private var isAutoEnabled: Boolean = false
    /**
     * Blur state from the previous updateWealthBlur call; null before the first call, so the eye
     * icon is always set once.
     */
    private var lastBlur: Boolean? = null
    /**
     * Whether the host is resumed, as last passed to updateBanner; it drives the banner's selected
     * state.
     */
    private var mResumed: Boolean = false
    private val accountService: AccountService
    /**
     * The card-wide click only opens the fund page while this is "ALL"; the value is also handed
     * to the share dialog.
     */
    var mMarket: String = "ALL"

    /**
     * Resolved from the view hierarchy on every access and may be null, in which case the
     * navigation handlers below return without opening anything.
     */
    private val fragmentManager: FragmentManager?
        get() = ProfitColorHelper.findFragmentManagerFromView(this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    /**
     * The body runs after all property initializers, including blurPageKey = null and
     * delayHandler, so the blurPageKey assignment here is not overwritten later.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        accountService = RouterTable.openAccountService().holder().getService() as AccountService
        mBinding = WealthLayoutPortfolioCardViewBinding.inflate(LayoutInflater.from(context), this)
        // Default blur key for this view; it is replaced below when the remote blur group is
        // non-empty.
        blurPageKey = BlurStateManager.resolvePageKey(this)
        initListener()
        // Sets the currency label and its click handler before any data refresh.
        updateCurrency()
        val instruction = ConfigManager.getInstance().getStringConfig("assets-field-instruction")
        val moreClick = View.OnClickListener {
            RouterTable.openWebviewApi(instruction, LBJsApi::class.java).open()
        }
        // The instruction icon is hidden when the config string is null or blank; otherwise a
        // click opens that string as a web page.
        if (instruction == null || instruction.isBlank()) {
            mBinding.ivInstruction.setVisibility(View.GONE)
        } else {
            mBinding.ivInstruction.setOnClickListener(moreClick)
        }
        updateDebtTitle()
        mBinding.dividerLine.setBgColor(SkinCompatResources.getColor(context, R.color.tag_border_color))

        // The first entry of the remote group becomes the page key, and only the P/L views whose
        // keys appear in the group share it. For example, a group of [PL_KEY] ties tvHoldPl to the
        // first key and leaves tvTodayPl on its own key.
        val blurGroup = RemoteFeatureConfig.myWealthBlurGroup
        if (blurGroup.isNotEmpty()) {
            val mapKeyList = mapOf(
                BlurStateManager.PL_KEY to mBinding.tvHoldPl,
                BlurStateManager.TODAY_PL_KEY to mBinding.tvTodayPl
            )
            blurPageKey = blurGroup[0]
            blurGroup.forEach {
                mapKeyList[it]?.pageKey = blurPageKey
            }
        }
        ViewHelper.prepareView(mBinding.tvTotalTitle)
        ViewHelper.prepareView(mBinding.tvBanner)
        ViewHelper.prepareView(mBinding.tvCurrency)
        // Runs after blurPageKey is final, because setUiExpand calls updateRiskStatus, which
        // compares keys.
        setUiExpand()
        // Pass-through filter: keeps every input unchanged
        val filter = InputFilter { _, _, _, _, _, _ -> null }
        val transformation = SingleLineTransformationMethod.getInstance()

        listOf(
            mBinding.tvTotalInteger,
            mBinding.tvReturn,
            mBinding.tvCash,
            mBinding.tvMaxPurchase,
            mBinding.tvTotalDecimal,
            mBinding.tvTodayPl,
            mBinding.tvHoldPl,
            mBinding.tvDebtAmount,
            mBinding.tvRiskRatio,
            mBinding.tvRiskTitle,
            mBinding.tvDebtTitle,
            mBinding.tvReturnTitle,
            mBinding.tvHoldPlTitle,
            mBinding.tvCashTitle,
            mBinding.tvTodayPlTitle,
            mBinding.tvCurrency,
            mBinding.tvBanner,
            mBinding.tvMaxPurchaseTitle,
            mBinding.tvTotalTitle
        ).forEach {
            ViewHelper.applyFilter(it, filter, transformation)
        }
        // Colour used by the two P/L views while they are blurred.
        mBinding.tvTodayPl.blurTextColor = accountService.flatColor
        mBinding.tvHoldPl.blurTextColor = accountService.flatColor
    }

    var blurPageKey: String? = null


    /**
     * Wires every click target once; the cash, risk and debt entries route through shared
     * listeners so that each label and its value behave the same.
     */
    private fun initListener() {
        setTimeThrottledClickListener {
            // Demo accounts and single-market cards get no navigation from a click on the card
            // body.
            if (!isDemo() && "ALL" == mMarket) {
                val manager = fragmentManager ?: return@setTimeThrottledClickListener
                FundActivity.startActivity(manager, context, false)
                LbTrackerManager.reportBehaviorDefault("30000", 6)
                WealthTracker.trackAssetClick("资产卡片", "总资产")
            }
        }
        val goCashHoldOverViewClick = View.OnClickListener {
            CashHoldOverViewActivity.start(context)
            WealthTracker.trackAssetClick("资产卡片", "总资产现金入口")
        }
        mBinding.tvCashTitle.setTimeThrottledClickListener {
            goCashHoldOverViewClick.onClick(mBinding.tvCashTitle)
        }
        mBinding.tvCash.setTimeThrottledClickListener {
            goCashHoldOverViewClick.onClick(mBinding.tvCash)
        }
        mBinding.ivCashArrow.setTimeThrottledClickListener {
            goCashHoldOverViewClick.onClick(mBinding.ivCashArrow)
        }

        val goRiskPositionClick = View.OnClickListener {
            // The risk page opens only for a real account with financing enabled; the false/true
            // argument is the only difference from the card-wide click.
            if (!isDemo() && WealthDataManager.getInstance().isFinancingEnabled) {
                val manager = fragmentManager ?: return@OnClickListener
                FundActivity.startActivity(manager, context, true)
            }
        }
        mBinding.tvRiskTitle.setTimeThrottledClickListener {
            goRiskPositionClick.onClick(mBinding.tvRiskTitle)
        }
        mBinding.tvRiskRatio.setTimeThrottledClickListener {
            goRiskPositionClick.onClick(mBinding.tvRiskRatio)
        }
        val goFinancingAmountClick = View.OnClickListener {
            // The debt entry opens the cash overview only when margin debt is enabled; otherwise
            // the click does nothing.
            if (!WealthDataManager.getInstance().isMarginDebtEnabled()) {
                return@OnClickListener
            }
            CashHoldOverViewActivity.start(context)
        }
        mBinding.tvDebtAmount.setTimeThrottledClickListener {
            goFinancingAmountClick.onClick(mBinding.tvDebtAmount)
        }
        mBinding.tvDebtTitle.setTimeThrottledClickListener {
            goFinancingAmountClick.onClick(mBinding.tvDebtTitle)
        }

        // The max-purchase row is made visible once here, and updateRiskStatus fills its text on
        // each refresh.
        if (RemoteFeatureConfig.isMaxPurchase) {
            setAllVisible(mBinding.tvMaxPurchaseTitle, mBinding.tvMaxPurchase)
        }

        mBinding.llTotal.addOnLayoutChangeListener { _, left: Int, _, right: Int, _, oldLeft: Int, _, oldRight: Int, _ ->
            val newWidth = right - left
            val oldWidth = oldRight - oldLeft
            // Re-renders the total only when the width changes to a positive value, so layout
            // passes that keep the same width do not trigger work.
            if (newWidth > 0 && newWidth != oldWidth) {
                updateWealthBlur()
            }
        }
        // Toggles amount visibility for the page key. The new value is stored before the forced
        // refresh, so updateSummaryData reads it and swaps the eye icon. The blur flag is passed
        // the old value: if amounts were visible, blur becomes true. A null key is posted as an
        // empty string.
        val eyeClick = View.OnClickListener {
            val oldHasVisible = WealthColumnManager.getWealthVisible(blurPageKey)
            val newHasVisible = !oldHasVisible
            EventBus.getDefault().post(WealthVisibleEvent(blurPageKey ?: "", newHasVisible))
            WealthColumnManager.setWealthVisible(blurPageKey, newHasVisible)
            BlurStateManager.setBlurForPage(blurPageKey, oldHasVisible)
            updateSummaryData(true)
        }
        mBinding.ivEye.setTimeThrottledClickListener {
            eyeClick.onClick(mBinding.ivEye)
        }
        mBinding.tvTotalDecimal.setTimeThrottledClickListener {
            eyeClick.onClick(mBinding.tvTotalDecimal)
        }
    }

    /**
     * A missing primary account counts as demo, so navigation stays disabled until the account is
     * known.
     */
    private fun isDemo(): Boolean {
        return accountService.primaryCapital?.isDemo ?: true
    }

    /**
     * When remote expansion is off, the card is forced open and the arrow hidden. Otherwise the
     * arrow turns 180 degrees while expanded. A click flips the global flag, re-applies this
     * method and posts the new state to other subscribers.
     */
    private fun setUiExpand() {
        if (!RemoteFeatureConfig.isUiExpand) {
            DataConstants.FLAG_STATE = true
        } else {
            mBinding.ivExpand.rotation = if (DataConstants.FLAG_STATE) 180f else 0f
        }
        mBinding.ivExpand.visibility = if (RemoteFeatureConfig.isUiExpand) View.VISIBLE else View.GONE
        mBinding.llExpand.visibility = if (DataConstants.FLAG_STATE) View.VISIBLE else View.GONE
        mBinding.ivExpand.setTimeThrottledClickListener {
            DataConstants.FLAG_STATE = !DataConstants.FLAG_STATE
            setUiExpand()
            EventBusHelper.post(WealthUiEvent(DataConstants.FLAG_STATE))
        }
        // Called at the end because vRiskSpace depends on FLAG_STATE.
        updateRiskStatus()
    }

    /**
     * Needs an Activity context to anchor the popup; with any other context it returns silently.
     */
    private fun showChangeCurrencyPopWin() {
        val activity = context
        if (activity !is Activity) {
            return
        }
        val currency = CurrencyManager.getInstance().currentCurrency.currency
        val currencies = CurrencyManager.getInstance().appShowCurrencies
        val displayCurrencies = ArrayList<String>()
        for (coin in currencies) {
            displayCurrencies.add(coin.currency)
        }

        LbTrackerManager.reportBehaviorWithDetail(
            "30000",
            4,
            currency
        )

        RepayCurrencySelectPopupWindow(
            activity, currency, displayCurrencies, { value ->
                accountService.checkStatus(value) {
                    updateCurrency()
                }
            },
            1
        ).showAsDropDown(mBinding.tvCurrency, 0, 0)
    }

    /**
     * Prefers the data manager's display currency and falls back to the account currency. If both
     * are null the text becomes "(null)", but the view is GONE because TextUtils.isEmpty treats
     * null as empty.
     */
    private fun updateCurrency() {
        var currency = WealthDataManager.getInstance().displayCurrency
        if (currency == null || currency.isEmpty()) {
            currency = accountService.currency
        }

        ViewHelper.setTextSafe(mBinding.tvCurrency, "($currency)")
        mBinding.tvCurrency.visibility = if (TextUtils.isEmpty(currency)) View.GONE else View.VISIBLE
        mBinding.tvCurrency.setTimeThrottledClickListener {
            showChangeCurrencyPopWin()
        }
    }

    /**
     * A null account or a non-financing account gets the cash title.
     */
    private fun updateDebtTitle() {
        val account = accountService.primaryCapital
        val title = if (account != null && account.isFinancingAccount) {
            resources.getString(R.string.wealth_debt_financing)
        } else {
            resources.getString(R.string.wealth_debt_cash)
        }
        ViewHelper.setTextSafe(mBinding.tvDebtTitle, title)
    }

    /**
     * Hidden when the cost P/L flag is off. The value is buyingPower truncated toward zero to two
     * places: for example, 12.349 becomes 12.34 and -0.019 becomes -0.01. The colour follows the
     * truncated value's sign.
     */
    private fun updateHoldTotalFloatIncome() {
        if (!RemoteFeatureConfig.isCostPl) {
            mBinding.tvHoldPlTitle.visibility = View.GONE
            mBinding.tvHoldPl.visibility = View.GONE
            return
        }
        val singleProfit = WealthDataManager.getInstance().buyingPower.setScale(2, RoundingMode.DOWN)
        val formatPl = AmountFormatter.formatPositive(singleProfit)
        ViewHelper.setTextSafe(mBinding.tvHoldPl, formatPl)
        ProfitColorHelper.setColorByValue(mBinding.tvHoldPl, singleProfit.toDouble())
    }

    /**
     * Decides whether the margin/debt row shows and fills it. It also runs from setUiExpand, so it
     * must not rely on a prior summary refresh.
     */
    private fun updateRiskStatus() {
        val wealthList = WealthDataManager.getInstance()
        val financingAmount = wealthList.cashTotal
        val financingRatio = wealthList.engineState
        val isFinancingEnabled = wealthList.isFinancingEnabled
        val isMarginDebtEnabled = wealthList.isMarginDebtEnabled()

        // A remote value of "1" forces the margin part on. Otherwise it needs financing enabled
        // and a non-zero ratio: enabled with engineState "0" gives false.
        val showMargin = ("1" == RemoteFeatureConfig.forceMarginUrlValue) || (isFinancingEnabled && (NumberUtils.parseFloat(financingRatio) != 0f))
        // Debt shows only when margin debt is enabled and cashTotal is non-zero: enabled with
        // cashTotal 0 gives false.
        val showFinancing = isMarginDebtEnabled && (NumberUtils.parseFloat(financingAmount.toPlainString()) != 0f)

        // The margin and debt row is hidden in two cases: when neither margin nor financing should
        // show, or when the page is blurred and the risk ratio shares the page's blur key.
        if (!showMargin && !showFinancing || (!WealthColumnManager.getWealthVisible(blurPageKey) && mBinding.tvRiskRatio.pageKey == blurPageKey)) {
            mBinding.llRisk.visibility = View.GONE
            mBinding.dividerLine.visibility = View.VISIBLE
            mBinding.vRiskSpace.visibility = View.GONE
        } else {
            mBinding.llRisk.visibility = View.VISIBLE
            mBinding.dividerLine.visibility = View.GONE
            mBinding.vRiskSpace.visibility = if (DataConstants.FLAG_STATE) View.VISIBLE else View.GONE
            ViewHelper.setTextSafe(mBinding.tvDebtAmount, AmountFormatter.formatAmountUnits(financingAmount))
            ViewHelper.setTextSafe(mBinding.tvRiskRatio, AmountFormatter.formatAmount(NumberUtils.parseBigDecimal(financingRatio)))
            // Within a visible row, the risk title, ratio and icon are shown only in forced mode
            // or with financing enabled, so a debt-only row shows just the debt part.
            if ("1" != RemoteFeatureConfig.forceMarginUrlValue && !isFinancingEnabled) {
                setAllGone(mBinding.tvRiskTitle, mBinding.tvRiskRatio, mBinding.ivRiskStatus)
            } else {
                setAllVisible(mBinding.tvRiskTitle, mBinding.tvRiskRatio, mBinding.ivRiskStatus)
            }
            mBinding.llFinancing.visibility = if (showFinancing) View.VISIBLE else View.GONE
            val statusCode = wealthList.statusCode
            // A non-zero status code is resolved through the skin into the icon. This runs after
            // setAllVisible, so a zero code or disabled financing still ends with the icon hidden.
            if (statusCode != 0 && isFinancingEnabled) {
                mBinding.ivRiskStatus.setImageResource(SkinCompatResources.getTargetResId(context, statusCode))
            } else {
                mBinding.ivRiskStatus.setImageDrawable(null)
                mBinding.ivRiskStatus.visibility = View.GONE
            }
            // The right arrow marks the ratio and debt amounts as tappable; it matches the same
            // flags that gate their click handlers.
            if (isFinancingEnabled) {
                mBinding.tvRiskRatio.setDrawableCompound(R.mipmap.market_icon_arrow_right, direction = 3)
            } else {
                mBinding.tvRiskRatio.setCompoundDrawables(null, null, null, null)
            }
            if (isMarginDebtEnabled) {
                mBinding.tvDebtAmount.setDrawableCompound(R.mipmap.market_icon_arrow_right, direction = 3)
            } else {
                mBinding.tvDebtAmount.setCompoundDrawables(null, null, null, null)
            }
        }
        if (RemoteFeatureConfig.isMaxPurchase) {
            val text = wealthList.getCurrencyDisplay("ALL", CurrencyManager.getInstance().currentCurrency.currency)
            ViewHelper.setTextSafe(mBinding.tvMaxPurchase, text)
        }
        // In forced-margin mode, padding and background are removed, and vRiskSpace follows llRisk's visibility.
        // In every other mode, vRiskSpace is hidden here, which overrides the FLAG_STATE choice made above.
        if ("1" == RemoteFeatureConfig.forceMarginUrlValue) {
            mBinding.tvRiskTitle.setPadding(0, 0, 0, 0)
            mBinding.llRisk.setPadding(0, 0, 0, 0)
            mBinding.llRisk.background = null
            (mBinding.llRisk.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dpToPx(7f)
            mBinding.vRiskSpace.visibility = mBinding.llRisk.visibility
        } else {
            mBinding.vRiskSpace.visibility = View.GONE
        }
        // The auto-debt tip needs support, auto-repay off, non-zero debt and the account service
        // not showing. If any of these fails, the tip is hidden.
        if (isAutoDebtSupport && !isAutoEnabled && NumberUtils.parseFloat(financingAmount.toPlainString()) != 0f && !accountService.isShowing) {
            mBinding.tvAutoDebtTip.visibility = View.VISIBLE
        } else {
            mBinding.tvAutoDebtTip.visibility = View.GONE
        }
    }

    /**
     * Share is enabled only once data is ready or loaded and the manager allows sharing. The early
     * return keeps the icon and listener from being rebuilt on every refresh.
     */
    private fun updateShareStatus() {
        val wealthDataManager = WealthDataManager.getInstance()
        val b = wealthDataManager.isDataReady || wealthDataManager.isLoaded
        val enable = b && wealthDataManager.isShareEnabled()
        if (isShareEnable == enable) {
            return
        }
        isShareEnable = enable
        if (enable) {
            val drawable = SkinCompatResources.getDrawable(context, R.mipmap.wealth_main_share_icon)
            // The icon bounds are set by hand because setCompoundDrawables uses the drawable's own
            // bounds.
            drawable.setBounds(0, 0, 12.toPx(), 12.toPx())
            mBinding.tvTodayPlTitle.setCompoundDrawables(null, null, drawable, null)
            mBinding.tvTodayPlTitle.setTimeThrottledClickListener {
                WealthTracker.trackAssetClick("资产卡片", "总资产当日盈亏分享")
                WealthSummaryShareFragment.newInstance(mMarket).show(fragmentManager)
            }
        } else {
            mBinding.tvTodayPlTitle.setCompoundDrawables(null, null, null, null)
            mBinding.tvTodayPlTitle.setOnClickListener(null)
        }
    }

    /**
     * Same gating as the holding P/L. The daily figure is marketEquity, coloured by its sign
     * without rounding.
     */
    private fun updateTodayIncome() {
        if (!RemoteFeatureConfig.isCostPl) {
            mBinding.tvTodayPlTitle.visibility = View.GONE
            mBinding.tvTodayPl.visibility = View.GONE
            return
        }
        val marketEquity = WealthDataManager.getInstance().marketEquity
        val s = AmountFormatter.formatPositive(marketEquity)
        ViewHelper.setTextSafe(mBinding.tvTodayPl, s)
        ProfitColorHelper.setColorByValue(mBinding.tvTodayPl, marketEquity.toDouble())
    }

    /**
     * Shows the total or the masked text depending on the stored visibility. force re-applies the
     * eye icon even when the blur state has not changed since the last call.
     */
    private fun updateWealthBlur(force: Boolean = false) {
        var displayText = AmountFormatter.formatAmount(WealthDataManager.getInstance().totalAssets)
        var index = -1
        // Search from the end for the last '.', so only the final separator splits the text. For
        // "12,345.67" the index is 6: "12,345" goes to tvTotalInteger and ".67" goes to tvTotalDecimal. With no '.' the
        // index stays -1, tvTotalDecimal is cleared, and tvTotalInteger shows the whole text.
        for (i in displayText.length - 1 downTo 0) {
            if (displayText[i] == '.') {
                index = i
                break
            }
        }
        val newHasVisible = WealthColumnManager.getWealthVisible(blurPageKey)
        val blur = !newHasVisible
        // The bold typeface is assigned only when it differs from the current one.
        FontManager.getBoldTypeface()?.let {
            if (mBinding.tvTotalInteger.typeface != it) {
                mBinding.tvTotalInteger.typeface = it
            }
        }
        FontManager.getBoldTypeface()?.let {
            if (mBinding.tvTotalDecimal.typeface != it) {
                mBinding.tvTotalDecimal.typeface = it
            }
        }
        // When masked, the integer part is emptied and the whole mask sits in the decimal view,
        // which is also the view that toggles visibility on click.
        if (!newHasVisible) {
            mBinding.tvTotalInteger.text = ""
            mBinding.tvTotalDecimal.text = BlurStateManager.MASKED_TEXT
            if (force || blur != lastBlur) {
                mBinding.ivEye.setImageResource(R.mipmap.common_eyes_close)
            }
        } else {
            // Integer part goes to tvTotalInteger, the decimal part (from '.') to tvTotalDecimal
            if (index > -1 && index < displayText.length) {
                val integerPart = displayText.substring(0, index)
                mBinding.tvTotalDecimal.text = displayText.substring(index)
                displayText = integerPart
            } else {
                mBinding.tvTotalDecimal.text = ""
            }
            mBinding.tvTotalInteger.text = displayText
            if (force || blur != lastBlur) {
                mBinding.ivEye.setImageResource(R.mipmap.common_eyes_open)
            }
        }
        lastBlur = blur
    }

    /**
     * Drops any deferred refresh so the Handler does not update a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        delayHandler.removeMessages(MSG_DELAY)
    }

    /**
     * Only identifies the deferred refresh message; the handler ignores any other code.
     */
    private val MSG_DELAY = 101

    @SuppressLint("HandlerLeak")
    private val delayHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_DELAY) {
                updateSummaryData(false)
            }
        }
    }

    /**
     * With a refresh already pending and force false, this queues another message 300 ms out and
     * returns. Otherwise it cancels pending messages and refreshes at once. A call with no pending
     * message therefore renders immediately.
     */
    fun setWealthSummaryData(force: Boolean) {
        if (delayHandler.hasMessages(MSG_DELAY) && !force) {
            delayHandler.sendEmptyMessageDelayed(MSG_DELAY, 300)
            return
        }
        delayHandler.removeMessages(MSG_DELAY)
        updateSummaryData(force)
    }

    /**
     * Returns without touching any view when the account check or hasData() is true. Otherwise
     * every section is re-rendered from the current manager values.
     */
    private fun updateSummaryData(force: Boolean = false) {
        if (accountService.isRegisteredEmail || WealthDataManager.getInstance().hasData()) {
            return
        }
        // Cash is read from totalCost and return from totalAmount; both are shown with a sign.
        val cash = WealthDataManager.getInstance().totalCost
        val returnValue = WealthDataManager.getInstance().totalAmount

        updateCurrency()
        ViewHelper.setTextSafe(mBinding.tvReturn, AmountFormatter.formatSigned(returnValue))
        ViewHelper.setTextSafe(mBinding.tvCash, AmountFormatter.formatSigned(cash))
        updateDebtTitle()
        updateHoldTotalFloatIncome()
        updateTodayIncome()
        updateShareStatus()
        // Risk runs before blur; both read the stored visibility, which the eye handler sets
        // before calling here.
        updateRiskStatus()
        updateWealthBlur(force)

        WealthProfileTracker.addChildEvent4("wealth_start", "总资产渲染完成")
    }

    /**
     * Only stores the flags; the tip changes on the next updateRiskStatus.
     */
    fun updateAutoDebtStatus(isSupport: Boolean, isAuto: Boolean) {
        this@WealthPortfolioCardView.isAutoDebtSupport = isSupport
        this@WealthPortfolioCardView.isAutoEnabled = isAuto
    }

    /**
     * A null argument keeps the previous resumed state. Only the first banner under
     * "banner_asset_text" is used, and a missing list, banner or title hides the view.
     */
    fun updateBanner(resume: Boolean? = null) {
        resume?.let {
            this@WealthPortfolioCardView.mResumed = it
        }
        val richTextModelList = AppConfigManager.getInstance()
            .getBanners("banner_asset_text")
        if (richTextModelList.isNullOrEmpty()) {
            cashBanner = null
            mBinding.tvBanner.visibility = View.GONE
            return
        }
        val banner = richTextModelList[0]
        if (banner == null || banner.title.isNullOrBlank()) {
            cashBanner = null
            mBinding.tvBanner.visibility = View.GONE
        } else {
            if (mBinding.tvBanner.visibility != View.VISIBLE) {
                mBinding.tvBanner.visibility = View.VISIBLE
            }
            val oldBanner = cashBanner
            // Text is reset and focus requested only when the title or link changed, so an
            // unchanged banner keeps its current text state.
            if (oldBanner == null || oldBanner.title != banner.title || oldBanner.link_url != banner.link_url) {
                ViewHelper.setTextSafe(mBinding.tvBanner, banner.title)
                mBinding.tvBanner.isSelected = false
                mBinding.tvBanner.requestFocus()
            }
            // The selected state follows the resumed state on every call, after any reset above.
            mBinding.tvBanner.isSelected = mResumed
            cashBanner = banner
        }
        // The click handler opens the link of the banner read in this call, and only when that
        // link is not blank.
        mBinding.tvBanner.setTimeThrottledClickListener {
            val url = banner?.link_url
            if (!url.isNullOrBlank()) {
                PageOpener.openCurrentPageUrl(url)
            }
        }
    }
}

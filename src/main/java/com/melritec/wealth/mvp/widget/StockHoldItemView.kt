/*
 * Renders one row of a holdings list: a left area with name and code, plus sixteen slots of
 * primary and secondary text views whose content follows the user's column order. setData is the
 * entry point: it stores the StockHold, rebuilds arrayOrder through checkColumnOrder, shows or
 * hides slots, resets colors, fills the name area, then fills values either as a merged-group
 * header (setMergeData, for dummy rows) or as a single position (setStockData). Taps on the row,
 * the columns or the scroll content end in toggleShowMoreView. That either flips a merged group's
 * expand state or adds or removes a StockHoldListShortcutBar in moreLayout, after asking
 * onToggleChangePreListener. One throttle object in the companion guards detail navigation and
 * toggling for every row, and setColumnWidth sets the widths and max widths that the option-chance
 * icon later shrinks.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import helper.ViewHelper
import com.melritec.android.libui.widget.IconItem
import com.melritec.android.libui.widget.MultiIconsView
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.QiyukfHelper
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutStockHoldItemBinding
import com.melritec.wealth.service.WealthColumnManager
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthGuideUtil
import java.math.BigDecimal
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.JvmOverloads
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults

class StockHoldItemView : SkinCompatConstraintLayout {
    /**
     * Inflated into this view in the constructor; every child view is reached through it.
     */
    private var mBinding: WealthLayoutStockHoldItemBinding

    /**
     * Slot i shows the field arrayOrder[i]; the primary view carries the 14sp value and the
     * matching secondary view at the same index carries the 12sp sub value.
     */
    private val viewsPrimary: Array<WealthBlurNumberTextView>
    private val viewsSecondary: Array<WealthBlurNumberTextView>

    /**
     * Width of the left name area from the last setColumnWidth; updateNameCode subtracts room for
     * the count from it to cap the merged-row name.
     */
    private var nameWidth = 0

    /**
     * Whether the shortcut bar should be attached; setData overwrites it, toggleShowMoreView flips
     * it and changeMergeStatus clears it.
     */
    private var shortCutBarShow = false
    private var stockHold: StockHold? = null

    private val accountService =
        RouterTable.openAccountService().navigation().get() as AccountService

    /**
     * Last applied comma-separated column string; checkColumnOrder compares against it to skip
     * rebuilding arrayOrder.
     */
    private var columnOrder: String = WealthColumnManager.getUserColumns(false)
    /**
     * Visible column keys in display order, with "name_code" removed because the name area shows
     * it.
     */
    private val arrayOrder: MutableList<String> = ArrayList()

    /**
     * Chooses which column set WealthColumnManager returns and which fields count as visible; it
     * is read in checkColumnOrder, so a change shows at the next setData.
     */
    var isOptionItem = false

    /**
     * When true, the market_quantity secondary line uses getQuantityNonZeroOrFloat instead of
     * getQuantityShowContent.
     */
    var isWealth = false

    private var moduleName: String = ""

    private var isNeedOptionChanceGuide = false

    var shortcutBar: StockHoldListShortcutBar? = null

    /**
     * Drives the tip icon on the market_quantity secondary view and is handed to the shortcut bar
     * when the bar is created.
     */
    private var itemViewShowOptionChance = false

    private var optionChanceTipDrawable: Drawable? = null

    /**
     * Views whose max width was already reduced for the tip icon; setColumnWidth clears it so the
     * reduction happens once per width setting.
     */
    private val optionChanceShrunkViews = HashSet<WealthBlurNumberTextView>()

    /**
     * Gets the counter key and the new shortcut state before updateShowMoreView runs; returning
     * false stops the update, while shortCutBarShow keeps its new value.
     */
    var onToggleChangePreListener: (String, Boolean) -> Boolean =
        { _, _ -> false }
    /**
     * Runs after a merged group's new expand state has been saved through HoldingColumnLayout.
     */
    var onMergeStatusChangeListener: () -> Unit = {}

    companion object {
        private const val TAG = "StockHoldItemView"
        /**
         * Lives in the companion, so one tryAcquire window is shared by all rows and by both
         * gotoStockDetail and toggleShowMoreView.
         */
        val intervalChecker = IntervalThrottle(400)
        private val inputFilter =
            InputFilter { _: CharSequence?, _: Int, _: Int, _: Spanned?, _: Int, _: Int -> null }
        private val transformation = SingleLineTransformationMethod.getInstance()

        private val loopCounter =  AtomicInteger()
        private val costAll =  AtomicLong()

        /**
         * Evaluated once on first access and then cached, so both the IPO tip icon and the tip
         * dialog depend on that first lookup.
         */
        private val hasIpoPLTip: Boolean by lazy {
            val tip = ConfigManager.getInstance().getLocalizedText("grey_market_pl_tip")

            !tip.isNullOrBlank()
        }

        /**
         * Icon size and padding in pixels; displayOptionChanceTip subtracts their sum from the
         * secondary view's max width.
         */
        private val TIP_ICON_SIZE = DensityUtils.dpToPx(10f)
        private val TIP_ICON_PADDING = DensityUtils.dpToPx(1f)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing this as parent attaches the inflated layout here; everything below depends on
        // the binding.
        mBinding = WealthLayoutStockHoldItemBinding.inflate(LayoutInflater.from(context), this)
        // init=true is needed because columnOrder was just set to the same string, so a plain
        // check would return early and leave arrayOrder empty.
        checkColumnOrder(true)
        ViewHelper.initTextStyle(mBinding.mergeName)
        ViewHelper.initTextStyle(mBinding.mergeCount)
        ViewHelper.initTextStyle(mBinding.stockName)
        ViewHelper.initTextStyle(mBinding.stockCode)

        ViewHelper.applyFilters(mBinding.stockName, inputFilter, transformation)
        ViewHelper.applyFilters(mBinding.stockCode, inputFilter, transformation)
        ViewHelper.applyFilters(mBinding.mergeCount, inputFilter, transformation)
        ViewHelper.applyFilters(mBinding.mergeName, inputFilter, transformation)

        // The order must run from column00 upward so that index i matches arrayOrder[i] in
        // setData, setStockData and setMergeData.
        viewsPrimary = arrayOf(
            mBinding.column00,
            mBinding.column10,
            mBinding.column20,
            mBinding.column30,
            mBinding.column40,
            mBinding.column50,
            mBinding.column60,
            mBinding.column70,
            mBinding.column80,
            mBinding.column90,
            mBinding.column100,
            mBinding.column110,
            mBinding.column120,
            mBinding.column130,
            mBinding.column140,
            mBinding.column150
        )
        viewsSecondary = arrayOf(
            mBinding.column01,
            mBinding.column11,
            mBinding.column21,
            mBinding.column31,
            mBinding.column41,
            mBinding.column51,
            mBinding.column61,
            mBinding.column71,
            mBinding.column81,
            mBinding.column91,
            mBinding.column101,
            mBinding.column111,
            mBinding.column121,
            mBinding.column131,
            mBinding.column141,
            mBinding.column151
        )
        viewsPrimary.forEach { view ->
            ViewHelper.applyFilters(view, inputFilter, transformation)
            view.textSize = 14f
            // Each column tap goes to itemClickCallback, which reads the tag set in setStockData
            // to recognize the today_income column.
            view.setThrottledClickListenerWithDefaults { it ->
                itemClickCallback(it)
            }
        }
        viewsSecondary.forEach { view ->
            ViewHelper.applyFilters(view, inputFilter, transformation)
            view.textSize = 12f
            view.setThrottledClickListenerWithDefaults { it ->
                itemClickCallback(it)
            }
        }

        applyClick()
    }

    private fun applyClick() {
        // A leg group header toggles its shortcut bar, a dummy merged row flips its expand state,
        // and any other row opens the detail page.
        mBinding.touchArea.setThrottledClickListenerWithDefaults {
            stockHold?.let { stock ->
                if (stock.isLegGroup) {
                    //leg群组头部
                    toggleShowMoreView()
                } else {
                    // takeIf gives null for missing or non-dummy uiSortData, and only then does
                    // the elvis branch call gotoStockDetail; changeMergeStatus always returns a
                    // non-null Boolean here.
                    stock.uiSortData?.takeIf { it.isDummy }?.run {
                        changeMergeStatus()
                    } ?: gotoStockDetail()
                }
            }
        }

        mBinding.horizontalContent.setThrottledClickListenerWithDefaults {
            toggleShowMoreView()
        }
    }

    /**
     * Acts only on dummy rows: it hides the shortcut bar, saves the inverse of isUiExpand (null
     * counts as false) for this counter_id and moduleName, then calls the listener. It returns
     * true when it handled the tap so callers stop, and it must not run before setData because of
     * the non-null assertions.
     */
    private fun changeMergeStatus(): Boolean {
        stockHold!!.uiSortData?.takeIf { it.isDummy }?.let {
            shortCutBarShow = false
            updateShowMoreView()
            HoldingColumnLayout.updateHoldingMerge(!(stockHold!!.uiSortData?.isUiExpand ?: false), stockHold!!.counter_id, moduleName)
            onMergeStatusChangeListener.invoke()
            return true
        }
        return false
    }

    /**
     * Rebuilds arrayOrder when the column string changed or init is true. For example,
     * "name_code,market_quantity,price_cost" with both fields visible gives [market_quantity,
     * price_cost].
     */
    private fun checkColumnOrder(init: Boolean = false) {
        WealthColumnManager.getUserColumns(isOptionItem).let {
            if (it == columnOrder && !init) {
                return
            }
            columnOrder = it
            arrayOrder.clear()
            arrayOrder.addAll(
                it.split(",")
                    .filter {
                        "name_code" != it && WealthColumnManager.isFieldVisible(it, isOptionItem)
                    })
        }
    }

    /**
     * A tap on the today_income column of a row flagged showIpoTip opens the IPO tip sheet while
     * the configured text exists; every other column tap toggles the shortcut bar.
     */
    private val itemClickCallback: (View) -> Unit = { view: View ->
        stockHold?.let { hold ->
            if (hold.showIpoTip && hasIpoPLTip && "today_income" == view.tag) {
                // The text is read again because hasIpoPLTip caches only whether it existed.
                val tip = ConfigManager.getInstance().getLocalizedText("grey_market_pl_tip")

                if (!tip.isNullOrBlank()) {
                    BottomTipDialog()
                        .setTitleText(context.getString(R.string.wealth_hk_ipo_income_tip))
                        .setButtonText(context.getString(com.melritec.wealth.R.string.common_i_know_2))
                        .setContent1Text(tip)
                        .show(context)

                    // Leaves the let block so the toggle below is skipped only when the sheet was
                    // shown.
                    return@let
                }
            }
            toggleShowMoreView()
        }
    }

    private fun displayOptionChanceTip(secondaryView: WealthBlurNumberTextView) {
        if (!itemViewShowOptionChance) {
            secondaryView.setCompoundDrawablesRelative(null, null, null, null)
            secondaryView.compoundDrawablePadding = 0
            return
        }
        // Loaded once per view with fixed square bounds, which setCompoundDrawablesRelative needs
        // because it uses the drawable's own bounds.
        if (optionChanceTipDrawable == null) {
            optionChanceTipDrawable = context?.getDrawable(
                R.mipmap.wealth_ic_chance_entry_tip
            )?.apply {
                setBounds(0, 0, TIP_ICON_SIZE, TIP_ICON_SIZE)
            }
        }
        // The icon is set on every bind because resetUiStyle clears it. The max width is reduced
        // only once per view until setColumnWidth sets it again. Example: a max
        // width of 80 with 10 + 1 added gives 69.
        secondaryView.setCompoundDrawablesRelative(
            null, null, optionChanceTipDrawable, null
        )
        secondaryView.compoundDrawablePadding = TIP_ICON_PADDING
        // add returns false when this view was already shrunk since the last setColumnWidth, so
        // the width is not reduced twice.
        if (optionChanceShrunkViews.add(secondaryView)) {
            val addWidth = TIP_ICON_SIZE + TIP_ICON_PADDING
            val oldMaxWidth = secondaryView.maxWidthInDp
            // A max width of zero or less means no cap, so there is nothing to shrink.
            if (oldMaxWidth > 0) {
                // 如果当前手机限制了MaxWidth 那么重新设置MaxWidth和Text内容
                val newWidth = (oldMaxWidth - addWidth).coerceAtLeast(0)
                secondaryView.maxWidthInDp = newWidth
                secondaryView.getText()?.takeIf { it.isNotEmpty() }?.let { secondaryView.setText(it) }
            }
        }
    }

    /**
     * Runs in this order: throttle, empty-id dialog, private-stock dialog, then opens the stock
     * detail route with a list holding only this counter_id.
     */
    private fun gotoStockDetail() {
        stockHold?.let {
            if (!intervalChecker.tryAcquire()) {
                return
            }
            val counterId = it.counter_id
            if (isCounterIdInvalid(counterId)) {
                return
            }

            // 检测私有个股
            if (checkPrivateStock(counterId)) {
                return
            }

            val counterIdList =  ArrayList<String>()
            counterIdList.add(it.counter_id)

            val pageJumpParams =
                RouterTable.openStockDetailPlain(0, counterIdList)

            pageJumpParams.navigation()
        }
    }


    /**
     * Returns true and shows a dialog when the id is null or empty. The right button only closes
     * the dialog until privacy is accepted in LongPortService; after that it calls
     * QiyukfHelper.openSupport before closing.
     */
    private fun isCounterIdInvalid(counterId: String?): Boolean {
        if (TextUtils.isEmpty(counterId)) {
            val dialog = CommonDialog.createFromResources(
                com.melritec.wealth.R.string.wealth_stock_unknown_title,
                com.melritec.wealth.R.string.wealth_stock_unknown_content
            )
            dialog.setLeftBtn(
                com.melritec.common.R.string.comm_cancel
            ) {
                dialog.dismiss()
            }
            val longPortService =
                (RouterTable.openLongPortService().navigation().get() as LongPortService)
            if (!longPortService.isPrivacyAccepted()) {
                dialog.setRightBtn(
                    com.melritec.wealth.R.string.common_i_know_2
                ) {
                    dialog.dismiss()
                }
            } else {
                //与客服对话
                dialog.setRightBtn(
                    com.melritec.wealth.R.string.common_contract_service
                ) {
                    QiyukfHelper.openSupport(getContext())
                    dialog.dismiss()
                }
            }
            dialog.show(context)
            return true
        }
        return false
    }

    /**
     * Runs before the text is filled on each bind, so profit colors and drawables left by an
     * earlier item are reset and the later color calls win.
     */
    private fun resetUiStyle(item: StockHold) {
        val color1 = SkinCompatResources.getColor(context, R.color.text_color_1)
        val color2 = SkinCompatResources.getColor(context, R.color.text_color_2)
        viewsPrimary.forEach { view ->
            view.blurTextColor = accountService.getFlatColor()
            view.setTextColor(color1)
        }
        viewsSecondary.forEach { view ->
            view.blurTextColor = accountService.getFlatColor()
            view.setTextColor(color2)
            view.setCompoundDrawablesRelative(null, null, null, null)
        }

        // Child rows inside an expanded merge group (merged but not dummy) get bg_color; header
        // rows and plain rows get no background.
        if (item.uiSortData?.isUiMerge == true && item.uiSortData?.isDummy == false) {
            setBackgroundColor(SkinCompatResources.getColor(context, R.color.bg_color))
        } else {
            setBackground(null)
        }
    }

    /**
     * Fills a dummy header row: the arrow shows close while expanded, only primary views are
     * written because setData already hid the secondaries, and any key other than the four below
     * makes its slot INVISIBLE.
     */
    private fun setMergeData(item: StockHold) {
        mBinding.icon.setImageResource(
            if (item.uiSortData?.isUiExpand == true)
                R.mipmap.iv_arrow_close
            else
                R.mipmap.iv_arrow_open
        )
        mBinding.icon.visibility = VISIBLE
        mBinding.groupLine.visibility = GONE

        arrayOrder.forEachIndexed { index, item1 ->
            val primaryView = viewsPrimary[index]
            when (item1) {
                "hold_ratio" -> {
                    ViewHelper.updateText(
                        primaryView,
                        if (WealthDataManager.getInstance().totalAssets.compareTo(BigDecimal.ZERO) == 1) {
                            HoldUtils.formatCurrencyDecimal(item.uiSortData?.uiRatio) + "%"
                        } else {
                            "--"
                        }
                    )
                }
                "market_quantity" -> {
                    ViewHelper.updateText(
                        primaryView,
                        AmountFormatter.formatSigned(item.uiSortData?.uiMarketValue)
                    )
                }
                "float_income" -> {
// 持有收益
                    val holdIncome =
                        AmountFormatter.formatPositive(item.uiSortData?.uiFloatIncome ?: BigDecimal.ZERO)
                    ViewHelper.updateText(primaryView, holdIncome)
                    ProfitColorHelper.setColorBySign(primaryView, holdIncome)
                }
                "today_income" -> {
// 今日损益
                    val todayIncome =
                        AmountFormatter.formatPositive(item.uiSortData?.uiTodayIncome ?: BigDecimal.ZERO)
                    ViewHelper.updateText(primaryView, todayIncome)
                    ProfitColorHelper.setColorBySign(primaryView, todayIncome)
                }
                else -> primaryView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Tags each slot with its column key so itemClickCallback can find today_income; a key not
     * listed below leaves that slot's text as it was.
     */
    private fun setStockData(item: StockHold) {
        mBinding.icon.visibility = INVISIBLE
        mBinding.groupLine.visibility = if (TextUtils.isEmpty(item.legKey)) VISIBLE else GONE
        if (TextUtils.isEmpty(item.legKey)) {
            mBinding.groupLine.visibility = GONE
        } else {
            mBinding.groupLine.visibility = VISIBLE
            // Style 1 marks the leg group header, 3 the last leg and 2 every other leg.
            mBinding.groupLine.setStyle(if (item.isLegGroup) 1 else if (item.uiSortData?.isLast == true) 3 else 2)
        }

        arrayOrder.forEachIndexed { index, item1 ->
            val primaryView = viewsPrimary[index]
            val secondaryView = viewsSecondary[index]
            primaryView.tag = item1
            secondaryView.tag = item1
            when (item1) {
                // 仓位
                "market_quantity" -> {
                    displayOptionChanceTip(secondaryView)
                    val quantityShowContent = if (isWealth) {
                        item.getQuantityNonZeroOrFloat()
                    } else {
                        item.getQuantityShowContent();
                    }
                    // A leg group header shows value and quantity; its secondary view is made
                    // VISIBLE again here after setData hid it for leg groups.
                    if (item.isLegGroup) {
                        ViewHelper.updateText(primaryView, AmountFormatter.formatSigned(item.value))
                        ViewHelper.updateText(secondaryView, quantityShowContent)
                        secondaryView.visibility = VISIBLE
                    } else {
                        // A zero lastPrice shows "--" instead of a value.
                        ViewHelper.updateText(
                            primaryView,
                            if (BigDecimal.ZERO.compareTo(item.lastPrice) == 0)
                                "--"
                            else
                                AmountFormatter.formatSigned(item.value)
                        )
                        ViewHelper.updateText(secondaryView, quantityShowContent)
                    }
                }

                // 现价 成本
                "price_cost" -> {
                    // Leg group headers hide both the price and the cost lines.
                    if (item.isLegGroup) {
                        primaryView.visibility = INVISIBLE
                        secondaryView.visibility = INVISIBLE
                    } else {
                        primaryView.visibility = VISIBLE
                        ViewHelper.updateText(
                            primaryView,
                            if (BigDecimal.ZERO.compareTo(item.lastPrice) == 0)
                                "--"
                            else
                                HoldUtils.formatCachedDecimal(item.lastPrice)
                        )
                        ViewHelper.updateText(
                            secondaryView,
                            WealthDataManager.getInstance().getHoldAmountDisplay(item)
                        )
                        // The cost line is shown only while the remote isCostPl flag is on.
                        secondaryView.visibility = if (RemoteFeatureConfig.isCostPl) VISIBLE else INVISIBLE
                    }
                }
                "hold_ratio" -> {
// holdRatio
                    ViewHelper.updateText(primaryView, item.hold_ratio)
                    // The option fields from here on use only the primary line.
                    secondaryView.visibility = INVISIBLE
                }
                "open_interest" -> {
// openInterest
                    ViewHelper.updateText(primaryView, item.open_interest)
                    secondaryView.visibility = INVISIBLE
                }
                "delta" -> {
// delta
                    ViewHelper.updateText(primaryView, item.delta)
                    secondaryView.visibility = INVISIBLE
                }
                "theta" -> {
// theta
                    ViewHelper.updateText(primaryView, item.theta)
                    secondaryView.visibility = INVISIBLE
                }
                "gamma" -> {
// gamma
                    ViewHelper.updateText(primaryView, item.gamma)
                    secondaryView.visibility = INVISIBLE
                }
                "vega" -> {
// vega
                    ViewHelper.updateText(primaryView, item.vega)
                    secondaryView.visibility = INVISIBLE
                }
                "rho" -> {
// rho
                    ViewHelper.updateText(primaryView, item.rho)
                    secondaryView.visibility = INVISIBLE
                }
                "time_value" -> {
// timeValue
                    ViewHelper.updateText(primaryView, item.time_value)
                    secondaryView.visibility = INVISIBLE
                }
                "remaining_days" -> {
// remainingDays
                    ViewHelper.updateText(primaryView, item.remaining_days_str)
                    secondaryView.visibility = INVISIBLE
                }
                "implied_volatility" -> {
// impliedVolatility
                    ViewHelper.updateText(primaryView, item.implied_volatility_str)
                    secondaryView.visibility = INVISIBLE
                }
                "intrinsic_value" -> {
// intrinsicValue
                    ViewHelper.updateText(primaryView, item.intrinsic_value)
                    secondaryView.visibility = INVISIBLE
                }
                "premium" -> {
// premium
                    ViewHelper.updateText(primaryView, item.premium_str)
                    secondaryView.visibility = INVISIBLE
                }
                "float_income" -> {
// 持有收益
                    val holdIncome =
                        WealthDataManager.getInstance().getHoldIncomeDisplay(item)
                    // Index 0 of the returned array fills the primary line and index 1 the
                    // secondary line, and each line is colored by its own sign.
                    ViewHelper.updateText(primaryView, holdIncome[0])
                    ProfitColorHelper.setColorBySign(primaryView, holdIncome[0])
                    ViewHelper.updateText(secondaryView, holdIncome[1])
                    ProfitColorHelper.setColorBySign(secondaryView, holdIncome[1])
                }
                "today_income" -> {
// 今日损益
                    val todayIncome =
                        WealthDataManager.getInstance().getHoldValueDisplay(item)
                    ViewHelper.updateText(primaryView, todayIncome[0])
                    ProfitColorHelper.setColorBySign(primaryView, todayIncome[0])
                    ViewHelper.updateText(secondaryView, todayIncome[1])
                    ProfitColorHelper.setColorBySign(secondaryView, todayIncome[1])

                    // A 12dp info icon marks flagged IPO rows, matching the sheet that
                    // itemClickCallback opens; other rows show none because resetUiStyle cleared
                    // the drawables.
                    if (item.showIpoTip && hasIpoPLTip) {
                        context?.getDrawable(R.mipmap.common_ic_tip_info)?.apply {
                            this.setBounds(0, 0, DensityUtils.dpToPx(12f), DensityUtils.dpToPx(12f))
                        }?.let {
                            secondaryView.setCompoundDrawablesRelative(null, null, it, null)
                            secondaryView.compoundDrawablePadding = DensityUtils.dpToPx(2f)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * codeUp is true for non-option items when getSecureToken returns "code_up"; it decides which
     * text view receives the name and which the code.
     */
    private fun updateNameCode(item: StockHold) {
        val codeUp: Boolean = (!item.isOptions && "code_up" == accountService.getSecureToken())
        if (item.uiSortData?.isDummy == true) {  //  dummy
            val maxNameWidth =
                nameWidth - (if ((item.quantity?.length ?: 0) < 2) 20 else 30).intDpToPx().toInt()
            // The cap is written only when positive and different, so an unchanged value does not
            // trigger a new layout pass.
            if (maxNameWidth > 0 && mBinding.mergeName.maxWidth != maxNameWidth) {
                mBinding.mergeName.maxWidth = maxNameWidth
            }
            ViewHelper.updateText(
                mBinding.mergeName, if (codeUp) item.getShowCode() else item.name
            )
            ViewHelper.updateText(mBinding.mergeCount, item.quantity)
            mBinding.stockNameLayout.visibility = GONE
            mBinding.stockCodeLayout.visibility = GONE
            mBinding.groupMerge.visibility = VISIBLE
        } else {
            mBinding.stockNameLayout.visibility = VISIBLE
            mBinding.stockCodeLayout.visibility = VISIBLE
            mBinding.groupMerge.visibility = GONE
            val nameView: TextView
            val codeView: TextView
            val iconView: MultiIconsView
            // With codeUp the name text goes into the stockCode view and the code into stockName,
            // with icons next to the name; otherwise the icons sit next to the code.
            if (codeUp) {
                nameView = mBinding.stockCode
                codeView = mBinding.stockName
                iconView = mBinding.nameIcons
                mBinding.codeIcons.visibility = View.GONE
            } else {
                nameView = mBinding.stockName
                codeView = mBinding.stockCode
                iconView = mBinding.codeIcons
                mBinding.nameIcons.visibility = View.GONE
            }
            // Leg group headers swap again, so their code takes the name slot.
            ViewHelper.updateText(
                nameView,
                if (item.isLegGroup) item.getShowCode() else item.getShowName()
            )
            ViewHelper.updateText(
                codeView,
                if (item.isLegGroup) item.getShowName() else item.getShowCode()
            )
            val icons: MutableList<IconItem> = ArrayList<IconItem>()
            // A delay-quote icon comes first when getHoldAvailable is true, followed by the action
            // summary icons with duplicates and blanks removed.
            if (WealthDataManager.getInstance().getHoldAvailable(item)) {
                icons.add(IconItem(R.mipmap.icon_stock_delay_quote))
            }
            WealthDataManager.getInstance().getActionSummary(item)?.let {
                val icons1 = it.getShowIcons()
                icons1.distinct().forEach {
                    if (!it.isNullOrBlank()) {
                        icons.add(IconItem(null, it))
                    }
                }
            }
            iconView.setIcons(icons)
            iconView.visibility = if (icons.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun getClLeft(): ConstraintLayout? {
        return mBinding.clLeft
    }

    fun getHorizontalScrollView(): SyncHorizontalScrollView? {
        return mBinding.horizontalScrollView
    }

    /**
     * Negative widths are ignored. Font autosizing is bounded at 14 to 6 sp for primary views and
     * 12 to 6 sp for secondary views, and the max width is expandWidth.dpToPx() minus 4.
     */
    fun setColumnWidth(nameWidth: Int, expandWidth: Int) {
        if (nameWidth < 0 || expandWidth < 0) {
            return
        }

        this.nameWidth = nameWidth
        // Cleared so displayOptionChanceTip shrinks again from the new max width set below.
        optionChanceShrunkViews.clear()
        HoldingColumnLayout.setViewWidth(nameWidth, mBinding.clLeft)
        val maxWidth = expandWidth.dpToPx() - 4
        viewsPrimary.forEach {
            HoldingColumnLayout.setViewWidth(expandWidth, it)
            it.maxSizeInSp = 14
            it.minSizeInSp = 6
            it.maxWidthInDp = maxWidth
        }
        viewsSecondary.forEach {
            HoldingColumnLayout.setViewWidth(expandWidth, it)
            it.maxSizeInSp = 12
            it.minSizeInSp = 6
            it.maxWidthInDp = maxWidth
        }
    }

    fun setModuleName(module: String? = "") {
        // A null module is stored as an empty string.
        moduleName = module ?: ""
    }

    /**
     * Runs in this order: throttle, null and blank-id guards, merged-row flip, flag flip, listener
     * veto, then the view update.
     */
    fun toggleShowMoreView() {
        if (!intervalChecker.tryAcquire()) {
            return
        }
        if (stockHold == null) return
        if (stockHold?.counter_id.isNullOrBlank()) return
        // 切换状态
        if (this.changeMergeStatus()) return
        // The flag flips before the listener is called, so the listener receives the new state.
        shortCutBarShow = !shortCutBarShow
        //如果返回false，则不执行更新代码
        if (!onToggleChangePreListener.invoke(this.stockHold!!.getCounterKey(), shortCutBarShow)) {
            return
        }
        updateShowMoreView()
    }

    fun setOptionChanceAbility(showOptionChance: Boolean) {
        this.itemViewShowOptionChance = showOptionChance
    }

    fun setOptionChanceGuideShow(showGuide: Boolean) {
        this.isNeedOptionChanceGuide = showGuide
    }

    fun showOptionChanceGuide() {
        // The guide appears only when both flags are set and WealthGuideUtil allows it.
        if (itemViewShowOptionChance && isNeedOptionChanceGuide) {
            if (WealthGuideUtil.isOpportunityGuideEnabled()) {
                if (WealthGuideUtil.canShowMainGuide()) {
                    // Posted so it runs on a later pass, after updateShowMoreView has added the
                    // bar to moreLayout.
                    shortcutBar?.post {
                        shortcutBar?.realShowOptionChanceGuide()
                    }
                }
            }
        }
    }

    /**
     * A bar is created only while the flag is on and moreLayout is empty, so repeated calls add no
     * duplicates; when the flag is off, all children are removed. An existing bar gets new data
     * from setData, not from here.
     */
    fun updateShowMoreView() {
        if (this.stockHold == null) return
        if (this.shortCutBarShow && mBinding.moreLayout.getChildCount() == 0) {
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            params.bottomMargin = DensityUtils.dpToPx(6f)
            this.shortcutBar = StockHoldListShortcutBar(context).apply {
                this.setOptionChanceViewAbility(itemViewShowOptionChance)
            }
            this.updateShortcutBarData(this.stockHold!!)
            // A tap on a bar item toggles again and so closes the bar.
            this.shortcutBar?.setOnItemClickListener { toggleShowMoreView() }
            val isUseVirtualCurrency =
                ConfigManager.getInstance().isFeatureEnabled("trade_portfolio_quote")

            // The detail link is set only when the trade_portfolio_quote feature is enabled, and
            // null otherwise.
            this.shortcutBar?.viewDetailListener =
                if (isUseVirtualCurrency) View.OnClickListener {
                    gotoStockDetail()
                } else null
            mBinding.moreLayout.addView(this.shortcutBar, params)
            showOptionChanceGuide()
        } else if (!this.shortCutBarShow && mBinding.moreLayout.getChildCount() > 0) {
            mBinding.moreLayout.removeAllViews()
        }
    }

    /**
     * Passes this row's width and the item to the bar; nothing is set while the width is zero or
     * less, for example before the first layout.
     */
    private fun updateShortcutBarData(item: StockHold) {
        shortcutBar?.run {
            val parentWidth = this@StockHoldItemView.width
            if (parentWidth <= 0) {
                return
            }
            this.setParentItemViewWidth(parentWidth)
            this.stockHold = item
        }
    }

    @JvmOverloads
    fun setData(item: StockHold?, shortCutBarShow: Boolean = false) {
        if (item == null) {
            return
        }
        loopCounter.get()

        // Called before stockHold is replaced, so an existing bar receives the new item.
        updateShortcutBarData(item)

        SystemClock.elapsedRealtimeNanos()

        stockHold = item
        // The caller's flag overrides any toggled state, so list code must pass the current state
        // on each bind.
        this.shortCutBarShow = shortCutBarShow
        val isDummy = item.uiSortData?.isDummy == true
        checkColumnOrder(false)
        val loop = viewsPrimary.size
        // For example, with 5 visible columns, slots 0 to 4 are shown and 5 to 15 are GONE;
        // secondaries also stay GONE on dummy and leg group rows.
        for (i in 0 until loop) {
            if (i >= arrayOrder.size) {
                viewsPrimary[i].visibility = View.GONE
                viewsSecondary[i].visibility = View.GONE
                continue
            }
            viewsPrimary[i].visibility = View.VISIBLE
            viewsSecondary[i].visibility =
                if (isDummy || item.isLegGroup) View.GONE else View.VISIBLE
        }
        resetUiStyle(item)
        updateNameCode(item)
        updateShowMoreView()

        if (item.uiSortData?.isDummy == true) {  //  dummy
            setMergeData(item)
        } else {
            setStockData(item)
        }
    }

    /**
     * Returns true when StockMarketUtils.isTn matches, showing a notice dialog if a context is
     * available; it returns false for any other id so navigation goes on.
     */
    fun checkPrivateStock(counterId: String?): Boolean {
        if (!StockMarketUtils.isTn(counterId)) return false
        val context = context ?: return true
        val dialog = CommonDialog.createCancelable(
            "",
            context.getString(R.string.wealth_private_stock_not_supported),
            false
        )
        dialog.setRightBtn(R.string.common_i_know) {
            dialog.dismiss()
        }
        dialog.show(this.context)
        return true
    }
}

/*
 * Renders one watchlist row as a skinnable ConstraintLayout whose children come from a data-bound
 * layout, and fills it in bindData from cached quotes, holdings and account-service flags.
 * bindData first decides which layout mode is active from the account signature and the
 * portrait-AI, horizontal and demo flags. It then applies margins and text sizes, binds name and
 * code, builds the icon list and the holding row, and finally binds the minute chart and the quote
 * layer. Separately, updateFlashColor paints bgView with a red or green gradient and runs a
 * one-shot alpha animation whenever the price differs from the previously recorded one. setBgView
 * must be called before a flash can target the background view, and applySkin refreshes the
 * gradient resource ids that the flash uses.
 */
package com.melritec.watchlist.ui.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import helper.ViewHelper
import com.ll.chart.compat.ChartDimens
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockFollowInfo
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.markStart
import com.melritec.common.kotlin.extends_.printMethodConsume
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.ViewVisibilityUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.MarketViewWatchlistStockBinding
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.ui.fragment.adapter.ScrollCallbackHolder
import com.melritec.watchlist.ui.fragment.adapter.VerticalSpaceCalculator
import com.melritec.watchlist.utils.WatchListManager
import com.melritec.watchlist.utils.WealthWatchListFlags
import app.watchlist.prefs.WatchlistPreferences
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import quote.format.calcMinuteCount
import quote.format.getCachedName
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable
import unnamed.isVisible
import unnamed.setVisibleOrGone
import unnamed.setVisibleOrInvisible
import kotlin.math.abs

/**
 * 关注页列表的item
 */
@SuppressLint("SetTextI18n")
class StockWatchListItemView constructor(
        context: Context,
        attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs), SkinCompatSupportable, ScrollCallbackHolder {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this row, and
     * every widget is reached through this binding.
     */
    private val binding: MarketViewWatchlistStockBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.market_view_watchlist_stock, this, true)
    /**
     * The four gradient ids are resolved through the skin resources and are vars because applySkin
     * reassigns them; the _va variants are chosen when StockMarketUtils.isOslMarketCounter is true
     * for the counter.
     */
    private var greenGradient = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_green)
    private var greenGradientVa = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_green_va)
    private var redGradient = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_red)
    private var redGradientVa = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_red_va)
    /**
     * Shown in place of the name or code when either resolves to an empty string.
     */
    private val placeholder = "--"

    /**
     * When true, option counters are bound from cached option fields and bindData returns early;
     * it also skips the non-option bindStock branch.
     */
    var optionGroup = false

    /**
     * Private and only initialised to 0 here; it is passed to bindStock, and a value of 2 lets a
     * warning trade status still trigger the price flash.
     */
    private var layoutMode = 0

    /**
     * Demo rows ignore setBgView and skip the price flash. They hide the minute chart, use
     * HOLD_DEMO for the holding row and get icons chosen by position.
     */
    var isDemo = false
    /**
     * Read only for demo rows: 1 gets the sample holding row and account-based icons, 2 gets the
     * delist icon, and 0 and 2 show the divider.
     */
    var position = 0

    val scrollLayout: ScrollerWatchListItemNew
        get() = binding.scrollerLayout

    /**
     * Layer heights: 42 dp normally and 62 dp when an ADR value can be shown, chosen near the end
     * of bindData.
     */
    private val normalLayerOffset = intDpToPx(42).toFloat()
    private val adrLayerOffset = intDpToPx(62).toFloat()

    /**
     * Resolved through the router once per row at construction; the non-null `as` casts throw if
     * navigation returns null or another type.
     */
    private val wealthService = RouterTable.openWealthService().build().navigation() as WealthService
    private val accountService = RouterTable.openAccountService().build().navigation() as AccountService
    private val tradeService = RouterTable.openTradeService().build().navigation() as TradeService

    /**
     * Reused only by fitTextSize for measuring, and its textSize is overwritten on every call.
     */
    private val paint = Paint()
    /**
     * Built by createAnimator against whatever bgView held at that moment, so a new background
     * view needs a new animator, which setBgView creates.
     */
    private var blinkAnimator: ObjectAnimator? = null
    private var bgView: View? = null

    /**
     * Colour handed to the minute chart when there are no minutes to draw.
     */
    private val placeholderColor: Int = ContextCompat.getColor(context, R.color.color_C8D0D6)

    /**
     * itemType is nullable in the binding, so the stock font is applied to it only when present;
     * the log records each row's creation with its identity string.
     */
    init {
        binding.itemType?.let { ViewHelper.applyStockFont(it) }
        ViewHelper.applyStockFont(binding.itemName)
        ViewHelper.applyStockFont(binding.counterId)
        logContent("测试关注列表item", "${StockWatchListItemView::class.java.simpleName}_Create————Address:$this")
    }

    /**
     * In demo mode the call is ignored, so bgView stays null; otherwise the animator is rebuilt to
     * animate the new view.
     */
    fun setBgView(bgView: View?) {
        if (isDemo) return
        this.bgView = bgView
        createAnimator()
    }

    /**
     * Any running flash is cancelled and the background cleared first, even if the method then
     * returns early. A new flash needs an available account service, a non-demo row, local
     * visibility, and a previous price from WatchListManager that is non-empty and differs from
     * lastDone.
     */
    private fun updateFlashColor(counterId: String, lastDone: String?) {
        if (blinkAnimator != null) {
            stopAnimation()
        }
        if (isDemo || !accountService.isAvailable()) {
            return
        }

        // Lazily rebuilds the animator when setBgView has not run yet; it then targets the current
        // bgView, which may be null.
        if (blinkAnimator == null) {
            createAnimator()
        }

        if (!ViewVisibilityUtils.isLocalVisible(this)) {
            return
        }
        // WatchListManager is given the current price and returns the value this method treats as
        // the earlier price for the counter.
        val itemLastDone = WatchListManager.getInstance().getPreviousLastDone(counterId, lastDone ?: "")

        if (itemLastDone.isNullOrEmpty() || lastDone.isNullOrEmpty() || itemLastDone == lastDone) {
            return
        }
        // Unparsable values become 0.0. For example, 5.59 against 5.27 gives isIncrease true.
        // Strings that differ but parse equal, such as "5.5" and "5.50", count as not increasing.
        val newPrice = lastDone.toDoubleOrDefault(0.0)
        val oldPrice = itemLastDone.toDoubleOrDefault(0.0)
        val isIncrease = newPrice > oldPrice
        // For new users a rise maps to red and a fall to green; for other users a rise maps to
        // green and a fall to red. Each colour switches to its _va drawable when
        // isOslMarketCounter is true.
        bgView?.setBackgroundResource(
                if (accountService.isNewUser() && isIncrease) {
                    if (StockMarketUtils.isOslMarketCounter(counterId)) {
                        redGradientVa
                    } else {
                        redGradient
                    }
                } else if (accountService.isNewUser() && !isIncrease) {
                    if (StockMarketUtils.isOslMarketCounter(counterId)) {
                        greenGradientVa
                    } else {
                        greenGradient
                    }
                } else if (!accountService.isNewUser() && isIncrease) {
                    if (StockMarketUtils.isOslMarketCounter(counterId)) {
                        greenGradientVa
                    } else {
                        greenGradient
                    }
                } else {
                    if (StockMarketUtils.isOslMarketCounter(counterId)) {
                        redGradientVa
                    } else {
                        redGradient
                    }
                }
        )
        // Plays the 500 ms, non-repeating, linear alpha animation over the background just set.
        blinkAnimator?.start()
    }

    /**
     * The available width is the screen width minus the spacer's end margin minus 20 dp. The size
     * drops by 1 px per recursion while the text is wider and the size is still above 13 sp in
     * pixels. At 3 px per sp, a start of 48 px stops at 39 px at the latest. A start already at or
     * below 13 sp is returned unchanged.
     */
    private fun fitTextSize(textSize: Float, content: String): Float {
        val maxWidth = ChartDimens.getScreenWidth(context) - (binding.spacer.layoutParams as ConstraintLayout.LayoutParams).marginEnd - intDpToPx(20)
        paint.textSize = textSize
        return if (paint.measureText(content) > maxWidth && textSize > intSpToPx(13)) {
            fitTextSize(textSize - 1, content)
        } else {
            textSize
        }
    }

    /**
     * Sample StockHold JSON parsed for the demo row at position 1; bindData overwrites its
     * counter_id with the row's counter before display.
     */
    val HOLD_DEMO =
            "{\"aaid\":\"20001753\",\"available_quantity\":\"2\",\"average_cost\":\"6.689\",\"cost_price\":\"6.689\",\"counter_id\":\"ST/US/NIO\",\"currency\":\"USD\",\"diluted_avg_cost\":\"6.689\",\"equity_value\":\"11.180\",\"finally_unrealized_pl\":\"-2.198\",\"finally_unrealized_pl_percent\":\"-16.42%\",\"hold_ratio\":\"2.47%\",\"last_done\":\"5.590\",\"latency\":false,\"market_ratio\":\"100.00%\",\"market_value\":\"11.180\",\"name\":\"蔚来汽车\",\"position_sign\":\"COMMON\",\"prev_close\":\"5.270\",\"quantity\":\"2\",\"region\":\"US\",\"today_invest\":\"10.540\",\"today_pl\":\"0.64\",\"today_pl_percent\":\"6.07%\"}"

    /**
     * When true, every spacer end-margin calculation uses 75% of the screen width instead of the
     * fragment's margin values.
     */
    private fun isSplitScreenEnabled(): Boolean {
        return FoldScreenManager.canSplitScreen()
    }

    /**
     * The rules run in order and later ones override earlier ones. optional or more signatures, or
     * a horizontal list, follow minuteShow, with invisible keeping the space; zoom and columns
     * remove the chart; portrait AI forces it visible; demo forces it invisible last. For example,
     * portrait AI plus demo ends invisible.
     */
    private fun applyMinuteVisibility(
            watchListMode: String?,
            isHorizontal: Boolean,
            isDemo: Boolean,
            isPortAI: Boolean,
            minuteShow: Boolean,
    ) {
        if (watchListMode == "optional|YES" ||
                watchListMode == "more|YES" ||
                isHorizontal) {
            binding.scrollerLayout.minuteChart.setVisibleOrInvisible(minuteShow)
        }
        if (watchListMode == "zoom|YES" || watchListMode == "columns|YES") {
            binding.scrollerLayout.minuteChart.setVisibleOrGone(false)
        }
        if (isPortAI) {
            binding.scrollerLayout.minuteChart.setVisibleOrInvisible(true)
        }
        if (isDemo) {
            binding.scrollerLayout.minuteChart.setVisibleOrInvisible(false)
        }
    }

    /**
     * The name falls back from WatchListManager's name, seeded with baseStock.name, to the quote's
     * stockName and then to "--". Options take baseStock.code as the code, while other counters
     * use getCachedName. For beta users on non-option rows, the two text views swap, so itemName
     * shows the code and counterId shows the name.
     */
    private fun bindNameAndCode(
            isOption: Boolean,
            isPortAIMode: Boolean,
            zoomMode: Boolean,
            counterId: String,
            market: String,
            baseStock: BaseStock?,
            data: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?
    ) {
        // The market tag is 14 sp in zoom mode and 12 sp otherwise; liteType is shown only for
        // markets that isNonGlobalMarket rejects.
        StockMarketUtils.setColoredText(binding.itemType, market, if (zoomMode) 14f else 12f)
        binding.liteType.setVisibleOrGone(!StockMarketUtils.isNonGlobalMarket(market))

        val name = WatchListManager.getInstance().getStockName(counterId, baseStock?.name ?: "").run {
            if (TextUtils.isEmpty(this)) {
                data?.field?.stockName ?: ""
            } else {
                this
            }
        }.let { it.ifEmpty { placeholder } }

        val code = if (isOption) (baseStock?.code ?: "") else counterId.getCachedName()
        val finalCode = if (code.isNullOrEmpty()) placeholder else code


        // Base name size is 15 sp for portrait AI and 16 sp otherwise, but zoom mode overrides
        // both with 18 sp.
        val zoomTextSize = if (isPortAIMode) {
            intSpToPx(15)
        } else {
            intSpToPx(16)
        }.toFloat()
        // The text is fitted for whichever string ends up in itemName, which is the code in the
        // beta swap and the name otherwise. The fit reads the spacer margin set just before by
        // applyScrollMode.
        binding.itemName.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize(if (zoomMode) intSpToPx(18).toFloat() else zoomTextSize, if (accountService.isBetaUser() && !isOption) finalCode else name))
        if (accountService.isBetaUser() && !isOption) {
            binding.counterId.text = name
        } else {
            binding.itemName.text = name
        }
        if (accountService.isBetaUser() && !isOption) {
            binding.itemName.text = finalCode
        } else {
            binding.counterId.text = finalCode
        }
    }

    /**
     * Sets 12 sp text and picks the spacer end margin: 75% of the screen when split screen is
     * enabled (1080 px gives 810), columnsMarginEnd for the columns signature when not horizontal,
     * and defaultMarginEnd otherwise. The signature comes straight from accountService, not from
     * the override computed in bindData.
     */
    private fun applyMarginLayout(isHorizontal: Boolean) {
        binding.liteType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        binding.counterId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        if (TextUtils.equals(accountService.getSignature(), "columns|YES") && !isHorizontal) {
            val spaceWidth = if (isSplitScreenEnabled()) (DensityUtils.getScreenWidth(context) * 0.75f).toInt() else BaseWatchListFragment.columnsMarginEnd()
            (binding.spacer.layoutParams as ConstraintLayout.LayoutParams).marginEnd = spaceWidth
        } else {
            val spaceWidth = if (isSplitScreenEnabled()) (DensityUtils.getScreenWidth(context) * 0.75f).toInt() else BaseWatchListFragment.defaultMarginEnd()
            (binding.spacer.layoutParams as ConstraintLayout.LayoutParams).marginEnd = spaceWidth
        }
        binding.scrollerLayout.layerDraw.setTextWidth(intDpToPx(80))
        // Icon height is 12 dp here and 14 dp in the zoom layout.
        binding.iconsView.mItemHeight = intDpToPx(12)
    }

    /**
     * Only zoomMode and isHorizontal decide the result: zoom uses applyZoomLayout, and every other
     * mode uses applyMarginLayout.
     */
    private fun applyScrollMode(
            isPortAIMode: Boolean,
            zoomMode: Boolean,
            minuteShow: Boolean,
            scrollType: Boolean,
            isHorizontal: Boolean,
            isClickMode: Boolean,
            isScrollMode: Boolean
    ) {
        if (zoomMode) {
            applyZoomLayout()
            return
        }
        applyMarginLayout(isHorizontal)
    }

    /**
     * Zoom variant with 14 sp text, zoomMarginEnd or the split-screen 75% width for the spacer,
     * and 14 dp icons; it leaves the layer text width untouched.
     */
    private fun applyZoomLayout() {
        binding.liteType.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        binding.counterId.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val spaceWidth = if (isSplitScreenEnabled()) (DensityUtils.getScreenWidth(context) * 0.75f).toInt() else BaseWatchListFragment.zoomMarginEnd()
        (binding.spacer.layoutParams as ConstraintLayout.LayoutParams).marginEnd = spaceWidth
        binding.iconsView.mItemHeight = intDpToPx(14)
    }

    /**
     * Draws from the cached sample timeshare. Drawing happens only while the scroller is visible,
     * but an empty or missing series still returns early.
     */
    private fun bindMinuteChart(
            counterId: String,
            tradeStatus: Int,
            market: String,
            lastDone: String,
            preclose: String,
            subMarket: String
    ) {
        val time = System.currentTimeMillis()
        val minutesData = QuoteDataCenter.getInstance().getCachedSampleTimeshare(counterId)
        val isSpecialStatus = StockMarketUtils.isSpecialSessionStatus(tradeStatus)
        val isOslMarket = StockMarketUtils.isOslMarketCounter(counterId)
        // Without minutes, the chart is given null data, zero prices, the placeholder colour and
        // the market's limit count.
        if (minutesData == null ||
                minutesData.timeshares == null ||
                minutesData.timeshares.minutesList.isNullOrEmpty()) {
            if (binding.scrollerLayout.isVisible()) {
                binding.scrollerLayout.minuteChart.setMinutes(null, 0f, 0f, 0, false, placeholderColor, StockMarketUtils.getLimitCount(market, isSpecialStatus))
            }
            return
        }
        val realTimeMinutes = minutesData.timeshares.minutesList
        // Safe to index: the list was checked non-empty above.
        val lastMinuteTime = realTimeMinutes[realTimeMinutes.size - 1].timestamp
        val cnt = counterId.calcMinuteCount(tradeStatus, lastMinuteTime, QuoteDataCenter.getInstance().getSmallTimeShare(counterId)?.tradeDay, "")
        // The chart length is the larger of received minutes and the calculated count, for example
        // max(120, 390) = 390. When the calculated count is 0 or less, the market's limit count is
        // used instead.
        val realHeight = Math.max(realTimeMinutes.size, cnt)
        if (binding.scrollerLayout.isVisible()) {
            // A price at or above the previous close picks the rising colour, for example 5.59
            // against 5.27 gives +0.32. Anything below picks the falling colour.
            val direction = if (DecimalUtils.subtractStrings(lastDone, preclose) >= 0) accountService.getPriceColor(1.0, isOslMarket) else accountService.getPriceColor(-1.0, isOslMarket)
            binding.scrollerLayout.minuteChart.setSampleData(realTimeMinutes, preclose.toFloat(), lastDone.toFloat(), lastMinuteTime, StockMarketUtils.isDeletedStatus(tradeStatus), direction, if (cnt > 0) realHeight else StockMarketUtils.getLimitCount(market, isSpecialStatus), counterId)
        }
    }

    /**
     * Removes every compound drawable from the code text; used when option fields are missing.
     */
    private fun clearDrawables() {
        binding.counterId.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }


    override fun scrollTo(x: Int) {
        // Forwards the ScrollCallbackHolder position to the scroller's syncScrollTo.
        binding.scrollerLayout.syncScrollTo(x)
    }


    /**
     * 停止动画
     */
    fun stopAnimation() {
        // Setting resource 0 removes the flash gradient from the background view.
        blinkAnimator?.cancel()
        bgView?.setBackgroundResource(0)
    }

    /**
     * 紧凑模式
     */
    fun applyCompactLayout() {
        (binding.leftContainer.layoutParams as LayoutParams).marginStart = intDpToPx(40).toInt()
        // Reassigning the same params goes through setLayoutParams, which requests a new layout;
        // the spacer and frameContainer edits below are not reassigned and wait for the next
        // layout pass.
        binding.leftContainer.layoutParams = binding.leftContainer.layoutParams
        (binding.spacer.layoutParams as LayoutParams).apply {
            // -1 is ConstraintLayout's UNSET and 0 its PARENT_ID, so the spacer is re-anchored
            // from the parent's end to its start with a 160 dp start margin.
            endToEnd = -1
            startToStart = 0
        }
        (binding.spacer.layoutParams as LayoutParams).marginStart = intDpToPx(160).toInt()
        (binding.scrollerLayout.minuteChart.layoutParams as LinearLayout.LayoutParams).apply {
            // Shrinks the minute chart to 60 by 32 dp.
            width = intDpToPx(60).toInt()
            height = intDpToPx(32).toInt()
        }
        binding.scrollerLayout.minuteChart.layoutParams = binding.scrollerLayout.minuteChart.layoutParams
        (binding.frameContainer.layoutParams as LayoutParams).marginStart = intDpToPx(40).toInt()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun createAnimator() {
        val alpha1 = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f)
        val alpha2 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
        // The target is bgView as it is now, so the animator must be rebuilt after bgView changes.
        blinkAnimator = ObjectAnimator.ofPropertyValuesHolder(bgView, alpha1, alpha2)
        blinkAnimator?.duration = 500
        blinkAnimator?.repeatCount = 0
        blinkAnimator?.interpolator = LinearInterpolator()
    }

    override fun applySkin() {
        // The qualified super selects the layout's own applySkin before the gradient ids are
        // re-resolved.
        super<SkinCompatConstraintLayout>.applySkin()
        // The green and red gradients and their _va variants are reloaded for the new skin.
        greenGradient = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_green)
        greenGradientVa = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_green_va)
        redGradient = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_red)
        redGradientVa = SkinCompatResources.getTargetResId(context, R.drawable.market_stock_gradient_red_va)
    }

    /**
     * 数据绑定
     */
    fun bindData(baseStock: BaseStock?, isPortAIMode: Boolean, isHorizontal: Boolean = false) {
        // The body runs inside printMethodConsume with printViewState, and markStart tags its
        // stages. Each return@printMethodConsume leaves only the lambda, and any step after it
        // keeps what an earlier bind set.
        printMethodConsume("测试列表渲染", printViewState) {
            //按垂直间距模式调整item上下的间距
            val e = VerticalSpaceCalculator.verticalSpace(accountService.verticalSpaceMode())
            // Paddings are reset only when the value differs, so repeated binds in the same
            // spacing mode leave the views alone.
            if (binding.scrollerLayout.paddingTop != e.toInt()) {
                binding.scrollerLayout.setPadding(0, e.toInt(), 0, e.toInt())
                binding.leftContainer.setPadding(0, e.toInt(), 0, 0)
            }
            if (binding.leftContainer.paddingTop != e.toInt()) {
                binding.leftContainer.setPadding(0, e.toInt(), 0, 0)
            }
            // The frame gets a negative top padding of the spacing, for example -8 for e = 8,
            // whenever the absolute value of its top margin differs from e.
            if (abs((binding.frameContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) != e.toInt()) {
                (binding.frameContainer.setPadding(0, -e.toInt(), 0, 0))
            }

            val counterId = baseStock?.counter_id ?: ""
            // An empty counter id stops after the spacing step, leaving texts, icons and chart as
            // an earlier bind set them.
            if (counterId.isEmpty()) return@printMethodConsume
            val market = StockMarketUtils.getMarketCode(counterId)
            val data = QuoteDataCenter.getInstance().getCachedStockFields(baseStock?.counter_id)
            // Portrait AI forces the optional signature, and horizontal then forces more, which
            // wins when both flags are set.
            var signatureType = accountService.getSignature()
            if (isPortAIMode) {
                signatureType = "optional|YES"
            }
            if (isHorizontal) {
                signatureType = "more|YES"
            }
            // Scroll mode covers the more, zoom and columns signatures, but not portrait AI or
            // demo rows.
            val isScrollMode = (TextUtils.equals(signatureType, "more|YES") || TextUtils.equals(signatureType, "zoom|YES") || TextUtils.equals(signatureType, "columns|YES")) && !isPortAIMode && !isDemo
            var isZoomScrollMode = TextUtils.equals(signatureType, "zoom|YES") && !isHorizontal
            val isOption = StockMarketUtils.isOp(counterId)

            var enableWealthIcon: Boolean = WealthWatchListFlags.wealthWatchListEnabled
            if (isDemo) {
                isZoomScrollMode = false
                enableWealthIcon = false
            }
            // minuteShow starts from the wealth flag, is false for demo rows, and is replaced by
            // the stored preference on horizontal lists.
            var minuteShow = enableWealthIcon
            binding.scrollerLayout.layerDraw.setHorizontal(isHorizontal)
            binding.scrollerLayout.layerDraw.setSupportScroll(isScrollMode)
            if (isHorizontal) {
                minuteShow = WatchlistPreferences.isMinutesShown(true)
            }
            markStart("method1")
            applyMinuteVisibility(signatureType, isHorizontal, isDemo, isPortAIMode, minuteShow)
            markStart("refreshMinuteUI")
            // Must run before bindNameAndCode because it sets the spacer end margin that
            // fitTextSize subtracts.
            applyScrollMode(
                    isPortAIMode,
                    isZoomScrollMode,
                    minuteShow,
                    isScrollMode,
                    isHorizontal,
                    signatureType == "optional|YES",
                    signatureType == "more|YES")
            markStart("refreshUI")
            bindNameAndCode(
                    isOption,
                    isPortAIMode,
                    isZoomScrollMode,
                    counterId,
                    market,
                    baseStock,
                    data)
            markStart("refreshNameAndCode")

            // Collected from the holding state, the delay flag and StockFollowInfo icons; demo
            // rows 1 and 2 later replace the list.
            val icons = ArrayList<StockItemIconView.StockItemIcon>()
            if (!isDemo) {
                // The holding frame starts hidden. With auto update on and either a hold or a
                // counter in the account channel's list, a hint icon is added when the password is
                // unset while logged in, the market is closed, or there is no hold. Otherwise the
                // holding row is shown.
                val hold = wealthService.findStockHold(counterId)
                val isFund = WatchListManager.getInstance().getChannelCounterIds(accountService.accountChannel).contains(counterId)
                binding.frameContainer.setVisibleOrGone(false)
                if (accountService.isAutoUpdate()) {
                    if (hold != null || isFund) {
                        if ((!tradeService.isPwdSet() && accountService.isLoggedIn()) ||
                                !accountService.isMarketOpen() ||
                                hold == null) {
                            val icon = StockItemIconView.StockItemIcon("持仓提示", R.mipmap.icon_stock_holdings, "")
                            icons.add(icon)
                        } else {
                            binding.frameContainer.setVisibleOrGone(true)
                            // The holding view is created only once, 16 dp tall and
                            // bottom-aligned, and later binds reuse it as child 0.
                            if (binding.frameContainer.childCount == 0) {
                                val holdView = StockWatchListHoldItemView(context, null)
                                binding.frameContainer.addView(holdView)
                                holdView.layoutParams.apply {
                                    height = intDpToPx(16).toInt()
                                    if (this is FrameLayout.LayoutParams) {
                                        gravity = Gravity.BOTTOM
                                    }
                                }
                            }
                            (binding.frameContainer.getChildAt(0) as? StockWatchListHoldItemView)?.setData(hold)
                        }
                    }
                }
            } else {
                // Demo rows show the sample holding only at position 1 with auto update on and the
                // market open. The JSON is parsed again on each bind.
                if (accountService.isAutoUpdate() && accountService.isMarketOpen() && position == 1) {
                    val hold = JsonUtils.fromJson(HOLD_DEMO, StockHold::class.java)
                    hold.counter_id = counterId
                    binding.frameContainer.setVisibleOrGone(true)
                    if (binding.frameContainer.childCount == 0) {
                        val holdView = StockWatchListHoldItemView(context, null)
                        binding.frameContainer.addView(holdView)
                        holdView.layoutParams.apply {
                            height = intDpToPx(16).toInt()
                            if (this is FrameLayout.LayoutParams) {
                                gravity = Gravity.BOTTOM
                            }
                        }
                    }
                    (binding.frameContainer.getChildAt(0) as? StockWatchListHoldItemView)?.setData(hold)
                } else {
                    binding.frameContainer.setVisibleOrGone(false)
                }
            }


            data?.let {
                if (it.latency) {
                    icons.add(StockItemIconView.StockItemIcon("延迟行情", R.mipmap.icon_stock_delay_quote, ""))
                }
            }
            (baseStock as? StockFollowInfo)?.icons?.forEach { icons.add(StockItemIconView.StockItemIcon("", 0, it)) }

            // Each icon reserves 16 dp. With minuteShow, 2 icons leave the name 128 - 32 = 96 dp,
            // and the code 90 or 120 dp minus 32 depending on the market. These widths are
            // computed before demo rows rebuild the list.
            val iconsWidth = icons.size * intDpToPx(16)
            binding.itemName.maxWidth = (if (minuteShow)
                intDpToPx(128) - iconsWidth
            else
                intDpToPx(210)).toInt()
            binding.counterId.maxWidth = (if (!accountService.isBetaUser() && minuteShow) {
                (if (StockMarketUtils.isNonGlobalMarket(market)) intDpToPx(120) else intDpToPx(90)) - iconsWidth
            } else {
                intDpToPx(200)
            }).toInt()

            // Demo row 1 replaces all icons with ones chosen by account flags.
            if (isDemo && position == 1) {
                icons.clear()
                if (accountService.isAutoUpdate() && !accountService.isMarketOpen()) {
                    icons.add(StockItemIconView.StockItemIcon("持仓", R.mipmap.tg_hold, ""))
                }
                if (accountService.isRestricted()) {
                    icons.add(StockItemIconView.StockItemIcon("直播", R.mipmap.tg_live_on, ""))
                }
                if (accountService.isMember()) {
                    icons.add(StockItemIconView.StockItemIcon("财报", R.mipmap.tg_calendar, ""))
                }
                if (accountService.isSubAccount()) {
                    icons.add(StockItemIconView.StockItemIcon("除权", R.mipmap.tg_action, ""))
                }
                if (accountService.isDemo()) {
                    icons.add(StockItemIconView.StockItemIcon("代码变动", R.mipmap.tg_transaction, ""))
                }
            }

            if (isDemo && position == 2) {
                icons.clear()
                if (accountService.isReadOnly()) {
                    icons.add(StockItemIconView.StockItemIcon("退市", R.mipmap.tg_delist, ""))
                }
            }

            // Beta users get the icons in the top view; everyone else gets them in the lower view,
            // and the other view is hidden.
            if (accountService.isBetaUser()) {
                binding.iconsViewTop.setIcons(icons.toTypedArray())
                binding.iconsView.setVisibleOrGone(false)
                binding.iconsViewTop.setVisibleOrGone(true)
            } else {
                binding.iconsView.setIcons(icons.toTypedArray())
                binding.iconsView.setVisibleOrGone(true)
                binding.iconsViewTop.setVisibleOrGone(false)
            }
            markStart("iconViews")
            // Option rows in an option group bind from option fields and return, leaving layer
            // height and divider as before. Missing fields leave an empty chart, no code drawables
            // and a placeholder.
            if (StockMarketUtils.isOp(counterId) && optionGroup) {
                val optionFields = QuoteDataCenter.getInstance().getCachedOptionFields(counterId)
                if (optionFields == null) {
                    bindMinuteChart(counterId, 0, market, "", "", "")
                    clearDrawables()
                    binding.scrollerLayout.setNullPlaceholder(counterId)
                    return@printMethodConsume
                }
                val tradeStatus = optionFields.field.tradeStatus
                val lastDone = optionFields.field.lastDone
                val prevClose = optionFields.field.prevClose
                bindMinuteChart(counterId, tradeStatus, market, lastDone, prevClose, "")
                binding.scrollerLayout.bindOptionData(counterId, optionFields)
                updateFlashColor(counterId, optionFields.field.lastDone)
                return@printMethodConsume
            }

            // Without quote fields, the layer gets null data and the normal height, and the
            // divider step is skipped.
            if (data == null) {
                binding.iconsView.setIcons(icons.toTypedArray())
                binding.scrollerLayout.bindLayerData(data, counterId)
                binding.scrollerLayout.layerDraw.setLayerHeight(normalLayerOffset)
                return@printMethodConsume
            }
            val lastDone = data.field.lastDone
            val prevClose = data.field.prevClose
            val tradeStatus = data.field.tradeStatus
            // Same cache key as data, since counterId equals baseStock.counter_id once it is
            // non-empty.
            val securityBasic = QuoteDataCenter.getInstance().getCachedStockFields(counterId)
            bindMinuteChart(
                    counterId,
                    tradeStatus,
                    market,
                    lastDone,
                    prevClose,
                    data.subMarket
            )
            markStart("setMinutesData")

            if (!optionGroup) {//给非期权赋值
                // An empty last price binds only the raw layer data; otherwise the change against
                // the previous close feeds bindStock. The flash runs when isValidStatus is false
                // and the status is not a warning one, or layoutMode is 2.
                if (lastDone.isEmpty()) {
                    binding.scrollerLayout.bindLayerData(data, counterId)
                } else {
                    val change = StockMarketUtils.formatChange(prevClose, lastDone, 6)
                    val isTradeStatusValid = StockMarketUtils.isValidStatus(tradeStatus)
                    binding.scrollerLayout.bindStock(counterId, securityBasic, change, layoutMode, isPortAIMode)
                    if (!isTradeStatusValid && (!StockMarketUtils.isWarningStatus(tradeStatus) || layoutMode == 2)) {
                        updateFlashColor(counterId, data.field.lastDone)
                    }
                }
            }
            markStart("setData")
            // The taller ADR layer needs a non-empty adr watch field, a layer able to show it, and
            // isRecording true.
            if (WatchListManager.getInstance().getWatchFieldValue(data.counterId, "adr", "").toString().isNotEmpty() && binding.scrollerLayout.layerDraw.canShowAdr() && accountService.isRecording()) {
                binding.scrollerLayout.layerDraw.setLayerHeight(adrLayerOffset)
            } else {
                binding.scrollerLayout.layerDraw.setLayerHeight(normalLayerOffset)
            }

            // Only demo rows 0 and 2 show the divider.
            if (isDemo && (position == 0 || position == 2)) {
                binding.divider.setVisibleOrGone(true)
            } else {
                binding.divider.setVisibleOrGone(false)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any flash and clears the background once the row leaves the window.
        stopAnimation()
    }

    /**
     * WIDTH_RATIO equals the 0.75 factor written inline in the split-screen margin calculations.
     */
    companion object {
        /**
         * 内容占屏幕宽度的比例
         */
        const val WIDTH_RATIO = 0.75f
    }
}

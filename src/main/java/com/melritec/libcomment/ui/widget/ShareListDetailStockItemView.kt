/*
 * Renders one stock row of a share-list detail as an Epoxy model view: a name and market header, a
 * follow control, a horizontally scrolling strip of indicator columns and an optional user
 * comment. Epoxy sets the @ModelProp fields first, then calls bindData, which hides the row when
 * no item is present and otherwise fills the header, rebuilds every indicator column via
 * bindIndicators and fills the comment via bindComment. Every indicator value is shown only when
 * the fundamentals-quote config flag is on; otherwise placeholder text appears. Clicks navigate to
 * stock detail through the router, and a skin change re-runs the whole bind.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CommonStockFollowView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.ShareListStockItem
import com.melritec.libcomment.util.LBTopicMakerEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * ShareListDetailStockItemView - Displays a stock item in share list detail.
 *
 * Shows stock info, indicators (price, change, market cap, etc.), and optional comment.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailStockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved once per view and reused for any indicator whose value is null, empty or hidden by
     * the config flag.
     */
    private val placeholderText: String = resources.getString(R.string.common_text_placeholder)
    /**
     * Looked up once through the router; the `as` cast throws ClassCastException if the router
     * returns anything else, so construction fails rather than a later color lookup.
     */
    private val accountService: AccountService = RouterTable.openAccountService()
        .navigate()
        .get() as AccountService

    // Views from layout
    private val tvStockName by lazy { findViewById<TextView>(R.id.tv_market_item_name) }
    private val tvMarketItemType by lazy { findViewById<TextView>(R.id.iv_market_item_type) }
    private val tvCounterId by lazy { findViewById<TextView>(R.id.tv_market_item_counter_id) }
    private val commonStockFollowView by lazy { findViewById<CommonStockFollowView>(R.id.common_stock_follow_view) }
    private val groupIndicator by lazy { findViewById<DividerLinearLayout>(R.id.group_indicator) }
    private val horItemScrollView by lazy { findViewById<SyncHorizontalScrollView>(R.id.hor_item_scrollview) }
    private val ivComment by lazy { findViewById<UserAvatarView>(R.id.iv_comment) }
    private val tvComment by lazy { findViewById<TextView>(R.id.tv_comment) }
    private val llComment by lazy { findViewById<LinearLayout>(R.id.ll_comment) }
    private val vGradient by lazy { findViewById<View>(R.id.v_gradient) }

    /**
     * Only used as the start index passed to stock detail; null becomes 0.
     */
    @set:ModelProp
    var position: Int? = null

    /**
     * Simple rows get no comment block and only the last-done and change columns.
     */
    @set:ModelProp
    var isSimpleType: Boolean = false

    /**
     * Takes precedence over isSimpleType for the indicators (two columns), but bindComment still
     * checks only isSimpleType.
     */
    @set:ModelProp
    var isIndustry: Boolean = false

    @set:ModelProp
    var shareListStockItem: ShareListStockItem? = null

    @set:ModelProp
    var article: Article? = null

    /**
     * Handed whole to stock detail navigation together with position; the row's own counter id is
     * not passed.
     */
    @set:ModelProp
    var counterIds: ArrayList<String>? = null

    @set:ModelProp
    var isAddedWatch: Boolean = false

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null

    @set:CallbackProp
    var mFollowCallback: ((Boolean) -> Unit)? = null

    /**
     * inflate must run first, because every lazy view lookup below searches this layout's children
     * and would return null before it.
     */
    init {
        inflate(context, R.layout.comment_item_share_list_detail_stocks_item_view, this)
        // Gradient colors are resolved when the drawable is built, so applySkin builds it again.
        vGradient.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.front_bg_color_1,
            null,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
        ViewHelper.applyTextStyle(tvStockName)
        ViewHelper.applyTextStyle(tvMarketItemType)
        ViewHelper.applyTextStyle(tvCounterId)
    }

    /**
     * Runs after Epoxy has set all props for a bind, so it can read every field together.
     */
    @AfterPropsSet
    fun bindData() {
        if (shareListStockItem == null) {
            // With no item the whole row is hidden; a later bind that supplies an item shows it
            // again.
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // Sync scroll manager
        mSyncScrollManager?.addScroll(horItemScrollView)

        tvStockName.text = shareListStockItem?.name

        // The counter id is split into a prefix shown in tvCounterId and a market code rendered
        // into the type label; a null id is passed straight to both helpers.
        val counterId = shareListStockItem?.counter_id
        val counterIdPrefix = StockMarketUtils.getMarketPrefix(counterId)
        val marketCode = StockMarketUtils.getMarketCode(counterId)

        tvCounterId.text = counterIdPrefix
        StockMarketUtils.setTextWithDefaultSize(tvMarketItemType, marketCode)

        // bindCounter runs even when the follow view is hidden, and the listener only forwards the
        // added flag to the callback prop, which may be null.
        commonStockFollowView.setVisibleOrGone(ConfigManager.getInstance().isFundamentalsDataQuoteEnabled)
        commonStockFollowView.bindCounter(counterId)
            .withListener { added -> mFollowCallback?.invoke(added) }

        bindIndicators()
        bindComment()

        // The indicator group and the whole row share one handler, so a tap on either applies the
        // same permission check and navigation.
        groupIndicator.setOnClickListener {
            handleCounterClick(counterId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        setOnClickListener {
            handleCounterClick(counterId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The comment block shows only when the row is not simple and an article is present; either
     * missing condition hides it and returns early.
     */
    private fun bindComment() {
        if (isSimpleType) {
            llComment.setVisibleOrGone(false)
            return
        }
        val topic = article ?: run {
            llComment.setVisibleOrGone(false)
            return
        }
        llComment.setVisibleOrGone(true)
        ivComment.setUserDataWithStroke(topic.user)

        // The HTML description is parsed at the text view's current size, then text_color_2 is
        // spanned over the full length so the comment takes the skinned secondary color.
        val text = LBTopicMakerEngine.parseHtmlFull(
            context,
            topic.description_html,
            textSize = tvComment.textSize
        )
        text.setSpan(
            ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.text_color_2)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvComment.text = text
        tvComment.setOnClickListener {
            // Navigates by the article id, with an empty string as the second argument.
            RouterTable.openTopicDetail(topic.id, "").navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Columns are cleared first because each bind adds fresh views; without this, rebinding
     * (including from applySkin) would stack duplicate columns.
     */
    private fun bindIndicators() {
        groupIndicator.removeAllViews()
        val item = shareListStockItem ?: return
        // Add order fixes column order: industry gives last done and market cap, simple gives last
        // done and change, full rows give seven columns ending with market cap.
        if (isIndustry) {
            addLastDoneView(item.last_done)
            addMarketCapView(item.market_cap)
            return
        }
        addLastDoneView(item.last_done)
        addChgView(item.chg)
        if (!isSimpleType) {
            addThisYearChgView(item.this_year_chg)
            addInflowView(item.inflow)
            addBalanceView(item.balance)
            addTurnoverRateView(item.turnover_rate)
            addMarketCapView(item.market_cap)
        }
    }

    /**
     * Color follows the sign of the parsed value, e.g. "3.2" uses the rise color and "-1.5" the
     * fall color, while the text is the formatted percent or the placeholder.
     */
    private fun addThisYearChgView(thisYearChg: String?) {
        val textView = createValueTextView()
        val value = thisYearChg.toDoubleOrDefault()
        textView.setTextColor(
            if (value > 0) accountService.getRiseColor()
            else if (value < 0) accountService.getFallColor()
            else accountService.getFlatColor()
        )
        textView.text = if (!thisYearChg.isNullOrEmpty() && ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            NumberUtils.formatPercent(thisYearChg)
        } else placeholderText
        groupIndicator.addView(textView)
    }

    /**
     * Neutral text_color_1 since market cap has no direction; the amount is formatted with 2
     * decimals.
     */
    private fun addMarketCapView(marketCap: String?) {
        val textView = createValueTextView()
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        textView.text = if (!marketCap.isNullOrEmpty() && ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            NumberUtils.formatAmount(marketCap, 2)
        } else placeholderText
        groupIndicator.addView(textView)
    }

    /**
     * Same pattern as market cap, but formatted as a percent.
     */
    private fun addTurnoverRateView(turnoverRate: String?) {
        val textView = createValueTextView()
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        textView.text = if (!turnoverRate.isNullOrEmpty() && ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            NumberUtils.formatPercent(turnoverRate)
        } else placeholderText
        groupIndicator.addView(textView)
    }

    private fun addBalanceView(balance: String?) {
        val textView = createValueTextView()
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        textView.text = if (!balance.isNullOrEmpty() && ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            NumberUtils.formatAmount(balance, 2)
        } else placeholderText
        groupIndicator.addView(textView)
    }

    /**
     * Inflow is signed, so like the change columns it takes rise, fall or flat color from the
     * parsed value, yet is formatted as an amount.
     */
    private fun addInflowView(inflow: String?) {
        val textView = createValueTextView()
        val value = inflow.toDoubleOrDefault()
        textView.setTextColor(
            if (value > 0) accountService.getRiseColor()
            else if (value < 0) accountService.getFallColor()
            else accountService.getFlatColor()
        )
        textView.text = if (!inflow.isNullOrEmpty() && ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            NumberUtils.formatAmount(inflow, 2)
        } else placeholderText
        groupIndicator.addView(textView)
    }

    /**
     * Unlike the other columns, last done is shown as the raw string with no number formatting.
     */
    private fun addLastDoneView(lastDone: String?) {
        val textView = createValueTextView()
        textView.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        textView.text = if (lastDone.isNullOrEmpty() || !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            placeholderText
        } else lastDone
        groupIndicator.addView(textView)
    }

    /**
     * For chg "-0.85" the value is below zero, so the fall color applies and the text is
     * NumberUtils.formatPercent("-0.85") when the flag is on.
     */
    private fun addChgView(chg: String?) {
        val textView = createValueTextView()
        val value = chg.toDoubleOrDefault()
        textView.setTextColor(
            if (value > 0) accountService.getRiseColor()
            else if (value < 0) accountService.getFallColor()
            else accountService.getFlatColor()
        )
        textView.text = if (!chg.isNullOrEmpty() && ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            NumberUtils.formatPercent(chg)
        } else placeholderText
        groupIndicator.addView(textView)
    }

    /**
     * Each column is a new 80dp-wide, full-height, 15sp view, aligned right and vertically
     * centered.
     */
    private fun createValueTextView(): TextView {
        val textView = TextView(context)
        textView.textSize = 15f
        val params = LinearLayout.LayoutParams(80.intDpToPx().toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        textView.layoutParams = params
        return textView
    }

    /**
     * With the config flag off the user only sees a permission toast; with it on, a null counter
     * id does nothing.
     */
    private fun handleCounterClick(counterId: String?) {
        if (!ConfigManager.getInstance().isFundamentalsDataQuoteEnabled) {
            ToastUtils.showMessageToastRes(R.string.comment_share_list_quote_permission_toast)
            return
        }
        counterId?.let { navigateToStockList() }
    }

    private fun navigateToStockList() {
        RouterTable.openStockDetailPlain(position ?: 0, counterIds).navigate()
    }

    /**
     * Re-binding reapplies the skin-dependent colors read from SkinCompatResources and the account
     * service to every text view and span.
     */
    override fun applySkin() {
        super.applySkin()
        bindData()
        vGradient.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.front_bg_color_1,
            null,
            GradientDrawable.Orientation.LEFT_RIGHT
        )
    }
}

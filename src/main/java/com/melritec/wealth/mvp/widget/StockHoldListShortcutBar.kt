/*
 * Builds the card-style row of quick actions shown under one holding, and routes taps on it to the
 * trading, analysis, sharing and option-opportunity screens. Assigning stockHold drives everything
 * that depends on the holding: which buttons are visible, the buy/reduce icons and labels, the
 * background, the button widths and the option-chance animation. Buy and sell taps go through
 * checkTradeToken, which checks account state and face verification before it opens an order page.
 * The option-chance entry is switched on separately through setOptionChanceViewAbility. Widths are
 * only recalculated when stockHold is assigned, so a parent width set afterwards takes effect on
 * the next assignment.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.leg.OptionLegHelper
import com.melritec.android.mdtrade.export.service.MdTradeService
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.android.mdtrade.export.viewmodel.loadStockData
import com.melritec.android.mdtrade.export.viewmodel.sellHoldingPosition
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutStockHoldShortcutBarBinding
import com.melritec.wealth.dialog.ThirdShareHoldStockDialog
import com.melritec.wealth.mvp.ui.dialog.StockActionDialog
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthGuideUtil
import com.melritec.wealth.util.WealthTracker
import global.melritec.libpierui.card.CardLinearLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListener
import unnamed.setVisibleOrGone

/**
 * Callback with no arguments that the bar invokes after it launches some actions (P/L detail,
 * share, action dialog, strategy order, stock order), so the host can react to the tap.
 */
typealias itemClickListener = () -> Unit

class StockHoldListShortcutBar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : CardLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Gates both the visibility of the option-chance button and its animation; it changes only
     * through setOptionChanceViewAbility.
     */
    private var mOptionChanceAbility = false

    private val accountService = RouterTable.openAccountService().call().target() as AccountService
    private val tradeService = RouterTable.openTradeService().call().target() as TradeService
    private val wealthService = RouterTable.openWealthService().call().target() as WealthService
    private var orderService: OrderService = OrderServiceRouter.api.getOrderService().get()

    /**
     * Zero means no width was supplied, and getParentItemViewWidth then falls back to the window
     * width.
     */
    private var itemViewWidth: Int = 0
    /**
     * Inflating with this view as parent attaches the layout directly to the card.
     */
    private var mBinding: WealthLayoutStockHoldShortcutBarBinding =
        WealthLayoutStockHoldShortcutBarBinding.inflate(LayoutInflater.from(context), this)

    var itemClickListener: itemClickListener = {}

    var stockHold: StockHold? = null
        set(value) {
            // Clearing the last animated counter id means the next non-null holding replays the
            // option-chance animation, even when it has the same counter id as before.
            if (value == null) {
                lastPlayedAnimCounterId = null
            }
            field = value

            // Leg groups hide the P/L analysis, take-profit and close-position buttons.
            val hideForLegGroup = value?.isLegGroup == true
            val supportAnalysis = ConfigManager.getInstance().isFeatureEnabled("assets_holdings_analysis")

            // Visible only when the analysis feature is on and the holding is not a leg group; an
            // option holding also needs the option-analysis switch. For example, an option holding
            // with that switch off hides the button.
            val plBtnVisible = supportAnalysis && !hideForLegGroup &&
                (value?.isOptions() != true || AppConfigManager.getInstance().isSwitchOn("fortune.option.analysis"))
            mBinding.plButton.setVisibleOrGone(plBtnVisible)

            // Shown only when the data manager returns a summary for this holding and that summary
            // reports itself valid.
            mBinding.actionButton.setVisibleOrGone(
                WealthDataManager.getInstance().getActionSummary(value)?.isValid() == true
            )

            // The pair's first value decides which trade direction the buy and reduce buttons map
            // to and which labels they get. A zero second value hides the close-position button.
            val buyOrReduce = DealUtils.checkHoldQuantity(value)
            val supportList = ConfigManager.getInstance().getListConfig("fortune_support_markets")

            //无买入权限
            if (!CollectionUtils.isEmpty(supportList) && !ConfigManager.getInstance().isFeatureEnabled("support_markets_buy")
                && !supportList.contains(StockMarketUtils.getNormalizedMarket(value?.counter_id))
                && value?.isVirtual() != true
            ) {
                // Buy is hidden only when the market list is non-empty, market buying is off, the
                // holding's normalized market is not in the list, and the holding is not virtual.
                // An empty list always falls through to the Tn check.
                mBinding.buyButton.setVisibleOrGone(false)
            } else {
                mBinding.buyButton.setVisibleOrGone(!StockMarketUtils.isTn(value?.counter_id))
            }

            //无卖出权限
            if (!CollectionUtils.isEmpty(supportList) && !ConfigManager.getInstance().isFeatureEnabled("support_markets_sell")
                && !supportList.contains(StockMarketUtils.getNormalizedMarket(value?.counter_id))
                && value?.isVirtual() != true
            ) {

                // Uses the same rule as the buy button, but checks the sell switch.
                mBinding.reduceButton.setVisibleOrGone(false)
            } else {
                mBinding.reduceButton.setVisibleOrGone(!StockMarketUtils.isTn(value?.counter_id))
            }

            // The take-profit/stop-loss entry depends only on the counter's market and is never
            // shown for leg groups.
            if (StockMarketUtils.hasHoldingForTakeProfit(value?.counter_id) && !hideForLegGroup) {
                mBinding.plProfitLoss.setVisibleOrGone(true)
            } else {
                mBinding.plProfitLoss.setVisibleOrGone(false)
            }

            // The close-position button shows only for a non-leg holding whose checked quantity is
            // not zero.
            mBinding.sellButton.visibility = if (hideForLegGroup || DealUtils.isZeroValue(buyOrReduce.second.toString()))
                GONE else VISIBLE

            handleOptionChanceVisibility()

            val views = arrayOf(
                mBinding.viewDetail,
                mBinding.actionButton,
                mBinding.buyButton,
                mBinding.sellButton,
                mBinding.reduceButton,
                mBinding.plProfitLoss,
                mBinding.plButton,
                mBinding.shareButton,
                mBinding.optionChance,
            )
            for (it in views) {
                if (it.visibility == VISIBLE) {
                    break
                }
            }
            val isCardShowing = visibility
            // Merged UI sort data gets front_bg_color_1; unmerged or missing sort data gets the
            // neutral colour. Either way this replaces the tag_bg_color set in init.
            val bgColor = value?.uiSortData?.let {
                if (it.isUiMerge) R.color.front_bg_color_1 else R.color.color_neutral_colour_50
            } ?: R.color.color_neutral_colour_50
            setBackgroundResource(bgColor)

            // Only when the first flag is true and the quantity is zero do the buttons read plain
            // Buy/Sell; every other case reads Add position/Reduce.
            if (buyOrReduce.first && DealUtils.isZeroValue(buyOrReduce.second.toString())) {
                mBinding.reduceIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.wealth_ic_sell))
                mBinding.reduceText.setText(R.string.common_sell)
                mBinding.buyIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.wealth_ic_buy))
                mBinding.buyText.setText(R.string.common_buy)
            } else {
                mBinding.reduceIcon.setImageResource(
                    SkinCompatResources.getTargetResId(context, R.mipmap.wealth_ic_reduce_position)
                )
                mBinding.reduceText.setText(R.string.common_reduce)
                mBinding.buyIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.wealth_ic_add_position))
                mBinding.buyText.setText(R.string.common_adding_positions)
            }
            // Must run after all visibility changes above, because it sizes only the children that
            // are currently visible.
            dynamicCalculateContainWidth()
            playOptionChanceAnim()
        }

    /**
     * Visibility follows whether a listener is present. The click wrapper reads the field at click
     * time, so later reassignments take effect without re-registering.
     */
    var viewDetailListener: OnClickListener? = null
        set(value) {
            field = value
            mBinding.viewDetail.visibility = if (value != null) VISIBLE else GONE
            mBinding.viewDetail.setThrottledClickListener {
                viewDetailListener?.onClick(it)
            }
        }

    constructor(context: Context) : this(context, null)

    /**
     * Passes -1 as the default style attribute to the primary constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    init {
        // Makes the card 8dp round-cornered with no shadow; the tint on the icons is applied once
        // here and again on each skin change.
        getCardLayoutHelper().setRadius(8.dpToPx().toInt())
        getCardLayoutHelper().setShadowAlpha(0f)
        getCardLayoutHelper().setShadowElevation(0)
        setBackgroundResource(R.color.tag_bg_color)
        SkinViewRegistry.registerSkinView(this)
        updateDrawableEnd()
        mBinding.sellButton.setThrottledClickListener {
            closePositionClick()
        }
        // Reduce and buy swap meaning with the pair's first flag: when it is true, reduce sells
        // and buy buys; when it is false, the reverse applies. This matches the labels chosen in
        // the stockHold setter.
        mBinding.reduceButton.setThrottledClickListener {
            val pair = DealUtils.checkHoldQuantity(stockHold)
            if (pair.first) {
                onSellAction()
            } else {
                onBuyAction()
            }
        }
        mBinding.buyButton.setThrottledClickListener {
            val pair = DealUtils.checkHoldQuantity(stockHold)
            if (pair.first) {
                onBuyAction()
            } else {
                onSellAction()
            }
        }
        // Opens the holding's account detail page, using its counter id, name and currency.
        mBinding.plButton.setThrottledClickListener {
            stockHold?.let {
                WebNavigator.openAccountDetail(it.counter_id, it.name, it.currency)
                itemClickListener.invoke()
                WealthTracker.trackAssetClick("买卖操作", "持仓个股盈亏")
            }
        }
        mBinding.shareButton.setThrottledClickListener {
            stockHold?.let {
                val fragmentM = ProfitColorHelper.findFragmentManagerFromView(this@StockHoldListShortcutBar)
                ThirdShareHoldStockDialog.newInstance(it).show(fragmentM)
                itemClickListener.invoke()
                WealthTracker.trackAssetClick("买卖操作", "持仓个股分享")
            }
        }
        // Share visibility is decided once, at construction, and is not re-evaluated per holding.
        mBinding.shareButton.visibility = if (WealthDataManager.getInstance().isShareEnabled()) VISIBLE else GONE

        mBinding.actionButton.setThrottledClickListener {
            stockHold?.run {
                StockActionDialog.show(this@StockHoldListShortcutBar.context, this)
                itemClickListener.invoke()
            }
        }

        // Opens the order page with the counter id and available quantity. Both arrive as null
        // when no holding is set.
        mBinding.plProfitLoss.setThrottledClickListener {
            TradeOrderRouter.api.getMdTradeService().get()
                .openOrderPage(context, stockHold?.counter_id, stockHold?.available_quantity)
        }

        mBinding.optionChance.setThrottledClickListener {
            // Does nothing if no holding is assigned; the tracking call is skipped too.
            RouterTable.openOptionOpportunity(stockHold ?: return@setThrottledClickListener)
                .call()
            WealthTracker.trackAssetClick("资产持仓", "opportunity")
        }
    }

    /**
     * Direction is 1 for buy and 2 for sell, as passed by onBuyAction and onSellAction. The checks
     * run in order: token validity, then trade readiness (either failure opens the account status
     * page instead), then a fragment manager, then face verification. The order is opened only
     * after verification succeeds.
     */
    private fun checkTradeToken(direction: Int) {
        if (accountService != null && !accountService.isTokenValid()) {
            RouterTable.openAccountStatus().call()
            return
        }
        if (accountService != null && !accountService.isTradeReady()) {
            RouterTable.openAccountStatus().call()
            return
        }

        // Without a fragment manager to host the verification, the tap is silently dropped.
        val m = ProfitColorHelper.findFragmentManagerFromView(this@StockHoldListShortcutBar) ?: return

        tradeService.showFaceVerify(m, object : TradeService.VerifyCallback {
            override fun onSuccess() {

                stockHold?.let { stock ->
                    if (stock.isLegGroup) {
                        // For a leg group, the full holdings list plus the group's leg key and the
                        // direction are turned into the JSON for a multi-leg strategy order.
                        val positionList = wealthService.getStockHolds(
                            null, true, true
                        )
                        TradeOrderRouter.api.openOptionStrategyOrder(
                            OptionLegHelper.buildStockHoldJson(
                                positionList, stock.legKey, direction
                            ), direction.toString()
                        ).navigate()
                        itemClickListener.invoke()
                    } else {
                        // A single holding goes through the stock-select dialog; its selection
                        // callback opens the order page for this bar's holding with the requested
                        // direction.
                        TradeOrderRouter.api.getMdTradeService().get()
                            .showStockSelectDialog(direction,
                                object : TradeService.TradeActionListener {
                                    override fun showProgress() {
                                    }

                                    override fun dismissProgress() {
                                    }

                                    override fun onCloseDealActivity() {
                                    }

                                    override fun onSelectStock(
                                        counterId: String, name: String,
                                        dire: String
                                    ) {
                                        TradeOrderRouter.api.openOrderByCounter(
                                            stock.counter_id, stock.name,
                                            direction.toString()
                                        ).navigate()
                                        itemClickListener.invoke()
                                    }
                                }, context, m, stock.counter_id, stock.name, 1001
                            )
                    }
                }
            }
        })
    }

    /**
     * Needs a holding, a fragment manager, and a live host activity with an added fragment.
     * FragmentManager.findFragment throws if this view is not inside a Fragment, and the context
     * is cast to FragmentActivity.
     */
    private fun closePositionClick() {
        val stock = this.stockHold ?: return
        val m = ProfitColorHelper.findFragmentManagerFromView(this) ?: return
        val fragment = FragmentManager.findFragment<Fragment>(this)
        if (!ActivityUtils.isActivityAlive(context as FragmentActivity) || !fragment.isAdded) {
            return
        }
        tradeService.showFaceVerify(m, object : TradeService.VerifyCallback {
            override fun onSuccess() {
                super.onSuccess()
                // After face verification, the sell flow waits for the wealth service's success
                // callback. It then resets and refreshes the fragment-scoped deal view model,
                // loads this counter's data, and only after loading starts selling the whole
                // holding position.
                wealthService.addFailSuccessListener(object : WealthService.FailableCallback {
                    override fun onSuccess() {
                        val dealViewModel =
                            ViewModelProvider(fragment)[StockDealViewModel::class.java]
                        dealViewModel.clear()
                        dealViewModel.refresh()
                        dealViewModel.loadStockData(stock.counter_id) { _, _, _ ->
                            dealViewModel.sellHoldingPosition(context as FragmentActivity, true) { _, _, _, _ -> }
                        }
                    }

                    override fun onFailed() {
                    }
                })
            }

            // A progress indicator covers the verification check, but only when the context is an
            // FBaseActivity.
            override fun onStartCheck() {
                super.onStartCheck()
                (context as? FBaseActivity<*>)?.showProgress()
            }

            override fun onFinishCheck() {
                super.onFinishCheck()
                (context as? FBaseActivity<*>)?.dismissProgress()
            }
        })
    }

    private fun dynamicCalculateContainWidth() {
        // Available width is the parent width minus 32dp. Up to SCROLL_LIMIT visible items each
        // get a quarter of it and the container takes the full width. With more items, each gets
        // width/4.56 and the container grows to fit them all, so it scrolls and a fifth item shows
        // partly. Example: width 1000 with 6 items gives items of 219 and a container of 1314;
        // with 3 items, each is 250 and 250 is left empty.
        val pw = getParentItemViewWidth() - 32f.dpToPx().toInt()
        val w = mBinding.coreContainer
        val visibleItems = w.children.filter {
            it.visibility == View.VISIBLE
        }.toList()
        val visibleSize = visibleItems.size
        val avgItem = if (visibleSize > SCROLL_LIMIT) {
            (pw / 4.56).toInt()
        } else {
            (pw / SCROLL_LIMIT)
        }
        val finalWidth = if (visibleSize > SCROLL_LIMIT) avgItem * visibleSize else pw
        // Layout params are replaced only when the width changes, which avoids needless relayouts.
        // -2 is WRAP_CONTENT height.
        if (mBinding.coreContainer.layoutParams?.width != finalWidth) {
            mBinding.coreContainer.layoutParams = FrameLayout.LayoutParams(finalWidth, -2)
        }
        visibleItems.forEach {
            if (it.layoutParams?.width != avgItem) {
                // A new LinearLayout.LayoutParams replaces any margins or weights the item had
                // before.
                it.layoutParams = LinearLayout.LayoutParams(avgItem, -2)
            }
        }
    }

    private fun handleOptionChanceVisibility() {
        if (mOptionChanceAbility) {
            mBinding.optionChance.visibility = View.VISIBLE
        } else {
            mBinding.optionChance.visibility = View.GONE
        }
    }

    private fun onBuyAction() {
        stockHold?.let { checkTradeToken(1);WealthTracker.trackAssetClick("买卖操作", "持仓买入") }
    }

    private fun onSellAction() {
        stockHold?.let { checkTradeToken(2);WealthTracker.trackAssetClick("买卖操作", "持仓卖出") }
    }

    private var lastPlayedAnimCounterId: String? = null
    private fun playOptionChanceAnim(isChangeSkin: Boolean = false) {
        if (mOptionChanceAbility) {
            val currentCounterId = stockHold?.counter_id

            // Replays only for a new counter id or a forced skin change, so rebinding the same
            // holding does not restart the animation.
            if (currentCounterId != lastPlayedAnimCounterId || isChangeSkin) {
                lastPlayedAnimCounterId = currentCounterId
                val fileName = if (accountService.isDarkMode()) TRADE_ANIM_OPTION_CHANCE_NIGHT else TRADE_ANIM_OPTION_CHANCE
                mBinding.optionChanceTip.apply {
                    setAnimation(fileName)
                    playAnimation()
                }
            }
        }
    }

    /**
     * SRC_IN recolours each icon fully with a single colour, chosen by isDarkMode. It is
     * reapplied on every skin change.
     */
    private fun updateDrawableEnd() {
        val color =
            ContextCompat.getColor(AppContextHolder.getAppContext(), if (accountService.isDarkMode()) R.color.white else R.color.black)
        val filter =
            PorterDuffColorFilter(
                color, PorterDuff.Mode.SRC_IN
            )
        mBinding.shareIcon.drawable.colorFilter = filter
        mBinding.buyIcon.drawable.colorFilter = filter
        mBinding.sellIcon.drawable.colorFilter = filter
        mBinding.reduceIcon.drawable.colorFilter = filter
        mBinding.plButtonIcon.drawable.colorFilter = filter
        mBinding.actionIcon.drawable.colorFilter = filter
        mBinding.viewDetailIcon.drawable.colorFilter = filter
        mBinding.plLossIcon.drawable.colorFilter = filter
    }

    /**
     * Retints the icons for the new mode and forces the animation to reload the day or night file.
     */
    override fun applySkin() {
        super.applySkin()
        updateDrawableEnd()
        playOptionChanceAnim(true)
    }

    fun setParentItemViewWidth(width: Int) {
        this.itemViewWidth = width
    }

    /**
     * A supplied width wins. Otherwise API 30+ uses the current window bounds, and older versions
     * use the display metrics width.
     */
    fun getParentItemViewWidth(): Int {
        if (itemViewWidth > 0) {
            return itemViewWidth
        }
        val windowManager = context.getSystemService(WindowManager::class.java)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            context.resources.displayMetrics.widthPixels
        }
    }
    /**
     * Reads the laid-out left and width values, so it must run after layout. It scrolls the button
     * to the centre of the scroll view, clamped at zero. Example: left 900, view 1000, button 200
     * gives a scroll of 500. The guide is then shown if the guide utility allows it.
     */
    fun realShowOptionChanceGuide() {
        if (mOptionChanceAbility) {
            if (WealthGuideUtil.shouldShowOptionChanceGuide(mBinding.optionChance.context)) {
                val hs = mBinding.coreContainer.parent as? HorizontalScrollView
                if (hs != null) {
                    val targetScrollX = Math.max(
                        0,
                        mBinding.optionChance.left - (hs.width - mBinding.optionChance.width) / 2
                    )
                    hs.scrollTo(targetScrollX, 0)
                }
                WealthGuideUtil.showOptionChanceGuide(mBinding.optionChance)
            }
        }
    }

    fun setOnItemClickListener(e: itemClickListener) {
        this.itemClickListener = e
    }

    /**
     * On a false-to-true change with a holding present, the last animated id is cleared so the
     * animation plays for the current holding. Every other case only updates the button's
     * visibility.
     */
    fun setOptionChanceViewAbility(able: Boolean) {
        val wasOpen = mOptionChanceAbility
        mOptionChanceAbility = able
        if (!wasOpen && able) {
            if (stockHold != null) {
                lastPlayedAnimCounterId = null
                handleOptionChanceVisibility()
                playOptionChanceAnim()
            } else {
                handleOptionChanceVisibility()
            }
        } else {
            handleOptionChanceVisibility()
        }
    }

    companion object {
        private const val TAG = "StockShortcutBar_HK"
        /**
         * Maximum number of visible buttons that share the width evenly before the row switches to
         * scrolling widths.
         */
        private const val SCROLL_LIMIT = 4
        private const val TRADE_ANIM_OPTION_CHANCE = "trade_anim_option_chance.json"
        private const val TRADE_ANIM_OPTION_CHANCE_NIGHT = "trade_anim_option_chance_night.json"
    }
}

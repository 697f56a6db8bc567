/*
 * Hosts the quick-order pane of a trade drawer. It places a quick-order fragment and a mirror
 * stock-deal fragment into their containers. In day-trade mode, a two-item switcher swaps between
 * the plain stock container and an intraday condition-setting container. bindCounter must run
 * first: it creates both fragments, commits them synchronously and observes the shared view
 * model's quote detail, which keeps the overnight session button current. setFillData later starts
 * the fragments' view-model observation and forwards order data. The session button, lock icon and
 * condition-setting icon are all derived from the quick fragment's intraday flags and the saved
 * intraday settings.
 */
package com.melritec.mdtrade.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melritec.android.libui.drawer.teriary.DrawerState
import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.indicate.SwitchIndicator
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.activity.IntradaySettingAllActivity
import com.melritec.mdtrade.manager.IntradayLockTimer
import com.melritec.mdtrade.utils.DealVisitor
import com.melritec.mdtrade.utils.PayProcessorChain
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.mdtrade.utils.hasCompleteCounterSetting
import com.melritec.mdtrade.widget.intraday.IntradayQuickExpandView
import com.melritec.mdtrade.widget.normal.DealInputHelper
import com.melritec.mdtrade.widget.normal.QuickDealBaseView
import com.melritec.trade.R
import app.trade.settings.TradePreferences
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

class QuickDealView(context: Context, attrs: AttributeSet?) : QuickDealBaseView(context, attrs) {

    /**
     * Created anew by each bindCounter call and null until then, so every use goes through a safe
     * call.
     */
    private var quickDealFragment: QuickDealNewFragment? = null
    /**
     * Mirror fragment shown in the stock container; setDealFragment can also swap this reference
     * without any fragment transaction.
     */
    private var dealStockFragment: DealStockFragment? = null
    /**
     * Becomes true when a tap on the session button leaves the quick fragment's intradayOpen
     * false; while true, updateOvernightButton never turns the overnight state back on by itself.
     */
    private var overnightEnabled = false
    /**
     * Tag used to find an already added IntradaySettingFragment, so switching to index 1 again
     * refreshes that fragment instead of adding another.
     */
    private var intradayTag = "tag_intraday_setting"
    protected val mode_switcher: SwitchIndicator? by bindView(R.id.mode_switcher)
    protected val iv_to_lock: ImageView by bindView(R.id.iv_to_lock)
    protected val iv_to_condition_setting: ImageView by bindView(
        R.id.iv_to_condition_setting
    )

    init {
        applySkin()
        iv_to_lock.setOnClickListener {
            IntradayLockTimer.lock()
        }
        // Toggles the session: if intradayOpen was true it becomes false, otherwise true. The flag
        // is then read back so overnightEnabled records a manual switch-off, the label is redrawn,
        // a toast is shown, and the click is reported with the current counter id and stock name.
        tv_us_night.setOnClickListener {
            applyOvernightState(quickDealFragment?.intradayOpen != true)
            overnightEnabled = quickDealFragment?.intradayOpen == false
            updateOvernightTip()
            ToastUtils.showTopToastSimpleRes(R.string.trade_session_has_been_switched)
            AnalyticsTracker.trackTradeElementClick(
                "下单抽屉",
                "夜盘切换",
                stockDealViewModel.dealInfo.counterId,
                stockDealViewModel.dealInfo.stockName
            )
        }
        // Opens the full condition-setting screen for the current counter, passing the sub market
        // from the latest quote detail (null when none has arrived) and the quantity step
        // truncated to Int.
        iv_to_condition_setting.setOnClickListener {
            IntradaySettingAllActivity.launchWithCounter(
                context,
                stockDealViewModel.dealInfo.counterId,
                stockDealViewModel.dealInfo.stockName,
                stockDealViewModel.quoteDetail.value?.sub_market,
                stockDealViewModel.dealInfo.quantityStep.toInt()
            )
        }
    }

    /**
     * Runs again on each updateModeVisibility call that shows the switcher, so the drawables and
     * check listener are set anew each time. Item labels are empty strings: each item is drawn
     * only by its 16dp unchecked or checked icon, with index 0 for normal and index 1 for
     * intraday.
     */
    private fun setupModeSwitcher() {
        mode_switcher?.setBackgroundDrawables(
            ShapeDrawables.createSolidDrawable(R.color.color_neutral_colour_50, 100.intDpToPx()),
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 100.intDpToPx())
        )
        val offNormalDrawable =
            ContextCompat.getDrawable(
                AppContextHolder.getApp(),
                R.mipmap.trade_quick_mode_c_uncheck
            )
                ?.setSizeBounds(16.intDpToPx(), 16.intDpToPx())
        val offIntradayDrawable =
            ContextCompat.getDrawable(
                AppContextHolder.getApp(),
                R.mipmap.trade_quick_mode_t_uncheck
            )?.setSizeBounds(16.intDpToPx(), 16.intDpToPx())
        val onNormalDrawable =
            SkinCompatResources.getDrawable(
                AppContextHolder.getApp(),
                R.mipmap.trade_quick_mode_c
            )?.setSizeBounds(
                16.intDpToPx(),
                16.intDpToPx()
            )
        val onIntradayDrawable =
            SkinCompatResources.getDrawable(
                AppContextHolder.getApp(),
                R.mipmap.trade_quick_mode_t
            )?.setSizeBounds(
                16.intDpToPx(),
                16.intDpToPx()
            )
        mode_switcher?.setMenusWithDrawables(
            arrayOf("", ""),
            arrayOf(offNormalDrawable!!, offIntradayDrawable!!),
            arrayOf(onNormalDrawable!!, onIntradayDrawable!!)
        )
        mode_switcher?.setItemCheckListener(object : SwitchIndicator.OnItemCheckListener {
            override fun onItemChecked(index: Int) {
                // Index 1 adds the condition-setting fragment once under intradayTag, with a close
                // button that returns the drawer to hover state and a setting button that opens
                // the full settings screen. The expand area also gets a fresh
                // IntradayQuickExpandView bound to the quick fragment's counter.
                if (index == 1) {
                    val fragmentManager =
                        (context as FragmentActivity).supportFragmentManager
                    val intradayQuoteFragment =
                        fragmentManager.findFragmentByTag(intradayTag) as? IntradaySettingFragment
                    if (null == intradayQuoteFragment) {
                        val beginTransaction = fragmentManager.beginTransaction()
                        val tradeDealOriginData = stockDealViewModel.dealInfo
                        // 弹出条件设置页
                        val intradaySettingFragment = IntradaySettingFragment.newInstance(
                            stockDealViewModel.dealInfo.stockName,
                            stockDealViewModel.dealInfo.counterId,
                            stockDealViewModel.quoteDetail.value?.sub_market,
                            tradeDealOriginData.quantityStep.toInt()
                        ).apply {
                            applyCloseAndSettingButtons(
                                showClose = true,
                                onCloseClick = {
                                    paneCallBack?.getDrawerLayout()?.switchToState(DrawerState.HOVER)
                                },
                                onSettingClick = {
                                    IntradaySettingAllActivity.launchWithCounter(
                                        this@QuickDealView.context,
                                        tradeDealOriginData.counterId,
                                        stockDealViewModel.dealInfo.stockName,
                                        stockDealViewModel.quoteDetail.value?.sub_market,
                                        stockDealViewModel.dealInfo.quantityStep.toInt()
                                    )
                                }
                            )
                        }
                        beginTransaction.replace(
                            R.id.fl_container_mirror_trade_intraday,
                            intradaySettingFragment,
                            intradayTag
                        )
                        // Asynchronous commit, unlike the synchronous one in bindCounter, so the
                        // visibility changes below run before the fragment is actually attached.
                        beginTransaction.commitAllowingStateLoss()
                        // 展开区域展示条件信息
                        val intradayQuickExpandView = IntradayQuickExpandView(context)
                        intradayQuickExpandView.bindCounter(quickDealFragment?.counterId)
                        fl_expand_view.removeAllViews()
                        fl_expand_view.addView(
                            intradayQuickExpandView,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                    } else {
                        // Already present from an earlier switch, so only its content is
                        // refreshed.
                        intradayQuoteFragment.refreshIfAdded()
                    }
                }
                // Container visibility always follows the chosen index, whether or not the
                // fragment was just created.
                if (index == 0) {
                    findViewById<FrameLayout>(R.id.fl_container_mirror_trade_stock)?.visibility =
                        View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_container_mirror_trade_intraday)?.visibility =
                        View.GONE
                    fl_expand_view.visibility = View.GONE
                    iv_to_condition_setting.setAllGone()
                } else {
                    findViewById<FrameLayout>(R.id.fl_container_mirror_trade_stock)?.visibility =
                        View.GONE
                    findViewById<FrameLayout>(R.id.fl_container_mirror_trade_intraday)?.visibility =
                        View.VISIBLE
                    fl_expand_view.visibility = View.VISIBLE
                    iv_to_condition_setting.setAllVisible()
                }
                // The mode change must reach the quick fragment before the lock icon and session
                // button are recomputed, since both read its isIntradayMode.
                quickDealFragment?.switchMode(
                    index,
                    paneCallBack?.getDrawerLayout() ?: null
                )
                updateLockIcon()
                updateOvernightButton()
            }
        })
    }

    /**
     * Runs only while the quick fragment is added and the drawer is open, and builds a one-step
     * processor chain. In intraday mode (isOvernightSession reads isIntradayMode) the chain
     * continues at once. Otherwise the quick fragment is offered a click listener through
     * setupGuideClick: when that returns true, continuing waits for the click; when it returns
     * false, the chain continues immediately.
     */
    private fun ensurePaneVisible() {
        val currentFragment = quickDealFragment ?: return
        if (!currentFragment.isAdded || quickDealFragment?.isDetached == true) {
            return
        }
        val pane = paneCallBack?.getDrawerLayout() ?: return
        if (!pane.isOpened()) {
            return
        }
        val dealVisitor = PayProcessorChain()
        dealVisitor.addProcessor(object : DealVisitor() {
            override fun accept(visitor: DealVisitor) {
                if (isOvernightSession()) {
                    visitor.accept(visitor)
                } else {
                    val visitorFinal = visitor
                    val clickListener = OnClickListener {
                        visitorFinal.accept(visitorFinal)
                    }
                    if (quickDealFragment?.setupGuideClick(
                            clickListener
                        ) == true
                    ) {

                    } else {
                        visitorFinal.accept(visitorFinal)
                    }
                }
            }
        })
        dealVisitor.accept(dealVisitor)

    }

    /**
     * The switcher is shown only in day-trade mode for counters that are not OSL market counters;
     * in every other case the detail icon takes its place. syncModeSwitcher then applies the saved
     * default index.
     */
    fun updateModeVisibility() {
        if (DealUtils.isDayTradeMode() && !StockMarketUtils.isOslMarketCounter(
                stockDealViewModel.dealInfo.counterId
            )
        ) {
            iv_to_detail.visibility = View.GONE
            mode_switcher?.visibility = View.VISIBLE
            setupModeSwitcher()
        } else {
            iv_to_detail.visibility = View.VISIBLE
            mode_switcher?.visibility = View.GONE
        }
        syncModeSwitcher()
    }

    /**
     * 更新夜盘按钮：左侧图标加交易时段文字
     */
    private fun updateOvernightTip() {
        // Two leading spaces: the image span replaces the first one (range 0 to 1), and the second
        // separates the icon from the session name.
        val content = SpannableStringBuilder()
        content.append("  ")
        val isOvernight = quickDealFragment?.intradayOpen == true
        val drawable = if (isOvernight) {
            R.mipmap.trade_overnight_icon_on.skinDrawableFromRes()
        } else {
            R.mipmap.trade_overnight_icon_off.skinDrawableFromRes()
        }
        // An image span needs bounds to draw; using the intrinsic size keeps the icon at its
        // resource size.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable?.let {
            val imgSpan = OffsetImageSpan(drawable)
            content.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The session name comes from forceOnlyRth, which is null when no quick fragment is bound.
        content.append(TradeOrderHelper.getTradeSessionName(quickDealFragment?.forceOnlyRth))
        tv_us_night.text = content
        tv_us_night.gravity = Gravity.CENTER
    }

    fun refreshStockFragment() {
        quickDealFragment?.resetDealState()
    }

    /**
     * Clears the shared input helper state, then the quick fragment's quantity field.
     */
    fun refreshData5() {
        DealInputHelper.reset()
        quickDealFragment?.clearQtyInput()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindCounter(
        lifecycleOwner: LifecycleOwner?,
        counter_id: String?,
        direction: String?
    ) {
        // If the host is already finishing, nothing is created or committed.
        if (isHostFinished()) {
            return
        }
        val currentStockDealViewModel = stockDealViewModel
        val fragmentManager =
            (context as FragmentActivity).supportFragmentManager
        quickDealFragment = QuickDealNewFragment.newInstance(
            counter_id,
            direction
        )
        // Keeps the fragment from observing view-model data until the first setFillData call
        // clears this flag.
        quickDealFragment?.suspended = true

        // When the keyboard shows, drawer scrolling is disabled and the view is lifted. With focus
        // in the input, an OSL counter or compact input lifts it by 231dp; every other
        // shown-keyboard case lifts it by 275dp, for example a non-OSL counter with compact input
        // off. Hiding the keyboard resets the offset to 0.
        quickDealFragment?.setKeyBoardCallBack {
            paneCallBack?.setScrollEnabled(!it)
            translationY = if (it) {
                if (StockMarketUtils.isOslMarketCounter(counter_id) && quickDealFragment?.inputEditText?.hasFocus() == true) {
                    (-231).intDpToPx().toFloat()
                } else {
                    if (quickDealFragment?.inputEditText?.hasFocus() == true && currentStockDealViewModel.getCompactInputLiveData().value == true)
                        (-231).intDpToPx().toFloat() else
                        (-275).intDpToPx().toFloat()
                }
            } else 0f
        }
        // The direction string is parsed to an int order action on the shared deal info before the
        // mirror fragment is built from it.
        currentStockDealViewModel.dealInfo.orderAction = NumberUtils.parseInt(direction)

        dealStockFragment = DealStockFragment.createFromBean(
            currentStockDealViewModel.dealInfo, false
        )
        // setFillData consumes this flag and then starts the mirror fragment's observation once.
        dealStockFragment?.dataLoaded = true
        // Removing first keeps repeated bindCounter calls from registering the same observer
        // twice. When no owner is given, the view's context serves as the lifecycle owner.
        currentStockDealViewModel.quoteDetail.removeObserver(refreshObserver)
        currentStockDealViewModel.quoteDetail
            .observe(lifecycleOwner ?: (context as LifecycleOwner), refreshObserver)
        val beginTransaction = fragmentManager.beginTransaction()
        beginTransaction.replace(
            R.id.fl_container_mirror_trade_stock,
            dealStockFragment!!
        )
        beginTransaction.replace(
            R.id.fl_container_trade,
            quickDealFragment!!
        )
        // Synchronous commit, so both fragments are added before updateModeVisibility and
        // updateOvernightButton read their state, and isAdded is already true for setFillData.
        beginTransaction.commitNowAllowingStateLoss()
        updateModeVisibility()
        updateOvernightButton()
    }

    /** The full deal page opens only from a host that is still alive. */
    fun canOpenDealPage(): Boolean = !isHostFinished()

    /**
     * Despite its name, this reports the quick fragment's intraday mode; it is false when no
     * fragment is bound.
     */
    fun isOvernightSession(): Boolean {
        return quickDealFragment?.isIntradayMode == true
    }

    /**
     * Does nothing until the quick fragment is added. Once it is, this schedules ensurePaneVisible
     * after 100ms, starts each fragment's view-model observation on the first call only, then
     * hands the fill data and callback to the quick fragment.
     */
    fun setFillData(
        dealFillOriginData: DealFillOriginData?,
        onDefaultValueSetted: (() -> Unit)? = null
    ) {
        quickDealFragment?.let {
            if (quickDealFragment?.isAdded == true) {
                postDelayed({ ensurePaneVisible() }, 100)
                if (quickDealFragment?.suspended == true) {
                    quickDealFragment?.suspended = false
                    quickDealFragment?.observeViewModelData()
                }
                if (dealStockFragment?.dataLoaded == true) {
                    dealStockFragment?.dataLoaded = false
                    dealStockFragment?.observeViewModelData()
                }
                quickDealFragment?.submitOrder(dealFillOriginData, onDefaultValueSetted)
            }
        }
    }

    /**
     * Acts only while the switcher is visible: a saved default of 1 selects the intraday item, and
     * any other value selects the normal item.
     */
    fun syncModeSwitcher() {
        if (mode_switcher?.visibility == View.VISIBLE) {
            if (TradePreferences.intradaySetting.mode_default == 1) {
                mode_switcher?.setCheckIndexWithListener(1)
            } else {
                mode_switcher?.setCheckIndexWithListener(0)
            }
        }
    }

    fun refreshQuickFragment() {
        if (quickDealFragment != null && quickDealFragment?.isAdded == true) {
            quickDealFragment?.resetPriceEdited()
        }
    }

    /**
     * The icon shows only when the quick fragment is in intraday mode and the saved intraday
     * setting is complete for the current counter; every other case, including no bound fragment,
     * hides it.
     */
    fun updateLockIcon() {
        if (quickDealFragment != null && quickDealFragment?.isIntradayMode == true) {
            val intradaySetting = TradePreferences.intradaySetting
            if (intradaySetting.hasCompleteCounterSetting(
                    stockDealViewModel.dealInfo.counterId
                )
            ) {
                iv_to_lock.setAllVisible()
                return
            }
        }
        iv_to_lock.setAllGone()
    }

    override fun applySkin() {
        super.applySkin()
        // The container background is rebuilt from the skin color on each skin application, so it
        // follows skin changes.
        findViewById<FrameLayout>(R.id.fl_container_trade)?.background = ColorDrawable().apply {
            color = SkinCompatResources.getColor(context, R.color.front_bg_color_1)
        }

    }

    /**
     * In intraday mode, the session button is hidden and the overnight state is forced off.
     * Otherwise visibility follows DealUtils for the current stock info and deal type. Overnight
     * turns on only if the user has not switched it off, quote detail exists and is in overnight
     * status, and the button is visible. For example, overnight status with overnightEnabled true
     * still gives false.
     */
    fun updateOvernightButton() {
        if (quickDealFragment?.isIntradayMode == true) {
            tv_us_night.setAllGone()
            applyOvernightState(false)
            return
        }
        val detail = stockDealViewModel.quoteDetail.value
        val stockData = stockDealViewModel.orderStockInfo.value
        tv_us_night.setVisibleOrGone(
            DealUtils.isOvernightSession(
                stockData,
                stockDealViewModel.dealInfo.dealType
            )
        )
        val overnightOpen = !overnightEnabled && detail != null && detail.isOverNightStatus &&
                tv_us_night.visibility == View.VISIBLE
        applyOvernightState(overnightOpen)
        updateOvernightTip()
    }

    /**
     * The base class treats the quick fragment as the main fragment and the deal stock fragment as
     * the mirror.
     */
    override fun getBaseDealStockFragment(): BaseDealStockFragment<*>? {
        return quickDealFragment
    }

    fun getDealFragment(): DealStockFragment? {
        return dealStockFragment
    }

    override fun getMirrorDealStockFragment(): BaseDealStockFragment<*>? {
        return dealStockFragment
    }

    fun setDealFragment(dealStockFragment: DealStockFragment?) {
        this.dealStockFragment = dealStockFragment
    }

    /**
     * This property is initialized after the init block runs, so init must not use it. bindCounter
     * registers it and onDetachedFromWindow removes it.
     */
    private val refreshObserver: Observer<BaseQuoteDetail> = Observer {
        updateOvernightButton()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stockDealViewModel.quoteDetail.removeObserver(refreshObserver)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // On becoming visible, the guide flow and lock icon are re-checked, since both read the
        // drawer and settings state at call time.
        if (visibility == View.VISIBLE) {
            ensurePaneVisible()
            updateLockIcon()
        }
    }

    /**
     * Stores the flag on the quick fragment and, only while the mirror fragment is added, passes
     * it the resulting forceOnlyRth.
     */
    private fun applyOvernightState(enabled: Boolean) {
        quickDealFragment?.intradayOpen = enabled
        if (dealStockFragment?.isAdded == true) {
            dealStockFragment?.onCodeChanged(quickDealFragment?.forceOnlyRth)
        }
    }
}

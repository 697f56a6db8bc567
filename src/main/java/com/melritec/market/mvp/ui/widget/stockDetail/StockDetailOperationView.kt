/*
 * Drives the bottom action bar of a stock detail page: trade buttons (buy, sell, open account, IPO
 * subscribe), one derivatives entry for options or warrants, and a horizontal row of menu
 * functions. Detail callbacks such as stock, warrant and option updates, tab changes and counter
 * changes all post a call to refreshOperationView. That method derives the trade actions, the
 * guide type and the menu list, then refills operationItems and the per-item width that the
 * adapter binds. Trade actions stay empty until the channel-info request started in
 * onCounterIdChanged has stored tradableChannelInfos. Attaching registers the detail listener and
 * EventBus and may load option quote data, and detaching undoes each of these.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.template.IProvider
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuidePreferences
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService
import com.melritec.android.mdmarket.export.util.AnalyticsTracker
import com.melritec.android.mdmarket.export.util.DataPrintSwitch
import com.melritec.android.mdtrade.export.api.TradeApi
import com.melritec.android.mdtrade.export.limit.InterceptorChain
import com.melritec.android.mdtrade.export.limit.LoginInterceptor
import com.melritec.android.mdtrade.export.limit.LongPortLoginInterceptor
import com.melritec.android.mdtrade.export.limit.TradableChannelInterceptor
import com.melritec.android.mdtrade.export.limit.TradePermissionsRequest
import com.melritec.android.mdtrade.export.limit.TradeLoginInterceptor
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.util.TradePageTracker
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StockDetailOperationItemBean
import com.melritec.common.global.entity.TradableChannelInfo
import com.melritec.common.global.entity.TradableChannelInfos
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.TradableChecker
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.TrackLogData
import com.melritec.core.preferences.PlainPreferenceStore
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.StringHelper2
import com.melritec.libplayer.util.ScreenUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.config.OptionPreferences
import com.melritec.market.databinding.ItemStockDetailOperationBinding
import com.melritec.market.mvp.model.data.bean.OptionQuoteExtendData
import com.melritec.market.mvp.ui.dialog.StockListSelectionDialog
import com.melritec.market.mvp.ui.utils.StockDetailTabUtil
import com.melritec.market.mvp.ui.utils.UserGuide
import com.melritec.market.mvp.ui.widget.dca.DcaCreateGuidePopup
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyViewModel
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailView2
import com.melritec.market.mvp.ui.widget.stockDetail.dialog.OperationItemFactory
import com.melritec.market.mvp.ui.widget.stockDetail.dialog.StockDetailOperationPopupDialog
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailTypes
import com.melritec.market.mvp.ui.widget.stockDetail.view.FunctionItemView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.event2.HandledResult
import global.melritec.libpierui.adapter.BaseBindingAdapter
import event2.App2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import lb.quote.gateway.OptionDetailResponseOuterClass
import app.shim.LoginCompleteEvent
import marketrouter.MarketRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bradavo.RegularSavingPlanSupport
import stockdetail.DetailViewListener
import unnamed.isViewVisible
import helper.ViewHelper
import java.util.Date
import java.util.HashMap

/**
 * The view gets its detail data through stockDetailInterface, securityInfoProvider, stockDetail
 * and lifecycleOwner, which it uses but does not declare, and it receives detail callbacks as a
 * DetailViewListener.
 */
class StockDetailOperationView(mContext: Context, attrs: AttributeSet?) :
    BaseStockDetailView(mContext, attrs), DetailViewListener {
    companion object {
        /**
         * Log tag used by this view's debug, info and warning logs.
         */
        const val TAG = "StockDetailOperationView"
    }

    /**
     * True when the account has quick ordering enabled or the counter is an option. submitOrder
     * uses it to choose between the in-page trade panel and the order page, and placeOrder uses it
     * to choose which tracker page starts its event chain.
     */
    fun getQuickDealSwitch(): Boolean {
        return BaseStockDetailView2.accountService.isQuickOrderEnabled() ||
                StockMarketUtils.isOp(stockDetailInterface.getCounterId())
    }

    /**
     * Returns the same listener instance that init adds to rvOperation, so a host that scrolls its
     * own list can reuse the DCA-tip trigger.
     */
    fun getRvOnScrollListener(): RecyclerView.OnScrollListener {
        return scrollListener
    }

    /**
     * Host callbacks. refreshOperationView sends viewVisibleStatus only when the bar's visibility
     * has changed, and openDiscussion sends onDiscussOpened after handing the stock to the comment
     * service.
     */
    interface VisibleListener {
        fun viewVisibleStatus(visibleStatus: Int? = 0)
        fun onDiscussOpened()
    }

    /**
     * Width in px for each function item. It is written at the end of every visible refresh and
     * read in onBindItem for text fitting and item width, and it is 0 until the first visible
     * refresh.
     */
    private var operationWidth: Int = 0
    /**
     * Set on the first open-account tap made while trading is not allowed, so the login observer
     * is added at most once per view instance.
     */
    private var loginObserving = false
    /**
     * Created on demand by showDcaTipWindow and set back to null by dismissDcaTip, so the next
     * show builds a fresh popup.
     */
    private var dcaTipWindow: DcaCreateGuidePopup? = null
    /**
     * Filled by fetchOptionQuoteData and cleared on attach when option extend does not apply. Its
     * show_button selects icon mode 2 in refreshOperationView.
     */
    private var optionQuoteData: OptionQuoteExtendData? = null
    /**
     * Optional host callback, replaced through setVisibleListener.
     */
    private var visibleListener: VisibleListener? = null
    /**
     * Host-supplied action that the FUNCTION_SHARE item forwards to through performShareClick.
     */
    private var shareClickListener: View.OnClickListener? = null
    /**
     * Null until the channel-info request returns a non-null channel_infos. While it is null or
     * empty, canTradeCurrentStock is false, so no buy, sell or open-account action appears. It is
     * also the input of TradableChannelInterceptor.
     */
    private var tradableChannelInfos: HashMap<String, TradableChannelInfo>? = null
    /**
     * Passed to the comment service when sharing a stock to discussion and to the popup arguments.
     * It changes only through setModeClass.
     */
    private var modeClass: String? = ""

    /**
     * Views resolved by id from the layout inflated in init, so none of them may be read before
     * that inflate runs.
     */
    private val tvTradeTotal: LinearLayout by bindView(R.id.tv_trade_total)
    private val tvSell: TextView by bindView(R.id.tv_sell)
    /**
     * Public so a host can reach the buy button directly. Its visibility follows the BUY trade
     * action.
     */
    val tv_buy: TextView by bindView(R.id.tv_buy)
    private val tvSubBuy: TextView by bindView(R.id.tv_sub_buy)
    private val tvOpenAccount: TextView by bindView(R.id.tv_open_account)
    private val clTradeInfo: View by bindView(R.id.cl_trade_info)
    private val clGuideInfo: View by bindView(R.id.cl_guide_info)
    private val functionGuide: FunctionItemView by bindView(R.id.function_guide)
    /**
     * Lottie hint shown by showLoadOptionTipOnce and stopped by dismissLoadOptionTip.
     */
    private val loadOptionTip: LottieAnimationView by bindView(R.id.loadOptionTip)
    /**
     * Horizontal list that shows operationItems through operationAdapter.
     */
    private val rvOperation: RecyclerView by bindView(R.id.rv_operation)

    private var functionItems = arrayListOf<FunctionItemView>()
    /**
     * Resolved through the router when the view is built. isTradingAllowed changes the
     * open-account label and login handling, and runAfter gates opening the option chain.
     */
    private var longPortService =
        RouterTable.openLongPortService().navigation().get() as LongPortService
    private val operationItems = arrayListOf<StockDetailOperationItemBean>()
    private val detailPreferences = PlainPreferenceStore("detail_operation_info")
    private val optionStateKey = "option_state"
    /**
     * Tenant switches that can remove the share and page-setting entries from the menu.
     */
    private val tenantConfigService: MarketTenantConfigService =
        MarketRouter.openTenantConfigService().navigation().get() as MarketTenantConfigService
    /**
     * Lazily created from the context cast to ViewModelStoreOwner. Its first use sits inside
     * fetchOptionQuoteData's try block, so a context that is not a store owner ends in the generic
     * catch and resets the guide icon.
     */
    private val viewModel: OptionStrategyViewModel by lazy {
        ViewModelProvider(mContext as ViewModelStoreOwner)[OptionStrategyViewModel::class.java]
    }
    /**
     * Main-thread scope with a SupervisorJob, so a failing quote load does not cancel the scope
     * for later launches.
     */
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Runs on every scroll of the list. Once adapter position 0 lies within the visible range, it
     * anchors the DCA tip on that item's view, and showDcaTipWindow itself drops repeats.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int,
        ) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: first visible 0 and last visible 3 passes. An empty list reports -1 for
                // both and fails because the last position is below 0.
                if (firstVisibleItemPosition <= 0 && firstVisibleItemPosition <= 0 && lastVisibleItemPosition >= 0) {
                    LogUtils2.d(TAG, " 第一个item的View已经可见: ")
                    // The holder can be null when position 0 is not laid out yet, and then no tip
                    // is shown on this scroll.
                    recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.let {
                        showDcaTipWindow(it)
                    }
                }
            }
        }
    }
    /**
     * Assigned in init. onCreateDcaGuideEvent uses it to rebind all items.
     */
    private lateinit var operationAdapter: BaseBindingAdapter<ItemStockDetailOperationBinding, StockDetailOperationItemBean>

    /**
     * Starts a quote load for the current counter on the main scope and returns without launching
     * when no counter id is available.
     */
    private fun fetchOptionQuoteData() {
        val counterId = stockDetailInterface?.getCounterId() ?: return
        scope.launch {
            try {
                val deferred = viewModel.loadOptionQuoteAsync(counterId)
                // Only the wait is bounded to 5000 ms. On timeout, the
                // TimeoutCancellationException branch resets the guide icon to mode 1.
                val data = withTimeout(5000L) { deferred.await() }
                optionQuoteData = data
                // A null result and every failure both end in icon mode 1. Only a non-null result
                // can select mode 2, through updateOptionFunctionUI.
                if (data != null) {
                    updateOptionFunctionUI(data.show_button)
                } else {
                    resetOptionFunctionGuide()
                }
            } catch (e: TimeoutCancellationException) {
                resetOptionFunctionGuide()
            } catch (e: Exception) {
                e.message
                resetOptionFunctionGuide()
            }
        }
    }

    /**
     * Paints the sell and buy buttons, not tvSubBuy, with the same 18dp value in all eight radius
     * entries. Colours come from the account service for the given flag. init calls it with false,
     * and every refresh calls it again with isOslMarket.
     */
    private fun setupSubBuyBackground(isVAHK: Boolean = false) {
        val accountService = BaseStockDetailView2.accountService
        val negativeColor = accountService.getBackgroundColorRes(isVAHK)
        tvSell.background = ShapeDrawables.createCornerRadiiDrawable(
            negativeColor,
            floatArrayOf(
                18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat(),
                18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat()
            )
        )
        // The buy button takes the title colour, while sell above takes the background colour.
        val positiveColor = accountService.getTitleColor(isVAHK)
        tv_buy.background = ShapeDrawables.createCornerRadiiDrawable(
            positiveColor,
            floatArrayOf(
                18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat(),
                18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat(), 18.dpToPxFloat()
            )
        )
    }

    /**
     * Inflates the bar into this view first, because every bindView property reads from that
     * layout. It then wires clicks, paints the buttons and builds the adapter over operationItems.
     */
    init {
        LayoutInflater.from(mContext)
            .inflate(R.layout.market_stock_detail_operation_view2, this, true)

        // The host takes this view from its stub as soon as it is inflated
        // (DynamicStockDetailActivity.inflateOperationView), before it is attached.
        ViewHelper.applyPressFeedback(tvSell)
        // Press feedback for both trade buttons, applied before their click listeners are set.
        ViewHelper.applyPressFeedback(tv_buy)
        setupSubBuyBackground()
        // Open account, sell and buy each route to a method that runs the account and login checks
        // before doing anything else.
        tvOpenAccount.setOnClickListener {
            onOpenAccountClick(mContext, it)
        }
        tvSell.setOnClickListener {
            onSellClick(it)
        }
        tv_buy.setOnClickListener {
            onBuyClick(it)
        }
        // Initial look of the IPO button. onIpoDataInfoEvent later rewrites its text, background
        // and click listener for each subscription state.
        tvSubBuy.background = ShapeDrawables.createCornerRadiiDrawable(
            BaseStockDetailView2.accountService.getDividerColor(),
            floatArrayOf(
                18.dpToPxFloat(),
                18.dpToPxFloat(),
                18.dpToPxFloat(),
                18.dpToPxFloat(),
                18.dpToPxFloat(),
                18.dpToPxFloat(),
                18.dpToPxFloat(),
                18.dpToPxFloat()
            )
        )
        // Taps within 1500 ms of the last accepted tap are dropped. An accepted tap records the
        // subscribe event and then goes through the trade-login chain.
        tvSubBuy.setDebouncedClick {
            stockDetailInterface?.let {
                trackIpoSubscribe(it.getCounterId())
            }
        }

        // When trading is not allowed, the open-account button shows the login label, and
        // onOpenAccountClick starts watching for login completion.
        if (!longPortService.isTradingAllowed()) {
            tvOpenAccount.setText(R.string.account_wealth_login)
        }

        // The adapter is built over the operationItems list itself, so refreshOperationView only
        // needs to refill that list and notify.
        operationAdapter =
            object :
                BaseBindingAdapter<ItemStockDetailOperationBinding, StockDetailOperationItemBean>(
                    operationItems
                ) {
                // Every menu entry uses one layout, whatever its type.
                override fun getLayoutResId(itemType: Int): Int {
                    return R.layout.item_stock_detail_operation
                }

                override fun onBindItem(
                    binding: ItemStockDetailOperationBinding?,
                    item: StockDetailOperationItemBean,
                    position: Int,
                    holder: BaseViewHolder?,
                ) {
                    binding?.let {
                        LogUtils2.v(TAG, "onBindItem: item : ${item.type}")
                        // The red dot appears only on FUNCTION_MORE, and only while regular saving
                        // plans are supported and the DCA guide flag is still true. The flag reads
                        // as true when it was never stored.
                        if (item.type == "FUNCTION_MORE") {
                            val supported = RegularSavingPlanSupport.isRegularSavingPlanSupported()
                            val showGuide = GuidePreferences.getInstance()
                                .getBoolean("stock_detail_show_dca_guide", true)
                            binding.ivStockDetailDot.visibility =
                                if (supported && showGuide) View.VISIBLE else View.GONE
                        } else {
                            binding.ivStockDetailDot.visibility = View.GONE
                        }
                        // The label is sized by ViewHelper.fitTextSize from the item width less
                        // 10dp, with 10dp and 7dp as the size bounds. Longer labels shrink toward
                        // 7dp.
                        val text = binding.root.context.getString(item.textRes)
                        val textSize = ViewHelper.fitTextSize(
                            operationWidth - 10.dpToPx(), text, 10.dpToPxFloat(), 7.dpToPxFloat()
                        )
                        binding.tvFunctionName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                        binding.tvFunctionName.text = text
                        // Warrant and option icons keep their own colours, and every other icon is
                        // tinted with text_color_1.
                        if (item.type != "FUNCTION_WARRANT" && item.type != "FUNCTION_OPTION") {
                            binding.ivFunctionItem.setImageDrawable(
                                item.iconRes.skinDrawableFromRes().tintDrawable(R.color.text_color_1)
                            )
                        } else {
                            binding.ivFunctionItem.setImageDrawable(item.iconRes.skinDrawableFromRes())
                        }
                        // Compares the whole bar's layout width with the computed item width. A
                        // MATCH_PARENT bar reports -1, which never equals a positive
                        // operationWidth, so each bound item then gets its width forced to
                        // operationWidth.
                        val currentWidth = this@StockDetailOperationView.layoutParams.width
                        LogUtils2.d("测试底部按钮", "当前宽度:$currentWidth,计算宽度:$operationWidth,type:${item.type}")
                        if (currentWidth != operationWidth) {
                            val layoutParams1 = binding.root.layoutParams
                            layoutParams1.width = operationWidth
                            binding.root.layoutParams = layoutParams1
                        }
                        // Each bind installs a new debounced listener, so a recycled holder starts
                        // with a fresh 1500 ms window. The click dispatches on the item's type
                        // string.
                        binding.root.setDebouncedClick {
                            handleFunctionItemClick(binding.root, item)
                        }
                    }
                }
            }
        // The scroll listener added here is removed in onDetachedFromWindow.
        rvOperation.adapter = operationAdapter
        rvOperation.addOnScrollListener(scrollListener)
    }

    // UserGuide's step (its highlight shape, padding, corner and theme are the guide layout's own)
    private val guideConfig: UserGuide.GuideStep.() -> Unit = {
        target = functionGuide
        xOffset = 0
        yOffset = 0
        layoutId = R.layout.common_new_view_guide
        titleGravity = Gravity.START
        iconRes = R.drawable.icon_function_option_extend
        title = R.string.option_detail_entrance_guide.stringFromRes()
        buttonText = R.string.common_i_know_3.stringFromRes()
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        margin = 16
        onDismiss = { setDetailGuideStateFromSp(true) }
    }

    /**
     * The base handles the new option detail first. The refresh is posted so that it reads
     * derivatives from option data already stored by the base.
     */
    override fun onOptionDetail(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super.onOptionDetail(optionDetailResponse)
        post {
            postRefreshOnAttach()
        }
    }

    /**
     * Like postRefreshOnDetail, postRefreshOnWarrant and postRefreshOnCounter, it refreshes for
     * the tab the page reports as current.
     */
    private fun postRefreshOnAttach() {
        refreshOperationView(stockDetailInterface.getCurrentTabId())
    }

    /**
     * direction is 1 for buy and 2 for sell, passed on as a string. The quick path opens the
     * in-page panel and keeps the price. The other path opens the order page by counter and does
     * not pass the price.
     */
    private fun submitOrder(direction: Int, price: String?) {
        if (getQuickDealSwitch()) {
            TradePageTracker.addChildEvent(TradePageTracker.getQuickPage(), "验证token完成")
            stockDetailInterface.showTradePanel(
                stockDetailInterface.getCounterId(),
                direction.toString(),
                price
            )
        } else {
            TradePageTracker.addChildEvent(TradePageTracker.getTradePage(), "验证token完成")
            // This route carries the counter, the display name and the direction only.
            TradeOrderRouter.api.openOrderByCounter(
                stockDetailInterface.getCounterId(),
                securityInfoProvider.getStockName(),
                direction.toString()
            ).navigate()
        }
    }

    /**
     * Opens the account page on every tap. When trading is not yet allowed, it also subscribes
     * once to the login-complete event, bound to lifecycleOwner, so the bar is refreshed after
     * login.
     */
    @SensorsDataInstrumented
    private fun onOpenAccountClick(
        context: Context,
        view: View,
    ) {
        if (!longPortService.isTradingAllowed() && !loginObserving) {
            loginObserving = true
            LiveEventBus.get("login_complete_event", LoginCompleteEvent::class.java)
                .observe(lifecycleOwner) {
                    // A refresh after login lets the trade buttons reflect the new account state.
                    onLoginComplete(it)
                }
        }
        PageOpener.openAccount()

        // Analytics for the open-account tap, using the bottom-bar page label and the stock name
        // when available.
        AnalyticsTracker.trackTradeElementClick(
            "底部菜单栏",
            "开户按钮",
            stockDetailInterface?.getCounterId(),
            stockDetailInterface?.getStockDetail()?.stock_name
        )
    }

    /**
     * Sell uses direction 2 and no preset price.
     */
    @SensorsDataInstrumented
    private fun onSellClick(view: View) {
        placeOrder(2, null)
    }

    /**
     * Buy uses direction 1 and no preset price.
     */
    @SensorsDataInstrumented
    private fun onBuyClick(view: View) {
        placeOrder(1, null)
    }

    /**
     * Runs triggerExtendGuide 100 ms later on TaskExecutor instead of inside the current UI
     * update.
     */
    private fun scheduleGuideCheck() {
        TaskExecutor.postDelayed({ triggerExtendGuide() }, 100L)
    }

    /**
     * Shows the option-entry guide step only when both GuideManager checks return false and
     * getDetailGuideStateFromSp is false, that is, when the "option_detail_overnight_guide" key
     * reports as shown.
     */
    private fun triggerExtendGuide() {
        val guideManager = GuideManager.getInstance()
        val needShowTabGuide = guideManager.isGuideShown("stock_detail_390_tab")
        val needShowDrawerGuide = guideManager.isGuideShown("stock_detail_drawer_new_guideline")
        val detailGuideState = getDetailGuideStateFromSp()
        if (!needShowTabGuide && !needShowDrawerGuide && !detailGuideState) {
            context?.let {
                // UserGuide needs a FragmentActivity. Any other context skips the guide without
                // logging.
                if (it is FragmentActivity) {
                    UserGuide.showGuides(it) { addStep(guideConfig) }
                }
            } ?: run {
                LogUtils2.w(TAG, "preMarket context triggerExtendGuide invalid")
            }
        }
    }

    /**
     * Records an IPO-subscribe analytics map (account channel, page name, upper-case currency or
     * empty, market code, product code, name). It then opens the IPO subscribe page through a
     * chain that holds only TradeLoginInterceptor.
     */
    private fun trackIpoSubscribe(counterId: String) {
        val accountService = BaseStockDetailView2.accountService
        if (accountService != null) {
            val map: MutableMap<String, Any> = HashMap()
            map["account_type"] = accountService.getAccountChannel()
            map["ipo_page_name"] = "新股详情页"
            map["currency"] = stockDetailInterface?.getStockDetail()?.currency?.uppercase() ?: ""
            map["market_code"] = StockMarketUtils.getMarketCode(counterId).uppercase()
            map["product_code"] = StockMarketUtils.getCodeOnly(counterId)
            map["product_name"] = securityInfoProvider.getStockName()
            TrackDataManager.trackMap("ipo_ljrg", map)

            // The page opens only as the chain's final action, after the permission request has
            // been proceeded.
            InterceptorChain(
                TradePermissionsRequest(counterId, stockDetailInterface.getActivityFragmentManager()),
                arrayListOf(TradeLoginInterceptor())
            ) {
                RouterTable.openIpoSubscribe(counterId).navigation()
            }.proceed()
        }
    }

    /**
     * Stops any running animation, hides the hint and records the no-click start time that
     * showLoadOptionTipOnce later reads as the start of its day window.
     */
    private fun dismissLoadOptionTip() {
        if (loadOptionTip.isAnimating) {
            loadOptionTip.cancelAnimation()
        }
        loadOptionTip.visibility = GONE
        OptionPreferences.setNoneClickOptionStartTime()
    }

    /**
     * Icon mode 2 needs both a quote that allows the button and a visible guide container, and
     * that same case schedules the guide check. Every other case uses mode 1.
     */
    private fun updateOptionFunctionUI(isSupported: Boolean) {
        if (stockDetailInterface != null) {
            val currentShow = clGuideInfo.isViewVisible()
            if (isSupported && currentShow) {
                scheduleGuideCheck()
            }
            val stateIndex = if (isSupported && currentShow) 2 else 1
            functionGuide.setIconMode(stateIndex)
            functionGuide.refreshGuide()
            return
        }
        // With no detail interface, nothing changes except this log.
        LogUtils2.i(TAG, "preMarket updateOptionFunctionUI iStockDetailInterface is null")
    }

    /**
     * Plays the option hint at most once per calendar day, and only on days 0 to 6 counted from
     * the stored start time. It is skipped entirely once the drawer guide has been shown.
     */
    private fun showLoadOptionTipOnce(loadTipView: LottieAnimationView) {
        if (GuideManager.getInstance().isGuideShown("stock_detail_drawer_new_guideline")) {
            return
        }
        // Read before the reset below, so a reset made in this call does not change this call's
        // decision.
        val isHasTodayKey = OptionPreferences.hasTodayKey() // 是否有今天的key, false 没有, true有
        if (OptionPreferences.isAfterResetTime()) {
            OptionPreferences.resetDisplayDate()
            OptionPreferences.resetTodayKey()
        }
        if (!isHasTodayKey) { //没有今天的key，需要确认是否在一周内
            val preViewDate = OptionPreferences.getNoneClickOptionStartTime()
            val currentDate = Date()
            // 获取时间差后的日
            val day = DateUtils.daysBetween(preViewDate, currentDate.time)
            // Example: a start time 3 days ago gives day 3 and may play, while 7 days gives day 7
            // and never plays. A start time in the future gives a negative day and does not play.
            if (day in 0..6) {
                val currentDateStr = DateUtils.format(currentDate, "yyyy.MM.dd")
                // 获取之前key是否存在
                val previousKeyExists = OptionPreferences.getBooleanPref(currentDateStr)
                // The date key, for example the key for the current "yyyy.MM.dd", is set after
                // playing, so a second call on the same day finds it and skips.
                if (!previousKeyExists) {
                    // 显示动画
                    loadTipView.let {
                        it.visibility = VISIBLE
                        // A repeat count of 2 plays the animation three times in all.
                        it.repeatCount = 2
                        it.playAnimation()
                        OptionPreferences.setFlag(currentDateStr) // 保存显示时间
                    }
                }
            }
        }
    }

    private fun postRefreshOnDetail() {
        refreshOperationView(stockDetailInterface.getCurrentTabId())
    }

    /**
     * The base stores the new detail first. The posted refresh then recomputes trade actions and
     * derivatives from it.
     */
    override fun onStockUpdate(stockDetail: StockDetail?) {
        super.onStockUpdate(stockDetail)
        post {
            postRefreshOnDetail()
        }
    }

    /**
     * The warrant's derivative list feeds getStockDerivatives, so the bar is rebuilt after the
     * base has handled it.
     */
    override fun onWarrantDetail(warrantDetail: WarrantDetail?) {
        super.onWarrantDetail(warrantDetail)
        post {
            postRefreshOnWarrant()
        }
    }

    private fun postRefreshOnWarrant() {
        refreshOperationView(stockDetailInterface.getCurrentTabId())
    }

    /**
     * Registers for detail callbacks and EventBus. EventBus registration is guarded because
     * registering the same subscriber twice throws.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        stockDetailInterface.addDetailListener(this)

        if (!EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
        val isUsStock = StockMarketUtils.isUsCounter(getCounterID())
        val isOption = StockMarketUtils.isOp(getCounterID())
        // The option quote is loaded only for US counters that are not options themselves, and
        // only with the remote switch on. Otherwise the old quote is cleared, so refreshes fall
        // back to icon mode 1.
        if (RemoteFeatureConfig.isOptionExtendEnabled() && isUsStock && !isOption) {
            fetchOptionQuoteData()
        } else {
            optionQuoteData = null
        }
    }

    /**
     * Login changes whether the account is a trade account, so the trade actions are recomputed
     * for the current tab.
     */
    private fun onLoginComplete(event: LoginCompleteEvent) {
        stockDetailInterface?.let {
            refreshOperationView(it.getCurrentTabId())
        }
    }

    /**
     * Applies IPO state only on tpl 12 pages. The checks run in order: not started, already
     * subscribed, can subscribe, and otherwise disabled. Each disabled state uses line_color and
     * clears the click listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIpoDataInfoEvent(event: App2) {
        if (stockDetailInterface.getStockDetail().tpl == 12) {
            if (!event.isStarted()) {
                // 等待认购
                tvSubBuy.setText(R.string.market_ipo_wait_subscribe)
                tvSubBuy.background = ShapeDrawables.createCornerRadiiDrawable(
                    R.color.line_color,
                    floatArrayOf(
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat()
                    )
                )
                tvSubBuy.setOnClickListener(null)
                return
            }
            if (event.isSubscribed()) {
                // 已认购
                tvSubBuy.setText(R.string.market_ipo_subscribed)
                tvSubBuy.background = ShapeDrawables.createCornerRadiiDrawable(
                    R.color.line_color,
                    floatArrayOf(
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat()
                    )
                )
                tvSubBuy.setOnClickListener(null)
                return
            }
            // Only this state restores the active colour and the debounced subscribe action that
            // init installed.
            if (event.canSubscribe()) {
                //认购
                tvSubBuy.setText(R.string.market_subscription_buy)
                tvSubBuy.background = ShapeDrawables.createCornerRadiiDrawable(
                    BaseStockDetailView2.accountService.getDividerColor(),
                    floatArrayOf(
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat(),
                        18.dpToPxFloat()
                    )
                )
                tvSubBuy.setDebouncedClick {
                    stockDetailInterface?.let {
                        trackIpoSubscribe(it.getCounterId())
                    }
                }
                return
            }

            // Reached when the offer has started, is not subscribed and cannot be subscribed. The
            // button keeps the subscribe text but cannot be tapped.
            tvSubBuy.setText(R.string.market_subscription_buy)
            tvSubBuy.background = ShapeDrawables.createCornerRadiiDrawable(
                R.color.line_color,
                floatArrayOf(
                    18.dpToPxFloat(),
                    18.dpToPxFloat(),
                    18.dpToPxFloat(),
                    18.dpToPxFloat(),
                    18.dpToPxFloat(),
                    18.dpToPxFloat(),
                    18.dpToPxFloat(),
                    18.dpToPxFloat()
                )
            )
            tvSubBuy.setOnClickListener(null)
        }
    }

    /**
     * Reverses onAttachedToWindow and also closes the DCA popup and detaches the scroll listener.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stockDetailInterface.removeDetailListener(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Only the running jobs are cancelled, so a view that is attached again can still launch
        // fetchOptionQuoteData on this scope.
        scope.coroutineContext.cancelChildren()
        dismissDcaTip()
        rvOperation.removeOnScrollListener(scrollListener)
    }

    /**
     * A handled result rebinds every item, so the FUNCTION_MORE dot is recomputed from the guide
     * flag. The tip is dismissed in either case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateDcaGuideEvent(event: HandledResult) {
        if (event.handled) {
            operationAdapter.notifyDataSetChanged()
        }
        dismissDcaTip()
    }

    /**
     * The returned list is never null. A tpl 12 page gets only SUB_NEW_STOCK, whether or not it is
     * tradable. A tradable stock gets BUY and SELL for a trade account, or OPEN_ACCOUNT otherwise.
     * An untradable stock, or a missing interface, gets an empty list.
     */
    fun getTradeItems(): List<StockDetailTypes.TradeAction>? {
        val tradeItems = arrayListOf<StockDetailTypes.TradeAction>()

        stockDetailInterface?.let {
            //新股申购
            if (securityInfoProvider.getTpl() == 12) {
                tradeItems.add(StockDetailTypes.TradeAction.SUB_NEW_STOCK)
                return tradeItems
            }
            // Stays false until channel info has loaded, so the bar first shows no trade buttons
            // and gains them on the refresh that follows a successful load.
            if (canTradeCurrentStock()) {
                if (BaseStockDetailView2.accountService.isTradeAccount()
                ) {
                    tradeItems.add(StockDetailTypes.TradeAction.BUY)
                    tradeItems.add(StockDetailTypes.TradeAction.SELL)
                    return tradeItems
                }
                tradeItems.add(StockDetailTypes.TradeAction.OPEN_ACCOUNT)
            }
        }
        return tradeItems
    }

    /**
     * Public trigger for the option hint. It needs an OP derivative, both option config switches
     * and a tradable stock.
     */
    fun showOptionChainTip() {
        val optionChainEnabled = ConfigManager.getInstance().isFeatureEnabled("option_chain") &&
                ConfigManager.getInstance().isFeatureEnabled("market_us_option")
        if (getStockDerivatives().contains("OP") && optionChainEnabled && canTradeCurrentStock()) {
            showLoadOptionTipOnce(loadOptionTip)
        }
    }

    private fun postRefreshOnCounter() {
        refreshOperationView(stockDetailInterface.getCurrentTabId())
    }

    /**
     * Does nothing when the host has not set a share listener.
     */
    private fun performShareClick(view: View) {
        if (shareClickListener != null) {
            shareClickListener?.onClick(view)
        }
    }

    // 防抖点击
    private fun View.setDebouncedClick(
        debounceTime: Long = 1500L,
        action: () -> Unit,
    ) {
        // Each call creates its own listener object, so the debounce state is per view binding.
        setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes the time check.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // Example: accepted taps are recorded at 10000 ms. A tap at 10800 is dropped (800
                // < 1500), and one at 11600 runs (1600 ≥ 1500).
                if (now - lastClickTime >= debounceTime) {
                    lastClickTime = now
                    action()
                }
            }
        })
    }

    /**
     * The tab title decides visibility in refreshOperationView. A non-empty, non-primary tab hides
     * the whole bar.
     */
    override fun onTabChanged(
        tab: String,
    ) {
        post {
            postRefreshTab(tab)
        }
    }

    private fun postRefreshTab(tabTitle: String) {
        refreshOperationView(tabTitle)
    }

    /**
     * Builds the permission request for the current counter. submitOrder runs as the chain's final
     * action after the tradable-channel, account-service login, login and trade-login
     * interceptors, in that order.
     */
    private fun placeOrderWithLimit(direction: Int, price: String?) {
        val stockDetailInterface = stockDetailInterface ?: return
        val counterId = stockDetailInterface.getCounterId()
        val fragmentManager = stockDetailInterface.getActivityFragmentManager()
        InterceptorChain(
            TradePermissionsRequest(counterId, fragmentManager),
            arrayListOf(
                TradableChannelInterceptor(tradableChannelInfos),
                LongPortLoginInterceptor(),
                LoginInterceptor(context),
                TradeLoginInterceptor(),
            )
        ) { submitOrder(direction, price) }.proceed()
    }

    /**
     * Builds a fresh list on each call, taken from the option detail, the warrant detail or the
     * stock detail according to the counter kind. An absent source or interface gives an empty
     * list.
     */
    private fun getStockDerivatives(): ArrayList<String> {
        val derivativesList = ArrayList<String>()

        stockDetailInterface?.let {
            if (StockMarketUtils.isOp(stockDetailInterface.getCounterId())) {
                if (stockDetailInterface.getOptionDetail()?.stockDerivativesList != null) {
                    derivativesList.addAll(stockDetailInterface.getOptionDetail().stockDerivativesList)
                }
            } else if (StockMarketUtils.isWarrant(stockDetailInterface.getCounterId())) {
                if (stockDetailInterface.getWarrantDetail()?.stock_derivatives != null) {
                    val list = stockDetailInterface.getWarrantDetail().stock_derivatives
                    derivativesList.addAll(list!!)
                }
            } else {
                if (stockDetailInterface.getStockDetail()?.stock_derivatives != null) {
                    derivativesList.addAll(stockDetailInterface.getStockDetail().stock_derivatives)
                }
            }

            // Only the first "WT" or "OP" is removed. Example: ["WT","OP"] with the HK warrant
            // switch off becomes ["OP"].
            if (!ConfigManager.getInstance().isFeatureEnabled("market_hk_warrant")) {
                derivativesList.remove("WT")
            }

            if (!ConfigManager.getInstance().isFeatureEnabled("market_us_option")) {
                derivativesList.remove("OP")
            }
        }

        return derivativesList
    }

    /**
     * Every non-NONE result needs non-empty trade items. Option checks come before warrant checks,
     * so a counter that qualifies for both gets GUIDE_OPTION.
     */
    private fun resolveGuideType(tradeItems: List<StockDetailTypes.TradeAction>?): StockDetailTypes.GuideType {
        val derivativesList = getStockDerivatives()

        // An option counter qualifies on its own and does not need an OP entry or option-chain
        // support.
        if (StockMarketUtils.isOp(stockDetailInterface.getCounterId())) {
            if (!tradeItems.isNullOrEmpty()) return StockDetailTypes.GuideType.GUIDE_OPTION
        }
        if (!StockMarketUtils.isOp(stockDetailInterface.getCounterId()) && derivativesList.contains(
                "OP"
            )
        ) {
            // A non-option counter with OP also needs option-chain support in its security info.
            if (!tradeItems.isNullOrEmpty() && stockDetailInterface.getSecurityInfo().isOptionChainSupported()) {
                return StockDetailTypes.GuideType.GUIDE_OPTION
            }
        }

        // The two warrant branches together cover any counter whose list contains WT. Example: an
        // HK stock with ["WT"] and BUY/SELL gives GUIDE_WARRANT, and the same stock with no trade
        // items gives NONE.
        if (StockMarketUtils.isWarrant(stockDetailInterface.getCounterId()) && derivativesList.contains(
                "WT"
            )
        ) {
            //港股牛熊
            if (!tradeItems.isNullOrEmpty()) return StockDetailTypes.GuideType.GUIDE_WARRANT
        }
        if (!StockMarketUtils.isWarrant(stockDetailInterface.getCounterId()) && derivativesList.contains(
                "WT"
            )
        ) {
            if (!tradeItems.isNullOrEmpty()) return StockDetailTypes.GuideType.GUIDE_WARRANT
        }
        return StockDetailTypes.GuideType.NONE
    }

    /**
     * Refreshes right away with whatever channel info is already stored, then requests the channel
     * infos for the current counter and refreshes again when a usable result arrives.
     */
    override fun onCounterIdChanged(counterId: String) {
        post {
            postRefreshOnCounter()
        }
        TradeApi.apply {
            // This request object is the one passed to ApiCache. The same request is bound to the
            // lifecycle.
            val request = api2.getChannelInfos(stockDetailInterface.getCounterId())
            DataPrintSwitch.dispatch(
                "请求channel_infos",
                type = DataPrintSwitch.SwitchType.TRADE_BUTTON,
            )
            request
                .bindLifecycle(lifecycleOwner)

            // Results are handled the same way whether isCache is true or false, so a cached
            // answer and a later network answer each cause a refresh.
            ApiCache.loadWithDefaultStrategy(request, object :
                RequestCallback<TradableChannelInfos> {
                override fun onReqSuccess(
                    isCache: Boolean,
                    result: TradableChannelInfos?,
                ) {
                    // A null channel list leaves the previous tradableChannelInfos in place.
                    if (result?.channel_infos == null) {
                        DataPrintSwitch.dispatch(
                            "请求channel_infos成功，数据为空",
                            type = DataPrintSwitch.SwitchType.TRADE_BUTTON,
                        )
                        return
                    }
                    // The same map is handed to RegularSavingPlanSupport, which the DCA dot and
                    // tip read through isRegularSavingPlanSupported.
                    tradableChannelInfos = result.channel_infos
                    RegularSavingPlanSupport.setChannelInfoCache(tradableChannelInfos)
                    DataPrintSwitch.dispatch(
                        "请求channel_infos成功有效,${if (!canTradeCurrentStock()) "不" else ""}支持交易",
                        type = DataPrintSwitch.SwitchType.TRADE_BUTTON,
                    )
                    // This refresh is what makes buy, sell or open account appear once tradability
                    // is known.
                    val tab = stockDetailInterface.getCurrentTabId()
                    refreshOperationView(tab)
                }

                // Attaches the result's upload form to the request log before the log is uploaded.
                override fun onTrackLog(
                    logData: TrackLogData?,
                    result: TradableChannelInfos?,
                ) {
                    super.onTrackLog(logData, result)
                    logData?.setResponseUploadData(result?.toUploadLog())
                    TrackDataUtils.upload(logData)
                }

                // A failure only logs. The bar keeps the channel info it had.
                override fun onReqFailed(
                    code: Int,
                    message: String?,
                ) {
                    DataPrintSwitch.dispatch(
                        "请求channel_infos失败",
                        type = DataPrintSwitch.SwitchType.TRADE_BUTTON,
                    )
                }
            })
        }
    }

    /**
     * Rebuilds the whole bar for a tab. It does nothing without a detail interface, or when the
     * sub-market is empty on a page whose tpl is not 15.
     */
    fun refreshOperationView(tabString: String) {
        if (stockDetailInterface == null ||
            TextUtils.isEmpty(securityInfoProvider.getSubMarket()) && securityInfoProvider.getTpl() != 15
        ) {
            return
        }
        // The old visibility is kept so the host is told only about real changes.
        val oldVisibility = visibility
        // A non-empty, non-primary tab hides the bar. An empty tab title counts as visible.
        if (!StockDetailTabUtil.isPrimaryTab(tabString) && !TextUtils.isEmpty(tabString)) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        // A hidden bar keeps its last items and width, and the next visible refresh rebuilds them
        // all.
        if (visibility == VISIBLE) {
            // The tvTradeTotal group appears only for BUY or SELL. Each button follows its own
            // action, and clTradeInfo shows whenever any action exists.
            val tradeItems = getTradeItems()
            val hasTradeButton = tradeItems != null &&
                    (tradeItems.contains(StockDetailTypes.TradeAction.BUY) ||
                            tradeItems.contains(StockDetailTypes.TradeAction.SELL))
            tvTradeTotal.visibility = if (hasTradeButton) VISIBLE else GONE
            tv_buy.visibility =
                if (tradeItems?.contains(StockDetailTypes.TradeAction.BUY) == true) VISIBLE else GONE
            tvSell.visibility =
                if (tradeItems?.contains(StockDetailTypes.TradeAction.SELL) == true) VISIBLE else GONE
            tvOpenAccount.visibility =
                if (tradeItems?.contains(StockDetailTypes.TradeAction.OPEN_ACCOUNT) == true) VISIBLE else GONE
            tvSubBuy.visibility =
                if (tradeItems?.contains(StockDetailTypes.TradeAction.SUB_NEW_STOCK) == true) VISIBLE else GONE
            if (!tradeItems.isNullOrEmpty()) {
                clTradeInfo.visibility = VISIBLE
            } else {
                clTradeInfo.visibility = GONE
            }
            // A NONE guide hides the derivatives entry. GUIDE_OPTION also tries the once-per-day
            // option hint.
            val guideType = resolveGuideType(tradeItems)
            if (guideType == StockDetailTypes.GuideType.NONE) {
                clGuideInfo.visibility = GONE
            } else {
                clGuideInfo.visibility = VISIBLE
                if (guideType == StockDetailTypes.GuideType.GUIDE_OPTION) {
                    showLoadOptionTipOnce(loadOptionTip)
                }
                val warrantEnabled = ConfigManager.getInstance().isFeatureEnabled("market_hk_warrant")
                // && binds tighter than ||, so this reads (option switch and GUIDE_OPTION) or
                // (warrant switch and GUIDE_WARRANT).
                if (ConfigManager.getInstance().isFeatureEnabled("market_us_option") &&
                    guideType == StockDetailTypes.GuideType.GUIDE_OPTION ||
                    warrantEnabled && guideType == StockDetailTypes.GuideType.GUIDE_WARRANT
                ) {
                    // Icon mode 2 needs the remote switch, a visible guide container and
                    // show_button set to true. Any missing condition gives mode 1.
                    if (RemoteFeatureConfig.isOptionExtendEnabled()) {
                        if (clGuideInfo.isViewVisible()) {
                            if (optionQuoteData?.show_button == true) {
                                functionGuide.setIconMode(2)
                            } else {
                                functionGuide.setIconMode(1)
                            }
                        } else {
                            functionGuide.setIconMode(1)
                        }
                    } else {
                        functionGuide.setIconMode(1)
                    }
                    functionGuide.setGuideType(guideType)
                    functionGuide.refreshGuide()
                    // Re-set on each refresh. The tap opens the option chain or the warrant list.
                    functionGuide.setOnClickListener {
                        onFunctionGuideClick(it)
                    }
                }
            }
            // Menu entries are removed after the list is built: discuss when the post-icon switch
            // is off, and share or page setting when the tenant disables them. A null list skips
            // the filters.
            val functionList = buildFunctionList(tradeItems, guideType)
            if (!ConfigManager.getInstance().isFeatureEnabled("stock_toolbar_post_icon") && functionList != null) {
                functionList.remove(StockDetailTypes.StockMenuFunction.FUNCTION_DISCUSS)
            }
            if (!tenantConfigService.isShareEnabled() && functionList != null) {
                if (functionList.contains(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)) {
                    functionList.remove(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                }
            }
            if (!tenantConfigService.isSettingQuotesEnabled() && functionList != null) {
                if (functionList.contains(StockDetailTypes.StockMenuFunction.FUNCTION_PAGE_SETTING)) {
                    functionList.remove(StockDetailTypes.StockMenuFunction.FUNCTION_PAGE_SETTING)
                }
            }
            // The adapter's backing list is emptied before refilling, so it holds only this
            // refresh's entries.
            operationItems.clear()
            // On tablet layouts, the popup's items are inserted directly and the "more" entry is
            // dropped, since the popup would repeat them.
            if (FoldScreenManager.isTabletLayout()) {
                functionList?.remove(StockDetailTypes.StockMenuFunction.FUNCTION_MORE)
                val popupItems = OperationItemFactory.buildOperationItems(buildPopupArguments())
                operationItems.updateList(popupItems, true)
            }
            // The entry type is the enum name, which is the string that handleFunctionItemClick
            // matches on.
            val menuItems = functionList?.map { function ->
                StockDetailOperationItemBean().apply {
                    textRes = function.titleRes
                    iconRes = function.drawableTop
                    type = function.name
                }
            }
            operationItems.updateList(menuItems, false)
            // Example at 3 px per dp on a 1080 px screen: 1080 − 60 = 1020, minus 195 for the
            // guide gives 825, and a trade action halves it to 412. With 4 items, each entry is
            // 103 px.
            var itemWidth = calculateItemWidth(
                guideType != StockDetailTypes.GuideType.NONE,
                tradeItems?.contains(StockDetailTypes.TradeAction.BUY) == true,
                tradeItems?.contains(StockDetailTypes.TradeAction.SELL) == true,
                tradeItems?.contains(StockDetailTypes.TradeAction.OPEN_ACCOUNT) == true,
                tradeItems?.contains(StockDetailTypes.TradeAction.SUB_NEW_STOCK) == true
            )
            // With a single item, that item takes the whole available width.
            if (operationItems.size > 1) {
                itemWidth /= operationItems.size
            }
            operationWidth = itemWidth
            LogUtils2.d("测试底部按钮", "宽度计算:$itemWidth,按钮个数:${operationItems.size}")
            // The safe notify is used on the list view instead of notifying the adapter directly.
            rvOperation.notifyDataSetChangedSafely()
        }
        // Sent only on a real change, as the View visibility constant.
        if (visibleListener != null && oldVisibility != visibility) {
            visibleListener?.viewVisibleStatus(visibility)
        }
        // Runs even when the bar was hidden, so the button colours always follow the market flag.
        setupSubBuyBackground(stockDetailInterface.isOslMarket())
    }

    /**
     * Starts from the screen width less 10dp on each side and removes 65dp for the guide entry.
     * Any trade action halves what remains, since the buttons share the row with the menu.
     */
    private fun calculateItemWidth(
        showGuide: Boolean,
        supportBuy: Boolean,
        supportSell: Boolean,
        supportOpen: Boolean,
        supportSubNew: Boolean,
    ): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        var width = screenWidth - 10.dpToPx() * 2
        if (showGuide) {
            width -= 65.dpToPx()
        }
        return (if (supportBuy || supportSell || supportOpen || supportSubNew) width / 2 else width).toInt()
    }

    /**
     * Mode 1 is the fallback icon for every case without an option quote that allows the button.
     */
    private fun resetOptionFunctionGuide() {
        functionGuide.setIconMode(1)
        functionGuide.refreshGuide()
    }

    @SensorsDataInstrumented
    private fun onFunctionGuideClick(view: View) {
        openDerivativesPage()
    }

    /**
     * Options take precedence: an OP derivative or an option counter opens the option chain.
     * Otherwise a WT derivative or a warrant counter opens the warrant list, and anything else
     * does nothing.
     */
    private fun openDerivativesPage() {
        if (!getStockDerivatives().contains("OP") &&
            !StockMarketUtils.isOp(stockDetailInterface.getCounterId())
        ) {
            if (!getStockDerivatives().contains("WT") &&
                !StockMarketUtils.isWarrant(stockDetailInterface.getCounterId())
            ) {
                return
            }
            RouterTable.openWarrantList(stockDetailInterface.getCounterId()).navigation()
            return
        }
        // The chain opens inside runAfter, and the hint is stopped just before navigating.
        longPortService.runAfter(true) {
            dismissLoadOptionTip()
            RouterTable.openOptionChain(stockDetailInterface.getCounterId()).navigation()
        }
    }

    /**
     * Returns false while channel info is missing or empty. Otherwise TradableChecker decides from
     * the counter and the map.
     */
    private fun canTradeCurrentStock(): Boolean {
        if (!tradableChannelInfos.isNullOrEmpty()) {
            return TradableChecker.isTradable(stockDetailInterface.getCounterId(), tradableChannelInfos)
        }
        return false
    }

    private fun getGlobalCommentServiceProvider(): GlobalCommentService {
        // The when subject is the GlobalCommentService class, so the provider comes from
        // RouterTable.openGlobalCommentService() and is then cast to that service.
        val t = GlobalCommentService::class.java
        val provider: IProvider?
        provider = when (GlobalCommentService::class.java) {
            AccountService::class.java -> RouterTable.openAccountService()
                .navigation().getProvider() as IProvider?
            GlobalCommentService::class.java -> RouterTable.openGlobalCommentService()
                .navigation().getProvider() as IProvider?
            NewsService::class.java -> RouterTable.openNewsService()
                .navigation().getProvider() as IProvider?
            WealthService::class.java -> RouterTable.openWealthService()
                .navigation().getProvider() as IProvider?
            WealthDataService::class.java -> RouterTable.openWealthDataService()
                .navigation().getProvider() as IProvider?
            MarketService::class.java -> RouterTable.openMarketService()
                .navigation().getProvider() as IProvider?
            FollowAgentService::class.java -> RouterTable.openFollowAgentService()
                .navigation().getProvider() as IProvider?
            FollowService::class.java -> RouterTable.openFollowService()
                .navigation().getProvider() as IProvider?
            else -> throw IllegalArgumentException(t.name + " is not supported!")
        }
        return (provider as GlobalCommentService)
    }

    /**
     * Dispatches on the item's type string. Types not listed do nothing. The stock name falls back
     * to an empty string when blank.
     */
    private fun handleFunctionItemClick(
        view: View,
        functionItem: StockDetailOperationItemBean,
    ) {
        val counterId = stockDetailInterface.getCounterId()
        val tpl = securityInfoProvider.getTpl()
        val stockName =
            if (!StringHelper2.isEmpty(securityInfoProvider.getStockName())) securityInfoProvider.getStockName() else ""
        when (functionItem.type) {
            "FUNCTION_GROUP" -> {
                stockDetailInterface?.let {
                    StockListSelectionDialog.newInstance(it.getCounterId()).show(
                        stockDetailInterface.getActivityFragmentManager(),
                        StockListSelectionDialog.Companion.javaClass.simpleName
                    )
                }
            }
            "FUNCTION_SHARE" -> {
                performShareClick(view)
            }
            "NOTICE" -> {
                // The remind page URL is the configured template with the counter id formatted in.
                val url = String.format(CommonConst.WebUrlConfig.personalStockRemindUrl, counterId)
                RouterTable.openWebPage(url).navigation()
            }
            "DISCUSS" -> {
                val stock = Stock()
                stock.counter_id = counterId
                stock.name = stockName
                // The stock handed to the comment service carries only the counter id and name,
                // with modeClass as context.
                getGlobalCommentServiceProvider().shareStock(
                    context as? Activity,
                    stock,
                    null,
                    modeClass
                )
            }
            "SETTING" -> {
                RouterTable.openPageSetting(tpl).navigation()
            }
            "MARK" -> {
                val url = String.format(CommonConst.WebUrlConfig.stockRemarksUrl, counterId)
                RouterTable.openWebPage(url).navigation()
            }
            "GROUP" -> {
                // This branch needs an AppCompatActivity context for its fragment manager, while
                // FUNCTION_GROUP uses the detail interface's manager.
                val dialogFragment = StockListSelectionDialog.newInstance(counterId!!)
                dialogFragment.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    StockListSelectionDialog.Companion.javaClass.simpleName
                )
            }
            "FUNCTION_MORE" -> {
                showMoreDialog()
            }
            "FUNCTION_WARRANT" -> {
                RouterTable.openWarrantList(stockDetailInterface.getCounterId()).navigation()
            }
            "COMPLAINT" -> {
                // A non-blank configured URL is opened directly. A blank or missing one opens the
                // comment service's hashtag page for this counter.
                val feedbackUrl =
                    ConfigManager.getInstance().getStringValue("stock_toolbar_feedback_url")
                if (!feedbackUrl.isNullOrBlank()) {
                    PageOpener.openUrl(context, feedbackUrl)
                } else {
                    val hashTag = HashTag()
                    hashTag.name = "提点小建议"
                    (MdCommentApi.instance.getCommentService()
                        .get() as CommentService).openHashTag(
                        context as Activity,
                        counterId,
                        "Security",
                        null,
                        hashTag
                    )
                }
            }
            "FUNCTION_NOTICE" -> {
                // Records the remind-entry event, opens the remind page and reports a tab switch
                // to the detail interface.
                TrackReporter.trackStockRemind(
                    stockDetailInterface.getCounterId(),
                    "股价提醒入口"
                )
                val url_ = String.format(
                    CommonConst.WebUrlConfig.personalStockRemindUrl,
                    stockDetailInterface.getCounterId()
                )
                RouterTable.openWebPage(url_).navigation()
                stockDetailInterface.trackSwitchTab("提醒")
            }
            "FUNCTION_OPTION" -> {
                RouterTable.openOptionChain(stockDetailInterface.getCounterId())
                    .navigation()
            }
            "FUNCTION_DISCUSS" -> {
                openDiscussion()
            }
            "FUNCTION_PAGE_SETTING" -> {
                RouterTable.openPageSetting(securityInfoProvider.getTpl())
                    .navigation()
            }
        }
    }

    /**
     * Shows the popup with the same arguments that tablet layouts insert inline. It needs both the
     * interface and the info provider.
     */
    fun showMoreDialog() {
        if (stockDetailInterface != null && securityInfoProvider != null) {
            val dialog = StockDetailOperationPopupDialog.Companion
            val args = buildPopupArguments()
            dialog.newInstance(args).show(
                stockDetailInterface.getActivityFragmentManager(),
                dialog::class.java.simpleName
            )
        }
    }

    /**
     * The popup arguments are the counter, a name that falls back to empty, the tpl, canTrade as 1
     * or 0, the derivative flag and list, and modeClass. The last and previous close prices are
     * added only when stock detail exists.
     */
    private fun buildPopupArguments(): Bundle {
        val args = Bundle()
        args.putString("counterId", stockDetailInterface.getCounterId())
        args.putString(
            "stockName",
            if (!StringHelper2.isEmpty(securityInfoProvider.getStockName())) securityInfoProvider.getStockName() else ""
        )
        args.putInt("tpl", securityInfoProvider.getTpl())
        args.putInt("canTrade", if (canTradeCurrentStock()) 1 else 0)
        // getStockDerivatives runs once for the flag and again for the list, and each call builds
        // a new list.
        args.putBoolean("Derivatives", getStockDerivatives().isNotEmpty())
        args.putStringArrayList("DerivativesList", getStockDerivatives())
        args.putString("modeClass", modeClass)

        stockDetail?.let {
            args.putString("lastDone", it.last_done)
            args.putString("prevClose", it.prev_close)
        }

        return args
    }

    /**
     * Chooses the menu from tpl, trade actions and guide type, returning at the first match. Null
     * comes only from empty trade items paired with a guide other than NONE, a pair
     * resolveGuideType never produces.
     */
    fun buildFunctionList(
        tradeTypes: List<StockDetailTypes.TradeAction>?,
        guideInfo: StockDetailTypes.GuideType,
    ): ArrayList<StockDetailTypes.StockMenuFunction>? {
        val functionList = arrayListOf<StockDetailTypes.StockMenuFunction>()

        // tpl 15 always gets page setting, group, discuss and share, whatever the trade or guide
        // state.
        if (securityInfoProvider.getTpl() == 15) {
            functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_PAGE_SETTING)
            functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_GROUP)
            functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_DISCUSS)
            functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
            return functionList
        } else {
            //新股申购
            if (tradeTypes?.contains(StockDetailTypes.TradeAction.SUB_NEW_STOCK) == true) {
                // IPO pages get more, share and discuss.
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_MORE)
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_DISCUSS)
                return functionList
            }
            // With trade buttons and a guide entry, the row leaves space for only more and share.
            if (!tradeTypes.isNullOrEmpty() && guideInfo != StockDetailTypes.GuideType.NONE) {
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_MORE)
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                return functionList
            }
            if (!tradeTypes.isNullOrEmpty() && guideInfo == StockDetailTypes.GuideType.NONE) {
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_MORE)
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_DISCUSS)
                return functionList
            }

            // Example: an ordinary page with ["WT"] builds [MORE, NOTICE, SHARE, WARRANT]. With no
            // derivatives it builds [MORE, NOTICE], which is padded to [MORE, NOTICE, DISCUSS,
            // SHARE].
            if (tradeTypes.isNullOrEmpty() && guideInfo == StockDetailTypes.GuideType.NONE) {
                functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_MORE)

                // tpl 35 and 16 get group and page setting instead of the price-alert entry.
                if (securityInfoProvider.getTpl() == 15 || securityInfoProvider.getTpl() == 35 || securityInfoProvider.getTpl() == 16) {
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_GROUP)
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_PAGE_SETTING)
                } else {
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_NOTICE)
                }

                val derivativesList = getStockDerivatives()

                if (derivativesList.isNotEmpty()) {
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                    // WT is checked first, so a list holding both WT and OP gets the warrant entry
                    // and no option entry.
                    if (derivativesList.contains("WT")) {
                        functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_WARRANT)
                    } else if (derivativesList.contains("OP")) {
                        if (stockDetailInterface.getSecurityInfo().isOptionChainSupported()) {
                            functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_OPTION)
                        }
                    }
                }

                // The menu is padded to four entries. "more" plus one item gets discuss and share
                // added. Three items get share added unless share is already present.
                if (functionList.size == 2) {
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_DISCUSS)
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                } else if (functionList.size == 3 && !functionList.contains(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)) {
                    functionList.add(StockDetailTypes.StockMenuFunction.FUNCTION_SHARE)
                }
                // The alert entry is removed after padding, so the padded example drops to three
                // entries when quote_alert is off.
                if (!ConfigManager.getInstance().isFeatureEnabled("quote_alert")) {
                    functionList.remove(StockDetailTypes.StockMenuFunction.FUNCTION_NOTICE)
                }
                return functionList
            }
        }

        return null // 如果没有匹配条件的功能列表，返回null
    }

    /**
     * Sends the stock, with counter, name and tpl as a string, to the comment service and then
     * tells the host. Nothing happens without a detail interface.
     */
    fun openDiscussion() {
        stockDetailInterface?.let {
            val stock = Stock()
            stock.counter_id = stockDetailInterface?.getCounterId()
            stock.name = securityInfoProvider?.getStockName()
            stock.tpl = securityInfoProvider?.getTpl()?.toString()
            getGlobalCommentServiceProvider().shareStock(
                context as? Activity,
                stock,
                null,
                modeClass
            )
            visibleListener?.onDiscussOpened()
        }
    }

    /**
     * Closes any tip when saving plans are unsupported, and does nothing once the preference
     * records that the popup was shown. Otherwise it reuses or creates the popup and shows it only
     * if it is not already visible.
     */
    fun showDcaTipWindow(view: View) {
        LogUtils2.d(TAG, "showDcaTipWindow: ")
        //定投入口
        if (!RegularSavingPlanSupport.isRegularSavingPlanSupported()) {
            dismissDcaTip()
            return
        }
        if (MarketPreferences.isDcaCreateGuidePopupShow()) {
            LogUtils2.w(TAG, " ---------------already showed.")
            return
        }
        if (dcaTipWindow == null) {
            dcaTipWindow = DcaCreateGuidePopup(context)
        }
        dcaTipWindow?.let {
            if (!it.isShowing) {
                it.showGuide(view)
            } else {
                LogUtils2.w(TAG, " ---------------showing....")
            }
        }
    }

    /**
     * Dropping the reference makes the next showDcaTipWindow create a new popup.
     */
    fun dismissDcaTip() {
        dcaTipWindow?.dismiss()
        dcaTipWindow = null
    }

    /**
     * Affects later discussion shares and popup arguments, and does not trigger a refresh.
     */
    fun setModeClass(modeClass: String?) {
        this.modeClass = modeClass
    }

    /**
     * Shared entry for the buy and sell buttons and for hosts. It starts the tracker chain, runs
     * the interceptor chain and records the tab switch and click with the matching label. Any
     * direction other than 1 is labelled as sell.
     */
    fun placeOrder(direction: Int, price: String?) {
        stockDetailInterface?.let {
            val accountService = BaseStockDetailView2.accountService
            // Ordering continues for an account that is no guest, or when the guest check (scene 2,
            // the open-account guide) returns false.
            if (!accountService.isGuest()
                || !accountService.checkPermission(context, 2)
            ) {
                if (getQuickDealSwitch()) {
                    TradePageTracker.startEventChain(TradePageTracker.getQuickPage(), "点击打开快捷交易面板")
                } else {
                    TradePageTracker.startEventChain(TradePageTracker.getTradePage(), "点击打开交易大厅")
                }
                placeOrderWithLimit(direction, price)
                stockDetailInterface.trackSwitchTab(if (direction == 1) "买入" else "卖出")

                // The analytics label follows the same rule: 1 is buy and anything else is sell.
                val eventName = if (direction == 1) "买入按钮" else "卖出按钮"
                AnalyticsTracker.trackTradeElementClick(
                    "底部菜单栏",
                    eventName,
                    stockDetailInterface?.getCounterId(),
                    stockDetailInterface?.getStockDetail()?.stock_name
                )
            }
        }
    }

    /**
     * The listener is kept until replaced and is invoked only from the share menu entry.
     */
    fun setOnShareClickListener(onClickListener: View.OnClickListener) {
        this.shareClickListener = onClickListener
    }

    fun setVisibleListener(visibleListener: VisibleListener?) {
        this.visibleListener = visibleListener
    }

    /**
     * True while the "option_detail_overnight_guide" key does not report as shown.
     * triggerExtendGuide needs this to be false.
     */
    private fun getDetailGuideStateFromSp(): Boolean {
        return !GuideManager.getInstance().isGuideShown("option_detail_overnight_guide")
    }

    /**
     * Resets the "option_detail_overnight_guide" key through GuideManager. It is called from the
     * guide step's onDismiss.
     */
    private fun setDetailGuideStateFromSp(state: Boolean) {
        GuideManager.getInstance().resetGuide("option_detail_overnight_guide")
    }
}

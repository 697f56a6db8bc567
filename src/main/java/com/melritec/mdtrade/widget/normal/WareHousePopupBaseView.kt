/*
 * Fills a trade-page popup with tappable preset values: percentage rows in lists chosen by order
 * direction and account permissions, plus commonly used values, with subclasses computing each
 * row. bindStock stores the deal-page contract and both callbacks, sets list visibility, builds a
 * fresh adapter per visible list and wires clicks so a tapped row's value goes to fillData before
 * the popup closes. observeViewModel hooks three LiveData on the contract's driver, and each
 * change schedules a delayed rerun of bindStock with the stored arguments. bindStock must run
 * first, since observers attach only to an already stored driver; detaching removes them.
 */
package com.melritec.mdtrade.widget.normal

import unnamed.setAllVisible
import unnamed.setAllGone
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.trade.deal.DealPageContract
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.adapter.WareHousePopupItemAdapter
import com.melritec.mdtrade.data.entity.WareHouseItem
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketViewPopupWarehouseBaseBinding
import java.math.BigDecimal

abstract class WareHousePopupBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with this view as parent, so the layout's children sit directly inside this
     * LinearLayout; subclasses also write to it, e.g. the commonly used title.
     */
    protected var mBinding: MarketViewPopupWarehouseBaseBinding
    /**
     * Fetched once per view from the router; every market permission check and the percentage list
     * used by bindStock come from it.
     */
    protected var accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService
    /**
     * Arguments of the latest bindStock call, kept so refreshTask can rebind with the same
     * contract and callbacks.
     */
    private var stockDealInterface: DealPageContract? = null
    private var dismissPopupWindow: () -> Unit = {}
    private var fillData: (Double) -> Unit = {}
    /**
     * Guards against registering the observers twice; cleared on detach so a reattached view can
     * register again.
     */
    private var observing = false
    /**
     * The observer instances are kept so onDetachedFromWindow can remove exactly the objects that
     * were registered.
     */
    private var buyLimitObserver: Observer<BuyLimit?>? = null
    private var priceObserver: Observer<String?>? = null
    private var amountObserver: Observer<BigDecimal>? = null
    /**
     * Bound to the main looper so the delayed rebind touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshTask = Runnable {
        bindStock(stockDealInterface, dismissPopupWindow, fillData)
    }

    init {
        orientation = VERTICAL
        mBinding = MarketViewPopupWarehouseBaseBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 将 300ms 内的多个 LiveData 变更合并为一次刷新
     */
    private fun scheduleRefresh() {
        // Removing before posting restarts the delay, so changes at 0, 100 and 250 ms produce a
        // single rebind at 550 ms.
        handler.removeCallbacks(refreshTask)
        handler.postDelayed(refreshTask, 300)
    }

    /**
     * 外部传入生命周期，注册到 ViewModel 的 LiveData 上，数据变化时触发重新绑定
     */
    fun observeViewModel(lifecycleOwner: LifecycleOwner?) {
        // Registers at most once until the view is detached. A null owner returns before observing is set, so a
        // later call can still register.
        if (lifecycleOwner == null || observing) return
        // Set before registration, so repeated calls with a non-null owner do nothing even if no
        // driver was available to observe.
        observing = true

        // The observers ignore the emitted value; any change only triggers a full rebind, which
        // rereads everything through the contract.
        buyLimitObserver = Observer { scheduleRefresh() }
        priceObserver = Observer { scheduleRefresh() }
        amountObserver = Observer { scheduleRefresh() }

        // The driver is read at call time, so observers are attached only if bindStock already
        // stored a contract whose driver is non-null.
        stockDealInterface?.driver?.let { viewModel ->
            viewModel.buyLimitLive.observe(lifecycleOwner, buyLimitObserver!!)
            viewModel.cashCanBuy.observe(lifecycleOwner, amountObserver!!)
            viewModel.priceText.observe(lifecycleOwner, priceObserver!!)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token clears every pending callback on this handler, including a scheduled
        // refreshTask, so no rebind runs after detach.
        handler.removeCallbacksAndMessages(null)
        // Observers are removed from the driver of the currently stored contract.
        buyLimitObserver?.let { observer ->
            stockDealInterface?.driver?.buyLimitLive?.removeObserver(observer)
        }
        amountObserver?.let { observer ->
            stockDealInterface?.driver?.cashCanBuy?.removeObserver(observer)
        }
        priceObserver?.let { observer ->
            stockDealInterface?.driver?.priceText?.removeObserver(observer)
        }
        // Resetting the flag lets a later observeViewModel call register fresh observers after the
        // view is reattached.
        observing = false
    }

    /**
     * 绑定交易页对象
     */
    fun bindStock(iDealStockInterface: DealPageContract?,
                  dismissPopupWindow: () -> Unit,
                  fillData: (Double) -> Unit) {
        // The callbacks are stored even when the contract is null, but a null contract returns
        // before any view changes, leaving the previous lists as they were.
        this.stockDealInterface = iDealStockInterface
        this.dismissPopupWindow = dismissPopupWindow
        this.fillData = fillData
        if (iDealStockInterface == null) return
        // 根据买卖方向、可用状态与账户权限控制各百分比列表的显示隐藏
        val binding = mBinding
        // The market code derived from counterId drives every account check and the percentage
        // list below.
        val marketCode = StockMarketUtils.getMarketCode(iDealStockInterface.currentDealInfo.counterId)
        // An orderAction of 1 takes the buy branch (currency and max-buy lists); any other value
        // takes the sell branch (currency and sell-empty lists).
        if (1 == iDealStockInterface.currentDealInfo.orderAction) {
            // The pair's first flag gates the currency list and its second gates the max-buy list;
            // each list also needs its account check to pass.
            val enableState = TradeOrderHelper.getSubmitEnableState(iDealStockInterface)
            val titles = TradeOrderHelper.getBuyPairLabels(iDealStockInterface)
            binding.currencyTitle.text = titles.first
            binding.maxBuyTitle.text = titles.second
            setAllGone(binding.sellEmptyList, binding.sellEmptyTitle)
            if (enableState.first && accountService.isMarginBuyEnabled(marketCode)) {
                setAllVisible(binding.currencyList, binding.currencyTitle)
            } else {
                setAllGone(binding.currencyList, binding.currencyTitle)
            }
            if (enableState.second && accountService.isChannelSupported(marketCode)) {
                setAllVisible(binding.maxBuyList, binding.maxBuyTitle)
            } else {
                setAllGone(binding.maxBuyList, binding.maxBuyTitle)
            }
        } else {
            // Same layout as the buy branch, but the second flag gates the sell-empty list, and
            // the max-buy list is always hidden.
            val enableState = TradeOrderHelper.getDefaultEnableState(iDealStockInterface)
            val labels = TradeOrderHelper.getSellPairLabels(iDealStockInterface)
            binding.currencyTitle.text = labels.first
            binding.sellEmptyTitle.text = labels.second
            setAllGone(binding.maxBuyList, binding.maxBuyTitle)
            if (enableState.first && accountService.isSellAvailable(marketCode)) {
                setAllVisible(binding.currencyList, binding.currencyTitle)
            } else {
                setAllGone(binding.currencyList, binding.currencyTitle)
            }
            if (enableState.second && accountService.isAccountAllowed(marketCode)) {
                setAllVisible(binding.sellEmptyList, binding.sellEmptyTitle)
            } else {
                setAllGone(binding.sellEmptyList, binding.sellEmptyTitle)
            }
        }
        // 获取该市场的仓位百分比列表 && 为可见列表创建适配器数据源
        val list = accountService.getChannelList(marketCode)
        // Visibility set above decides which adapters are built; each visible list gets one row
        // per entry of list, in the same order, from its matching subclass builder, and every
        // entry is forced non-null with !!.
        if (binding.maxBuyList.visibility == View.VISIBLE) {
            val dataList = ArrayList<WareHouseItem>()
            for (channel in list) {
                dataList.add(buildItemByAmount(iDealStockInterface, channel!!))
            }
            // A new adapter is created on every bind, so rows always reflect the latest driver
            // values after a refresh.
            binding.maxBuyList.adapter = WareHousePopupItemAdapter(dataList)
        }
        if (binding.currencyList.visibility == View.VISIBLE) {
            val dataList = ArrayList<WareHouseItem>()
            for (channel in list) {
                dataList.add(buildItemByQuantity(iDealStockInterface, channel!!))
            }
            binding.currencyList.adapter = WareHousePopupItemAdapter(dataList)
        }
        if (binding.sellEmptyList.visibility == View.VISIBLE) {
            val dataList = ArrayList<WareHouseItem>()
            for (channel in list) {
                dataList.add(buildItemByValue(iDealStockInterface, channel!!))
            }
            binding.sellEmptyList.adapter = WareHousePopupItemAdapter(dataList)
        }
        // 支持常用数量时显示常用数量布局
        if (accountService.isQtyAmountEnabled(marketCode) && iDealStockInterface.inputRules.isCommonlyUsedEnabled()) {
            setAllVisible(binding.mostUsedList, binding.mostUsedTitle)
            // 常用数量列表
            val dataList = loadCommonlyUsedItems(iDealStockInterface)
            // The subclass result is copied into a mutable list for the adapter.
            val adapter = WareHousePopupItemAdapter(dataList.toMutableList())
            binding.mostUsedList.adapter = adapter
            // 常用列表还能加数据时 添加一个 添加常用按钮（引导用户去常用数据设置界面添加）
            if (dataList.size < 4) {
                // 填充底部视图
                val footerView = LayoutInflater.from(context)
                    .inflate(R.layout.trade_item_popup_warehouse_add_footer, null)
                // The popup is dismissed first, then the subclass decides where the add button
                // leads. The footer is only added while there are fewer than 4 items, e.g. 3 items
                // plus the footer.
                footerView.setOnClickListener {
                    // 关闭弹窗
                    dismissPopupWindow()
                    // 添加更多按钮回调
                    onAddWarehouseClick()
                }
                // Width, height and margins are set only after the footer is added, because a view
                // inflated with a null parent has no layout params until a container gives it
                // some.
                adapter.addFooterView(footerView, -1, 0)
                // 底部视图 宽度 64dp & 高度 46dp
                footerView.layoutParams.width = 64.intDpToPx().toInt()
                footerView.layoutParams.height = 46.intDpToPx().toInt()
                // 底部视图的 左右 间距 都为 6dp
                if (footerView.layoutParams is ViewGroup.MarginLayoutParams) {
                    (footerView.layoutParams as ViewGroup.MarginLayoutParams).marginStart = 6.intDpToPx().toInt()
                    (footerView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 6.intDpToPx().toInt()
                }
                // Needed because the params are changed after the footer has already been added to
                // its container.
                footerView.requestLayout()
            }
        } else {
            // When either condition fails, the title is hidden together with the list.
            setAllGone(binding.mostUsedList, binding.mostUsedTitle)
        }
        // 每一个单项列表视图设置 - 点击回调事件（现在不会复用 BaseQuickAdapter 对象 故不会触发重复点击事件）
        val recyclerViews = mutableListOf(
            binding.currencyList,
            binding.maxBuyList,
            binding.sellEmptyList,
            binding.mostUsedList,
        )
        // Every list holding a BaseQuickAdapter gets a listener, including hidden lists that still
        // hold an adapter from an earlier bind.
        for (recyclerView in recyclerViews) {
            if (recyclerView.adapter is BaseQuickAdapter<*, *>) {
                (recyclerView.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, position ->
                    val baseQuickAdapter = adapter
                    val obj = baseQuickAdapter?.getItem(position)
                    if (obj is WareHouseItem) {
                        // The row's value string is parsed and handed to the caller, e.g. a row
                        // valued "300" calls fillData(300.0), then the popup closes.
                        fillData(NumberUtils.parseDouble(obj.value))
                        dismissPopupWindow()
                    }
                }
            }
        }
        // 所有列表均不可见时显示空布局
        var isShowEmpty = true
        // The empty layout shows only when none of the four lists is visible.
        for (recyclerView in recyclerViews) {
            if (recyclerView.visibility == View.VISIBLE) {
                isShowEmpty = false
                break
            }
        }
        if (isShowEmpty) {
            binding.emptyLayout.visibility = VISIBLE
        } else {
            binding.emptyLayout.visibility = GONE
        }
        // 点击 + 添加至常用按钮 （引导用户去常用数据设置界面添加）
        binding.emptyAddText.setOnClickListener {
            //需要关闭弹窗
            dismissPopupWindow()
            // Runs after the popup has been dismissed, opening the trade preference settings
            // screen.
            RouterTable.openTradePreferenceSetting().navigation()
        }
    }

    /// 下面这些需要进行子类实现

    /**
     * 添加更多按钮点击事件回调
     */
    abstract fun onAddWarehouseClick()

    /**
     * 根据百分比构建仓位列表项
     */
    abstract fun buildItemByQuantity(iDealStockInterface: DealPageContract, warehousePercent: String): WareHouseItem

    /**
     * 根据百分比构建最大可买列表项
     */
    abstract fun buildItemByAmount(iDealStockInterface: DealPageContract, warehousePercent: String): WareHouseItem

    /**
     * 根据百分比构建卖出列表项
     */
    abstract fun buildItemByValue(iDealStockInterface: DealPageContract, warehousePercent: String): WareHouseItem

    /**
     * 获取单位展示值
     */
    abstract fun getUnit2(iDealStockInterface: DealPageContract): String

    /**
     * 加载常用数量
     */
    abstract fun loadCommonlyUsedItems(iDealStockInterface: DealPageContract): List<WareHouseItem>
}

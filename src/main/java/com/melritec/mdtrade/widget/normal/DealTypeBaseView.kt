/*
 * Holds the order-type switching that concrete deal views share, and inflates the subclass's
 * layout when constructed. A pick from the type dialog moves through a session confirmation where
 * needed, then selectDealType, which opens the condition-order page, opens a new order page with a
 * cloned deal, or writes the type into the view model and asks watchers to refresh. Account
 * changes and fill data push a type through setDealType, which does nothing for advanced orders.
 * mDealTypeList is rebuilt before each dialog, and the selection flags and describe dialog read
 * those same items.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ActivityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.dialogs.OrderTypeDescribeBottomDialog
import com.melritec.mdtrade.dialogs.OrderTypeSelectBottomDialog
import com.melritec.mdtrade.fragment.PopupItemListener
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.trade.R
import app.ordertype.OrderTypeRegistry
import app.trade.settings.TradePreferences

/**
 * Business:交易类型选择切换基类,新增特殊单子为子类
 */
abstract class DealTypeBaseView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {
    /**
     * Looked up from the router when the view is built; the cast fails at construction if the
     * router returns no AccountService.
     */
    val mAccountService: AccountService = RouterTable.openAccountService().get() as AccountService
    /**
     * Refilled from getOrderOrderTypePopupListItems before each dialog; updateDealTypeSelection
     * flips isSelect on these same items, which are then passed to the describe dialog.
     */
    protected val mDealTypeList: ArrayList<PopupListItemBean2> = arrayListOf()//订单类型选值

    /**
     * Runs in the base constructor before subclass properties are initialised, so getLayoutId must
     * return a value that does not depend on subclass fields.
     */
    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }

    abstract fun getLayoutId(): Int


    /**
     * 重置交易类型切换
     */
    override fun onCounterSelected(
        counterId: String?,
        stockName: String?,
        direction: String?
    ) {
        // Clears the chosen type when the instrument changes, so the previous instrument's type is
        // not kept; with no current deal nothing happens.
        val dealInfo = dealInterface.currentDealInfo ?: return
        dealInfo.dealType = null
    }

    override fun initViews() {
        // Without a counter the switch starts disabled, but the subclass's refreshSwitchState,
        // called next, may enable it again.
        if (TextUtils.isEmpty(dealInterface.counterId)) {
            setSwitchEnable(false)
        }
        refreshSwitchState()
    }

    override fun onAccountChanged(account: CapitalAccountItem?) {
        val dealViewModel: StockDealViewModel? = dealInterface?.driver
        // The default comes from the view model; setDealType ignores it when it is empty or the
        // order is advanced.
        val defaultDealTypeOf = OrderTypeUtils.getDefaultDealTypeOf(dealViewModel)
        setDealType(defaultDealTypeOf)
    }

    override fun onRefreshRequested(isChangeByManual: Boolean) {
        refreshSwitchState()
    }

    /**
     * 刷新切换开关
     */
    abstract fun refreshSwitchState()


    abstract fun setSwitchEnable(enable: Boolean)

    open fun isCustomDealType(): Boolean {
        return false
    }

    //订单类型选择
    protected fun showOrderTypeDialog() {
        watcher.trackClick("切换类型")
        val dealViewModel = dealInterface.driver!!
        val dealType = dealViewModel.dealInfo
        mDealTypeList.clear()
        mDealTypeList.addAll(getOrderOrderTypePopupListItems())

        val wrappers = OrderTypeUtils.groupOrderTypes(context, mDealTypeList)

        // Only a non-modifiable option order with forceOnlyRth equal to LEVEL_FOUR gets here. In
        // each group only the "LO" entry stays selectable and gets the tip text, and every other
        // entry is disabled. The labelled return skips only a null entry, not the whole group.
        if (!isOnlyRthRequired()) {
            wrappers.forEach { wrapper ->
                wrapper.types?.forEach {
                    if (it == null) {
                        return@forEach
                    }
                    if (it.value == "LO") {
                        it.canSelect = true
                        wrapper.content = context.getString(R.string.trade_otpion_before_time_not_enable_tip)
                    } else {
                        it.canSelect = false
                    }
                }
            }
        }

        // The dialog receives the counter from the driver's deal info, read before the list was
        // rebuilt.
        val orderTypeDialog =
            OrderTypeSelectBottomDialog.newInstance(wrappers, dealType.counterId)
        orderTypeDialog.setPopupItemListener(object : PopupItemListener {
            override fun onItemSelected(item: PopupListItemBean2?) {
                if (item == null) {
                    return
                }
                watcher?.onUserAction()
                // The dialog is closed before the choice is applied, so the confirmation dialog
                // opened below does not show on top of it.
                orderTypeDialog.dismissAllowingStateLoss()
                val dealType = item.value as String
                val direction = NumberUtils.parseInt(item.direction)
                // When forceOnlyRth is LEVEL_THREE, every type other than "GT" needs confirmation
                // first; cancelling drops the choice, and only Continue calls selectDealType.
                if (dealType != "GT" && CommonConst.LEVEL_THREE == dealInterface.forceOnlyRth) {
                    //有夜盘弹出提示
                    var dialog = CommonDialog.createFromResources(
                        R.string.trade_session_confirmation,
                        R.string.trade_session_confirmation_content
                    )
                    dialog.setDismissLeftBtn(R.string.comm_cancel)
                    dialog.setRightBtn(R.string.comm_continue) { //弹出弹框选择继续后开始继续买卖
                        dialog.dismiss()
                        selectDealType(dealType, direction)
                    }
                    dialog.show(context)
                } else {
                    selectDealType(dealType, direction)
                }

            }
        })

        orderTypeDialog.show(context)

    }

    /*该标的是否默认仅交易正式时段*/
    private fun isOnlyRthRequired(): Boolean {
        // True if the order is modifiable, if the counter is not an option, or if forceOnlyRth is
        // not LEVEL_FOUR; for example, an unmodifiable option with LEVEL_FOUR gives false.
        return dealInterface.isOrderModifiable ||
                !StockMarketUtils.isOp(counterId) || dealInterface.forceOnlyRth != CommonConst.LEVEL_FOUR
    }

    private fun selectDealType(dealType: String, direction: Int) {
        val currentDealBean = dealInterface.currentDealInfo
        val dealViewModel = dealInterface.driver
        // Choosing the current type again is ignored, ignoring case, unless it is conditional; a
        // conditional type passes so that its direction can still change.
        if (dealType.equals(currentDealBean.dealType, true) && !OrderUtils.isConditionalDealType(dealType)) {
            return
        }
        // For the target channel, "LIT" opens the separate condition-order page and leaves this
        // view model unchanged.
        if ("LIT".equals(dealType, true) && CapitalAccountHelper.getInstance().isTargetChannel) {
            TradeOrderRouter.api.openConditionOrder(
                currentDealBean.counterId,
                currentDealBean.stockName,
                currentDealBean.orderAction
            ).navigate()
        } else if (isCustomDealType()) {
            // Custom views apply limit types in place. Any other type opens a new order page built
            // from a clone, so the current deal keeps its type, action and force_only_rth.
            if (OrderTypeUtils.isLimitOrderType(dealType)) {
                dealViewModel?.setDealType(dealType)
                watcher?.onRefreshRequested(true)
            } else {
                val dealInfo = currentDealBean.clone() as DealInfoBean
                dealInfo.dealType = dealType
                LogUtils2.log("QuickDealView", "selectDealTypeItem dealType: $dealType")
                dealInfo.orderAction = direction
                dealInfo.force_only_rth = null
                TradeOrderRouter.api.openOrder(dealInfo).navigate()
            }
        } else {
            // The action is set and watchers are told of the direction change before the type is
            // set, so the refresh that follows already sees the new direction.
            if (OrderUtils.isConditionalDealType(dealType)) {
                dealViewModel?.setOrderAction(direction)
                watcher?.onDirectionChanged(true)
            }
            dealViewModel?.setDealType(dealType)
            watcher?.onRefreshRequested(true)
            updateDealTypeSelection(dealType, direction)
        }
        // Reporting runs for every branch after the early return, including the two that open
        // another page.
        val businessData = HashMap<String, String>()
        val market =
            StockMarketUtils.getMarketCode(currentDealBean.counterId)
        businessData["market_code"] = market.uppercase()
        LbTrackerManager.reportBehaviorMap(
            "70000",
            1,
            context.getString(OrderTypeRegistry.getTypeLabelRes(dealType)),
            businessData
        )
    }

    private fun updateDealTypeSelection(
        dealType: String,
        direction: Int
    ) {
        // Only conditional types are marked, and only when the price cannot be edited. An item is
        // selected when its value equals dealType and its direction string equals direction, so
        // direction 2 matches only "2".
        val needSelect = OrderUtils.isConditionalDealType(dealType) && !dealInterface.isPriceEditable
        if (needSelect) {
            for (item in mDealTypeList) {
                if (null == item) {
                    continue
                }
                item.isSelect =
                    item.value.toString() == dealType && item.direction == direction.toString()
            }
            // Shown once, on the first conditional choice while the activity is alive. The flag is
            // cleared even when showDescribeDialog returns early because the counter or fragment
            // manager is missing.
            if (TradePreferences.firstSelectConditionOrder
                && com.melritec.core.uitls.ActivityUtils.isAlive(ActivityUtils.getActivity(context))
            ) {
                showDescribeDialog(
                    dealInterface.fragmentManager2,
                    mDealTypeList,
                    dealInterface.counterId
                )
                TradePreferences.firstSelectConditionOrder = false
            }
        }
    }

    fun showDescribeDialog(
        fragmentManager: FragmentManager?,
        dealType: ArrayList<PopupListItemBean2>,
        counterId: String?
    ) {
        // Nothing is shown without a counter id or a fragment manager.
        if (counterId.isNullOrEmpty()) {
            return
        }
        fragmentManager ?: return
        OrderTypeDescribeBottomDialog.create(dealType, counterId)
            .show(fragmentManager, "describe")
    }

    override fun onFillDataChanged(fillData: DealFillOriginData?) {
        super.onFillDataChanged(fillData)
        // The fill data's type is applied only when it differs from the live value or from the
        // current deal's type; a null or empty type is then dropped by setDealType.
        if (isDealTypeChanged(fillData?.dealType)) {
            setDealType(fillData?.dealType)
        }
    }


    private fun isDealTypeChanged(dealType: String?): Boolean {
        if (dealInterface == null) {
            return true
        }
        val dealViewModel: StockDealViewModel? = dealInterface.driver
        // Either mismatch counts, so with a live value of "A", a deal type of "B" and a fill of
        // "A" the result is true.
        return dealType != dealViewModel?.dealTypeLive?.value || dealType != dealInterface.currentDealInfo.dealType
    }

    private fun setDealType(type: String?) {
        // No type is written without an interface, for an empty type, or for advanced orders; the
        // refresh passes false because the user did not make this change.
        if (dealInterface == null || TextUtils.isEmpty(type) || dealInterface.isAdvancedOrder) {
            return
        }
        type?.let {
            val dealViewModel: StockDealViewModel? = dealInterface.driver
            dealViewModel?.setDealType(type)
            watcher?.onRefreshRequested(false)
        }
    }

    /**
     * 获取可选的订单类型
     */
    fun getOrderOrderTypePopupListItems(): List<PopupListItemBean2> {
        // isModelReady decides which item list getPopupItems builds.
        return OrderTypeUtils.getPopupItems(dealInterface?.driver, isModelReady())
    }

    override fun onDealReady(
        stockDealViewModel: StockDealViewModel?,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        // Every change to the live type, whatever its source, refreshes watchers while
        // lifecycleOwner is active.
        stockDealViewModel?.dealTypeLive
            ?.observe(lifecycleOwner
            ) {
                watcher.onRefreshRequested(false)
            }
    }


    protected fun isModelReady(): Boolean {
        val model = dealInterface.driver
        // True only when a driver exists and its isDarkMode is set.
        return model != null && model.isDarkMode
    }
}

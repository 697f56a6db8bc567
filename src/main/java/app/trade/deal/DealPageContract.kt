/*
 * Describes what a deal (order entry) page exposes to the components around it: its input rules,
 * view model, quote and stock data, form text and flags, and the Android hosts needed to show UI.
 * Most flags and texts have defaults of false or null, so an implementing page only overrides what
 * it supports, while the rules, view model, counter, hosts, precision and current deal info must
 * be supplied. The page also receives quote depth updates and keeps a list of DealStockDataWatcher
 * objects that collaborators register and later remove.
 */
package app.trade.deal

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import lb.quote.gateway.QuoteDepthOuterClass

interface DealPageContract {
    /**
     * Usually obtained from DealInputRulesFactory for the page's counter and view model.
     */
    val inputRules: DealInputRules
    val driver: StockDealViewModel?
    val inputMode: Int
    /**
     * Null by default; pages without a quantity field keep it.
     */
    val quantityInput: String?
        get() = null
    val quoteDetail: BaseQuoteDetail?
    val isMarketOpen: Boolean
        get() = false
    val stockName: String?
    val counterId: String?
    val isDialogShowing: Boolean
        get() = false
    val isOrderModifiable: Boolean
        get() = false
    val isAccountReady: Boolean
        get() = false
    val isPriceEditable: Boolean
        get() = true
    val isSubmitting: Boolean
        get() = false
    val hostActivity: FragmentActivity?
    val lifecycleOwner: LifecycleOwner?
    val fragmentManager2: FragmentManager?
    val isSubmitEnabled: Boolean
    val isEditMode: Boolean
        get() = false
    val activateOrderType: String?
        get() = null
    val activateRth: String?
        get() = null
    val forceOnlyRth: String?
        get() = null
    val tailingAmount: String?
        get() = null
    val tailingPercent: String?
        get() = null
    val stopLossSubmitPrice: String?
        get() = null
    val profitTakerSubmitPrice: String?
        get() = null
    val priceText: String?
        get() = null
    val totalText: String?
        get() = null
    val isMarketOrder: Boolean
        get() = false
    val isRegularHoursOnly: Boolean
        get() = false
    val isAdvancedOrder: Boolean
        get() = false
    val isFormValid: Boolean
        get() = false
    /**
     * dealInfo may be null, while currentDealInfo must always return an instance.
     */
    val dealInfo: DealInfoBean?
        get() = null
    val currentDealInfo: DealInfoBean
    val drawerLayout: TertiaryDrawerLayout?
        get() = null
    val orderStockInfo: OrderStockInfo?
    val pricePrecision: Int
    val isInDrawer: Boolean
        get() = false
    val isQuickMode: Boolean
        get() = false
    val isOptionOrder: Boolean
        get() = false
    val isWarningShown: Boolean
        get() = false
    val keyboardView: KeyboardUtil?
        get() = null
    /** Pages whose account is fixed (no switching) answer true; the account row then hides its switch. */
    fun isHideAccountSwitch(): Boolean = false
    /** Pages that place no new order with the account row answer true; no tradable restriction dialog then. */
    fun isSkipTradableCheck(): Boolean = false
    /**
     * Receives new order-book depth; null is allowed.
     */
    fun updateQuoteDepth(data: QuoteDepthOuterClass.QuoteDepth?)
    /**
     * Watchers added here should be removed through removeWatcher to stop further callbacks.
     */
    fun addWatcher(watcher: DealStockDataWatcher)
    fun removeWatcher(watcher: DealStockDataWatcher)
}

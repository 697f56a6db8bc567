/*
 * Vertical container for three order panels from the order service, each bound to the current
 * counter; the container is shown only while at least one panel reports that it should be visible.
 * All panels reload at construction, on a capital account switch, when a trade token becomes
 * available and on refreshData. The account switch listener lives from attach to detach. The third
 * panel's scroll callback broadcasts a CounterEvent carrying this view's measured height.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import common.view.widget.CapitalAccountSwitchListener
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import com.melritec.android.mdtrade.export.view.StockDetailOrderProviderView
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.util.FragmentLifecycleUtils
import event.CounterEvent
import skin.support.content.res.SkinCompatResources

class StockDetailOrderListView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseStockDetailView(context, attrs, defStyleAttr), CapitalAccountSwitchListener {
    private val orderService: OrderService = OrderServiceRouter.api.getOrderService().get()
    private val accountService: AccountService = RouterTable.openAccountService().get()!!
    private var orderProviderOne: StockDetailOrderProviderView? = null
    private var orderProviderTwo: StockDetailOrderProviderView? = null
    private var orderProviderThree: StockDetailOrderProviderView? = null
    /**
     * Last visibility reported by each panel. All start false, so the view stays hidden until a
     * panel reports true.
     */
    private var providerOneVisible = false
    private var providerTwoVisible = false
    private var providerThreeVisible = false

    init {
        visibility = GONE
        orientation = LinearLayout.VERTICAL
        // Draws the divider only between panels, not before the first or after the last.
        showDividers = SHOW_DIVIDER_MIDDLE
        applyDivider()
        val viewLifecycleOwner = FragmentLifecycleUtils.findViewLifecycleOwner(this)

        orderProviderOne = orderService.getStockDetailOrderView(getContext())
        orderProviderOne?.bindCounter(stockDetailInterface.counterId, viewLifecycleOwner) {
            providerOneVisible = it
            updateVisibility()
        }
        addView(orderProviderOne, LinearLayout.LayoutParams(-1, -2))

        orderProviderTwo = orderService.getOrderPanelView(getContext())
        orderProviderTwo?.bindCounter(stockDetailInterface.counterId, viewLifecycleOwner) {
            providerTwoVisible = it
            updateVisibility()
        }
        addView(orderProviderTwo, LinearLayout.LayoutParams(-1, -2))

        orderProviderThree = orderService.getOrderProvider(getContext())
        orderProviderThree?.bindCounter(stockDetailInterface.counterId, viewLifecycleOwner) {
            providerThreeVisible = it
            updateVisibility()
        }
        // The name is read from securityInfoProvider at call time, so it reflects the current
        // security.
        orderProviderThree?.setGetStockNameCallBack {
            securityInfoProvider.stockName
        }
        orderProviderThree?.setScrollCallBack {
            postRefreshEvent()
        }
        addView(orderProviderThree, LinearLayout.LayoutParams(-1, -2))
        // Loading starts only after all three panels are bound and added.
        loadAllProviders()
    }

    override fun applySkin() {
        super.applySkin()
        // The divider is rebuilt so that a skin change picks up the new bg_color.
        applyDivider()
    }

    override fun onCounterIdChanged(counterId: String) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        accountService.addAccountSwitchListener(this)
    }

    override fun onCapitalAccountSwitch(accountItem: CapitalAccountItem?) {
        loadAllProviders()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering stops the account service from holding and notifying a detached view.
        accountService.removeAccountSwitchListener(this)
    }

    override fun onTradeTokenAvailable(isTokenAvailable: Boolean) {
        if (isTokenAvailable) {
            loadAllProviders()
        }
    }

    override fun refreshData() {
        // The service-wide refresh is requested before the panels reload.
        orderService.refresh(false)
        loadAllProviders()
    }

    private fun postRefreshEvent() {
        val counterEvent = CounterEvent()
        // The event carries the current counter and this view's measured height, with refreshOrder
        // false.
        counterEvent.counterId = stockDetailInterface?.counterId
        counterEvent.refreshOrder = false
        counterEvent.dimension = DensityUtils.getViewMeasuredHeight(this)

        org.greenrobot.eventbus.EventBus.getDefault().post(counterEvent)
    }

    private fun loadAllProviders() {
        orderProviderOne?.loadData()
        orderProviderTwo?.loadData()
        orderProviderThree?.loadData()
    }

    private fun updateVisibility() {
        // Any true flag shows the view: false, true, false gives VISIBLE, and only all three false
        // gives GONE.
        visibility =
            if (providerOneVisible || providerTwoVisible || providerThreeVisible) VISIBLE else GONE
    }

    private fun applyDivider() {
        val drawable = GradientDrawable()
        // Full screen width and 8 dp tall, so each gap between panels is an 8 dp band in the
        // skin's bg_color.
        drawable.setSize(DensityUtils.getScreenWidth(context), intDpToPx(8).toInt())
        drawable.setColor(SkinCompatResources.getColorStateList(context, R.color.bg_color))
        dividerDrawable = drawable
    }

}

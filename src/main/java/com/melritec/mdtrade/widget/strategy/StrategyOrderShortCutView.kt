/*
 * Shows a card of shortcut actions for one grid order. Assigning gridOrder creates a
 * GridPolicyController for that order, routes its onOrderLoaded callback to actonChangeListener,
 * and shows or hides the edit, restart, pause, cancel and share buttons from the order's flags and
 * a config value. Every button does nothing while gridOrder is null. Otherwise it first calls
 * itemClickListener and then navigates, opens a dialog or asks the controller to show a
 * confirmation.
 */
package com.melritec.mdtrade.widget.strategy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toBoolean
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ActivityUtils
import com.melritec.common.utils.SkinViewRegistry
import com.melritec.common.utils.track.TrackEvents
import com.melritec.mdtrade.activity.GridOrderDetailActivity
import com.melritec.mdtrade.proxy.GridPolicyController
import com.melritec.trade.databinding.TradeLayoutStrategyOrderShortCutViewBinding
import com.melritec.trade.R
import global.melritec.libpierui.card.CardLinearLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class StrategyOrderShortCutView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : CardLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the parent puts the layout's views directly inside the card.
     */
    private val binding = TradeLayoutStrategyOrderShortCutViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Stays null until a non-null order is assigned, and is replaced on each such assignment.
     * Assigning null keeps the old controller, but every click handler checks gridOrder first.
     */
    private var proxy: GridPolicyController? = null

    // No-op until a listener is set
    private object DefaultItemClickListener : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Runs before the action of any button, so callers can react to a click before navigation or a
     * dialog starts.
     */
    var itemClickListener: () -> Unit = DefaultItemClickListener

    // No-op until a listener is set
    private object DefaultActionChangeListener : (GridOrder) -> Unit {
        override fun invoke(it: GridOrder) {

        }
    }

    /**
     * Receives each order that the controller loads after a pause, restart or cancel.
     */
    var actonChangeListener: (GridOrder) -> Unit = DefaultActionChangeListener

    var gridOrder: GridOrder? = null
        set(value) {
            field = value
            value?.apply {
                proxy = GridPolicyController(this.order_id, context).apply {
                    // The lambda reads actonChangeListener when it is called, so a listener set
                    // after gridOrder still receives updates.
                    onOrderLoaded = {
                        actonChangeListener(it)
                    }
                }
                binding.editLayout.setVisibleOrGone(this.isShowEdit())
                binding.restartLayout.setVisibleOrGone(this.isShowRestart())
                binding.pauseLayout.setVisibleOrGone(this.isShowSuspend())
                binding.cancelLayout.setVisibleOrGone(this.isShowCancel())
                // The share button follows the "gird_trade_share" config string rather than a flag
                // on the order.
                binding.shareLayout.setVisibleOrGone(ConfigManager.getInstance().getStringValue("gird_trade_share").toBoolean())
            }
        }


    init {
        // Sets an 8dp corner radius, and the next two calls zero the shadow alpha and elevation,
        // so the card has no visible shadow.
        cardLayoutHelper.setRadiusAndShadow(8.intDpToPx().toInt(), 1, 0, 0, 0f)
        cardLayoutHelper.setShadowAlpha(0f)
        cardLayoutHelper.setShadowElevation(0)
        setBackgroundResource(SkinCompatResources.getSkinResId(context, R.color.tag_bg_color))
        // Registers for skin changes. applySkin only defers to the superclass.
        SkinViewRegistry.registerSkinView(this)
        binding.shareLayout.setOnClickListener {
            gridOrder?.run {
                itemClickListener()
                // The wealth dialog is shown only when the host activity is neither finishing nor
                // destroyed.
                ActivityUtils.getFragmentActivity(context)?.takeIf { activity ->
                    !activity.isFinishing && !activity.isDestroyed
                }?.let { activity ->
                    TrackEvents.trackShareClick("", "", "", "晒单", "网格订单")
                    (RouterTable.openWealthService().get() as WealthService).showWealthDialog(activity.supportFragmentManager, gridOrder?.counter_id ?: "", gridOrder?.stock_name ?: "", gridOrder?.trigger_times
                            ?: "", gridOrder?.total_profit_balance ?: "", gridOrder?.settlement_currency
                            ?: "", gridOrder?.getQuantityWithUnit(gridOrder?.total_buy_quantity), gridOrder?.getQuantityWithUnit(gridOrder?.total_sell_quantity), StockMarketUtils.getMarketCode(gridOrder?.counter_id ?: ""))
                }

            }

        }
        binding.editLayout.setOnClickListener {
            // The order@ label lets this@order refer to the GridOrder inside the nested run on
            // TradeOrderRouter.api.
            gridOrder?.run order@{
                itemClickListener()
                TradeOrderRouter.api.run {
                    modifyGridOrder(this@order)
                }.navigate()
            }
        }
        binding.pauseLayout.setOnClickListener {
            gridOrder?.run {
                itemClickListener()
                // If no controller exists, the confirmation is skipped without any message.
                proxy?.run {
                    showSuspendConfirm()
                }
            }
        }
        binding.restartLayout.setOnClickListener {
            gridOrder?.run {
                itemClickListener()
                proxy?.run {
                    showRestartConfirm()
                }
            }
        }
        binding.detailLayout.setOnClickListener {
            gridOrder?.run {
                itemClickListener()
                GridOrderDetailActivity.run {
                    // Opens the history screen using the order_id of the current gridOrder.
                    this.navigateHistory(context, gridOrder!!.order_id)
                }
            }
        }
        binding.cancelLayout.setOnClickListener {
            gridOrder?.run {
                itemClickListener()
                proxy?.run {
                    showUndoConfirm()
                }
            }
        }

    }

    override fun applySkin() {
        super.applySkin()
    }

}

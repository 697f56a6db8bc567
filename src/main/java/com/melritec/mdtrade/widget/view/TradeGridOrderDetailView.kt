/*
 * Shows a grid order's details in a RecyclerView above a row of action buttons, all inflated from
 * one layout. Restart, pause and cancel clicks open confirmations through GridPolicyController,
 * while modify routes the stored GridOrder to the edit screen via TradeOrderRouter. Callers push
 * state in: updateActionButtons stores the order and shows each button by that order's flags,
 * setOrderId passes the id on to the controller, and setOnActionChangeListener hands its listener
 * to the controller's onOrderLoaded.
 */
package com.melritec.mdtrade.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.mdtrade.proxy.GridPolicyController
import com.melritec.trade.R
import global.longbridge.libpierui.button.RoundButton
import unnamed.setVisibleOrGone

class TradeGridOrderDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private var orderId: String? = null
    private var gridOrder: GridOrder? = null
    private var actionListener: (GridOrder) -> Unit = {}

    // Created while orderId is still unset; the id is passed on later through setOrderId.
    private val proxy = GridPolicyController(orderId, context)

    private var detailRecyclerView: RecyclerView? = null
    private var buttonsContainer: LinearLayout? = null
    private var dividerTop: View? = null
    private var dividerBottom: View? = null
    private var modifyButton: RoundButton? = null
    private var cancelButton: RoundButton? = null
    private var restartButton: RoundButton? = null
    private var pauseButton: RoundButton? = null

    init {
        View.inflate(context, R.layout.trade_layout_grid_order_detail, this)
        orientation = VERTICAL
        detailRecyclerView = findViewById(R.id.rv_detail)
        buttonsContainer = findViewById(R.id.ll_buttons)
        dividerTop = findViewById(R.id.action_buttons_divider1)
        dividerBottom = findViewById(R.id.action_buttons_divider2)
        modifyButton = findViewById(R.id.btn_modify)
        cancelButton = findViewById(R.id.btn_cancel)
        restartButton = findViewById(R.id.btn_restart)
        pauseButton = findViewById(R.id.btn_pause)
        restartButton?.setOnClickListener {
            proxy.showRestartConfirm()
        }
        pauseButton?.setOnClickListener {
            proxy.showSuspendConfirm()
        }
        cancelButton?.setOnClickListener {
            proxy.showUndoConfirm()
        }
        modifyButton?.setOnClickListener {
            // Modify does nothing until updateActionButtons has stored a non-null order.
            gridOrder?.let { gridOrder ->
                TradeOrderRouter.api.modifyGridOrder(gridOrder).navigate()
            }
        }
    }

    fun updateActionButtons(gridOrder: GridOrder?) {
        this.gridOrder = gridOrder
        // A null order clears the stored order but leaves every button's visibility as it was.
        gridOrder?.run {
            cancelButton.setVisibleOrGone(isShowCancel())
            modifyButton.setVisibleOrGone(isShowEdit())
            pauseButton.setVisibleOrGone(isShowSuspend())
            restartButton.setVisibleOrGone(isShowRestart())
        }
    }

    /**
     * The container and both dividers share one visibility, so they are shown or hidden together.
     */
    fun setButtonsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        buttonsContainer?.visibility = visibility
        dividerTop?.visibility = visibility
        dividerBottom?.visibility = visibility
    }

    fun setDetailsAdapter(adapter: RecyclerView.Adapter<*>?) {
        detailRecyclerView?.adapter = adapter
    }

    fun setDetailViewVisible(visible: Boolean) {
        // GONE removes the whole view from layout rather than leaving an empty gap.
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
        // The controller keeps its own copy of the id, so both copies are set here.
        proxy.orderId = orderId
    }

    fun setOnActionChangeListener(listener: (GridOrder) -> Unit) {
        actionListener = listener
        // Once set, the listener runs whenever the controller reports a loaded order.
        proxy.onOrderLoaded = listener
    }

}

/*
 * Shows a bottom sheet of the user's open orders that can still be withdrawn, lets the user tick
 * some or all of them, and sends their ids in one batch withdraw request once face verification
 * succeeds. Selection lives in the shared ShortCutIdStore.shortCutIds set, keyed by order id.
 * Adapter check changes and the select-all button both go through updateButtons, which reads the
 * button states from that set. Quote callbacks are merged through DialogHandler into delayed list
 * refreshes. The presenter is started in onActivityCreated and stopped in onDestroyView.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.adapter.MyOrderAdapter
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.manager.OrderManager
import com.melritec.mdtrade.manager.ShortCutIdStore
import com.melritec.mdtrade.quote.multi.MultiQuoteLifecycle
import com.melritec.mdtrade.quote.multi.MultiQuoteManager
import com.melritec.mdtrade.quote.multi.MultiQuoteProvider
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.utils.ViewUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeDialogBatchWithdrawalOrderBinding

import callback.RequestCallback2

import unnamed.setVisibleOrGone

import java.lang.ref.WeakReference

/**
 * 批量撤单
 */
class BatchWithdrawalOrderDialog : BaseBottomSheetDialogFragment(), MultiQuoteProvider {

    private var adapter: MyOrderAdapter? = null
    private lateinit var mBinding: TradeDialogBatchWithdrawalOrderBinding
    private var presenter: MultiQuoteLifecycle? = null
    /**
     * Filled once in onActivityCreated. Every selection check looks only at ids of orders in this
     * list, so other ids in the shared store are ignored.
     */
    private var orders = listOf<OrderCompose>()
    private val handler = DialogHandler(this)
    /**
     * While a message with this code is pending, further price updates add nothing, so a burst of
     * updates causes one refresh after 300 ms.
     */
    private val refreshMessageWhat = 1003
    private val refreshDelayMillis = 300L
    private var recyclerView: RecyclerView? = null
    private var headLayout: LinearLayout? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = TradeDialogBatchWithdrawalOrderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The data is handed over before start, so the presenter starts with the current list.
     */
    private fun refreshPresenter(list: List<OrderCompose>) {
        presenter?.updateDatas(list)
        presenter?.getDataWatcher()
        presenter?.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = MultiQuoteManager(activity, this)
        mBinding.leftButton.setOnClickListener {
            onSelectAllClick()
        }
        mBinding.rightButton.setOnClickListener {
            onBatchCancelClick()
        }
        mBinding.closeIcon.setOnClickListener {
            onCloseClick()
        }
        // Keeps only orders that are active, allowed to be withdrawn by their button_control, and
        // that have visible actions for their type and trigger state.
        orders = OrderUtils.toOrderComposes(OrderManager.getInstance().orders as MutableList<out Order>)
            .filter { OrderUtils.isActiveStatus(it.status) }
            .filter { OrderUtils.canWithdraw(it.getButton_control()) }
            .filter { OrderUtils.hasVisibleActions(it.getButton_control(), it.order_type, it.isTriggered()) }

        // Runs before the adapter exists because the state comes from the store, not the adapter.
        // If the store already holds every listed id, the left button starts with the
        // cancel-select-all text.
        updateButtons()
        adapter = MyOrderAdapter(context, orders, 0, true).apply {
            setSwapEnabled(false)
        }
        adapter?.setCheckedChangeListener { buttonView, isChecked -> onSwitchChanged(buttonView, isChecked) }
        adapter?.setSelectionMode(true)

        recyclerView = view?.findViewById(R.id.recycle_view)
        headLayout = view?.findViewById(R.id.wealth_ll_order_head)
        recyclerView?.adapter = adapter
        val dataEmptyView = DataEmptyView(activity)
        dataEmptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.trade_no_cancellable_orders_moment)
        dataEmptyView.setSpaceVisiby(View.GONE)
        adapter?.setEmptyView(dataEmptyView)

        // With nothing to withdraw, the buttons and header are hidden so only the empty view
        // remains.
        if (CollectionUtils.isEmpty(orders)) {
            mBinding.leftButton.setVisibleOrGone(false)
            mBinding.rightButton.setVisibleOrGone(false)
            headLayout?.visibility = View.GONE
        }
        refreshPresenter(orders)
    }

    /**
     * For example, 3 listed orders with 3 of their ids in the store gives true. An empty list
     * gives false because the count is 0.
     */
    private fun isAllSelected(): Boolean {
        val count = orders.count { ShortCutIdStore.shortCutIds.contains(it.getId()) }
        return count != 0 && count == orders.size
    }

    /**
     * Toggles the selection. clear() empties the whole shared set, including ids that are not in
     * this list.
     */
    private fun onSelectAllClick() {
        if (isAllSelected()) {
            ShortCutIdStore.shortCutIds.clear()
        } else {
            // Orders without an id are skipped because the set only holds non-null ids.
            orders.filter { it.getId() != null }.forEach {
                ShortCutIdStore.shortCutIds.add(it.getId()!!)
            }
        }
        updateButtons()
        adapter?.notifyDataSetChanged()
    }

    private fun hasSelected(): Boolean {
        return orders.any { ShortCutIdStore.shortCutIds.contains(it.getId()) }
    }

    /**
     * The request is not sent here; it goes out from TradeCheckCallback.onSuccess after
     * verification. If the provider returns null, nothing happens.
     */
    private fun onBatchCancelClick() {
        RouterTable.openTradeService().provider().get()
            ?.showFaceVerify(childFragmentManager, TradeCheckCallback(this))
    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    private fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateButtons()
    }

    class TradeCheckCallback(private val dialog: BatchWithdrawalOrderDialog) : TradeService.VerifyCallback {
        override fun onStartCheck() {
        }

        override fun onFinishCheck() {
        }

        /**
         * Collects the selected ids in list order and shows progress on the withdraw button while
         * the request runs.
         */
        override fun onSuccess() {
            ViewUtils.showProgress(dialog.mBinding.rightButton)
            val ids = mutableListOf<String>()
            dialog.orders.forEach {
                it.getId()?.let { id ->
                    if (ShortCutIdStore.shortCutIds.contains(id)) {
                        ids.add(id)
                    }
                }
            }
            // All ids go in one request, so the selection succeeds or fails as a whole.
            TradeService2.api8.batchWithdrawOrdersById(ids.toTypedArray())
                .enqueue(SubmitCallback(dialog))
        }

        class SubmitCallback(private val dialog: BatchWithdrawalOrderDialog) : RequestCallback2<Any> {
            override fun onReqSuccess(result: Any?) {
                ToastUtils.showTopToastSimpleRes(R.string.market_submit_success)
                ViewUtils.hideProgress(dialog.mBinding.rightButton)
                dialog.dismissAllowingStateLoss()
            }

            /**
             * Only the progress is hidden; the dialog and its selection stay, so the user can try
             * again.
             */
            override fun onReqFailed(code: Int, message: String?) {
                ViewUtils.hideProgress(dialog.mBinding.rightButton)
            }
        }
    }

    /**
     * The withdraw button is enabled when at least one listed order is selected. The left button
     * label switches between select all and cancel select all.
     */
    private fun updateButtons() {
        mBinding.rightButton.isEnabled = hasSelected()
        if (isAllSelected()){
            mBinding.leftButton.setText(R.string.trade_new_guide_cancel_select_all)
        }else{
            mBinding.leftButton.setText(R.string.common_port_ai_menu_all)
        }
    }


    override fun onPricesRefreshed() {
    }

    fun refreshList() {
        mBinding.recyclerView?.notifyDataSetChangedSafely()
    }

    /**
     * Schedules a refresh only while the fragment is attached.
     */
    override fun onCounterPriceUpdated(counterId: String) {
        if (!isDetached && isAdded && !handler.hasMessages(refreshMessageWhat)) {
            handler.sendEmptyMessageDelayed(refreshMessageWhat, refreshDelayMillis)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.stop()
    }

    /**
     * Holds the dialog weakly, so a queued message does not keep it alive. If the dialog has been
     * collected, the message is dropped. Any message triggers a refresh, whatever its code.
     */
    class DialogHandler(activity: BatchWithdrawalOrderDialog) : Handler() {
        val activityRef: WeakReference<BatchWithdrawalOrderDialog> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            activity?.refreshList()
        }
    }

    override fun onStart() {
        super.onStart()
        disableDraggable()
    }

    companion object {
        /**
         * Takes no arguments because the dialog reads its data from OrderManager and
         * ShortCutIdStore.
         */
        fun createInstance(): BatchWithdrawalOrderDialog {
            return BatchWithdrawalOrderDialog()
        }
    }
}

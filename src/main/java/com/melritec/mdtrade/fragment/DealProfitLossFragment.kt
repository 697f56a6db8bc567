package com.melritec.mdtrade.fragment

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The order form of the profit/loss dialog, opened from a holding: the deal form of the counter,
 * selling the quantity handed in (the quantity input is filled from it once the counter has
 * loaded). The dialog closes when the order is submitted or the form asks to close.
 */
class DealProfitLossFragment : DealStockFragment() {

    private var dialog: DialogFragment? = null

    fun setDialog(dialog: DialogFragment?) {
        this.dialog = dialog
    }

    override fun initParams() {
        super.initParams()
        stockDealViewModel.setOrderAction(2)
        dealInfo.inputQty = arguments?.getString(quantityKey)
    }

    override fun onOrderSubmitted() {
        super.onOrderSubmitted()
        dialog?.dismissAllowingStateLoss()
    }

    override fun onCloseDealActivity() {
        dialog?.dismissAllowingStateLoss()
    }

    companion object {
        private const val quantityKey = "default_quantity"

        fun newInstance(counterId: String?, defaultQuantity: String?): DealProfitLossFragment {
            val bundle = Bundle()
            bundle.putString(BaseDealStockFragment.counterIdKey, counterId)
            bundle.putString(BaseDealStockFragment.directionKey, "2")
            bundle.putBoolean(BaseDealStockFragment.showTitleKey, false)
            bundle.putString(quantityKey, defaultQuantity)
            return DealProfitLossFragment().apply { arguments = bundle }
        }
    }
}

/*
 * Shows a dismissible dialog reporting a failed deal, with the title, message and optional
 * counter, operation and amount detail rows passed in through its arguments bundle. Build it
 * through create, which stores every value under the companion keys and sets the right button to a
 * dismiss button labelled from common_i_know. On every start, initView reads the bundle back and
 * fills the inflated dialog_deal_fail layout.
 */
package com.melritec.mdtrade.widget.normal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.trade.R

class DealFailDialog: BaseDialog() {

    companion object {
        var titleKey = "title"
        var counterNameKey = "counterName"
        var operateKey = "operate"
        var amountKey = "amount"
        var msgKey = "msg"
        /**
         * Any argument may be null. A null value is stored in the bundle, and initView then skips
         * its view.
         */
        fun create(title: String?, counterName: String?, operate: String?, amount: String?, msg: String?): DealFailDialog {
            val dialog = DealFailDialog()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putString(counterNameKey, counterName)
            bundle.putString(operateKey, operate)
            bundle.putString(amountKey, amount)
            bundle.putString(msgKey, msg)
            dialog.arguments = bundle
            dialog.setDismissRightBtn(R.string.common_i_know)
            return dialog
        }
    }
    override fun preInit() {
    }

    override fun getContentLayoutResId(): Int = R.layout.dialog_deal_fail

    /**
     * initView runs on every onStart, not once, so the views are refilled each time the dialog
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        initView()
    }

    private fun initView() {
        // A non-null title or message is always written, so an empty string clears the layout's
        // text.
        arguments?.getString(titleKey)?.let {
            rootView.findView<TextView>(R.id.tv_order_fail).text = it
        }
        arguments?.getString(msgKey)?.let {
            rootView.findView<TextView>(R.id.tv_msg).text = it
        }
        // The counter, operation and amount rows are only made visible when their value is
        // non-empty. For a null or empty value the row keeps the visibility the layout gives it.
        arguments?.getString(counterNameKey)?.let {
            if (!TextUtils.isEmpty(it)){
                rootView.findView<LinearLayout>(R.id.ll_order_counter).visibility = View.VISIBLE
                rootView.findView<TextView>(R.id.tv_order_counter).text = it
            }
        }
        arguments?.getString(operateKey)?.let {
            if (!TextUtils.isEmpty(it)) {
                rootView.findView<LinearLayout>(R.id.ll_order_operate).visibility = View.VISIBLE
                rootView.findView<TextView>(R.id.tv_order_operate).text = it
            }
        }
        arguments?.getString(amountKey)?.let {
            if (!TextUtils.isEmpty(it)) {
                rootView.findView<LinearLayout>(R.id.ll_order_amount).visibility = View.VISIBLE
                rootView.findView<TextView>(R.id.tv_order_amount).text = it
            }
        }
    }
}

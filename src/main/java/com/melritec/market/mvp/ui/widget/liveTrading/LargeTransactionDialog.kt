/*
 * Shows a tips dialog built from the dialog_tips_large_transaction layout. initView gives its root
 * a solid rounded background, and tapping sureText hides the dialog.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.content.Context
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.DialogTipsLargeTransactionBinding

class LargeTransactionDialog(context: Context) : BaseBindingDialog<DialogTipsLargeTransactionBinding>(context) {

    override fun getResource(): Int {
        return R.layout.dialog_tips_large_transaction
    }

    override fun initListener() {
        mBinding.sureText.setOnClickListener { onCloseClick() }
    }

    override fun initView() {
        // The corner radius is 12dp converted to pixels, and the fill is the front_bg_color_1
        // resource.
        mBinding.root.background =  ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, kotlin.run { intDpToPx(12) })
    }

    private fun onCloseClick() {
        hideDialog()
    }
}

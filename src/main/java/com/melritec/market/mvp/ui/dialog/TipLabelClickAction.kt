/*
 * Click handler for a confirm dialog label. When invoked, it opens a CommonDialog titled with the
 * label text and showing the description, with a dismissing right button, on the confirm dialog's
 * context.
 */
package com.melritec.market.mvp.ui.dialog

import android.view.View

import com.melritec.common.uiLib.dialog.CommonDialog

/**
 * 融资提示文案点击回调
 */
class TipLabelClickAction(
    private val title: String,
    private val desc: String,
    private val dialog: FundFinancingConfirmDialog
) : (View) -> Unit {

    override fun invoke(it: View) {
        CommonDialog.create(title, desc)
            .setDismissRightBtn(com.melritec.common.R.string.common_i_know_3)
            .show(dialog.context)
    }
}

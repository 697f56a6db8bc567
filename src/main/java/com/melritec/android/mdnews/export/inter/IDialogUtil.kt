/*
 * ARouter provider that shows the news out-link tip dialog, with an optional button click listener
 * and a companion key for the tip.
 */
package com.melritec.android.mdnews.export.inter

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider

interface IDialogUtil : IProvider {

    fun showNewsOutLinkTipDialog(content: Context, btnKnowClickListener: View.OnClickListener? = null)

    companion object {
        const val outLinkTipDoneKey = "key_out_link_first_tip_done"
    }
}

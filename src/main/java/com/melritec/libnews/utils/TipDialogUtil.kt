package com.melritec.libnews.utils

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.libnews.dialog.NewsOutLinkTipDialog

/**
 * A router-registered provider that shows the news out-link tip dialog and forwards the caller's
 * "know" click listener to it. `init` is empty.
 */
@Route(name = "provider service for news module", path = "/news_single/tip_dialog")
class TipDialogUtil:IDialogUtil {
    override fun init(context: Context?) {

    }

    override fun showNewsOutLinkTipDialog(
        content: Context,
        btnKnowClickListener: View.OnClickListener?
    ) {
        // Each call creates a new dialog. The listener may be null, and the dialog is shown with
        // the `Context` parameter named `content`.
        NewsOutLinkTipDialog().also { tipDialog ->
            tipDialog.setKnowClickListener(btnKnowClickListener)
            tipDialog.show(content)
        }
    }
}

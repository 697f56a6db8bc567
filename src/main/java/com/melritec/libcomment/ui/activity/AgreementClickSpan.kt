/*
 * Clickable text span that opens the community user agreement page, whose URL is read from the app
 * config, and draws itself in the skin's link colour with no underline.
 */
package com.melritec.libcomment.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources

class AgreementClickSpan(private val view: DataEmptyView) : ClickableSpan() {
    override fun onClick(v: View) {
        PageOpener.openCurrentPageUrl(ConfigManager.getInstance().getStringConfig("longport_community_user_agreement"))

    }


    override fun updateDrawState(ds: TextPaint) {
        // The colour is resolved through the skin library from the view's context, so it follows
        // the active skin.
        ds.color = SkinCompatResources.getColor(view.context, R.color.link_text_color)
        ds.isUnderlineText = false
    }

}

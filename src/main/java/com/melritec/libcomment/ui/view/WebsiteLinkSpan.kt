/*
 * Clickable span that opens one of two websites in an external viewer, chosen by the mainland flag
 * its creator passes in. It draws in the skin's link color with no underline.
 */
package com.melritec.libcomment.ui.view

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melritec.core.uitls.ActivityUtils
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources

class WebsiteLinkSpan(private val isMainland: Boolean,
                      private val view: CommentListBottomLongPortPlaceView) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Any exception while building or starting the intent is caught and ignored, so a tap with
        // no app to handle it does nothing.
        try {
            val websiteUrl = if (isMainland) "https://acme-cn.example" else "https://acme.example"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(websiteUrl)
            ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            // do nothing
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = (SkinCompatResources.getColor(view.context, R.color.link_text_color))
        ds.isUnderlineText = false
    }
}

/*
 * Full-width Epoxy footer that opens a bottom tip dialog when its divider is tapped. The dialog
 * body has a clickable brand link. On click, the brand text is chosen from the app language and
 * the mainland network flag, and in the Chinese mainland case the tip string is rewritten first. A
 * WebsiteLinkSpan then wraps the first match of the brand text and gets the same flag, so the link
 * it opens agrees with the text shown.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.NetworkStateManager
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentListBottomLongportPlaceViewBinding
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentListBottomLongPortPlaceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CommentListBottomLongportPlaceViewBinding.inflate(LayoutInflater.from(context), this,
            true)

    init {
        // One pixel value is used for both top and bottom, which gives equal vertical padding and
        // no horizontal padding.
        val topPadding = 40.toPx()
        setPadding(0, topPadding, 0, topPadding)
    }

    /**
     * Epoxy calls this after props are applied on each bind, so the divider's handler is set again
     * every time. The view has no props of its own.
     */
    @AfterPropsSet
    fun bindClickListener() {
        binding.divider.setOnClickListener {
            val isMainland = NetworkStateManager.getInstance().isMainland
            val title = resources.getString(R.string.comment_bottom_long_port_brand_tip_title)
            var tip = resources.getString(R.string.comment_bottom_long_port_brand_tip)
            val brandText = if (LanguageUtils.isChinese()) {
                if (isMainland) {
                    tip = tip.replace("acme.example", "acme-cn.example")
                    "acme-cn.example"
                } else {
                    "acme.example"
                }
            } else {
                "Acme"
            }
            val index = tip.indexOf(brandText)
            val span = WebsiteLinkSpan(isMainland, this)
            val spanTip = SpannableString(tip)
            spanTip.setSpan(span, index, index + brandText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            BottomTipDialog()
                    .setTitleText(title)
                    .setContent2Text(spanTip)
                    .show(context)
        }
    }
}

/*
 * Epoxy header row that shows title, forwards taps to itemClickListener and switches the leading
 * view's start margin according to newStyle. The margin from the inflated layout is captured once
 * at construction, so applyState can restore it when a reused view is bound again with newStyle
 * false.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libcomment.databinding.CommentHotEventBoxHeaderViewBinding
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotEventBoxHeaderView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SkinCompatFrameLayout(context, attrs, defStyle) {

    private val binding = CommentHotEventBoxHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    // This reads binding, so it must stay below that field. It runs before any bind changes the
    // params, so it holds the layout's own value.
    private val defaultLeadingMarginStart =
        (binding.leadingView.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    // The default false keeps the layout's margin until Epoxy sets otherwise.
    @set:ModelProp
    var newStyle: Boolean = false

    @set:ModelProp
    var title: String? = null

    @AfterPropsSet
    fun applyState() {
        binding.titleText.text = title
        // A null listener removes the one from a previous bind.
        setOnClickListener(itemClickListener)
        // The margin is set to 20 px when newStyle is true. When it is false, the margin from the
        // layout is restored.
        if (newStyle) {
            binding.leadingView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = 20.toPx()
            }
        } else {
            binding.leadingView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = defaultLeadingMarginStart
            }
        }
    }
}

/*
 * Epoxy model view for one selectable settings row, with a title, a check icon and a background
 * that changes with the selected flag. Epoxy sets the title, selected and the click callback, then
 * calls applyProps, which redraws the state, sets the text and wires the row click. A click marks
 * the row selected before passing the click on, and the row itself never turns selection off; only
 * a new selected prop does that.
 */
package com.melritec.libnews.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSettingDialogItemBinding
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: NewsLiveSettingDialogItemBinding

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null
    @set:ModelProp
    var title: String? = null
    @set:ModelProp
    var selected: Boolean? = null

    init {
        binding = NewsLiveSettingDialogItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs before any props are set, so selected is still null and the row starts unselected.
        updateViewState()
    }

    private fun updateViewState() {
        binding.ivSelected.setVisibleOrGone(selected == true)
        binding.rootLayout.background =
                if (selected == true) SkinCompatResources.getDrawable(context, R.drawable.common_text_color_1_r1_stroke) else
                    SkinCompatResources.getDrawable(context, R.drawable.common_tag_bg_color_r2)
    }

    @AfterPropsSet
    fun applyProps() {
        updateViewState()
        binding.tvTitle.text = title
        binding.rootLayout.setOnClickListener { v ->
            selected = true
            // Redraws at once so the tap shows the check before the listener runs.
            updateViewState()
            itemClickListener?.onClick(v)
        }
    }
}

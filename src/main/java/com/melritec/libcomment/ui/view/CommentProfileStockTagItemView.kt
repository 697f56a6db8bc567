/*
 * Shows a selectable stock tag chip with an optional market label, a name and a count, each hidden
 * when its value is empty. Epoxy sets the props and then calls bind; applySkin also calls bind, so
 * skinned colours are looked up again when the theme changes. The selection flag controls two
 * things: the background, which comes from the host's bgCreate callback, and the name colour.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentProfileStockTagItemViewBinding
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class CommentProfileStockTagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        CommentProfileStockTagItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var isCurSelected: Boolean = false

    @set:ModelProp
    var market: String? = null

    @set:ModelProp
    var name: String? = null

    @set:ModelProp
    var count: String? = null

    /**
     * Gets the current selection state and returns the background drawable. If no callback is set,
     * bind clears the background.
     */
    @set:CallbackProp
    var bgCreate: ((Boolean) -> Drawable)? = null

    @set:CallbackProp
    var clickListener: View.OnClickListener? = null

    /**
     * Text styles are applied once here, not in bind, because skin changes and new props only
     * change colours and text.
     */
    init {
        ViewHelper.applyTextStyle(binding.marketText)
        ViewHelper.applyTextStyle(binding.nameText)
    }


    override fun applySkin() {
        super.applySkin()
        bind()
    }

    @AfterPropsSet
    fun bind() {
        binding.root.background = bgCreate?.invoke(isCurSelected)

        if (!market.isNullOrEmpty()) {
            // Market text is coloured by StockMarketUtils at a 12f text size and is hidden when
            // market is null or empty.
            StockMarketUtils.setColoredText(binding.marketText, market, 12f)
            binding.marketText.setVisibleOrGone(true)
        } else {
            binding.marketText.setVisibleOrGone(false)
        }

        binding.nameText.text = name
        binding.nameText.setVisibleOrGone(!name.isNullOrEmpty())
        // Selected tags use the primary text colour and unselected ones use the supplementary
        // colour. Both are read through SkinCompatResources, so they follow the active skin.
        if (isCurSelected) {
            binding.nameText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        } else {
            binding.nameText.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.text_color_1_supplement
                )
            )
        }

        binding.countText.text = count
        binding.countText.setVisibleOrGone(!count.isNullOrEmpty())
        // Set on every bind, so a null listener replaces any listener left from an earlier binding
        // of this recycled view.
        binding.root.setOnClickListener(clickListener)
    }
}

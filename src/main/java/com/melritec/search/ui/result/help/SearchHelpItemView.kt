/*
 * Shows one search help row with a title and a body, where the keyword is highlighted in the link
 * color and the text color depends on whether the row was read. Epoxy sets the props, then calls
 * bindData, which recolors the text, fills it and wires the click. Skin switches reach the row
 * through applySkin while it is attached, so colors change without a rebind. The skin observer is
 * registered on attach and removed on detach or on destroy of a lifecycle-owning context.
 */
package com.melritec.search.ui.result.help

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.search.R
import com.melritec.search.databinding.MarketSearchHelpItemViewBinding
import com.melritec.search.entity.SearchHelpResult
import skin.support.observe.SkinObserver
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * Epoxy's generated model gives the row match_parent width and wrap_content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchHelpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding: MarketSearchHelpItemViewBinding
    /**
     * Skin changes reach the row through this observer. It is registered when the view is attached
     * and removed when it is detached or the hosting lifecycle is destroyed.
     */
    private val skinObserver: SkinObserver = SkinObserver { _, _ -> applySkin() }

    @set:ModelProp
    var readed: Boolean = false

    @set:ModelProp
    var keyWord: String? = null

    /**
     * Epoxy skips its check that SearchHelpResult implements hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var helpResult: SearchHelpResult? = null

    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    init {
        // The layout is inflated straight into this LinearLayout, so its children sit inside the
        // row.
        binding = MarketSearchHelpItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL

        ViewHelper.applyTextStyle(binding.primaryText)
        
        // The padding is 20dp on the sides and 12dp at the top and bottom, converted to pixels.
        val paddingH = 20.intDpToPx().toInt()
        val paddingV = 12.intDpToPx().toInt()
        setPadding(paddingH, paddingV, paddingH, paddingV)

        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // This removes the observer even if the view is never detached before the host is
            // destroyed; it applies only when the context is a LifecycleOwner.
            override fun onDestroy(owner: LifecycleOwner) {
                skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver)
            }
        })
        
        // The keyword starts empty instead of null; bindData also treats null as empty.
        keyWord = ""
    }

    /**
     * Epoxy calls this once all props of a bind are set, so the colors and text see a complete
     * state.
     */
    @AfterPropsSet
    fun bindData() {
        val highlightKey = keyWord ?: ""
        // With no helpResult, this leaves the colors unchanged, and both texts get null content.
        updateTextColors()
        
        binding.primaryText.setHighlightedText(helpResult?.title, highlightKey, SkinCompatResources.getColor(context, R.color.link_text_color), true)
        binding.secondaryText.setHighlightedText(helpResult?.content, highlightKey, SkinCompatResources.getColor(context, R.color.link_text_color), true)
        
        // A rebind replaces any earlier listener.
        setOnClickListener(itemClickListener)
    }

    /**
     * The skin library calls this on a skin change, and onAttachedToWindow calls it too.
     */
    override fun applySkin() {
        super.applySkin()
        updateTextColors()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The colors are refreshed on attach because the skin may have changed while the row was
        // detached.
        applySkin()
        skin.support.SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    override fun onDetachedFromWindow() {
        // The observer is removed before super, so no skin callback reaches a detaching view.
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }

    /**
     * With no title, the body acts as the main line and uses the primary colors: text_color_1, or
     * text_color_2 once read. With a title, the body is one step dimmer: text_color_2, or
     * text_color_3 once read.
     */
    private fun updateTextColors() {
        val item = helpResult ?: return
        if (TextUtils.isEmpty(item.title)) {
            binding.secondaryText.setTextColor(SkinCompatResources.getColor(context, if (readed) R.color.text_color_2 else R.color.text_color_1))
        } else {
            binding.secondaryText.setTextColor(SkinCompatResources.getColor(context, if (readed) R.color.text_color_3 else R.color.text_color_2))
        }

        binding.primaryText.setTextColor(SkinCompatResources.getColor(context, if (readed) R.color.text_color_2 else R.color.text_color_1))
    }
}

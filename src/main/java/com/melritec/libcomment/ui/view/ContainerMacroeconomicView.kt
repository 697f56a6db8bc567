/*
 * Builds an Epoxy row that shows a title above a vertical stack of macroeconomic cards. The cards
 * cover every item in every group, and each card opens its item's URL when tapped. Once Epoxy has
 * set title and items, refreshItems writes the title, empties the card container and rebuilds it.
 * Because the container is emptied first, repeated binds never pile up old cards. Each card is a
 * padded, skin-aware FrameLayout that wraps a MarketEconomicCardItemView, bound with its divider
 * line off.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity
import com.melritec.android.mdmarket.export.entity.MarketEconomicItemEntity
import com.melritec.android.mdmarket.export.view.MarketEconomicCardItemView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentContainerMacroeconomicViewBinding

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerMacroeconomicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerMacroeconomicViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL

        ViewHelper.boldFakeText(binding.macroeconomicText)
    }

    @set:ModelProp
    var title: String? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var items: List<MarketEconomicEntity>? = null

    @AfterPropsSet
    fun refreshItems() {
        binding.macroeconomicText.text = title

        // The container is cleared even when items is null, so a null list leaves only the title
        // showing.
        binding.macroeconomicContainer.removeAllViews()
        items?.let { list ->
            // Flatten the items of every group into one list
            val itemArray = mutableListOf<MarketEconomicItemEntity>()
            list.forEach {
                // A group with null items adds nothing. For example, groups holding 2, null and 3
                // items give 5 cards in group order.
                itemArray.addAll(it.items ?: emptyList())
            }

            itemArray.forEach {
                addItemView(it, false)
            }
        }
    }

    private fun addItemView(data: MarketEconomicItemEntity, showDividerLine: Boolean) {
        val context: Context = context

        val container = FrameLayout(context)
        // The padding values are converted to pixels once per card and applied symmetrically,
        // vertical on top and bottom, horizontal on both sides.
        val verticalPadding: Int = 20.toPx()
        val horizontalPadding: Int = 16.toPx()
        container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // The drawable is loaded through SkinCompatResources, so the card background follows the
        // active skin.
        container.background = SkinCompatResources.getDrawable(container.context, R.drawable.common_tag_bg_color_r2)

        val view = MarketEconomicCardItemView(context)
        view.bindData(data, showDividerLine, false)
        // The listener is on the inner card rather than the wrapper, so taps that land only on the
        // wrapper's padding do not open the URL.
        view.setOnClickListener {
            onItemClick(data, it)
        }
        container.addView(view)
        binding.macroeconomicContainer.addView(container)
    }

    private fun onItemClick(data: MarketEconomicItemEntity, view: View) {
        PageOpener.openCurrentPageUrl(data.url)
    }
}

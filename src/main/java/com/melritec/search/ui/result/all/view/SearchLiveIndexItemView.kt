/*
 * Renders one live-stream search result as a row in an Epoxy list, showing a cover image, a title
 * with the search keyword highlighted in the skin's link color, and a live-status tip. Epoxy
 * assigns the keyword, entity and callback props, and then calls bindData to draw the row.
 * Visibility changes reported by Epoxy are passed to the visibility listener together with the
 * bound entity.
 */
package com.melritec.search.ui.result.all.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.kotlin.extends_.setHighlightText
import com.melritec.core.image.loadImage
import com.melritec.search.databinding.SearchLiveIndexItemViewBinding
import listener.VisibleListener
import skin.support.constraint.SkinCompatConstraintLayout
import viewhelper.ViewStateHelper

@com.airbnb.epoxy.ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class SearchLiveIndexItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SkinCompatConstraintLayout(context, attrs, defStyle) {

    private val binding = SearchLiveIndexItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    var keyWord: String? = null

    /**
     * IgnoreRequireHashCode lets Epoxy accept LiveEntity as a prop without requiring it to
     * implement hashCode and equals.
     */
    @ModelProp(ModelProp.Option.IgnoreRequireHashCode)
    var liveEntity: LiveEntity? = null

    @com.airbnb.epoxy.CallbackProp
    var itemClickListener: View.OnClickListener? = null

    //可见性监听
    @com.airbnb.epoxy.CallbackProp
    var visibleListener: VisibleListener<LiveEntity>? = null

    /**
     * Epoxy calls this with a VisibilityState constant, and every state is forwarded, not only
     * VISIBLE; nothing is reported until both the entity and the listener are set.
     */
    @OnVisibilityStateChanged
    fun reportVisibility(visibilityState: Int) {
        val entity = liveEntity ?: return
        val visLis = visibleListener ?: return
        // The first argument is always null here, so the receiver gets only the entity and the raw
        // state.
        visLis.onVisibilityChanged(null, entity, visibilityState)
    }

    init {
        ViewStateHelper.applyTextStyle(binding.tvTitle)
    }

    @com.airbnb.epoxy.AfterPropsSet
    fun bindData() {
        val data = liveEntity ?: return kotlin.run { visibility = View.GONE }
        visibility = View.VISIBLE
        binding.ivCover.loadImage(data.cover ?: "")
        // A null keyword becomes an empty string, and the color is read through the skin resources
        // so it follows the current skin.
        binding.tvTitle.setHighlightText(
            data.title,
            keyWord ?: "",
            skin.support.content.res.SkinCompatResources.getColor(context, com.melritec.search.R.color.link_text_color),
            true
        )
        binding.liveStatusTipView.bindLiveStatus(data, true)
        // A null listener removes any click listener left over from a previous binding of this
        // recycled view.
        setOnClickListener(itemClickListener)
    }


}

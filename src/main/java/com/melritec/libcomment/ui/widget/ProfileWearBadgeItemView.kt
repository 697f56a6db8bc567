/*
 * Binds one worn badge into a full-width Epoxy row, showing its icon, a name-and-value line and a
 * description, and forwards taps to itemClickListener.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.BadgeItem
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.databinding.CommentProfileWearBadgeItemViewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileWearBadgeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        SkinCompatConstraintLayout(context, attrs) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var wearBadge: BadgeItem? = null

    /**
     * The view's own listener looks this up when a tap happens, so a newer callback takes effect
     * without rebinding.
     */
    @set:CallbackProp
    var itemClickListener: View.OnClickListener? = null

    /**
     * Inflated once into this view at construction, and the description text gets the shared text
     * style.
     */
    private val binding = CommentProfileWearBadgeItemViewBinding.inflate(
            LayoutInflater.from(context),
        this, true).apply {
        ViewHelper.applyTextStyle(tvBadgeDec)
    }

    @AfterPropsSet
    fun updateUi() {
        // With a null badge the content is cleared and the click listener stays in place.
        wearBadge?.let { badge ->
            ImageLoader2.loadImage(binding.ivBadge, badge.light_icon ?: "")
            // Name and value are joined with one space, so a badge with neither shows a lone
            // space.
            binding.tvBadgeDec.text = (badge.name ?: "") + " " + (badge.value ?: "")
            binding.tvBadgeTitle.text = badge.description

            setOnClickListener {
                itemClickListener?.onClick(it)
            }
        } ?: run {
            ImageLoader2.loadImage(binding.ivBadge, "")
            binding.tvBadgeDec.text = ""
            binding.tvBadgeTitle.text = ""
        }
    }

}

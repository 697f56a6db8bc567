/*
 * An Epoxy row that lays out badges horizontally in equal-weight slots and pads the row with blank
 * views up to three slots. Every prop is read in rebuildBadges, which Epoxy calls after binding.
 * That method clears the row and inflates one child per badge, and each child opens a
 * ProfileBadgeDialog for its badge when tapped.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.databinding.CommentItemBadgeRowViewBinding
import com.melritec.libcomment.dialog.PopupStyle
import com.melritec.libcomment.dialog.ProfileBadgeDialog
import helper.ViewHelper
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileBadgeRowItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs) {
    private val slotCount = 3

    @set:ModelProp
    var showTitle: Boolean = false

    /**
     * The badge list can be used as a prop without Epoxy requiring its items to provide hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var obtainedBadges: List<BadgeItem>? = null

    @set:ModelProp
    var self: Boolean = false

    init {
        orientation = HORIZONTAL
        val slotPadding = toPx(16)
        setPadding(slotPadding, 0, slotPadding, 0)
    }

    @AfterPropsSet
    fun rebuildBadges() {
        // Bound views are reused, so the old children must be cleared first; a null list leaves
        // the row empty.
        removeAllViews()
        val badges = obtainedBadges ?: return
        for (it in badges) {
            val binding =
                    CommentItemBadgeRowViewBinding.inflate(LayoutInflater.from(context), this, false)
            // A granted badge shows its light icon and any other badge shows its dark icon; a
            // missing URL is passed to the loader as an empty string.
            val icon: String? = if (it.isGranted()) it.light_icon else it.dark_icon
            ImageLoader2.loadImage(binding.ivIcon, icon ?: "")
            binding.tvName.setVisibleOrGone(showTitle)
            ViewHelper.applyTextStyle(binding.tvName)
            binding.tvName.text = it.name
            binding.tvShortName.text = it.short_name
            val childParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            childParams.weight = 1f
            // The dialog needs a FragmentManager, so a tap does nothing unless the view's context
            // is an AppCompatActivity.
            binding.root.setOnClickListener { v ->
                val context = context as? AppCompatActivity ?: return@setOnClickListener
                val manager = context.supportFragmentManager ?: return@setOnClickListener
                ProfileBadgeDialog.Factory.create(it, PopupStyle.NORMAL, self)
                        .show(manager)
            }
            addView(binding.root, childParams)
        }
        // This is the last blank index, not a count. With 1 badge it is 3-1-1=1, so indices 0..1
        // add two blanks and the row has 3 slots; 3 or more badges give a negative value and add
        // none.
        val emptySlot = slotCount - badges.size - 1
        if (emptySlot < 0) return
        for (index in 0..emptySlot) {
            val childParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Blank views take weight 1 like the badges, so with fewer than three badges each
            // badge keeps a third of the width.
            childParams.weight = 1f
            addView(View(context), childParams)
        }
    }
}

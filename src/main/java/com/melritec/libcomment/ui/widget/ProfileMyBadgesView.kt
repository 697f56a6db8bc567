/*
 * Shows a profile's badge section: a header naming whose badges they are, the badge count, and a
 * row of worn badges built from inflated item views. updateUi runs after Epoxy sets the props and
 * rebuilds the row from scratch each time. Tapping a worn badge opens ProfileBadgeDialog.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import appcontext.AppContextHolder
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.FontManager
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentItemProfileMyBadgesBinding
import com.melritec.libcomment.databinding.CommentItemProfileWearBadgesBinding
import com.melritec.libcomment.dialog.PopupStyle
import com.melritec.libcomment.dialog.ProfileBadgeDialog
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileMyBadgesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        SkinCompatConstraintLayout(context, attrs) {

    @set:ModelProp
    var isSelf: Boolean = false

    @set:ModelProp
    var memberName: String? = null


    @set:ModelProp
    var badgesCount: Int? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var obtainedBadges: List<BadgeItem>? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var wearBadges: List<BadgeItem>? = null

    /**
     * The count text uses the regular font drawn with fake bold, not a bold typeface.
     */
    private val binding = CommentItemProfileMyBadgesBinding.inflate(LayoutInflater.from(context), this, true).apply {
        ViewHelper.applyTextStyle(headerTextView)
        thirdTextView.typeface = FontManager.getRegularTypeface(AppContextHolder.getAppContext())
        thirdTextView.paint.isFakeBoldText = true
    }

    init {
        // 20 is converted to pixels by toPx and applied as left and right padding only.
        val padding = toPx(20)
        setPadding(padding, 0, padding, 0)
    }


    @AfterPropsSet
    fun updateUi() {
        // The own profile gets the fixed header; other profiles get the member name formatted into
        // it, or an empty name when it is null.
        binding.headerTextView.text = if (isSelf == true) {
            resources.getString(R.string.comment_badges_my)
        } else {
            resources.getString(R.string.comment_badges_other, memberName ?: "")
        }
        // A null count sets null text, so the count shows blank.
        binding.thirdTextView.text = badgesCount?.toString()
        // Old badge views are cleared first so that repeated binds do not append duplicates; the
        // row is gone when there are no worn badges.
        binding.wearBadgesLayout.removeAllViews()
        binding.wearBadgesLayout.setVisibleOrGone(!wearBadges.isNullOrEmpty())

        // Each badge view is inflated without attaching and then added explicitly; a null
        // light_icon loads an empty URL.
        wearBadges?.forEach { badge ->
            CommentItemProfileWearBadgesBinding.inflate(
                LayoutInflater.from(context),
                binding.wearBadgesLayout, false
            ).apply {
                ViewHelper.applyTextStyle(decText)
                ImageLoader2.loadImage(badgeIcon, badge.light_icon ?: "")
                // The dialog shows only when the context is an AppCompatActivity; in any other
                // context the tap does nothing. isSelf is read when the tap happens, not when the
                // row is bound.
                root.setOnClickListener {
                    (context as? AppCompatActivity)?.supportFragmentManager?.let {
                        ProfileBadgeDialog.Factory.create(
                            badge,
                            PopupStyle.NORMAL,
                            isSelf == true
                        )
                            .show(it)
                    }
                }
            }.also { binding.wearBadgesLayout.addView(it.root) }

        }
    }

}

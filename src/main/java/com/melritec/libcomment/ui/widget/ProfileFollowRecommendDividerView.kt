/*
 * An Epoxy view for the divider in the recommended-user list on the profile page; it inflates its
 * layout into itself once, at construction, and takes no props.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.libcomment.databinding.CommentProfileRecommendUserDividerBinding
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatLinearLayout

/**
 * 用户主页 推荐关注项
 */
@com.airbnb.epoxy.ModelView(autoLayout = com.airbnb.epoxy.ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class ProfileFollowRecommendDividerView : SkinCompatLinearLayout {
    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * With attachToParent set to true, the inflated layout becomes this view's child as soon as
     * the property initializer runs.
     */
    private val binding = CommentProfileRecommendUserDividerBinding.inflate(LayoutInflater.from(context), this, true);
}

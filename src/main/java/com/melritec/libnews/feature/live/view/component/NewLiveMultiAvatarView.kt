/*
 * Draws up to three speaker avatars that overlap horizontally. Each slot stacks three views in add
 * order: the image, a tinted initial shown when there is no avatar URL, and a ring drawn on top.
 * setAvatars removes the current child views and then binds each slot again. bindAvatar reuses the
 * cached view for an index or creates and caches a new one, so views outlive clearAvatars and are
 * added back on the next call.
 */
package com.melritec.libnews.feature.live.view.component

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.UserAvatarImageView
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.feature.live.model.LiveSpeakers
import skin.support.content.res.SkinCompatResources

/**
 * 实现叠加头像效果
 */
class NewLiveMultiAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object Defaults {
        private const val MAX_AVATARS = 3
        private const val AVATAR_SIZE_DP = 24
        private const val AVATAR_OVERLAP_DP = 16
    }

    /**
     * 24dp wide with a 16dp step between avatars, so neighbours overlap by 8dp and later avatars
     * are drawn over earlier ones.
     */
    private val avatarSize = AVATAR_SIZE_DP.intDpToPx().toInt()
    private val avatarOverlap = AVATAR_OVERLAP_DP.intDpToPx().toInt()
    private val avatarImages = mutableListOf<UserAvatarImageView>()
    private val labelViews = mutableListOf<AppCompatTextView>()
    private val ringViews = mutableListOf<View>()
    /**
     * 姓名对应颜色
     */
    private var avatarColors = HashMap<String, Int>()

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, avatarSize
        )
    }

    private fun bindAvatar(
        avatarData: LiveSpeakers, index: Int, totalCount: Int
    ) {
        // Indices arrive in order from 0, so a miss here happens only when index equals the cache
        // size, and the add keeps list position equal to index.
        val avatarView = avatarImages.getOrNull(index) ?: UserAvatarImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(avatarSize, avatarSize)
            scaleType = ImageView.ScaleType.CENTER_CROP

        }.also {
            avatarImages.add(it)
        }
        val nameView = labelViews.getOrNull(index) ?: AppCompatTextView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(avatarSize, avatarSize)
            setBackgroundResource(R.drawable.news_circle_white_color)
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(Color.WHITE)
        }.also {
            labelViews.add(it)
        }
        // Names missing from the map get 0, which is fully transparent in ARGB, so the badge
        // background disappears.
        val nameColor = avatarColors.getOrDefault(avatarData.name, 0)
        // Mutating first gives this view its own drawable state, so the tint does not spread to
        // other users of the same drawable resource.
        nameView.background?.mutate()
        nameView.background?.colorFilter = PorterDuffColorFilter(
            nameColor, PorterDuff.Mode.SRC_IN
        )
        nameView.isVisible = avatarData.avatar.isNullOrEmpty()
        // Shows only the first character of the name, or nothing if the name is null or empty.
        nameView.text = avatarData.name?.firstOrNull()?.toString() ?: ""

        val ringView = ringViews.getOrNull(index) ?: View(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(avatarSize, avatarSize)
            // The ring drawable is looked up through SkinCompatResources for the current skin.
            setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.news_rings_dash_board_stroke_color_1dp))
        }.also {
            ringViews.add(it)
        }
        //add view
        attachView(avatarView)
        // Add order sets the stacking order, so the initial covers the image and the ring covers
        // both.
        attachView(nameView)
        attachView(ringView)
        val param1 = avatarView.layoutParams as LayoutParams
        val param2 = nameView.layoutParams as LayoutParams
        val param3 = ringView.layoutParams as LayoutParams
        //横向排列，则index要叠加
        val marginStart = index * avatarOverlap
        param1.topToTop = LayoutParams.PARENT_ID
        param1.bottomToBottom = LayoutParams.PARENT_ID
        param1.startToStart = LayoutParams.PARENT_ID
        param1.marginStart = marginStart
        param2.topToTop = LayoutParams.PARENT_ID
        param2.bottomToBottom = LayoutParams.PARENT_ID
        param2.startToStart = LayoutParams.PARENT_ID
        param2.marginStart = marginStart
        param3.topToTop = LayoutParams.PARENT_ID
        param3.bottomToBottom = LayoutParams.PARENT_ID
        param3.startToStart = LayoutParams.PARENT_ID
        param3.marginStart = marginStart
        if (!avatarData.avatar.isNullOrEmpty()) {
            ImageLoader2.loadRoundedCorners(
                avatarView, avatarData.avatar
            )
        }
    }

    private fun attachView(view: View) {
        //有父view先删除
        if (view.parent != null) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        addView(view)
    }

    private fun clearAvatars() {
        // The views are only removed from the layout; the caches keep them for reuse.
        avatarImages.forEach {
            removeView(it)
        }
        labelViews.forEach {
            removeView(it)
        }
        ringViews.forEach {
            removeView(it)
        }
    }

    fun setAvatars(
        avatars: List<LiveSpeakers>,
        avatarColorMap: HashMap<String, Int>
    ) {
        avatarColors = avatarColorMap
        clearAvatars()
        // An empty list leaves the layout without avatar views and keeps its previous width.
        if (avatars.isEmpty()) return

        val displayCount = minOf(avatars.size, MAX_AVATARS)
        // Three speakers give 24 + 2 × 16 = 56dp, which is exactly the right edge of the last
        // avatar.
        val containerWidth = avatarSize + (displayCount - 1) * avatarOverlap

        // Safe to dereference because init always assigns layout params.
        layoutParams.width = containerWidth
        setLayoutParams(layoutParams)

        for (i in 0 until displayCount) {
            bindAvatar(avatars[i], i, displayCount)
        }
    }
}

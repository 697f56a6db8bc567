/*
 * Shows a row of avatars for the speakers loaded for one counter ID, and hides itself when the
 * request gives none. setData hides the view, loads a StockActiveSpeakerWrapper through ApiCache,
 * stores it in speakerWrapper and passes it to showActiveSpeakers. That method builds the avatar
 * row after layout and makes the whole view open StockCommentatorDialog with the same wrapper.
 * applySkin rebuilds the row from the stored wrapper. While the view is attached it listens on
 * EventBus and updates the follow state of a matching speaker.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.community.api.SocialApi
import callback.RequestCallback3
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.cache.ApiCache
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentStockCommentatorViewBinding
import com.melritec.libcomment.entity.StockActiveSpeakerWrapper
import com.melritec.libcomment.ui.fragment.StockCommentatorDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setVisibleOrGone

class StockCommentatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's views direct children of this
     * constraint layout.
     */
    private val binding = CommentStockCommentatorViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val avatarSize = toPx(24)
    private val avatarSpacing = toPx(4)
    /**
     * Holds the last successful result, or null until one arrives; applySkin and
     * onUserFollowChangeEvent both read it.
     */
    private var speakerWrapper: StockActiveSpeakerWrapper? = null

    init {
        background = SkinCompatResources.getDrawable(context, R.drawable.common_tag_bg_color_r2)
        ViewHelper.applyDefaultStyle(binding.tvTitle)
    }

    /**
     * A null profile is skipped, so the row can hold fewer avatars than slots.
     */
    private fun addAvatar(user: User?) {
        val u = user ?: return
        val view = ImageView(context)
        view.layoutParams = ViewGroup.LayoutParams(avatarSize, avatarSize)
        ImageLoader2.loadAvatar(view, u.avatar)
        binding.container.addView(view)
    }

    private fun showActiveSpeakers(stockMasterWrapper: StockActiveSpeakerWrapper?) {
        // The mapped list keeps null profiles, and isNullOrEmpty only checks size, so a list of
        // null profiles still shows the view.
        val activeSpeakers = stockMasterWrapper?.active_speakers?.map {
            it.profile
        }
        // With no speakers the view is hidden and its avatars are removed.
        if (activeSpeakers.isNullOrEmpty()) {
            setVisibleOrGone(false)
            binding.container.removeAllViews()
            setOnClickListener(null)
            return
        }
        setVisibleOrGone(true)
        // Posting waits for a layout pass, so the container width used below is measured rather
        // than zero.
        binding.container.post {
            // The row is cleared first because cached and network results, and each applySkin
            // call, can rebuild it more than once.
            binding.container.removeAllViews()
            // Avatars that fit in one row; with more speakers the last slot shows a "+N" count
            val maxAvatars = (binding.container.width - avatarSize) / (avatarSize + avatarSpacing) + 1
            if (activeSpeakers.size > maxAvatars) {
                val currents = activeSpeakers.subList(0, maxAvatars - 1)
                currents.forEach { current ->
                    addAvatar(current)
                }
                val count = TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(avatarSize, avatarSize)
                    textSize = 10f
                    setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                    ViewHelper.applyDefaultStyle(this)
                    // The count is every speaker not drawn as an avatar: with 5 speakers and 3
                    // slots, 2 avatars are shown and the label reads "+3".
                    text = "+${(activeSpeakers.size - maxAvatars) + 1}"
                    gravity = Gravity.CENTER
                    background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_1_r1)
                }
                binding.container.addView(count)
            } else {
                activeSpeakers.forEach { current ->
                    addAvatar(current)
                }
            }
        }
        // The listener captures the wrapper passed in, so the dialog shows the data this row was
        // built from.
        setOnClickListener {
            openCommentatorDialog(stockMasterWrapper)
        }
    }

    private fun openCommentatorDialog(wrapper: StockActiveSpeakerWrapper?) {
        // The dialog receives the whole wrapper as a Parcelable under "users_data", not only the
        // profiles.
        StockCommentatorDialog().apply {
            arguments = Bundle().apply {
                putParcelable("users_data", wrapper)
            }
        }.show(context)
    }

    override fun applySkin() {
        super.applySkin()
        background = SkinCompatResources.getDrawable(context, R.drawable.common_tag_bg_color_r2)
        showActiveSpeakers(speakerWrapper)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // EventBus throws when an object registers twice, so a repeated attach is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserFollowChangeEvent(event: OnUserFollowChangeEvent) {
        // Failed follow changes are ignored; on success only the first speaker whose member_id
        // matches is changed in place, and the row is not redrawn.
        if (event.isSuccess) {
            val userData = speakerWrapper?.active_speakers?.firstOrNull {
                it.profile?.member_id == event.member_id
            } ?: return
            userData.profile?.isFollowing = event.isFollowing
        }
    }

    fun setData(counterId: String?) {
        setVisibleOrGone(false)
        // The request is bound to the context's lifecycle, so a context that is not a
        // LifecycleOwner leaves the view hidden and sends no request.
        if (counterId == null || context !is LifecycleOwner) {
            return
        }
        ApiCache.loadWith(
            4,
            SocialApi.api.getStockCommentators(counterId)
                .withLifecycle(context as LifecycleOwner),
            object : RequestCallback3<StockActiveSpeakerWrapper> {
                override fun onReqSuccess(isCache: Boolean, result: StockActiveSpeakerWrapper?) {
                    speakerWrapper = result
                    showActiveSpeakers(result)
                }
                // On failure the view stays hidden, and speakerWrapper keeps any earlier result
                // for applySkin.
                override fun onReqFailed(code: Int, message: String) = Unit
            })
    }

    /**
     * Only changes the title text; the avatar row is left as it is.
     */
    fun setShortName(isShort: Boolean) {
        binding.tvTitle.text = if (isShort) {
            resources.getString(R.string.comment_stock_commentator_short)
        } else {
            resources.getString(R.string.comment_stock_commentator)
        }
    }
}

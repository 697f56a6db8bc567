/*
 * Renders a follow-state button for one member and handles taps on it. updateState picks a label,
 * text colour and background from the profile in this priority: ban, mute, self, blocked, mutual,
 * following, otherwise follow. It then rebinds the click listener with those choices. A tap shows
 * a toast, opens the own-info screen, calls blockUser, or starts a follow request. The follow
 * request swaps the label for a spinner until onFollowResult restores it, notifies the listener
 * and posts an OnUserFollowChangeEvent.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.Scopes
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.router.RouterPaths2
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import ui.drawable.DrawableHelper
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setLeftDrawable

class FollowUserView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    private val followText: TextView
    private val progressBar: ProgressBar
    /**
     * Only used as the name passed to the tracking call on follow taps, and set through
     * setUserName.
     */
    private var userName: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_follow_user, this)
        followText = findViewById(R.id.tv_follow)
        progressBar = findViewById(R.id.follow_progress)
    }

    fun setUserName(name: String?) {
        userName = name
    }

    /**
     * Each call recomputes every visual from scratch and replaces the click listener, so taps act
     * on the profile, scopes and colours of the latest call. Example: a profile that is not
     * banned, not muted and not self, with scopes.followed and scopes.following both true, shows
     * the mutuals label on a bordered color_white_alpha_50 background.
     */
    fun updateState(memberId: String?, profile: MemberSocialProfile?, isSelf: Boolean?, onUserFollowListener: ArticleActions.FollowResultListener? = null) {
        var text = ""
        var backgroundColor = 0
        var fontColorId = 0
        val backgroundRadius = context.resources.getDimensionPixelSize(R.dimen.button_radius_m_1).toFloat()
        var hasBorder = false
        // A null profile falls back to a default Scopes, whose flag values then decide the branch.
        val scopes = profile?.scopes ?: Scopes()
        // grey stays true for every state except self and the plain follow state. On tap it
        // selects the tracking event name.
        var grey = true
        // Clears a left drawable that an earlier call may have set.
        followText.setLeftDrawable(null)
        // Order matters. A banned or muted member gets those labels even when it is the viewer or
        // already followed, and blocked wins over any follow state.
        when {
            profile?.isBaned == true -> {
                text = context.resources.getString(R.string.comment_banned_all)
                backgroundColor = R.color.color_tip_50
                fontColorId = R.color.white
            }
            profile?.isMuted == true -> {
                text = context.resources.getString(R.string.comment_banned_speak)
                backgroundColor = R.color.color_tip_50
                fontColorId = R.color.white
            }
            isSelf == true -> {
                grey = false
                text = context.resources.getString(R.string.comment_edit)
                backgroundColor = R.color.white
                fontColorId = R.color.black
            }
            scopes.blocked -> {
                text = context.resources.getString(R.string.comment_blocked)
                backgroundColor = R.color.color_white_alpha_50
                fontColorId = R.color.white
                hasBorder = true
            }
            // followed together with following is tested before following alone, so the mutual
            // label takes precedence.
            scopes.followed && scopes.following -> {
                text = context.resources.getString(R.string.comment_mutuals)
                backgroundColor = R.color.color_white_alpha_50
                fontColorId = R.color.white
                hasBorder = true
            }
            scopes.following -> {
                text = context.resources.getString(R.string.comment_followed)
                backgroundColor = R.color.color_white_alpha_50
                fontColorId = R.color.white
                hasBorder = true
            }
            // Reached whenever following is false and no earlier case matched.
            !scopes.following -> {
                grey = false
                text = context.resources.getString(R.string.comment_follow)
                backgroundColor = R.color.common_color_new_brand
                fontColorId = R.color.white
                hasBorder = false
            }
        }

        // Detects the follow state by comparing the resolved label with the follow string. When
        // the profile_follow_icon feature is off, the view hides and returns early, leaving the
        // earlier text, background and listener in place.
        if (text == context.resources.getString(R.string.comment_follow) && !ConfigManager.getInstance().isFeatureEnabled("profile_follow_icon")) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        followText.text = text
        followText.setTextColor(SkinCompatResources.getColor(context, fontColorId))
        // Bordered states draw a transparent fill with a border of width 1.toPx() in
        // backgroundColor. Other states fill the shape with backgroundColor. All four corners use
        // the button_radius_m_1 radius.
        background = if (hasBorder) {
            DrawableHelper.createBorderDrawable(context, R.color.transparent, floatArrayOf(backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius), 1.toPx(), backgroundColor)
        } else {
            DrawableHelper.createCornerDrawable(context, backgroundColor, floatArrayOf(backgroundRadius, backgroundRadius, backgroundRadius, backgroundRadius))
        }

        setOnClickListener {
            onFollowClick(profile, isSelf, scopes, memberId, grey, fontColorId, onUserFollowListener)
        }
    }

    /**
     * Runs as the callback from ArticleActions.followUser. It hands the result to the caller's
     * listener, swaps the spinner back for the label, and broadcasts the new follow and block
     * state on the default EventBus for any subscribers.
     */
    private fun onFollowResult(listener: ArticleActions.FollowResultListener?, userId: String?, isFollowing: Boolean, isBlocked: Boolean) {
        listener?.onFollowResult(userId, isFollowing, isBlocked)
        followText.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        EventBus.getDefault().post(OnUserFollowChangeEvent(userId, isFollowing, isBlocked))
    }

    private fun onFollowClick(profile: MemberSocialProfile?, isSelf: Boolean?, scopes: Scopes, memberId: String?, grey: Boolean, fontColorId: Int, onUserFollowListener: ArticleActions.FollowResultListener?) {
        // Uses the same priority as updateState, so the tap action matches the shown label. For
        // ban and mute, the toast text depends on whether the viewer is the member.
        if (profile?.isBaned == true) {
            ToastUtils.showMessageToastRes(if (isSelf == true) R.string.comment_banned_all_toast_self else R.string.comment_banned_all_toast)
        } else if (profile?.isMuted == true) {
            ToastUtils.showMessageToastRes(if (isSelf == true) R.string.comment_banned_speak_toast_self else R.string.comment_banned_speak_toast)
        } else if (isSelf == true) {
            ARouter.getInstance().build(RouterPaths2.AccountPaths.MINE_USER_INFO).navigation()
        } else if (scopes.blocked) {
            if (memberId != null) {
                val service = MdCommentApi.instance.getCommentService().get()
                service.blockUser(memberId)
            }
        } else {
            // grey is true in the followed and mutual states, which selects the first event name.
            // The plain follow state selects the second.
            val eventName = if (grey) "取消关注" else "关注"
            CommunityTracker.trackCommunityInteraction(memberId, "profile页", eventName)
            // The label hides and a spinner tinted with the label's text colour shows until
            // followUser calls back into onFollowResult.
            followText.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            progressBar.indeterminateTintList = SkinCompatResources.getColorStateList(context, fontColorId)
            ArticleActions.INSTANCE.followUser(memberId) { userId: String?, isFollowing: Boolean, isBlocked: Boolean -> onFollowResult(onUserFollowListener, userId, isFollowing, isBlocked) }
            // userName becomes an empty string if it was never set or was null. scopes.following
            // reports the state from before the request.
            CommunityTracker.trackFollowKolDetailed("portrait-zone", userName
                    ?: "", memberId, scopes.following, 0)
        }
    }
}

/*
 * Builds a bottom popup showing a user's avatar, a recommendation text and a follow button by
 * overriding createView of PopupDialogBase. createView returns null unless the member id, the type
 * and the text are all present. Otherwise it inflates the layout, lifts the card above the
 * navigation bar and wires the avatar and button clicks. The avatar opens the profile. The button
 * asks ArticleActions to follow the user, and the result dismisses the popup and is posted on the
 * EventBus.
 */
package com.melritec.libcomment.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.button.RoundButton
import global.melritec.libpierui.card.CardConstraintLayout
import org.greenrobot.eventbus.EventBus

class UserRecommendPopup(private var memberId: String?, private var avatar: String?, private var type: Int?, private var certification: Boolean?, private var recommendDesc: String?) : PopupDialogBase() {

    /**
     * Takes its fields from a User plus the text to show; a null user makes createView return
     * null.
     */
    constructor(user: User?, recommendDesc: String?) : this(user?.member_id, user?.avatar, user?.type, user?.isCertification, recommendDesc)

    override fun createView(): View? {
        // An empty recommendation text also suppresses the popup, because the text view is its
        // main content.
        if (TextUtils.isEmpty(memberId) || type == null || TextUtils.isEmpty(recommendDesc)) {
            return null
        }
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_user_recommend_bottom_popup, null)
        val cclMain = rootView.findViewById<CardConstraintLayout>(R.id.ccl_main)
        val avatarView = rootView.findViewById<UserAvatarView>(R.id.view_user_avatar)
        val recommendDescView = rootView.findViewById<TextView>(R.id.tv_user_recommend_desc)
        val followButton = rootView.findViewById<RoundButton>(R.id.rb_user_follow)
        val followProgress = rootView.findViewById<ProgressBar>(R.id.follow_progress)

//      适配底部按钮栏高度
        val height: Int = DensityUtils.getNavigationBarHeight(context)
        (cclMain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The bottom margin is 32dp in pixels plus the navigation bar height, keeping the card
            // clear of the bar.
            bottomMargin = (32.intDpToPx() + height).toInt()
            cclMain.layoutParams = this
        }

        avatarView.setAvatarWithStroke(avatar, certification, type == 2)
        avatarView.setOnClickListener { v: View? ->
            dismissPopup()
            // The type is known non-null from the check above, but a var cannot be smart-cast in
            // the lambda, hence the fallback 3.
            UserProfileNavigator.openMemberByType(context, memberId, type ?: 3)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        recommendDescView.text = recommendDesc

        followButton.setOnClickListener { v: View? ->
            followButton.text = ""
            followProgress.visibility = View.VISIBLE
            val followType = if (type == null || type != 2) User.TYPE_MEMBER else User.TYPE_INSTITUTE
            // The first callback argument is ignored; only the user id and the follow outcome are
            // forwarded.
            ArticleActions.INSTANCE.followUser(followType, memberId) { _, userId, followed, success -> onFollowResult(userId, followed, success) }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        return rootView
    }

    private fun onFollowResult(userId: String?, followed: Boolean, success: Boolean) {
        dismissPopup()
        // The nullable userId is passed on unchanged, unlike the special-follow popup, which
        // asserts it non-null.
        EventBus.getDefault().post(OnUserFollowChangeEvent(userId, followed, success))
    }

}

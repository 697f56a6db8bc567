/*
 * Builds a bottom popup showing a user's avatar and a special-follow icon by overriding createView
 * of PopupDialogBase. createView returns null when the member id is empty or the type is missing.
 * Otherwise it inflates the layout, lifts the card above the navigation bar and wires two clicks.
 * Tapping the avatar dismisses the popup and opens the profile. Tapping the icon shows a progress
 * bar and asks ArticleActions to special-follow the user; its result dismisses the popup and is
 * posted on the EventBus.
 */
package com.melritec.libcomment.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.melritec.common.global.entity.OnUserSpecialFollowChangeEvent
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.ArticleActions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.melritec.libpierui.card.CardConstraintLayout
import org.greenrobot.eventbus.EventBus

class SpecialRecommendPopup(private var memberId: String?, private var avatar: String?, private var type: Int?, private var certification: Boolean?) : PopupDialogBase() {

    /**
     * Copies the needed fields from a User; a null user leaves them all null, so createView
     * returns null.
     */
    constructor(user: User?) : this(user?.member_id, user?.avatar, user?.type, user?.isCertification)

    override fun createView(): View? {
        if (TextUtils.isEmpty(memberId) || type == null) {
            return null
        }
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_special_recommend_bottom_popup, null)
        val cclMain = rootView.findViewById<CardConstraintLayout>(R.id.ccl_main)
        val avatarView = rootView.findViewById<UserAvatarView>(R.id.view_user_avatar)
        val specialFollowView = rootView.findViewById<ImageView>(R.id.iv_special_follow)
        val specialFollowProgress = rootView.findViewById<ProgressBar>(R.id.special_follow_progress)

//      适配底部按钮栏高度
        val height: Int = DensityUtils.getNavigationBarHeight(context)
        (cclMain.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The margin is 32dp in pixels plus the navigation bar height, so the card always sits
            // 32dp above the bar.
            bottomMargin = (32.intDpToPx() + height).toInt()
            cclMain.layoutParams = this
        }

        // Type 2 sets the third flag, matching the institute follow type chosen in the follow
        // handler.
        avatarView.setAvatarWithStroke(avatar, certification, type == 2)
        avatarView.setOnClickListener { v: View? ->
            dismissPopup()
            // The type was checked non-null at the top, but as a var it cannot be smart-cast
            // inside the lambda, so 3 is the fallback.
            UserProfileNavigator.openMemberByType(context, memberId, type ?: 3)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        specialFollowView.setOnClickListener { v: View? ->
            specialFollowView.alpha = 0f
            specialFollowProgress.visibility = View.VISIBLE
            val followType = if (type == null || type != 2) User.TYPE_MEMBER else User.TYPE_INSTITUTE
            ArticleActions.INSTANCE.specialFollowUser(followType, memberId) { resultType, userId, followed, success -> onSpecialFollowResult(resultType, userId, followed, success) }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        return rootView
    }

    private fun onSpecialFollowResult(resultType: String?, userId: String?, followed: Boolean, success: Boolean) {
        dismissPopup()
        // resultType and userId are asserted non-null, so a null from the follow callback throws
        // here.
        EventBus.getDefault().post(OnUserSpecialFollowChangeEvent(resultType!!, userId!!, followed, success))
    }

}

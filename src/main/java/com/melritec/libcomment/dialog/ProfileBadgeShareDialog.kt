/*
 * Renders a shareable card for one badge and its owner inside CommonBaseShareDialog. initParams
 * reads the badge and user from the arguments that newInstance writes, and setupViews fills the
 * avatar, name, icon and description. The time line shows the grant date for a granted badge, and
 * progress toward the badge otherwise. getShareData labels the base class's share data for
 * tracking.
 */
package com.melritec.libcomment.dialog

import android.os.Bundle
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentDialogProfileBadgeShareBinding
import app.share.ShareData
import helper.ViewHelper

class ProfileBadgeShareDialog :
    CommonBaseShareDialog<CommentDialogProfileBadgeShareBinding>() {
    private var badgeItem: BadgeItem? = null//勋章实体
    private var user: User? = null//用户实体
    override fun getLayoutResId(): Int {
        return R.layout.comment_dialog_profile_badge_share
    }

    override fun initParams() {
        badgeItem = arguments?.getParcelable(BADGE_ENTITY_KEY)
        user = arguments?.getParcelable(BADGE_PROFILE_KEY)
    }

    /**
     * Nothing is drawn when the badge or the binding is null.
     */
    override fun setupViews() {
        badgeItem?.apply {
            getBinding()?.let {
                ViewHelper.applyTextStyle(it.userNameText)
                ViewHelper.applyTextStyle(it.nameText)
                it.userAvatarView.setUserAvatar(user)
                // The nickname is used when the user is a MemberSocialProfile; otherwise the plain
                // name is used.
                it.userNameText.text = (user as? MemberSocialProfile)?.nickname ?: user?.name
                if (isGranted()) {
                    granted_at?.let {
                        // A granted_at that does not parse yields 0, and the date slot is then
                        // left empty.
                        val grantedAt = it.toLongOrZero()
                        val date = if (grantedAt == 0L) "" else DateUtils.formatDate(grantedAt)
                        getBinding()?.timeText?.text = resources.getString(
                            R.string.comment_badges_dialog_get_time,
                            date
                        )
                    }
                } else {
                    // Progress shows only when granted_at is non-null; with current_value 2 and
                    // value 5 it reads "2/5", and null parts become 0.
                    if (granted_at != null) {
                        getBinding()?.timeText?.text =
                            resources.getString(
                                R.string.comment_badges_dialog_unget,
                                "${current_value ?: 0}/${value ?: 0}"
                            )
                    }
                }
                // The light icon is for granted badges and the dark icon for the rest.
                ImageLoader2.loadImage(it.badgeIcon, (if (isGranted()) light_icon else dark_icon) ?: "")
                getBinding()?.nameText?.text = "${name ?: ""} ${value ?: ""}"
                getBinding()?.nameDescText?.text = description
            }
        }

    }

    companion object Factory {
        private const val BADGE_ENTITY_KEY = "badge_entity"
        private const val BADGE_PROFILE_KEY = "badge_profile"

        /**
         * Null arguments are left out of the bundle, so initParams reads them back as null.
         */
        fun newInstance(badgeItem: BadgeItem? = null, profile: User? = null): ProfileBadgeShareDialog {
            val dialog = ProfileBadgeShareDialog()
            val bundle = Bundle()
            if (badgeItem != null) {
                bundle.putParcelable(BADGE_ENTITY_KEY, badgeItem)
            }
            if (profile != null) {
                bundle.putParcelable(BADGE_PROFILE_KEY, profile)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
    override fun getCardShareKind(): Int = 6
    override fun getShareData(): ShareData? {
        // The labels are applied to the base class's data in place; if the base returns null, the
        // result stays null.
        return super.getShareData()?.apply {
            title = "勋章分享"
            shareId = "勋章分享"
            shareType = "勋章"
            shareArea = "我的勋章墙-任何勋章-分享"
        }
    }
}

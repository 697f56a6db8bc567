package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.mdcomment.export.entity.UserWrapper
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.libcomment.R

/**
 * The row of a profile or account header that shows who of the people the viewer follows also
 * follows its owner: the first three of them as avatars, then their number.
 */
class FriendFollowedUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs) {

    private val countText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * [isGuestView] is true when the viewer is not the owner (always so on an account's page), and
     * the text names the owner as "them" rather than "you".
     */
    fun bindData(userWrapper: UserWrapper?, isGuestView: Boolean) {
        removeAllViews()
        val profiles = userWrapper?.profiles.orEmpty()
        val size = 20.toPx()
        profiles.take(MAX_AVATARS).forEachIndexed { index, user ->
            val avatar = UserAvatarView(context)
            avatar.setUserData(user)
            addView(avatar, LayoutParams(size, size).apply { if (index > 0) marginStart = -(size / 4) })
        }
        countText.text = context.getString(if (isGuestView) R.string.comment_friend_followed_them
                else R.string.comment_friend_followed_you, userWrapper?.total ?: 0)
        addView(countText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = 6.toPx() })
    }

    companion object {
        private const val MAX_AVATARS = 3
    }
}

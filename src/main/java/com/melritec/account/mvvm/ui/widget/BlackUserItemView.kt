/*
 * Renders one row of a blocked-user list for an Epoxy model. The generated model stores a User
 * through setUserInfo, and once all props are set Epoxy calls bindUserInfo, which fills in the
 * avatar, name, badges and a description line from that user. The unblock button opens a bottom
 * confirmation dialog, and confirming passes the user's member_id to the comment service. The
 * stored user field is the only state shared between binding and the dialog, so the dialog always
 * uses whichever user was bound last.
 */
package com.melritec.account.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import appcontext.AppContextHolder
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.account.R
import com.melritec.account.databinding.AccountBlackListItemBinding
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.global.entity.User
import com.melritec.common.uiLib.dialog.BottomSimpleConfirmDialog
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisible

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class BlackUserItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = AccountBlackListItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var user: User? = null

    fun getUserInfo(): User? = user

    /**
     * Only stores the user; the views are refreshed in bindUserInfo after Epoxy has applied every
     * prop. IgnoreRequireHashCode lets User be used as a prop without Epoxy requiring it to
     * implement hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setUserInfo(user: User?) {
        this.user = user
    }

    @AfterPropsSet
    fun bindUserInfo() {
        // A null user resets the row to a placeholder state and returns before any click listener
        // is set.
        val theUser = user ?: run {
            binding.avatarView.resetDefaultResId()
            binding.userName.text = ""
            binding.userDesc.isVisible = true
            binding.unBlack.isVisible = false
            return
        }
        binding.avatarView.setUserData(theUser)
        binding.userName.text = theUser.name
        binding.unBlack.isVisible = true

        val badge = theUser.wear_badges
        binding.profileBadgeNameView.setVisible(!badge.isNullOrEmpty())
        // Badges are laid out against the view's measured width, so wait for layout
        post {
            binding.profileBadgeNameView.bindBadges(
                    theUser.wear_badges,
                    theUser,
                    binding.profileBadgeNameView.width
            )
        }
        // The description takes priority. Otherwise a follower count is shown, using the singular
        // string for exactly one follower and the plural one for more: 1 picks
        // comment_followed_count and 7 picks comment_followed_counts. With neither, the line is
        // hidden.
        if (!theUser.description.orEmpty().isNullOrEmpty()) {
            binding.userDesc.text = theUser.description
            binding.userDesc.setVisible(true)
        } else if (theUser.followers_count > 0) {
            val followers = if (theUser.followers_count == 1) {
                R.string.comment_followed_count
            } else {
                R.string.comment_followed_counts
            }
            binding.userDesc.text = resources.getString(followers, theUser.followers_count)
            binding.userDesc.setVisible(true)
        } else {
            binding.userDesc.setVisible(false)
        }
        binding.unBlack.setOnClickListener {
            showUnblackDialog()

        }
    }

    private fun showUnblackDialog() {
        val showDialog = BottomSimpleConfirmDialog()
        showDialog.setTitleText(
                AppContextHolder.getContext().getString(
                        R.string.comment_unblack_who,
                        user?.name ?: ""
                )
        )
        showDialog.setConfirmListener {
            showDialog.dismiss()
            // Nothing is sent when the user or its member_id is null, but the dialog is dismissed
            // either way.
            user?.member_id?.let {
                (MdCommentApi.instance.getCommentService().get() as CommentService).blockUser(it)
            }
        }
        showDialog.show(context)
    }
}

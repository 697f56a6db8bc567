/*
 * Handles the two choices of the profile page's add-article dialog. Each choice closes the dialog,
 * opens an editor with the current account region and the Member type, and records a community
 * interaction for the shown member. The post choice opens the rich editor; the tweet choice opens
 * the long editor with the user's nickname.
 */
package com.melritec.libcomment.ui.activity

import com.melritec.common.dialog.pier.ChooseAddArticleDialog
import com.melritec.common.global.entity.HashTag
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.libcomment.util.RichEditLauncher

class AddPostDialogListener(private val dialog: ChooseAddArticleDialog, private val activity: ProfileActivity) : ChooseAddArticleDialog.ChooseAddArticleDialogListener {
    override fun onPostClick() {
        dialog.dismiss()
        val tag = HashTag().also {
            it.name = activity.containerViewModelOf().getContainer().value?.title
            it.id = activity.containerViewModelOf().getContainer().value?.hashtag
        }
        tag.feature_type = "Hashtag"
        // The last argument is the same source label that is then passed to the tracker.
        RichEditLauncher.openRichEditor(
                activity,
                activity.accountServiceOf().region,
                "Member", "", "", null,
                "profile页"
        )
        // The last argument records which of the two actions was taken; onTweetClick sends a
        // different one.
        CommunityTracker.trackCommunityInteraction(activity.memberId, "profile页", "发讨论")
    }

    override fun onTweetClick() {
        dialog.dismiss()
        val tag = HashTag().also {
            it.name = activity.containerViewModelOf().getContainer().value?.title
            it.id = activity.containerViewModelOf().getContainer().value?.hashtag
        }
        tag.feature_type = "Hashtag"
        RichEditLauncher.startLongEditor(
                activity,
                activity.accountServiceOf().region,
                "Member",
                activity.nicknameOf(),
                interactionSourceName = "profile页"
        )
        CommunityTracker.trackCommunityInteraction(activity.memberId, "profile页", "发长文")
    }

    /**
     * Dismissal needs no handling here.
     */
    override fun onDismiss() {
    }
}

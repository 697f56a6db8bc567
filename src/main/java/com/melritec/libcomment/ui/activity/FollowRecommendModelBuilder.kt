/*
 * Fills an Epoxy controller with one item model per recommended user, with divider models between
 * them. Each item is wired to remove its user through the profile view model when it is closed.
 */
package com.melritec.libcomment.ui.activity

import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdcomment.export.entity.FollowUser
import com.melritec.libcomment.ui.widget.ProfileFollowRecommendDividerViewModel
import com.melritec.libcomment.ui.widget.ProfileFollowRecommendItemModel

internal class FollowRecommendModelBuilder(private val followUsers: List<FollowUser>, private val activity: ProfileActivity) : (EpoxyController) -> Unit {
    override fun invoke(withModels: EpoxyController) {
        followUsers.forEachIndexed { index, followUser ->
            ProfileFollowRecommendItemModel().apply {
                // Ids come from the list index, which keeps them unique within one build.
                id("profileFollowRecommendItemView_$index")
                setPosition(index)
                setFollowUser(followUser)
                setCloseClickAction {
                    activity.profileViewModelOf().removeFollowUser(it)
                }
            }.also { withModels.add(it) }
            // Dividers go only between items. Three users give item 0, divider 0, item 1, divider
            // 1, item 2, and an empty list adds nothing.
            if (index != followUsers.lastIndex) {
                ProfileFollowRecommendDividerViewModel().apply { id("profileFollowRecommendDividerView${index}") }
                        .also { withModels.add(it) }
            }
        }

    }

}

/*
 * Shows one or two overlapping avatars. It inflates account_layout_two_avatar_merge into itself.
 * setImageResId and setUsers first resize the slots with setUi, then fill the first one or two
 * UserAvatarView slots. A single entry makes the first avatar fill the whole view; two or more
 * entries shrink it to 24dp and show the second.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.community.CommunityUser
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

class TwoAvatarMergeView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    private val shapeIv by lazyView<UserAvatarView>(R.id.shape_iv)
    private val shapeIv2 by lazyView<UserAvatarView>(R.id.shape_iv_2)


    init {
        LayoutInflater.from(this.context).inflate(R.layout.account_layout_two_avatar_merge,this)
    }

    /**
     * Any size other than 1 takes the two-avatar branch. Both callers return on empty lists before
     * reaching here, so in practice that branch means two or more entries.
     */
    private fun setUi(size: Int) {
        if (size == 1) {
            shapeIv2.visibility = View.GONE
            shapeIv.layoutParams = shapeIv.layoutParams.apply {
                width =  ViewGroup.LayoutParams.MATCH_PARENT
                height =  ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            shapeIv2.visibility = View.VISIBLE
            // Reassigning layoutParams makes the view request a new layout with the changed size.
            shapeIv.layoutParams = shapeIv.layoutParams.apply {
                width = DensityUtils.dp(24f)
                height = DensityUtils.dp(24f)
            }
        }
    }

    /**
     * Entries after the second are ignored. Each id is mapped through
     * SkinCompatResources.getTargetResId to the active skin's resource before it is displayed.
     */
    fun setImageResId(imageResIds: List<Int>) {
        if (CollectionUtils.isEmpty(imageResIds)) return
        setUi(imageResIds.size)
        if (imageResIds.size == 1) {
            shapeIv.setSystemData(SkinCompatResources.getTargetResId(context,imageResIds[0]))
        } else {
            shapeIv.setSystemData(SkinCompatResources.getTargetResId(context,imageResIds[0]))
            shapeIv2.setSystemData(SkinCompatResources.getTargetResId(context,imageResIds[1]))
        }
    }

    fun setUsers(users: List<CommunityUser>) {
        // When CollectionUtils.isEmpty reports true, this returns without touching the views, so
        // earlier avatars stay shown.
        if (CollectionUtils.isEmpty(users)) return
        setUi(users.size)
        if (users.size == 1) {
            users[0].apply {
                shapeIv.setAvatarData(avatar, certification, isVirtual())
            }
        } else {
            // Each avatar gets the user's avatar, certification and isVirtual() result; users
            // after the second are ignored.
            users[0].apply {
                shapeIv.setAvatarData(avatar, certification, isVirtual())
            }
            users[1].apply {
                shapeIv2.setAvatarData(avatar, certification, isVirtual())
            }
        }
    }
}

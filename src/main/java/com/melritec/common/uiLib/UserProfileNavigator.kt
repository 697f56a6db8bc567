/*
 * Routes a tap on a user to either a comment-container account page or a profile page. openUser
 * checks isVirtual before isMedia, so a user flagged as both opens as virtual. Other users open
 * their profile by member_id, falling back to id when member_id is empty. openMemberByType maps
 * type 1 to media, 2 to virtual and any other value to the profile. A null context, or a null or
 * empty member id, makes a method do nothing; context is not used otherwise.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.text.TextUtils
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable

object UserProfileNavigator {

    @JvmStatic
    fun openUser(context: Context?, user: User?) {
        if (context == null || user == null) return
        if (user.isVirtual) {
            RouterTable.openCommentContainerAccount(user.id, "virtual").navigate()
            return
        }
        if (user.isMedia) {
            RouterTable.openCommentContainerAccount(user.id, "media").navigate()
            return
        }
        val memberId = if (TextUtils.isEmpty(user.member_id)) user.id else user.member_id
        RouterTable.openProfileIndex(memberId).navigate()
    }

    @JvmStatic
    fun openMember(context: Context?, memberId: String?) {
        if (context == null || TextUtils.isEmpty(memberId)) return
        RouterTable.openProfileIndex(memberId).navigate()
    }

    @JvmStatic
    fun openMemberByType(context: Context?, memberId: String?, type: Int) {
        if (context == null || TextUtils.isEmpty(memberId)) return
        when (type) {
            1 -> RouterTable.openCommentContainerAccount(memberId, "media").navigate()
            2 -> RouterTable.openCommentContainerAccount(memberId, "virtual").navigate()
            else -> RouterTable.openProfileIndex(memberId).navigate()
        }
    }
}

/*
 * Groups a mutable user list, a chat room and LiveTradingUserMeta; each part is nullable and
 * reassignable.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveTradingMemberData(var users: MutableList<User>?, var chatroom: LiveTradingChatRoom?, var meta: LiveTradingUserMeta?) : Parcelable

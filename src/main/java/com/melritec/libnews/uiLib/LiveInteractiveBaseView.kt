/*
 * Provides the shared base for live-chat message rows: a subclass inflates its layout, assigns
 * viewAvatar and tvTime, and implements setViewData, which calls the helpers here to fill the
 * common parts. getRolePrefix builds a role label ending in a space for the subclass to put before
 * the sender name. bindAvatar and bindTimeline fill the shared views and do nothing when the
 * message is null or the view was never assigned. hideTimeline is read only inside bindTimeline,
 * so it must be set before setViewData for it to apply.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.StringRes
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libnews.R
import com.melritec.libnews.entity.LiveMessagesEntity
import kotlin.jvm.JvmField
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatFrameLayout

abstract class LiveInteractiveBaseView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    var viewAvatar: UserAvatarView? = null
    var tvTime: TextView? = null

    /**
     * When true, bindTimeline hides tvTime even if the message carries a display time.
     */
    var hideTimeline = false

    /**
     * Resolved once per view at construction through the router; the cast throws if the router
     * target is not an AccountService.
     */
    @JvmField
    val accountService = RouterTable.openAccountService().navigation().target() as AccountService

    abstract fun setViewData(message: LiveMessagesEntity.Message?)

    /**
     * 消息发送者的角色前缀
     *
     * @return
     */
    fun getRolePrefix(message: LiveMessagesEntity.Message?): String {
        if (message == null) {
            return ""
        }
        // Checks run in order and the first match wins: a member_id string equal to
        // accountService.getRegion() gets the "me" label; otherwise a user with tags and kind 1
        // gets its first tag, not the anchor label. Each non-empty result ends in one space, and a
        // null user or no match gives an empty string.
        return if (message.member_id.toString() == accountService.getRegion()) {
            getResString(R.string.news_live_detail_role_me) + " "
        } else if (message.user == null) {
            ""
        } else if (!CollectionUtils.isEmpty(message.user.tags)) {
            message.user.tags[0].toString() + " "
        } else if (message.user.kind == 1) {
            getResString(R.string.news_live_detail_role_anchor) + " "
        } else if (message.user.kind == 2) {
            getResString(R.string.news_live_detail_role_assistant) + " "
        } else {
            ""
        }
    }

    fun getResString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun bindAvatar(message: LiveMessagesEntity.Message?) {
        message ?: return
        viewAvatar?.setUserData(message.profile)
        // The listener captures this message, so each bind replaces it; a click opens the member
        // profile and then posts a RefreshEvent on the default EventBus.
        viewAvatar?.setOnClickListener {
            UserProfileNavigator.openMember(context, message.member_id.toString())
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    fun bindTimeline(message: LiveMessagesEntity.Message?) {
        message ?: return
        tvTime?.let {
            // A null or empty displayTimeLine also hides the view, so a reused row never keeps an
            // old time.
            if (!hideTimeline && !TextUtils.isEmpty(message.displayTimeLine)) {
                it.visibility = VISIBLE
                it.text = message.displayTimeLine
            } else {
                it.visibility = GONE
            }
        }
    }

}

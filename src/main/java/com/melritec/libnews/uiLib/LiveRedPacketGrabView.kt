/*
 * Shows an unopened red packet: the sender's avatar, a title naming the sender, the amount text
 * and a grab button. One bindData call fills all of them and wires the grab click. The layout is
 * inflated in init, before any lazy view lookup.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.libnews.R
import skin.support.constraint.SkinCompatConstraintLayout

class LiveRedPacketGrabView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The avatar, title and amount views are nullable and used with safe calls, while ivQiang is
     * non-null and assumed present in the layout.
     */
    private val userAvatarView: UserAvatarView? by lazy { findViewById<UserAvatarView>(R.id.view_member_avatar) }
    private val tvTitle: TextView? by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvAmount: TextView? by lazy { findViewById<TextView>(R.id.tv_amount) }
    private val ivQiang: ImageView by lazy { findViewById(R.id.iv_qiang) }

    init {
        View.inflate(context, R.layout.news_live_redpacket_enable_view, this)
    }

    fun bindData(
        user: MemberSocialProfile?,
        moneyDescription: String?,
        isTask: Boolean?,
        clickListener: View.OnClickListener?
    ) {
        userAvatarView?.setUserData(user)
        // The profile name is preferred and the nickname is used when the name is null or empty; a
        // null user gives a null username.
        val username = if (!TextUtils.isEmpty(user?.name)) {
            user?.name
        } else {
            user?.nickname
        }
        // A null isTask is treated like false and selects the ordinary title string.
        tvTitle?.text = if (isTask == true) {
            context.getString(R.string.news_live_detail_red_packet_task_who, username)
        } else {
            context.getString(R.string.news_live_detail_red_packet_who, username)
        }
        tvAmount?.text = moneyDescription
        // A null listener leaves the grab image with no click action.
        ivQiang.setOnClickListener(clickListener)
    }
}

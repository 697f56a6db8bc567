/*
 * Shows one red-packet task card: the sender's avatar and name, the amount, and a title,
 * description and button label chosen by the kind of the last task in the packet. Callers call
 * bindTask with a packet and a listener. The button's click then goes through a click filter
 * before it reaches the listener.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.utils.ClickFilterUtils
import com.melritec.libnews.R
import com.melritec.libnews.entity.RedPacketEntity
import com.melritec.libnews.entity.RedPacketTaskEntity
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * Inflates its own layout in init, so the lazily found child views exist on first access; bindTask
 * may be called again on the same view to rebind it.
 */
class LiveRedPacketTaskView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val userAvatarView: UserAvatarView by lazy {
        findViewById(R.id.view_member_avatar)
    }
    private val tvTitle: TextView by lazy {
        findViewById(R.id.tv_title)
    }
    private val tvAmount: TextView by lazy {
        findViewById(R.id.tv_amount)
    }
    private val tvTaskName: TextView by lazy {
        findViewById(R.id.tv_task_name)
    }
    private val tvTaskDec: TextView by lazy {
        findViewById(R.id.tv_task_dec)
    }
    private val tvBtnAction: TextView by lazy {
        findViewById(R.id.tv_btn_action)
    }
    init {
        inflate(context, R.layout.news_live_redpacket_task_view, this)
    }

    fun bindTask(redPacketEntity: RedPacketEntity?,doTaskClickListener: OnDoTaskClickListener?) {
        // When the packet, its task list, or the list's contents are missing, nothing is touched
        // and the card keeps whatever an earlier bind put in it.
        if (redPacketEntity?.tasks != null && redPacketEntity.tasks?.isNotEmpty() == true) {
            val tasks = redPacketEntity.tasks
            // Only the final task in the list is shown; for tasks [A, B, C] the card describes C
            // and a click reports C.
            val t = tasks.last()
            userAvatarView?.setUserAvatar(redPacketEntity.member_profile)
            // Prefers name and falls back to nickname when name is null or empty: a profile with
            // name "" and nickname "Lee" shows "Lee".
            val name = if(redPacketEntity.member_profile?.name.isNullOrEmpty()){
                redPacketEntity.member_profile?.nickname
            }else{
                redPacketEntity.member_profile?.name
            }
            // The chosen name is passed as the format argument of the title string resource and
            // may be null when the profile is absent.
            tvTitle?.text = context.getString(R.string.news_live_detail_red_packet_task_who, name)
            tvAmount?.text = redPacketEntity.money_description

            t.let { taskEntity ->
                tvBtnAction.setOnClickListener {
                    // Returns without notifying when ClickFilterUtils.isFastClick reports true for
                    // this button with a 500 argument.
                    if (ClickFilterUtils.isFastClick(tvBtnAction, 500)) return@setOnClickListener
                    doTaskClickListener?.onTaskClicked(taskEntity)
                }
                // Kinds are matched ignoring case, so "Message" also matches here. A null or
                // unlisted kind matches no branch and leaves the three task labels as they were.
                if (taskEntity.kind.equals("message",true)){
                    // The task name is the shared task prefix string followed by a kind-specific
                    // suffix string.
                    tvTaskName.text = context.getString(R.string.news_live_detail_red_packet_task) + context.getString(R.string.news_live_detail_red_packet_task_message)
                    tvTaskDec.text = context.getString(R.string.news_live_detail_red_packet_task_message_dec)
                    tvBtnAction.text = context.getString(R.string.news_live_detail_red_packet_task_message_btn)
                }else if (taskEntity.kind.equals("question",true)){
                    tvTaskName.text = context.getString(R.string.news_live_detail_red_packet_task) + context.getString(R.string.news_live_detail_red_packet_task_question)
                    tvTaskDec.text = context.getString(R.string.news_live_detail_red_packet_task_question_dec)
                    tvBtnAction.text = context.getString(R.string.news_live_detail_red_packet_task_question_btn)
                }else if (taskEntity.kind.equals("book_live",true)){
                    tvTaskName.text = context.getString(R.string.news_live_detail_red_packet_task) + context.getString(R.string.news_live_detail_red_packet_task_book)
                    tvTaskDec.text = context.getString(R.string.news_live_detail_red_packet_task_book_dec)
                    tvBtnAction.text = context.getString(R.string.news_live_detail_red_packet_task_book_btn)
                }else if (taskEntity.kind.equals("follow_teacher",true)){
                    tvTaskName.text = context.getString(R.string.news_live_detail_red_packet_task) + context.getString(R.string.news_live_detail_red_packet_task_follow)
                    tvTaskDec.text = context.getString(R.string.news_live_detail_red_packet_task_follow_dec)
                    tvBtnAction.text = context.getString(R.string.news_live_detail_red_packet_task_follow_btn)
                }else if (taskEntity.kind.equals("share_live",true)){
                    tvTaskName.text = context.getString(R.string.news_live_detail_red_packet_task) + context.getString(R.string.news_live_detail_red_packet_task_share)
                    tvTaskDec.text = context.getString(R.string.news_live_detail_red_packet_task_share_dec)
                    tvBtnAction.text = context.getString(R.string.news_live_detail_red_packet_task_share_btn)
                }
            }
        }
    }
    /**
     * Receives the task that was bound when the action button was clicked.
     */
    interface OnDoTaskClickListener {
        fun onTaskClicked(task: RedPacketTaskEntity)
    }

}

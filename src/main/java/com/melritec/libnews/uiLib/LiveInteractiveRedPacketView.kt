/*
 * Renders a red-packet message in the live chat list. The constructor inflates the layout and
 * stores the avatar and time views in the base-class fields so bindAvatar and bindTimeline can
 * fill them. setViewData then builds the title from the role prefix and sender name, and picks the
 * background and status text from the payload flags.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.libnews.R
import com.melritec.libnews.entity.LiveMessagesEntity

class LiveInteractiveRedPacketView @JvmOverloads constructor(context: Context?,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : LiveInteractiveBaseView(context, attrs, defStyleAttr) {

    var viewBg: View? = null
    var tvTitle: TextView? = null
    var tvStatus: TextView? = null

    init {
        // Runs before any setViewData call; a field stays null if the layout lacks its id, and the
        // safe calls in setViewData then skip that view.
        View.inflate(context, R.layout.news_live_message_red_packet, this)
        viewAvatar = findViewById(R.id.view_member_avatar)
        viewBg = findViewById(R.id.view_bg)
        tvTitle = findViewById(R.id.tv_title)
        tvStatus = findViewById(R.id.tv_status)
        tvTime = findViewById(R.id.tv_time)
    }

    override fun setViewData(message: LiveMessagesEntity.Message?) {
        // A message without a payload hides the whole row. A message with a payload sets it back
        // to VISIBLE, so a reused view shows again.
        if (message?.payload == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bindAvatar(message)
        bindTimeline(message)
        // Shown again before the flag checks because the last branch may have hidden it during an
        // earlier bind of this reused view.
        tvStatus?.visibility = View.VISIBLE

        bindSenderTitle(message)

        // Flags are checked as grabbed, then expired, then emptied, and a null flag counts as
        // unset; for example grabbed and expired both true shows the grabbed text. Any set flag
        // uses the disabled background, and none uses the enabled background with the status text
        // hidden.
        if (message.payload.is_grabbed == true) {
            viewBg?.setBackgroundResource(R.mipmap.news_red_packet_disable)
            tvStatus?.setText(R.string.news_live_detail_red_packet_get)
        } else if (message.payload.is_expired == true) {
            viewBg?.setBackgroundResource(R.mipmap.news_red_packet_disable)
            tvStatus?.setText(R.string.news_live_detail_red_packet_expired)
        } else if (message.payload.is_emptied == true) {
            viewBg?.setBackgroundResource(R.mipmap.news_red_packet_disable)
            tvStatus?.setText(R.string.news_live_detail_red_packet_count0)
        } else {
            viewBg?.setBackgroundResource(R.mipmap.news_red_packet_enable)
            tvStatus?.visibility = View.GONE
        }
    }

    private fun bindSenderTitle(message: LiveMessagesEntity.Message) {
        val rolePrefix = getRolePrefix(message)
        // Starts as one space so the title keeps a gap when there is no profile; with a profile it
        // becomes the name plus a space, giving prefix + name + send text, such as "Anchor Name
        // sent".
        var senderName = " "
        message.profile?.let {
            senderName = message.profile.name + " "
        }
        val tvContent = getResString(R.string.news_live_detail_red_packet_send)
        tvTitle ?: return
        tvTitle?.text = StringBuilder(rolePrefix)
                .append(senderName)
                .append(tvContent)
    }

    interface OnRedPacketClickListener {
        fun onRedPacketClick(view: View, redPacketId: String)
    }

}

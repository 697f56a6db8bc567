/*
 * Shows the outcome of a red packet grab attempt: an image, a title and a subtitle for one of
 * three states, plus a "look" action. The layout is inflated in init, so the lazily found child
 * views resolve against it on first use. bindResult picks the first matching state in the order
 * grabbed, expired, emptied. In the grabbed state the subtitle gets a clickable tail that opens
 * the withdrawal record web page.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.melritec.libnews.entity.RedPacketEntity
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class LiveRedPacketGrabResultView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each lazy lookup runs on first access, which must come after init has inflated the layout,
     * or findViewById finds nothing.
     */
    private val ivResult: ImageView by lazy { findViewById<ImageView>(R.id.iv_result) }
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvSubTitle: TextView by lazy { findViewById<TextView>(R.id.tv_sub_title) }
    private val tvLook: TextView by lazy { findViewById<TextView>(R.id.tv_look) }
    /**
     * Joins the tip text and the look-detail text and makes only the second part clickable: the
     * span runs from targetContent.length to the full length, so a 10-character tip plus a
     * 4-character link gives a span over 10..14.
     */
    private fun getLookWithDrawDetailText(): SpannableString {
        val targetContent = context.getString(R.string.news_live_detail_red_packet_grabed_tip)
        val tipText = context.getString(R.string.news_live_detail_red_packet_look_detail)
        val strConnect = SpannableString(targetContent + tipText)
        strConnect.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens a web view on the configured withdrawal record URL.
                RouterTable.openWebview(CommonConst.WebUrlConfig.withdrawRecordUrl).start()
            }
            // No super call, so the default link styling such as the underline is not applied;
            // only the skin brand colour is set on the link text.
            override fun updateDrawState(@NonNull ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(context, R.color.common_color_new_brand1)
            }
        }, targetContent.length, strConnect.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return strConnect
    }

    init {
        // Attaches the layout's children directly to this view, which every lazy view field
        // depends on.
        View.inflate(context, R.layout.news_live_redpacket_grab_result_view, this)
    }

    fun bindResult(redPacketEntity: RedPacketEntity?, clickLookListener: View.OnClickListener?) {
        // A null entity leaves everything unchanged, including the look button's listener.
        redPacketEntity ?: return
        // The branches are tested in order, so a packet flagged both grabbed and expired shows the
        // grabbed state; if no flag is true, the texts and image stay as they were.
        when {
            redPacketEntity.is_grabbed == true -> {
                ivResult.setImageResource(R.mipmap.news_redpacket_grab_result_ok)
                // The margin is changed on the existing params and then reassigned so the view
                // requests a new layout.
                val lp = ivResult.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = DensityUtils.dp2px(24f)
                ivResult.layoutParams = lp
                // The grabbed money is passed as the format argument of the string resource.
                tvTitle.text = context.getString(R.string.news_live_detail_red_packet_grabed_account, redPacketEntity.grabbed_money)
                tvSubTitle.text = getLookWithDrawDetailText()
                //设置tvSubTitle可点击
                tvSubTitle.movementMethod=LinkMovementMethod.getInstance()
                //设置tvSubTitle点击后背景色透明
                tvSubTitle.highlightColor = SkinCompatResources.getColor(context, R.color.transparent)
            }
            redPacketEntity.is_expired == true -> {
                ivResult.setImageResource(R.mipmap.news_redpacket_grab_result_empty)
                tvTitle.text = context.getString(R.string.news_live_detail_red_packet_expired)
                tvSubTitle.text = context.getString(R.string.news_live_detail_red_packet_expired_tip)
            }
            redPacketEntity.is_emptied == true -> {
                ivResult.setImageResource(R.mipmap.news_redpacket_grab_result_empty)
                tvTitle.text = context.getString(R.string.news_live_detail_red_packet_slow)
                tvSubTitle.text = context.getString(R.string.news_live_detail_red_packet_slow_tip)
            }
        }
        // Set after the state branches, so it is applied even when no state matched; a null
        // listener clears any earlier one.
        tvLook.setOnClickListener(clickLookListener)
    }
}

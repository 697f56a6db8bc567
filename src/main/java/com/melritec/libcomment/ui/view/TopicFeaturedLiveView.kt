/*
 * Shows a live-stream item in an Epoxy list. The view inflates its own layout in init, and Epoxy
 * then sets the live props. bindData passes the status, duration, red-envelope flag, start time
 * and cover URL to the embedded CommonTopicLiveView, then fills the title row. For a deleted live,
 * the title becomes the deleted-content string in a brand colour. Visibility changes go to
 * visibleListener keyed by liveId, and the click listener prop applies to the whole view.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import common.view.widget.VisibilityAwareItem
import com.melritec.libcomment.R
import kotlin.jvm.JvmOverloads
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
@SuppressLint("NonConstantResourceId")
class TopicFeaturedLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    companion object{
        // default value of showRedEnvelopFlag, referenced by @ModelProp(defaultValue)
        const val SHOW_RED_ENVELOP_FLAG = false
    }

    /**
     * These lookups work only because init has already inflated the layout into this view.
     */
    private val tvLiveTitle by lazy { findViewById<TextView>(R.id.tv_live_title) }
    private val commonTopicLiveView by lazy { findViewById<CommonTopicLiveView>(R.id.commonTopicLiveView) }

    /**
     * Inflating with this as the parent attaches the children before Epoxy calls bindData.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_topic_featured_live, this)
    }

    @set:ModelProp
    var liveId: String? = null

    @set:ModelProp
    var liveDuration: Long = 0

    @set:ModelProp(defaultValue = "SHOW_RED_ENVELOP_FLAG")
    var showRedEnvelopFlag = false

    @set:ModelProp
    var startedAt: Long = 0

    @set:ModelProp
    var deleted: Boolean = false

    @set:ModelProp
    var liveCoverUrl: String = ""

    @set:ModelProp
    var liveTitle: String = ""

    @set:ModelProp
    var liveStatus: Int = 1

    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<String>? = null

    /**
     * Nothing is dispatched while liveId is null. The first argument passed to the listener is
     * always null.
     */
    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        liveId?.let { visibleListener?.dispatchVisibility(null, it, visibilityState) }
    }

    /**
     * Passing null clears the click listener on the whole item.
     */
    @CallbackProp
    fun setLiveClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    @AfterPropsSet
    fun bindData() {
        commonTopicLiveView.updateLiveStatus(
            liveStatus,
            liveDuration,
            showRedEnvelopFlag,
            startedAt,
            liveCoverUrl
        )
        // Both branches set the text colour, so a recycled view that last showed a deleted item
        // gets text_color_1 back.
        if (deleted) {
            tvLiveTitle.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.common_color_new_brand1
                )
            )
            tvLiveTitle.setText(R.string.comment_content_has_been_deleted)
        } else {
            tvLiveTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            tvLiveTitle.text = liveTitle
        }
    }
}

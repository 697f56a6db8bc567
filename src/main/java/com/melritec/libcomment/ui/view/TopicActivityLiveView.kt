/*
 * Renders one live entry as an Epoxy row: the @ModelProp setters edit the inner LiveTopicView's
 * FrameLayout margins and pass it the LiveModel. setInAgg and setMarginTop both write topMargin,
 * so the setter Epoxy calls last decides it. Tapping opens the live detail route.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.LiveTopicView
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_topic_activity_live)
class TopicActivityLiveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val viewLive: LiveTopicView by lazy { findViewById<LiveTopicView>(R.id.live_view) }

    @ModelProp
    @JvmOverloads
    fun setInAgg(isInAgg: Boolean = false) {
        // This cast throws if live_view's params are not FrameLayout.LayoutParams. True clears all
        // three margins; false sets 64, 20 and 8 through dp2px.
        val lp = viewLive.layoutParams as FrameLayout.LayoutParams
        if (isInAgg) {
            lp.marginStart = 0
            lp.marginEnd = 0
            lp.topMargin = 0
        } else {
            lp.marginStart = DensityUtils.dp2px(64f)
            lp.marginEnd = DensityUtils.dp2px(20f)
            lp.topMargin = DensityUtils.dp2px(8f)
        }
        viewLive.layoutParams = lp
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setLiveData(live: LiveModel?) {
        viewLive.setData(live)
        // The listener keeps the model from this bind, and a later bind replaces it.
        viewLive.setOnClickListener { onLiveClick(live) }
    }

    @ModelProp
    fun setMarginTop(marginTop: Int) {
        val lp = viewLive.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = marginTop
        viewLive.layoutParams = lp
    }

    private fun onLiveClick(data: LiveModel?) {
        // A null model, a null id or a deleted live does nothing on tap.
        if (data?.id == null || data.isDeleted) return
        RouterTable.openNewsLiveDetailById(data.id).navigate()
    }

}

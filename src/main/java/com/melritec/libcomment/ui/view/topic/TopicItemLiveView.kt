/*
 * Shows one live entry inside a topic list and opens its live detail page when tapped. Epoxy
 * inflates the default layout into this frame, and the model calls setLiveData on each bind to
 * fill the inner LiveTopicView and reset its click handling.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.LiveTopicView
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_item_live_view, baseModelClass = BaseEpoxyModel::class)
class TopicItemLiveView @kotlin.jvm.JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = -1)
    : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val liveView by lazyView<LiveTopicView>(R.id.view_live)

    /**
     * IgnoreRequireHashCode lets Epoxy accept LiveModel as a prop without requiring it to
     * implement hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setLiveData(liveData: LiveModel) {
        // Forced visible on every bind, whatever state a recycled view left it in.
        liveView.visibility = View.VISIBLE
        liveView.setData(liveData)
        // Replaced on each bind and captures this liveData, so a recycled row opens the entry it
        // currently shows.
        liveView.setOnClickListener { clickView ->
            if (liveData.isDeleted) {
                // Deleted entries still render, but tapping them does nothing.
                return@setOnClickListener
            }
            RouterTable.openNewsLiveDetailById(liveData.id)
                    .start()

        }

    }
}

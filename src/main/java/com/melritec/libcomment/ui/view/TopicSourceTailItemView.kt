/*
 * Epoxy item view that finds a TopicSourceTailView in its default layout and refills it with the
 * list given as the data prop.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.TopicSourceTailModel
import com.melritec.libcomment.ui.widget.TopicSourceTailView
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatFrameLayout

/**
 * Tail View for Topic Source
 */

@ModelView(
    defaultLayout = R.layout.item_topic_source_tail_view
)
@SuppressLint("NonConstantResourceId")
class TopicSourceTailItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null, defStyle: Int = -1
) : SkinCompatFrameLayout(context, attr, defStyle) {

    /**
     * Resolved on first access, then reused on every bind.
     */
    private val viewTopicSourceTail by lazy {
        findViewById<TopicSourceTailView>(R.id.view_topic_source_tail)
    }

    @ModelProp
    fun setData(data: List<TopicSourceTailModel>?) {
        // Clearing first makes each bind replace the shown items instead of appending; a null list
        // goes to addItems unchanged.
        viewTopicSourceTail.run {
            clear()
            addItems(data)
        }
    }

}

/*
 * A skinnable FrameLayout fills its content by inflating a view-binding layout during
 * construction. Epoxy sizes it to match width and wrap height, and it takes no props.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.databinding.CommentTopicItemDeleteViewNewBinding
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemContentDeletedViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this with attach set to true adds the inflated layout as this view's child as soon
     * as the object is built.
     */
    private val binding = CommentTopicItemDeleteViewNewBinding.inflate(LayoutInflater.from(context), this, true)
}

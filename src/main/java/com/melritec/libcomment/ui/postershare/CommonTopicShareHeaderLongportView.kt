/*
 * Inflates its bound header layout, attaches it to itself and stacks the children vertically; it
 * has no other behaviour, so all content comes from the layout.
 */
package com.melritec.libcomment.ui.postershare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melritec.libcomment.databinding.CommentTopicShareHeadLongportViewBinding

class CommonTopicShareHeaderLongportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: CommentTopicShareHeadLongportViewBinding = CommentTopicShareHeadLongportViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }
}

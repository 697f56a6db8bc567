/*
 * Skinnable frame layout that inflates a share card with a title and a content text.
 * setTitleAndContent fills the card, and it hides the title when no title is given.
 */
package com.melritec.common.dialog

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.melritec.common.databinding.MiniShareSelfStockBinding

import skin.support.widget.SkinCompatFrameLayout

class SelfStockShareView : SkinCompatFrameLayout {
    private val binding: MiniShareSelfStockBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The inflated layout is attached to this view as its child, so the binding's views sit
        // directly inside it.
        binding = MiniShareSelfStockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setTitleAndContent(title: String?, content: String?) {
        // A null or empty title hides the title view instead of leaving a blank row, while the
        // content is set in both cases, even when null.
        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = title
        }
        binding.tvContent.text = content
    }
}

/*
 * A skinnable row with a left label and a right "progress/total" counter; both setters return the
 * view for chaining.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.melritec.account.databinding.ViewAccountTextProgressBinding
import skin.support.widget.SkinCompatLinearLayout

class TextProgressView constructor(context: Context, attrs: AttributeSet?) :
    SkinCompatLinearLayout(context, attrs) {

    private var label: String? = null

    private val binding = ViewAccountTextProgressBinding.inflate(LayoutInflater.from(context), this)

    fun setProgressCount(progress: Int, total: Int): TextProgressView {
        // A total of zero or below leaves the previous counter text untouched. progress is not
        // clamped, so (3, 10) shows "3/10" and (12, 10) shows "12/10".
        if (total <= 0) return this
        binding.tvRight.text = "${progress}/${total}"
        ViewHelper.applyTextStyle(binding.tvRight)
        return this
    }

    fun setLabelText(text: String?): TextProgressView {
        this.label = text
        binding.tvLeft.text = this.label
        return this
    }

}

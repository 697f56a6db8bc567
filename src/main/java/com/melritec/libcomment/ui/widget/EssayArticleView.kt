/*
 * Shows a subject title as a padded row that starts hidden. setSubject stores the id and title and
 * reveals the row once either one has content.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewEssayArticleBinding
import global.longbridge.libpierui.utils.ScreenUtils
import skin.support.constraint.SkinCompatConstraintLayout

class EssayArticleView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewEssayArticleBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_essay_article, this, true)

    init {
        // Padding is 20dp left and right and 4dp top and bottom, converted to pixels. The row
        // stays GONE until a subject arrives.
        val pH = ScreenUtils.dp2px(20f)
        val pV = ScreenUtils.dp2px(4f)
        setPadding(pH, pV, pH, pV)
        visibility = GONE
    }

    private var subjectId: String? = null
    private var subjectTitle: String? = null

    fun setSubject(subjectId: String?, subjectTitle: String?) {
        // When both values are null or blank, the call changes nothing, so an earlier subject
        // stays shown. A blank id with a title still displays the title.
        if (subjectId.isNullOrBlank() && subjectTitle.isNullOrBlank()) {
            return
        }
        this.subjectId = subjectId
        this.subjectTitle = subjectTitle

        visibility = VISIBLE
        binding.textView.text = subjectTitle
    }
}

package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewTopicCopyrightNoteBinding
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicCopyrightNoteView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * With attach set to true, the binding's root views become children of this layout.
     */
    private val binding = ViewTopicCopyrightNoteBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val title = resources.getString(R.string.entity_name_abbr)
        binding.tvDeclare.text = resources.getString(R.string.common_copyright_content)
    }
}

/*
 * Epoxy list footer whose text shows only when the list reports that nothing more can be loaded.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.databinding.CommentListBottomPlaceViewBinding
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentListBottomPlaceView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommentListBottomPlaceViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var noMore = false

    @AfterPropsSet
    fun refreshVisibility() {
        // INVISIBLE keeps the text's space, unlike GONE, so the footer is the same height whether
        // noMore is true or false.
        binding.placeText.visibility = if (noMore) View.VISIBLE else View.INVISIBLE
    }
}

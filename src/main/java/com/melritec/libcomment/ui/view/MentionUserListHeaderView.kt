/*
 * Epoxy text view that shows the header title of the mention user list, inflated from its default
 * layout and built on BaseEpoxyModel.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatTextView

@SuppressLint("NonConstantResourceId")
@ModelView(baseModelClass = BaseEpoxyModel::class, defaultLayout = R.layout.item_mention_user_list_header_view)
class MentionUserListHeaderView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Epoxy generates a text prop from this setter, and a null title clears the text.
     */
    @TextProp
    fun setHeaderTitle(title: CharSequence?) {
        text = title
    }
}

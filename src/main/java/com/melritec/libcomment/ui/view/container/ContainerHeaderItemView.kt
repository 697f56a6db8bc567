/*
 * An Epoxy text view for a section header. The header title prop writes straight into the view's
 * text, and groupId is kept as a separate model prop.
 */
package com.melritec.libcomment.ui.view.container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatTextView

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_container_header_item)
class ContainerHeaderItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatTextView(context, attrs, defStyleAttr) {


    @ModelProp
    fun setHeaderTitle(header: String?) {
        text = header
    }

    @set:ModelProp
    var groupId: String? = null

}

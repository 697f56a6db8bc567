/*
 * An Epoxy text row for one group tab. After Epoxy sets the props, bind shows groupTitle and
 * styles the row as selected (bold, text_color_1) when groupId equals selectedGroupId. Otherwise
 * the row is normal weight with text_color_2. A tap hands the row's groupId to titleClickListener.
 */
package com.melritec.libcomment.ui.view.container

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatTextView

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_container_group_item)
class ContainerGroupItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatTextView(context, attrs, defStyleAttr) {

    @set:ModelProp
    var selectedGroupId: String? = null

    @set:ModelProp
    var groupId: String? = null

    @set:ModelProp
    var groupTitle: String? = null

    @set:CallbackProp
    var titleClickListener: ((groupId: String?) -> Unit)? = null

    @AfterPropsSet
    fun bind() {
        // Two null ids also compare equal, so a row without a groupId counts as selected while
        // nothing is selected.
        val isSelected = selectedGroupId == groupId
        text = groupTitle
        setTextColor(
                if (isSelected) SkinCompatResources.getColor(context, R.color.text_color_1) else SkinCompatResources.getColor(context, R.color.text_color_2)
        )
        setTypeface(Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL))
        // The click reads titleClickListener at tap time, so a listener set after this bind still
        // takes effect without another bind.
        setOnClickListener { onItemClicked(this) }
    }

    private fun onItemClicked(view: ContainerGroupItemView) {
        view.titleClickListener?.invoke(view.groupId)
    }
}

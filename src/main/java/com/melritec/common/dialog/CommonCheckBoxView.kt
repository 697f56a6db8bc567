/*
 * Shows a single-line check option as a text view inside an Epoxy list. bindItem runs once props
 * are set: it applies the title, sets the view's selected state and sets a bold or normal typeface
 * from itemSelected. A click reports the inverted selection to the callback and leaves the view
 * unchanged until new props arrive.
 */
package com.melritec.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.R
import skin.support.widget.SkinCompatTextView

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.common_check_box)
class CommonCheckBoxView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {
    @set:ModelProp
    var itemId: String? = null
    @set:TextProp
    var itemTitle: CharSequence? = null
    @set:ModelProp
    var itemSelected = false
    @set:CallbackProp
    var itemSelectStatusChanged: ((itemId: String?, select: Boolean) -> Unit)? = null

    @AfterPropsSet
    fun bindItem() {
        text = itemTitle
        isSelected = !itemSelected
        // Bold marks the chosen option, so the font changes only when the model is rebuilt with a
        // new itemSelected.
        typeface = Typeface.defaultFromStyle(if (itemSelected) Typeface.BOLD else Typeface.NORMAL)
        setOnClickListener {
            // Reports the requested state, for example false when the item is selected now.
            itemSelectStatusChanged?.invoke(itemId, !itemSelected)
        }
    }
}

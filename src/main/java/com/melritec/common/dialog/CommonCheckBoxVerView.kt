/*
 * Shows a vertical check row for an Epoxy list: Epoxy sets the id, title, selected flag and
 * callback, then calls bindItem to show the title and a check icon for the selected state. A click
 * does not change the selection itself. It only reports the requested new state to the callback,
 * so the owner must rebuild the model with the new itemSelected to update the row.
 */
package com.melritec.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.bindView
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.common_check_box_ver)
class CommonCheckBoxVerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    @set:ModelProp
    var itemId: String? = null
    @set:TextProp
    var itemTitle: CharSequence? = null
    @set:ModelProp
    var itemSelected = false
    @set:CallbackProp
    var itemSelectStatusChanged: ((itemId: String?, select: Boolean) -> Unit)? = null

    private val tvItemTitle: TextView by bindView(R.id.tv_item_title)
    private val ivChecked: ImageView by bindView(R.id.iv_checked)

    /**
     * Runs after every prop update, so the click listener always captures the latest itemId and
     * itemSelected.
     */
    @AfterPropsSet
    fun bindItem() {
        tvItemTitle.text = itemTitle
        ivChecked.isVisible = itemSelected
        setOnClickListener {
            // Passes the toggled value, for example true when the row is currently unselected;
            // with no callback set, a click does nothing.
            itemSelectStatusChanged?.invoke(itemId, !itemSelected)
        }
    }
}

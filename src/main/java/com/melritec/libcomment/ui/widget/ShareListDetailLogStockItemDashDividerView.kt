/*
 * Draws a dashed divider row between stock entries of the share-list log. It inflates its layout
 * and sets a 16dp left inset, and it has no props, so every instance looks the same.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailLogStockItemDashDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.comment_item_share_list_detail_log_stock_item_divider_view, this)
        // Only the left padding is set, converted from dp to pixels, so the dash starts indented.
        setPadding(16.toPx(), 0, 0, 0)
    }

}

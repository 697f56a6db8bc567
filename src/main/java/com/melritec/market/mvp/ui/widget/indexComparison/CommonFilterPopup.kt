/*
 * Builds a wrap-content popup from the window_index_pop layout, whose RecyclerView lists the given
 * filter groups through CommonFilterPickerAdapter. All wiring happens once in init, so the adapter
 * shows the list passed to the constructor. Callers show or dismiss the window through the exposed
 * popupWindow.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.floatDpToPx
import com.melritec.common.uiLib.adapter.CommonFilterPickerAdapter
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import global.longbridge.libpierui.popup.RelativePopupWindow

class CommonFilterPopup(val context: Context, val list: List<CommonFilterGroup>) {
    private val contentView: View
    val popupWindow: RelativePopupWindow
    private val recyclerView: RecyclerView

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.window_index_pop, null)
        popupWindow = RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.contentView = contentView
        // A transparent window background lets the RecyclerView's own rounded drawable set the
        // visible shape.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        recyclerView = contentView.findViewById(R.id.recycler_view)
        // In this eight-value radius array the first four values are 0 and the last four 8dp, so
        // only the bottom corners are rounded.
        recyclerView.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
                floatArrayOf(0f, 0f, 0f, 0f, 8f.floatDpToPx(), 8f.floatDpToPx(), 8f.floatDpToPx(), 8f.floatDpToPx()))

        recyclerView.adapter = CommonFilterPickerAdapter(list)
    }

    /**
     * Contract for a listener that receives a picked item with its position and supplies the
     * display label for an item.
     */
    interface FilterItemCallback {
        fun onItemSelected(data: PopupListItemBean?, position: Int)
        fun getItemLabel(item: Any?, position: Int): String
    }
}

/*
 * Shows the main chart indicators as draggable chips and highlights those whose ids are in
 * selectedIds. convert handles two kinds of item. The settings entry id gets a plus icon and no
 * text. Every other item gets its key as text, plus a bold face and an outlined background when it
 * is selected. Selection changes only appear after the caller updates selectedIds and refreshes
 * the adapter.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.config.entity.AllIndicatorInfoNew.IndicatorInfo
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import chart.option.panel.IndicatorSettingsApi

//切换类型可拖拽 item 适配器
class MainIndicatorAdapter(context: Context?, dataList: List<IndicatorInfo>) :
    BaseTouchDragAdapter<IndicatorInfo, BaseViewHolder>(
        R.layout.item_view_indicator_filter_item,
        dataList
    ) {
    /**
     * Used only to read the card radius; when it is null, convert falls back to 8dp converted to
     * pixels.
     */
    var context: Context? = context
    /**
     * Ids of the selected indicators. When the list is empty, the indicator with id "0" is drawn
     * as selected instead.
     */
    var selectedIds: MutableList<String>  = ArrayList()

    override fun convert(helper: BaseViewHolder, item: IndicatorInfo?) {
        val radius = context?.resources?.getDimension(R.dimen.card_radius_2)
            ?: intDpToPx(8).toFloat()
        val container = helper.getView<View>(R.id.fl_bg)
        // The early return keeps selection styling off the settings entry. Its text is cleared
        // because a recycled view may still hold an indicator name.
        if (TextUtils.equals(IndicatorSettingsApi.SETTING_ENTRY_ID, item?.indicator_id)) {
            helper.getView<View>(R.id.iv_plus).visibility = View.VISIBLE
            helper.getView<AppCompatTextView>(R.id.tv_field).text = ""
            container.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, radius)
            return
        } else {
            helper.getView<View>(R.id.iv_plus).visibility = View.GONE
            val textView = helper.getView<AppCompatTextView>(R.id.tv_field)
            // Removes any compound drawables left on a recycled view.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // For example, selectedIds = [] with id "0" gives selected, while selectedIds = ["5"]
            // with id "0" gives not selected.
            val isSelected =
                (selectedIds.contains(item?.indicator_id) ||
                        (selectedIds.isEmpty() && TextUtils.equals(
                            item?.indicator_id,
                            "0"
                        ))  )


            textView.isSelected = isSelected
            if(isSelected){
                container.background = ShapeDrawables.createSolidDrawable(
                    R.color.color_neutral_colour_30, radius,
                    R.color.text_color_1,  intDpToPx(1)
                )
                textView.typeface = Typeface.DEFAULT_BOLD
            } else {
                // The unselected background has no outline, and the typeface is reset because
                // recycled views may still be bold.
                container.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color, radius)
                textView.typeface = Typeface.DEFAULT
            }
            textView.text = item?.key
        }
    }
}

/*
 * Binds each DialogItem to one text row of a bottom sheet list, setting its text color, its
 * enabled state and the separator below it.
 */
package global.longbridge.libpierui.dialog.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import global.longbridge.libpierui.R
import global.longbridge.libpierui.dialog.DialogItem

import skin.support.content.res.SkinCompatResources

class AlertBottomSheetAdapter(layoutResId: Int, data: List<DialogItem>?) : BaseQuickAdapter<DialogItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DialogItem?) {
        if (item == null) {
            return
        }
        val textView = helper.getView<TextView>(R.id.pier_tv)
        textView.text = item.text
        textView.run {
            // A textColor of 0 counts as unset, so the row falls back to the neutral color
            // resolved through the skin library, which follows skin changes.
            if (item.textColor != 0) {

                setTextColor(item.textColor)
            } else {
                setTextColor(SkinCompatResources.getColor(mContext, R.color.color_neutral_colour_12))
            }
        }

        helper.itemView.isEnabled = item.enabled

        val line = helper.getView<View>(R.id.line)
        // Hides the separator on the last row only: with three items, positions 0 and 1 show it
        // and position 2 does not.
        if (helper.layoutPosition == mData.size - 1) {
            line.visibility = View.GONE
        } else {
            line.visibility = View.VISIBLE
        }
    }
}

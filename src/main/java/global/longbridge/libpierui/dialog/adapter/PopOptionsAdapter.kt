/*
 * Binds PopupWindowItem entries for OptionsPopupWindow as text rows, drawing the icon at the start
 * of the text and showing a divider line.
 */
package global.longbridge.libpierui.dialog.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import global.longbridge.libpierui.R
import global.longbridge.libpierui.dialog.PopupWindowItem

import skin.support.content.res.SkinCompatResources

class PopOptionsAdapter(layoutResId: Int, data: List<PopupWindowItem>?) : BaseQuickAdapter<PopupWindowItem, BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder, item: PopupWindowItem?) {
        if (item == null) {
            return
        }
        val tvItem = helper.getView<TextView>(R.id.tv_name)
        tvItem.text = item.text
        // The icon is resolved through SkinCompatResources so it follows the active skin, and it
        // sits on the left at its intrinsic size.
        tvItem.setCompoundDrawablesWithIntrinsicBounds(SkinCompatResources.getDrawableCompat(mContext, item.icon), null, null, null)
        val viewLine = helper.getView<View>(R.id.view_line)
        // The divider is hidden on position 0 and shown on every other row, unlike the sheet
        // adapters, which hide it on the last row.
        viewLine.visibility = if (helper.adapterPosition==0) View.GONE else View.VISIBLE

    }
}

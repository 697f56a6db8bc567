/*
 * Binds DialogItem rows that have a title, an optional subtitle, an optional icon and an optional
 * more indicator. The class is open so other adapters can extend it, and passing 0 as the layout
 * selects a default row layout.
 */
package global.longbridge.libpierui.dialog.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import global.longbridge.libpierui.R
import global.longbridge.libpierui.dialog.DialogItem

open class AlertListSheetAdapter(layoutResId: Int, data: List<DialogItem>?) : BaseQuickAdapter<DialogItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DialogItem?) {
        if (item == null) {
            return
        }
        val view = helper.getView<View>(R.id.line)
        val tvName = helper.getView<TextView>(R.id.tv_main)
        val tvSub = helper.getView<TextView>(R.id.tv_sub)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        val ivMore = helper.getView<ImageView>(R.id.iv_more)
        // Only the final row hides its separator; with five items, that is position 4.
        if (helper.layoutPosition == mData.size - 1) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
        tvName.text = item.text
        tvSub.text = item.subtitle
        // TextUtils.isEmpty treats null and empty alike, so either one hides the subtitle view.
        tvSub.visibility = if (TextUtils.isEmpty(item.subtitle)) View.GONE else View.VISIBLE
        if (item.iconRes != 0) {
            ivIcon.visibility = View.VISIBLE
            ivIcon.setImageResource(item.iconRes)
        } else {
            ivIcon.visibility = View.GONE
        }
        ivMore.visibility = if (item.showMore) View.VISIBLE else View.GONE
    }
    init {
        // The init block runs after the superclass constructor has stored layoutResId, so
        // assigning mLayoutResId here replaces a 0 with the default row layout.
        if (layoutResId == 0) {
            mLayoutResId = R.layout.pier_item_list_option_bottom_dialog
        }
    }
}

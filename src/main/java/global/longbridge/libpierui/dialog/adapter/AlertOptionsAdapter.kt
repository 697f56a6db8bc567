/*
 * Binds each DialogItem as a full-width RoundButton inside the row's ll_content container. The
 * first row uses its own button layout and every later row shares a second one. The button is
 * inflated fresh on each bind and takes its text, optional color and enabled state from the item.
 */
package global.longbridge.libpierui.dialog.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import global.longbridge.libpierui.R
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.dialog.DialogItem
import global.longbridge.libpierui.utils.ScreenUtils

class AlertOptionsAdapter(layoutResId: Int, data: List<DialogItem>?) : BaseQuickAdapter<DialogItem, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DialogItem?) {
        if (item == null) {
            return
        }
        val llContent = helper.getView<LinearLayout>(R.id.ll_content)
        val roundButton = when (helper.layoutPosition) {
            0 -> LayoutInflater.from(mContext).inflate(R.layout.pier_item_list_alert_options_dialog_rb_1, null) as RoundButton
            else -> LayoutInflater.from(mContext).inflate(R.layout.pier_item_list_alert_options_dialog_rb_other, null) as RoundButton
        }
        // Clearing first stops a recycled holder from keeping the button of an earlier bind, so
        // each row holds exactly one button.
        llContent.removeAllViews()
        llContent.addView(roundButton, FrameLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp(44F))
        roundButton.text = item.text
        // A textColor of 0 keeps the color that the inflated button layout defines.
        if (item.textColor != 0) {
            roundButton.setTextColor(item.textColor)
        }
        helper.itemView.isEnabled = item.enabled
    }
}

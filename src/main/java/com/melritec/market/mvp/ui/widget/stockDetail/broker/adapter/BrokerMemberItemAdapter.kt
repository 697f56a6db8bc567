/*
 * Shows each BrokerMemberItem name as a tag and highlights every row whose name equals
 * selectedName. Selection is matched by name, not by position, so duplicate names are all
 * highlighted. setSelectedName only stores the value. Rows restyle on their next bind, so the
 * caller must refresh the list to see a new selection.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.adapter

import android.content.Context
import android.widget.TextView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import app.broker.BrokerMemberItem

class BrokerMemberItemAdapter(
    var context: Context,
    dataList: List<BrokerMemberItem>
) : BaseQuickAdapter<BrokerMemberItem, BaseViewHolder>(R.layout.item_broker_member, dataList) {
    /**
     * Both drawable ids are resolved for the active skin once, at construction.
     */
    private val selectedBgRes = SkinCompatResources.getTargetResId(context, R.drawable.common_tag_bg_color_r2_select)
    private val bgRes = SkinCompatResources.getTargetResId(context, R.drawable.common_tag_bg_color_r2)
    private val textColor = SkinCompatResources.getColor(context, R.color.text_color_1)

    /**
     * Stays null until setSelectedName is called, so no row is highlighted at first.
     */
    private var selectedName: String? = null

    override fun convert(helper: BaseViewHolder, item: BrokerMemberItem?) {
        item?.run {
            val position = helper.absoluteAdapterPosition
            helper.getView<TextView>(R.id.id_broker_member_name_tv).apply {
                text = name
                styleTag(this, name == selectedName)
            }
        }
    }

    /**
     * Both branches set the same text color. Selected and unselected tags differ only in their
     * background and in the ViewHelper style applied.
     */
    private fun styleTag(textView: TextView, isSelected: Boolean) {
        if (isSelected) {
            textView.setBackgroundResource(selectedBgRes)
            textView.setTextColor(textColor)
            ViewHelper.applySelectedStyle(textView)
        } else {
            textView.setBackgroundResource(bgRes)
            textView.setTextColor(textColor)
            ViewHelper.applyUnselectedStyle(textView)
        }
    }

    fun setSelectedName(selectName: String) {
        selectedName = selectName
    }
}

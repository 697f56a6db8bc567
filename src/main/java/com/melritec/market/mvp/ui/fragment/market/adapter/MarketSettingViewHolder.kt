/*
 * Holds the views of one market settings row and shows its drag state. The row takes the front
 * background colour while dragged and loses it on drop, after which callback runs if it is set.
 * Both icons are tinted once, at creation, with the skin text colour.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import touch.DragStateListener

/**
 * @description :市场模块设置 viewholder
 */
class MarketSettingViewHolder(view: View, val callback: (() -> Unit)?) : BaseViewHolder(view), DragStateListener {
    val topView: ImageView = view.findViewById(R.id.iv_top_index)
    val dragView: ImageView = view.findViewById(R.id.iv_drag_index)
    val nameView: TextView = view.findViewById(R.id.tv_market_name)
    val logoView: ImageView = view.findViewById(R.id.iv_market_logo)

    init {
        topView.drawable.setTint(R.color.text_color_2.skinColorFromRes())
        dragView.drawable.setTint(R.color.text_color_2.skinColorFromRes())
    }

    override fun onDragEnd() {
        itemView.background = null
        callback?.invoke()
    }

    override fun onDragStart() {
        itemView.setBackgroundColor(R.color.front_bg_color.skinColorFromRes())
    }
}

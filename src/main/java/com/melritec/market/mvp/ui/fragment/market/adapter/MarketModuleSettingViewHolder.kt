/*
 * Holds one module-settings row, tinting the pin and drag icons with skin color text_color_2, and
 * reacts to drag state. Starting a drag paints the row with front_bg_color; ending it clears the
 * background and runs the optional callback.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import touch.DragStateListener

class MarketModuleSettingViewHolder(view: View, val callback:(()->Unit)?)
    : BaseViewHolder(view), DragStateListener{

    val topIcon: ImageView = view.findViewById<ImageView>(R.id.iv_top_index).apply {
        drawable.setTint(R.color.text_color_2.skinColorFromRes())
    }
    val dragIcon: ImageView = view.findViewById<ImageView>(R.id.iv_drag_index).apply {
        drawable.setTint(R.color.text_color_2.skinColorFromRes())
    }
    val titleView: TextView = view.findViewById(R.id.tv_title)

    override fun onDragEnd() {
        itemView.background = null
        // The adapter passes dragCall here, so it runs after each finished drag.
        callback?.invoke()
    }

    override fun onDragStart() {
        itemView.setBackgroundColor(R.color.front_bg_color.skinColorFromRes())
    }

}

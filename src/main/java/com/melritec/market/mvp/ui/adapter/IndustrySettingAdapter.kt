/*
 * Shows a reorderable list of industry indexes, where each row has a drag handle and a pin-to-top
 * button. Pressing the handle asks the base class's `onDragFlagClickListener` to start a drag. The
 * button moves the row to position 0, scrolls there and invokes `callback`. The custom view holder
 * gets `dragCallback` through `createBaseViewHolder`. It highlights itself when a drag starts,
 * then clears the background and invokes that callback when the drag ends.
 */
package com.melritec.market.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustryIndexItem
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import touch.DragStateListener

@SuppressLint("ClickableViewAccessibility")
class IndustrySettingAdapter(
    val datas: MutableList<IndustryIndexItem>,
    val callback: (() -> Unit)?,
    val dragCallback: (() -> Unit)?
) :
    BaseTouchDragAdapter<IndustryIndexItem, IndustrySettingAdapter.IndustryIndexViewHolder>(
        R.layout.item_industry_index,
        datas
    ) {

    override fun convert(helper: IndustryIndexViewHolder, item: IndustryIndexItem?) {
        helper.setText(R.id.tv_index_name, item?.name)
        // The listener returns false so the touch is not consumed and other handling still runs.
        // It acts only on ACTION_DOWN while the handle is visible.
        helper.ivDragIndex.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && helper.ivDragIndex.visibility == View.VISIBLE) {
                onDragFlagClickListener?.onDragFlagClick(helper)
            }
            return@setOnTouchListener false
        }

        helper.ivTopIndex.setOnClickListener {
            // The row moves from its current layout position to 0 through the base class's move.
            // Scrolling to the top then keeps the moved row in view.
            onItemMove(helper.layoutPosition, 0)
            recyclerView?.scrollToPosition(0)
            callback?.invoke()
        }
    }

    class IndustryIndexViewHolder(view: View, val callback: (() -> Unit)?) :
        BaseViewHolder(view), DragStateListener {
        /**
         * Both icons are tinted once, when the holder is created, with the skin colour current at
         * that time.
         */
        val ivTopIndex = view.findViewById<ImageView>(R.id.iv_top_index)
            .apply {
                drawable.setTint(R.color.text_color_2.skinColorFromRes())
            }
        val ivDragIndex = view.findViewById<ImageView>(R.id.iv_drag_index)
            .apply {
                drawable.setTint(R.color.text_color_2.skinColorFromRes())
            }
        private val tvIndexName: TextView = view.findViewById(R.id.tv_index_name)

        override fun onDragStart() {
            // The highlight is undone in `onDragEnd`, which sets the background back to null.
            itemView.setBackgroundColor(R.color.front_bg_color.skinColorFromRes())
        }

        override fun onDragEnd() {
            itemView.background = null
            callback?.invoke()
        }
    }

    /**
     * This override is needed because the holder takes an extra argument, the drag-end callback,
     * which the default creation could not pass.
     */
    override fun createBaseViewHolder(view: View): IndustryIndexViewHolder {
        return IndustryIndexViewHolder(view, dragCallback)
    }
}

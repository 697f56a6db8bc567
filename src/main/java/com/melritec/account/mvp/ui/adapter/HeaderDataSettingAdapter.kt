/*
 * Shows the header data items in a reorderable list. The first two positions are fixed, so
 * onItemMove rejects any target below MIN_DRAG_POSITION. Rows whose modify is true get a drag
 * handle, a check mark and, beyond position 2, a move-to-top button. Pressing the handle turns off
 * scrolling in CustomScrollerLayoutManager until the touch ends. The view holder highlights itself
 * while dragging and calls dragCallback when the drag ends. A tap on the row calls changeCallback,
 * and the top button moves the item to position 2 and then calls callback.
 */
package com.melritec.account.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.account.mvp.ui.fragment.CustomScrollerLayoutManager
import com.melritec.account.mvp.ui.fragment.WatchListHeaderDataChildSettingFragment.HeaderDataItem
import com.melritec.common.kotlin.extends_.skinColorFromRes
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import skin.support.content.res.SkinCompatResources
import touch.DragStateListener
import unnamed.setVisibleOrGone

@SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
class HeaderDataSettingAdapter constructor(
    val datas: List<HeaderDataItem>,
    val callback: (() -> Unit)?,
    val dragCallback: (() -> Unit)?,
    val changeCallback: ((HeaderDataItem) -> Unit)? ,
) :
    BaseTouchDragAdapter<HeaderDataItem, HeaderDataSettingAdapter.HeaderDataSettingViewHolder>
        (R.layout.account_item_header_data_added, datas) {

    companion object {
        /**
         * Number of leading rows that drags and the top button never move into or past.
         */
        const val FIXED_HEADER_COUNT = 2
        const val MIN_DRAG_POSITION = 2
    }

    override fun convert(
        helper: HeaderDataSettingViewHolder,
        data: HeaderDataItem?
    ) {
        helper.titleView.text = data?.name
        helper.tipsView.text = data?.tips
        // Tips are hidden when they are null or empty.
        helper.tipsView.setVisibleOrGone(data?.tips?.isNotEmpty() ?: false)
        // A null item still shows the drag handle, but its check image is the unchecked one,
        // because only modify == true selects the checked drawable.
        helper.dragIndexView.setVisibleOrGone(data?.modify ?: true)
        helper.topIndexView.setVisibleOrGone(
            (data?.modify ?: true) && helper.layoutPosition > MIN_DRAG_POSITION
        )
        val checkedDrawable = if (data?.modify == true) {
            R.mipmap.check_bg_checked2
        } else {
            R.mipmap.check_bg_unchecked_brand_guide_line
        }
        helper.checkView.setImageDrawable(SkinCompatResources.getDrawable(mContext, checkedDrawable))
        helper.dragIndexView.setOnTouchListener { v, event ->
            if (data?.modify != true) return@setOnTouchListener false
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (v.visibility == View.VISIBLE
                    && !recyclerView.isComputingLayout
                    && onDragFlagClickListener != null
                ) {
                    val manager = recyclerView.layoutManager
                    if(manager is CustomScrollerLayoutManager){
                        // Scrolling is frozen so the list does not take over the drag gesture; the
                        // UP or CANCEL branch turns it back on.
                        manager.setScrollEnabled(false)
                    }
                    onDragFlagClickListener.onDragFlagClick(helper)
                }
                // Returns false even after starting a drag, so the rest of the touch handling
                // still receives the event.
                return@setOnTouchListener false
            } else if (event.action == MotionEvent.ACTION_UP
                || event.action == MotionEvent.ACTION_CANCEL
            ) {
                val manager = recyclerView.layoutManager
                if(manager is CustomScrollerLayoutManager){
                    manager.setScrollEnabled(true)
                }
            }

            return@setOnTouchListener false
        }
        helper.itemView.setOnClickListener {
            if (data?.modify == true && !recyclerView.isComputingLayout) {
                // Only modifiable items are reported, and only when no layout pass is running.
                changeCallback?.invoke(data)
            }
        }
        helper.topIndexView.setOnClickListener {
            val position = helper.layoutPosition
            // Example: a row at position 5 moves to position 2, and the rows that were at 2 to 4
            // shift down by one.
            onItemMove(position, MIN_DRAG_POSITION)
            // A count of position - 1 covers positions 2 through position; for position 5, that is
            // 4 rows, 2 to 5.
            notifyItemRangeChanged(FIXED_HEADER_COUNT, position - 1)
            recyclerView?.scrollToPosition(FIXED_HEADER_COUNT)
            // Notifies the owner after the reorder, once the list has scrolled to the first
            // movable row.
            callback?.invoke()
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Example: a move from 4 to 1 is ignored, which keeps the two fixed header rows in place
        // for both drags and the top button.
        if (toPosition < MIN_DRAG_POSITION) return
        super.onItemMove(fromPosition, toPosition)
    }

    override fun createBaseViewHolder(view: View): HeaderDataSettingViewHolder {
        // Passes dragCallback to each holder, so the end of a drag is reported from onDragEnd.
        return HeaderDataSettingViewHolder(view, dragCallback)
    }

    class HeaderDataSettingViewHolder(view: View, val callback: (() -> Unit)?) :
        BaseViewHolder(view), DragStateListener {

        val topIndexView: ImageView = view.findViewById<ImageView>(R.id.iv_top_index).also {
            // The icon is tinted with the current skin's secondary text colour when the holder is
            // created; both this icon and the drag handle below use that colour.
            it.drawable.setTint(R.color.text_color_2.skinColorFromRes())
        }

        val dragIndexView: ImageView = view.findViewById<ImageView>(R.id.iv_drag_index).also {
            it.drawable.setTint(R.color.text_color_2.skinColorFromRes())
        }

        val titleView: TextView = view.findViewById(R.id.tv_title)

        val tipsView: TextView = view.findViewById(R.id.tv_tips)

        val checkView: ImageView = view.findViewById(R.id.iv_check)

        val groupChangeView: View = view.findViewById(R.id.group_change)

        /**
         * Clears the highlight set in onDragStart and then reports that the drag finished.
         */
        override fun onDragEnd() {
            itemView.run { background = null }
            callback?.invoke()
        }

        override fun onDragStart() {
            // Gives the row the skin's foreground background colour for the duration of the drag;
            // onDragEnd removes it.
            itemView.run { this.setBackgroundColor(R.color.front_bg_color.skinColorFromRes()) }
        }

    }
}

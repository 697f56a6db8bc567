/*
 * Adapter for a list of column headers, used for both the chosen list and the candidate list, as
 * set by the candidate flag. Pressing the drag handle turns off scrolling on a
 * CustomScrollerLayoutManager until the finger lifts. onItemMove keeps non-sortable headers ahead
 * of the rest. A finished drag is reported through dragCallback and a pin-to-top through
 * dataCallback.
 */
package com.melritec.account.mvp.ui.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.common.dataCenter.entity.ColumnHeader
import com.melritec.common.kotlin.extends_.skinColorFromRes

import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter

import touch.DragStateListener

import unnamed.setVisibleOrGone

class HeaderColumnAdapter(
    val datas: ArrayList<ColumnHeader>,
    val candidate: Boolean,
    val itemCheckCallback: ((ColumnHeader) -> Unit)?,
    val dataCallback: (() -> Unit)?,
    val dragCallback: (() -> Unit)?
) : BaseTouchDragAdapter<ColumnHeader, HeaderColumnAdapter.HeaderDataSettingViewHolder>(R.layout.account_item_header_setting, datas) {
    var editMode = false
    /**
     * Counted once from the initial list. Indexes below this value are the slots of the
     * non-sortable headers, and later changes to datas do not update it.
     */
    private val fixedCount = datas.filter { !it.sortable }.size

    override fun onBindViewHolder(holder: HeaderDataSettingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after convert, so it overrides the icon state. With fixedCount 2 and no header
        // views, positions 0, 1 and 2 hide the icon; position 2 is the first sortable item and is
        // already at the top.
        if (position - headerLayoutCount <= fixedCount) {
            holder.topIndexIcon.setVisibleOrGone(false)
        }

    }

    override fun onItemMove(from: Int, to: Int) {
        // Refuses any move that would land inside the fixed block.
        if (to < fixedCount) return
        super.onItemMove(from, to)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: HeaderDataSettingViewHolder, item: ColumnHeader?) {
        if (item == null) return
        holder.titleView.text = item.label

        holder.dragIndexIcon.setVisibleOrGone(item.sortable && !candidate)
        holder.topIndexIcon.setVisibleOrGone(item.sortable && !candidate)
        holder.checkIcon.setVisibleOrGone(editMode)


        // Candidates show an unchecked box, removable chosen items show a checked one, and chosen
        // items that cannot be removed show a third image.
        if (editMode) {
            holder.checkIcon.setImageResource(
                when {
                    candidate -> R.mipmap.check_bg_un_checked2
                    item.removable -> R.mipmap.check_bg_checked2
                    else -> R.mipmap.check_bg_unchecked_brand_guide_line
                }
            )
        }

        holder.dragIndexIcon.setOnTouchListener { iv, e ->

            if (!item.sortable) return@setOnTouchListener false
            // The listener returns false in every branch, so the touch is never consumed here.
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A drag starts only if the handle is visible, no layout pass is running and a
                    // drag-start listener is set. Scrolling is locked so the list does not scroll
                    // under the finger.
                    if (iv.visibility == View.VISIBLE && !recyclerView.isComputingLayout && onDragFlagClickListener != null) {
                        (recyclerView.layoutManager as? CustomScrollerLayoutManager)?.setScrollEnabled(
                            false
                        )
                        onDragFlagClickListener?.onDragFlagClick(holder)
                    }
                }
                // Scrolling is restored on both lift and cancel, so an interrupted gesture does
                // not leave the list locked.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    (recyclerView.layoutManager as? CustomScrollerLayoutManager)?.setScrollEnabled(
                        true
                    )
                }
            }
            return@setOnTouchListener false
        }


        holder.itemView.setOnClickListener {
            if (item.removable) itemCheckCallback?.invoke(item)
        }

        holder.topIndexIcon.setOnClickListener {
            // Example: with fixedCount 1, the item at 4 moves to 1, so positions 1 through 4 shift
            // and all four are redrawn.
            val currentIndex = holder.layoutPosition
            //将当前位置插入到第一位
            onItemMove(currentIndex, fixedCount)
            //刷新调整后的位置
            notifyItemRangeChanged(fixedCount, currentIndex - fixedCount + 1)
            //滚动到第一位
            recyclerView?.scrollToPosition(fixedCount)

            //通知排序已变更
            dataCallback?.invoke()
        }

    }

    override fun createBaseViewHolder(view: View): HeaderDataSettingViewHolder {
        return HeaderDataSettingViewHolder(view, dragCallback)
    }


    class HeaderDataSettingViewHolder(view: View, val dragCallback: (() -> Unit)?) :
        BaseViewHolder(view), DragStateListener {
        val topIndexIcon: ImageView = view.findViewById(R.id.iv_top_index)
        val dragIndexIcon: ImageView = view.findViewById(R.id.iv_drag_index)

        val titleView: TextView = view.findViewById(R.id.tv_title)
        val checkIcon: ImageView = view.findViewById(R.id.iv_check)
        val changeGroupView: View = view.findViewById(R.id.group_change)

        init {
            topIndexIcon.drawable.setTint(R.color.text_color_2.skinColorFromRes())
            dragIndexIcon.drawable.setTint(R.color.text_color_2.skinColorFromRes())

        }

        /**
         * Clears the drag highlight and lets the owner react to the new order.
         */
        override fun onDragEnd() {
            itemView.background = null
            dragCallback?.invoke()
        }

        override fun onDragStart() {
            itemView.setBackgroundColor(R.color.front_bg_color.skinColorFromRes())
        }
    }
}

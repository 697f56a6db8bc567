/*
 * Popup as wide as the screen, showing string tabs in a spaced grid through SelectTabAdapter. The
 * init block sets up the content, outside-touch dismissal, click handlers and the first data
 * through updateData. A tap on a tab reports its position and then dismisses, so the dismiss
 * listener reports onDismiss afterwards. Tapping viewTouch or outside the popup only dismisses it.
 * updateData can be called later to replace the tabs and the checked position.
 */
package com.melritec.android.libui.popwindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.melritec.android.libui.databinding.UiPopwindowSelectTabAverageWidthBinding
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.GridSpaceItemDecoration
import com.melritec.core.uitls.DensityUtils

/**
 * 平分宽度的 Tab popup
 */
class SelectTabPopupWindow(
    val activity: Activity,
    subPages: List<String>?,
    checkedPosition: Int,
    val itemSelectListener: PopupItemSelectListener? = null
) : PopupWindow() {
    var subPages: List<String>? = subPages
    var checkedPosition = checkedPosition
    private val adapter: SelectTabAdapter = SelectTabAdapter(mutableListOf())
    private val binding: UiPopwindowSelectTabAverageWidthBinding = UiPopwindowSelectTabAverageWidthBinding.inflate(
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, null, false
    )

    init {
        contentView = binding.root
        // A background drawable is set together with isOutsideTouchable so that touches outside
        // the popup close it.
        setBackgroundDrawable(BitmapDrawable())
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = DensityUtils.getScreenWidth(activity)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Every way of closing, including taps on a tab, reaches onDismiss through this listener.
        setOnDismissListener { notifyDismiss() }
        binding.rvCheckBox.apply {
            addItemDecoration(GridSpaceItemDecoration(2, 12.toPx(), 8.toPx()))
            adapter = this@SelectTabPopupWindow.adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            notifyItemClick(position)
        }
        binding.viewTouch.setOnClickListener { onCloseClick() }
        updateData(subPages, checkedPosition)
    }

    private fun notifyDismiss() {
        itemSelectListener?.onDismiss()
    }

    /**
     * onItemSelected runs before dismiss, so listeners see the selection before onDismiss.
     */
    private fun notifyItemClick(position: Int) {
        itemSelectListener?.onItemSelected(position)
        dismiss()
    }

    fun dismissPopup() {
        super.dismiss()
    }

    fun isPopupShowing(): Boolean {
        return super.isShowing()
    }

    private fun onCloseClick() {
        dismiss()
    }

    fun setTitle(title: String?) {
        binding.filterTitle.text = title
    }

    fun showDropDownAnchor(anchor: View) {
        showAsDropDown(anchor)
    }

    fun showAtGravity(parent: View, gravity: Int, x: Int, y: Int) {
        showAtLocation(parent, gravity, x, y)
    }

    /**
     * The adapter's selection is set before the refresh, so the rebind uses the new checked
     * position; update() then reapplies the window state if it is showing.
     */
    fun updateData(subpages: List<String>?, checkedPosition: Int) {
        this.subPages = subpages
        this.checkedPosition = checkedPosition
        adapter.setNewData(subPages)
        adapter.selectedPosition = checkedPosition
        adapter.notifyDataSetChanged()
        update()
    }


}

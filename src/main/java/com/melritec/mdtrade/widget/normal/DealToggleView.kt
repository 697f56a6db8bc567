/*
 * A segmented toggle that shows either a segmented control or, when toggling is off or there are
 * fewer than two items, a plain text label with the selected item's title. setItems filters the
 * input, picks the starting index from a default tag and pushes the list to both views before
 * choosing which one is visible. A tap on the control updates selectedIndex and reports the tapped
 * item's tag to the listener. Programmatic selection changes the index and label but does not
 * notify the listener.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.trade.R
import global.longbridge.libpierui.segment.PieSegmentItem
import global.longbridge.libpierui.segment.SegmentedControlView
import unnamed.setAllGone
import unnamed.setAllVisible

class DealToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val segment_control_view by lazyFindView<SegmentedControlView>(R.id.segment_control_view)
    private val tv_not_enable by lazyFindView<TextView>(R.id.tv_not_enable)
    private val items = ArrayList<PieSegmentItem>()
    private var listener: SwitchSelectListener? = null
    private var selectedIndex: Int = 0
    private var toggleEnable = true

    init {
        LayoutInflater.from(context).inflate(R.layout.item_deal_toggle_view, this, true)
        // Storing the tapped index here keeps getSelectTag in step with what the user picked.
        segment_control_view.setOnSegItemClickListener { item, i ->
            selectedIndex = i
            listener?.onSelect(item.tag)
        }
    }

    /**
     * Returns null for a null or empty tag, or when no item's tag equals it. If several items
     * match, the first one wins.
     */
    private fun findSelectedIndex(tag: String?): Int? {
        if (tag.isNullOrEmpty()) {
            return null
        }
        items.forEachIndexed { i, item ->
            if (item.tag == tag) {
                return i
            }
        }
        return null
    }

    private fun udpdateViewUI() {
        // The control is shown only when enabled and there are at least two items. With one item,
        // or when disabled, the label shows the selected title instead.
        if (toggleEnable && items.size >= 2) {
            segment_control_view.setAllVisible()
            tv_not_enable.setAllGone()
        } else {
            tv_not_enable.setAllVisible()
            segment_control_view.setAllGone()
        }
    }

    fun setItems(strArray: List<PieSegmentItem>?, defaultTag: String? = null) {
        this.items.clear()
        strArray?.forEach {
            // Items with a null or empty title are dropped. All indices therefore refer to the
            // filtered list, not the input.
            if (!it.title.isNullOrEmpty()) {
                this.items.add(it)
            }
        }
        // A default tag that matches nothing falls back to index 0. For example, with tags A and B
        // and defaultTag C, the first item is selected.
        this.selectedIndex = findSelectedIndex(defaultTag) ?: 0
        segment_control_view.setItems(this.items, this.selectedIndex)
        tv_not_enable.text = items.getOrDefault(selectedIndex)?.title
        udpdateViewUI()
    }

    fun getSelectTag() = items.getOrDefault(selectedIndex)?.tag

    /**
     * Reads and writes the same flag as setToggleEnable, and setting it refreshes which view is
     * visible.
     */
    var toggle_enable: Boolean
        get() {
            return toggleEnable
        }
        set(value) {
            toggleEnable = value
            udpdateViewUI()
        }


    /**
     * The index is not range-checked here, and the listener is not called.
     */
    fun setSelectedByIndex(index: Int) {
        this.selectedIndex = index
        segment_control_view.setSelectedItem(index)
        tv_not_enable.text = items.getOrDefault(index)?.title
    }

    fun setSelectedByTag(tag: String?) {
        val selectedIndex = findSelectedIndex(tag)
        // A tag that matches no item leaves the current selection unchanged.
        selectedIndex?.let {
            setSelectedByIndex(selectedIndex)
        }
    }

    fun setSwitchSelectListener(listener: SwitchSelectListener?) {
        this.listener = listener
    }

    fun setToggleEnable(enable: Boolean) {
        this.toggleEnable = enable
        udpdateViewUI()
    }

    interface SwitchSelectListener {
        fun onSelect(tag: String?)
    }
}

package com.melritec.android.libui.popwindow

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.ListView

/**
 * A drop-down list under an anchor: the rows of [setItems] with the selected one checked; a tap
 * tells the callback the row's index and closes the list.
 */
class PopWindow(private val context: Context) {

    private var items: List<PopWindowItem> = emptyList()
    private var selectedIndex = -1
    private val popup = ListPopupWindow(context)

    fun setItems(items: List<PopWindowItem>, selectedIndex: Int) {
        this.items = items
        this.selectedIndex = selectedIndex
    }

    fun show(anchor: View, onItemClick: (Int) -> Unit) {
        popup.anchorView = anchor
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, items.map { it.title }))
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            popup.dismiss()
            onItemClick(position)
        }
        popup.show()
        popup.listView?.let {
            it.choiceMode = ListView.CHOICE_MODE_SINGLE
            if (selectedIndex in items.indices) it.setItemChecked(selectedIndex, true)
        }
    }

    fun dismiss() {
        popup.dismiss()
    }
}

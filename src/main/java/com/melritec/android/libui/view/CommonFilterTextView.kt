/*
 * Shows the current option as text and opens a popup list of titles to change it. The options live
 * in one mutable list that the popup's adapter reads directly. setItems refills it, and
 * updateSelection is the single place that sets each item's flag, this view's text and refreshes
 * the adapter. A tap in the popup dismisses it, applies the selection and calls the callback from
 * the latest showPopupSelector call. Unlike the choose view, callers here can also pass a position
 * and offsets for the popup.
 */
package com.melritec.android.libui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.melritec.android.libui.R
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.uitls.px

import global.longbridge.libpierui.popup.RelativePopupWindow

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatTextView
import skin.support.widget.SkinCompatSupportable

@SuppressLint("NotifyDataSetChanged")
class CommonFilterTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {
    private var popupWindow: RelativePopupWindow? = null
    private var recyclerView: RecyclerView? = null
    private var itemDecoration: RecyclerViewItemDecoration? = null
    private var callback: ((position: Int) -> Unit)? = null
    /**
     * Never reassigned and passed to the adapter by reference, so in-place changes reach the
     * adapter without handing it a new list.
     */
    private val items: MutableList<PopupListItemBean> = mutableListOf()

    private val adapter by lazy { PopupTitleAdapter(R.layout.ui_common_filter_text_item, items) }

    /**
     * initPopup reads items and adapter, so they are declared above this block; Kotlin initializes
     * properties and runs init blocks in declaration order.
     */
    init {
        initPopup()

    }

    private fun initPopup() {
        val popupView: View = LayoutInflater.from(context).inflate(R.layout.view_common_filter_choose_popup, null)
        popupView.findViewById<CircularRevealCardView>(R.id.root_card_view)?.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        popupWindow = RelativePopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            contentView = popupView
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        recyclerView = popupView.findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

        itemDecoration = RecyclerViewItemDecoration.Builder(context)
                .thickness(0.5F.px)
                .paddingStart(12F.px)
                .paddingEnd(12F.px)
                .color(SkinCompatResources.getColor(context, R.color.line_color))
                .create()
        // The stored decoration is kept so applySkin can later remove exactly this instance.
        recyclerView?.addItemDecoration(itemDecoration!!)
        recyclerView?.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                popupWindow?.dismiss()
                // Selection is applied before the callback, so the callback sees the updated flags
                // and text.
                updateSelection(position)
                callback?.invoke(position)
            }

            override fun onItemLongPress(view: View, position: Int) = Unit
        }))

    }

    /**
     * A position with no matching index, such as -1, unselects every item and keeps the old text.
     */
    private fun updateSelection(position: Int) {
        items.forEachIndexed { index, item ->
            if (position == index) {
                item.isSelect = true
                text = item.displayStr
            } else {
                item.isSelect = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun applySkin() {
        super<SkinCompatTextView>.applySkin()
        popupWindow?.contentView?.findViewById<CircularRevealCardView>(R.id.root_card_view)?.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        // Removing first stops a second divider set from being drawn each time the skin changes.
        if (itemDecoration != null) recyclerView?.removeItemDecoration(itemDecoration!!)
        itemDecoration = RecyclerViewItemDecoration.Builder(context)
                .thickness(0.5F.px)
                .paddingStart(12F.px)
                .paddingEnd(12F.px)
                .color(SkinCompatResources.getColor(context, R.color.line_color))
                .create()
        recyclerView?.addItemDecoration(itemDecoration!!)
        adapter.notifyDataSetChanged()
    }

    /**
     * Gives out the backing list itself, so it reflects later refills and selection changes.
     */
    fun getData(): List<PopupListItemBean> {
        return items
    }

    fun setItems(list: List<PopupListItemBean?>?, defaultPosition: Int) {
        // Null entries are dropped, so items may end up shorter than list.
        items.replaceListContents(list?.filterNotNull())
        var position = 0
        val itemSize = items.size
        if (!list.isNullOrEmpty()) {
            // Example: 4 items with defaultPosition 9 clamps to 3, the last item. If list held
            // only nulls, itemSize is 0 and -1 results, so nothing is selected. A null or empty
            // list leaves position 0, which also matches nothing.
            position = if (itemSize <= defaultPosition) {
                itemSize - 1
            } else {
                defaultPosition
            }
        }
        updateSelection(position)
    }

    fun showPopupSelector(horizontalPos: Int = 3,
                          offsetX: Int = 0,
                          offsetY: Int = 0,
                          callback: ((position: Int) -> Unit)? = null) {
        // With no options the popup stays closed and the earlier callback is kept.
        if (items.isNullOrEmpty()) return
        this.callback = callback
        // horizontalPos, offsetX and offsetY are passed through unchanged; the other arguments are
        // the same as in the choose view.
        popupWindow?.showRelativeToWithOffsetAndClipping(this, 2, horizontalPos, offsetX, offsetY, true)

    }
}

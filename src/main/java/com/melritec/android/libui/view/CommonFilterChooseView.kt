/*
 * Shows the chosen option as text and opens a popup list to pick another. One mutable list is
 * shared with the popup's adapter. setItems fills it, and updateSelection keeps the selected
 * flags, this view's text and the adapter refresh in step. A tap in the popup dismisses it,
 * updates the selection, then calls the callback from the latest showPopupSelector call. applySkin
 * re-resolves the card and divider colours, which are otherwise read only once when the popup is
 * built.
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
open class CommonFilterChooseView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SkinCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {
    private var popupWindow: RelativePopupWindow? = null
    private var recyclerView: RecyclerView? = null
    private var itemDecoration: RecyclerViewItemDecoration? = null
    private var callback: ((position: Int) -> Unit)? = null
    /**
     * Never reassigned and handed to the adapter by reference, so the adapter sees every in-place
     * change.
     */
    private val items: MutableList<PopupListItemBean> = mutableListOf()
    private val adapter by lazy { PopupSelectAdapter(R.layout.item_view_common_filter_choose, items) }

    /**
     * initPopup uses items and adapter, which are declared above this block; Kotlin runs
     * initializers and init blocks in declaration order.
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
        recyclerView?.addItemDecoration(itemDecoration!!)
        recyclerView?.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                popupWindow?.dismiss()
                // The selection is updated before the callback runs, so the callback already sees
                // the new text and flags.
                updateSelection(position)
                callback?.invoke(position)
            }

            override fun onItemLongPress(view: View, position: Int) = Unit
        }))

    }

    /**
     * A position outside the list, such as -1, clears every flag and leaves the text unchanged.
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
        // The old decoration is removed first; adding without removing would draw a second set of
        // dividers.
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
     * Returns the backing list itself, so later setItems or selection changes show through it.
     */
    fun getData(): List<PopupListItemBean> {
        return items
    }

    fun setItems(list: List<PopupListItemBean?>?, defaultPosition: Int) {
        // Nulls are dropped before the copy, so items can be shorter than list.
        items.replaceListContents(list?.filterNotNull())
        var position = 0
        val itemSize = items.size
        if (!list.isNullOrEmpty()) {
            // Example: 3 items with defaultPosition 5 gives 2, the last item. A list of only nulls
            // is not empty but leaves no items, giving -1, so nothing is selected. A null or empty
            // list keeps 0, which also matches nothing.
            position = if (itemSize <= defaultPosition) {
                itemSize - 1
            } else {
                defaultPosition
            }
        }
        updateSelection(position)
    }

    fun showPopupSelector(callback: ((position: Int) -> Unit)? = null) {
        // With no options nothing opens, and the previously stored callback stays in place.
        if (items.isNullOrEmpty()) return
        // Each call replaces the stored callback; passing null removes the earlier one.
        this.callback = callback
        popupWindow?.showRelativeToWithOffsetAndClipping(this, 2, 0, 0, 0, true)

    }

    /**
     * Moves the selection without invoking the callback.
     */
    fun setSelect(position: Int) {
        updateSelection(position)
    }
}

/*
 * Shows a single-choice list in a popup anchored to a view and reports the index of the tapped
 * row. updateItems copies a list into the shared items list and marks one row selected. showPopup
 * builds a new popup through initPopup, stores the callback and then shows the popup. A tap
 * dismisses the popup before the callback runs with the row position. The lazy adapter wraps the
 * same items list, so changes made before or after showing appear after notifyDataSetChanged.
 */
package com.melritec.android.libui.popwindow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.melritec.android.libui.R
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.popup.RelativePopupWindow
import skin.support.content.res.SkinCompatResources

class FilterChooseController(val context: Context) {

    private var popupWindow: RelativePopupWindow? = null
    private var recyclerView: RecyclerView? = null
    private var itemDecoration: RecyclerViewItemDecoration? = null
    /**
     * Backing list of the adapter; it is changed in place and never reassigned, so the adapter
     * always reads the current contents.
     */
    private val items = arrayListOf<SelectorItem>()
    /**
     * No-op until showPopup stores the caller's callback.
     */
    private var callback: (Int) -> Unit = {}

    private val adapter by lazy {
        FilterAdapter(R.layout.item_view_common_filter_choose, items)
    }

    /**
     * Runs on every showPopup, so each show inflates a new view, popup window, decoration and
     * touch listener, while the adapter and items are reused.
     */
    private fun initPopup() {

        val dropView = LayoutInflater.from(context).inflate(R.layout.view_common_filter_choose_popup, null)

        dropView.findViewById<CircularRevealCardView>(R.id.root_card_view)?.let {
            val color = SkinCompatResources.getColor(context, R.color.front_bg_color_1)
            it.setCardBackgroundColor(color)
        }


        popupWindow = RelativePopupWindow(dropView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.contentView = dropView
        // Transparent background so only the card's own colour is visible around the list.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        recyclerView = dropView.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = this.adapter
        this.itemDecoration = RecyclerViewItemDecoration.Builder(context)
            .thickness(DensityUtils.dpToPx(0.5f))
            .leftMargin(DensityUtils.dpToPx(12f))
            .rightMargin(DensityUtils.dpToPx(12f))
            .color(SkinCompatResources.getColor(context, R.color.line_color))
            .create()
        // itemDecoration was assigned just above, so the non-null assertion holds here.
        recyclerView?.addItemDecoration(itemDecoration!!)

        recyclerView?.addOnItemTouchListener(
            RecyclerItemClickListener(
                context,
                recyclerView!!,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // The popup is dismissed before the callback runs, and the callback gets
                        // the adapter position rather than the item.
                        popupWindow?.dismiss()
                        callback.invoke(position)
                    }

                    override fun onItemLongPress(view: View, position: Int) {
                    }
                })
        )

    }

    /**
     * Marks only the row at position as selected and clears every other row; a position outside
     * 0..size-1 leaves no row selected.
     */
    private fun highlightSelection(position: Int) {
        items.forEachIndexed { index, item ->
            item.select = (position == index)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 刷新adapter
     */
    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新item
     */
    fun updateItems(list: List<SelectorItem>, select: Int) {
        items.replaceListContents(list)
        // Clamps the selection: with 3 items and select 5 it becomes 2. An empty list gives 0,
        // which matches no row. A negative select is passed through and clears every row.
        highlightSelection(
            when {
                list.isEmpty() -> 0
                items.size <= select -> items.size - 1
                else -> select
            }
        )
    }

    /**
     * 展示弹窗
     */
    fun showPopup(anchor: View, callback: (Int) -> Unit) {
        this.initPopup()
        this.callback = callback

        popupWindow?.showRelativeToWithOffsetAndClipping(
            anchor,
            2,
            0, 0, 0, true
        )
    }


    /**
     * Sets each row's title and skin text colour, and shows the check icon only when select is
     * true; INVISIBLE keeps the icon's space so titles stay aligned.
     */
    private class FilterAdapter(@LayoutRes layoutResId: Int, data: MutableList<SelectorItem>) : BaseQuickAdapter<SelectorItem, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: SelectorItem) {
            helper.getView<TextView>(R.id.tv_title).run {
                text = item.displayStr
                setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
            }
            helper.getView<ImageView>(R.id.iv_selected).run {
                if (item.select) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }
}

/*
 * Builds a text-view dropdown: `init` builds a popup list over `dataList`, and `setData` fills
 * that list and marks a starting selection. `show` opens the popup next to this view. A tap
 * dismisses the popup, moves the selection, rewrites this view's text to the chosen label, and
 * then reports the index. `applySkin` recolors the popup card and rebuilds the list divider.
 */
package com.melritec.market.mvp.ui.widget.follow

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import global.longbridge.libpierui.popup.RelativePopupWindow
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatTextView

class StockListFilterChooseView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {

    private var popupWindow: RelativePopupWindow? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Kept so that `applySkin` can remove the old divider before adding a new one. Without that,
     * each reskin would stack another divider.
     */
    private var itemDecoration: RecyclerViewItemDecoration? = null
    /**
     * Replaced on every `show` call, so calling `show()` without an argument drops the previous
     * listener.
     */
    private var callback: ((selected: Int) -> Unit)? = null
    private val dataList: MutableList<PopupListItemBean> = mutableListOf()
    /**
     * First touched in `initPopup` during `init`, and built over `dataList`, which `setData` and
     * `updateSelection` change.
     */
    private val adapter: StockListFilterAdapter by lazy {
        StockListFilterAdapter(R.layout.item_view_stock_list_filter_popup, dataList)
    }

    init {
        initPopup()
    }

    /**
     * Styles from the first "(" to the end: "Price (USD)" gets a span over "(USD)" from index 6. A
     * "(" at index 0, or no "(" at all (-1), leaves the text unstyled.
     */
    private fun highlightSuffix(displayStr: String): CharSequence {
        val start = displayStr.indexOf("(")
        val text = SpannableString(displayStr)
        val stockDetailBaseInfoStyleSpan = LBStyleSpan(this, 0)
        if (start > 0) {
            text.setSpan(stockDetailBaseInfoStyleSpan, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    private fun initPopup() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.market_view_stock_list_filter_popup, null)
        contentView.findViewById<CircularRevealCardView>(R.id.root_card_view)?.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        popupWindow = RelativePopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        recyclerView = contentView.findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter
        itemDecoration = RecyclerViewItemDecoration.Builder(context)
                .dividerHeight(DensityUtils.dpToPx(0.5f))
                .marginRight(DensityUtils.dpToPx(12f))
                .marginLeft(DensityUtils.dpToPx(12f))
                .color(SkinCompatResources.getColor(context, R.color.line_color))
                .build()
        // `itemDecoration` was assigned on the line above, so the non-null assertion holds here.
        recyclerView?.addItemDecoration(itemDecoration!!)
        recyclerView?.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
            // Dismisses the popup and updates the selection, which rewrites this view's text,
            // before the listener sees the position.
            override fun onItemClick(view: View, position: Int) {
                popupWindow?.dismiss()
                updateSelection(position)
                callback?.invoke(position)
            }

            override fun onItemLongPress(view: View, position: Int) {}
        }))
        popupWindow?.contentView = contentView
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Only the item at `position` becomes selected, and this view's text becomes its label. An
     * out-of-range position, such as 5 with three items, clears every item's selection and leaves
     * the text unchanged.
     */
    private fun updateSelection(position: Int) {
        dataList.forEachIndexed { index, bean ->
            if (position == index) {
                bean.isSelect = true
                val displayStr = dataList[index].displayStr
                text = highlightSuffix(displayStr)
            } else {
                bean.isSelect = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun applySkin() {
        super<SkinCompatTextView>.applySkin()
        popupWindow?.contentView?.findViewById<CircularRevealCardView>(R.id.root_card_view)?.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        // Removes the previous divider before adding the rebuilt one, so the recolored divider
        // replaces the old one instead of stacking on it.
        itemDecoration?.let { recyclerView?.removeItemDecoration(it) }
        itemDecoration = RecyclerViewItemDecoration.Builder(context)
                .dividerHeight(DensityUtils.dpToPx(0.5f))
                .marginRight(DensityUtils.dpToPx(20f))
                .marginLeft(DensityUtils.dpToPx(20f))
                .color(SkinCompatResources.getColor(context, R.color.line_color))
                .build()
        recyclerView?.addItemDecoration(itemDecoration!!)
        adapter.notifyDataSetChanged()
    }

    fun setData(list: List<PopupListItemBean>?, defaultPosition: Int) {
        dataList.replaceListContents(list)
        val size = dataList.size
        // With three items, a default of 5 clamps to 2 and a default of 1 stays 1. A null or empty
        // list gives 0, which selects nothing because the list is empty. A negative default passes
        // through unchanged and selects nothing.
        val position = if (list.isNullOrEmpty()) 0 else if (size > defaultPosition) defaultPosition else size - 1
        updateSelection(position)
    }

    fun show(callback: ((selected: Int) -> Unit)? = null) {
        // An empty list opens nothing and keeps the old callback.
        if (dataList.isNotEmpty()) {
            this.callback = callback
            popupWindow?.showRelativeToWithOffsetAndClipping(this, 2, 0, 0, 0, true)
        }
    }

    /**
     * Changes the selection and the text without calling the callback.
     */
    fun setSelect(position: Int) {
        updateSelection(position)
    }
}

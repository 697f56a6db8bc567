/*
 * A skinnable text view that shows the selected entry of a list and, when clicked, drops down a
 * popup list for picking another entry. setData and the popup's row clicks both work on the one
 * `data` list, which the lazily built adapter also holds. Each of them sets `isSelect` on exactly
 * one item, copies that item's displayStr into this view's text and then refreshes the adapter. A
 * row click also dismisses the popup and passes the position to onItemSelected, if a callback has
 * been set. applySkin re-reads the skin colours for the popup card and the row dividers.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import global.longbridge.libpierui.popup.RelativePopupWindow
import kotlin.jvm.JvmOverloads
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatTextView
import skin.support.widget.SkinCompatSupportable

class NewsFlashMarketChooseView : SkinCompatTextView, SkinCompatSupportable {
    /**
     * Declared as a read-only List but backed by an ArrayList, so setData can cast it and replace
     * its contents in place; the adapter keeps this same instance and sees the new items after a
     * notify.
     */
    val data: List<PopupListItemBean> = ArrayList<PopupListItemBean>()
    private var popupWindow: RelativePopupWindow? = null
    private var recyclerView: RecyclerView? = null
    private var itemDecoration: RecyclerViewItemDecoration? = null
    private var onItemSelected: ((Int) -> Unit)? = null

    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initPopup()
        // The popup is created in initPopup just above, so each click opens it anchored below this
        // view.
        setOnClickListener { popupWindow?.showAsDropDown(this) }
    }

    /**
     * The adapter wraps `data` itself rather than a copy, so later changes need only
     * notifyDataSetChanged.
     */
    private val adapter by lazy {
        PopupListAdapter3(R.layout.news_flash_market_choose, data)
    }

    fun setData(data: List<PopupListItemBean>?, defaultSinIndex: Int) {
        (this.data as MutableList).replaceListContents(data)
        // The requested index is clamped to the list: with 3 items and defaultSinIndex 5 it
        // becomes 2. A negative index matches no item, so every item is deselected and the text
        // stays unchanged.
        var defaultIndex = defaultSinIndex
        // This tests the argument; if it is null or empty the loop below has nothing to visit, so
        // the previous text stays on screen.
        if (data.isNullOrEmpty()) {
            defaultIndex = 0
        } else if (this.data.size <= defaultIndex) {
            defaultIndex = this.data.size - 1
        }
        this.data.forEachIndexed { index, item ->
            if (defaultIndex == index) {
                item.isSelect = true
                text = item.displayStr
            } else {
                item.isSelect = false
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun initPopup() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.news_flash_market_choose_popup, null)
        val cardView: MaterialCardView? = view.findViewById<CircularRevealCardView>(R.id.root_card_view)
        cardView?.setCardBackgroundColor(
            SkinCompatResources
                .getColor(context, R.color.front_bg_color_1)
        )
        // The card inside the popup layout supplies the visible background, so the window's own
        // background is made transparent below.
        val popupWindow =
            RelativePopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        this.popupWindow = popupWindow
        popupWindow.contentView = view
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        recyclerView = view.findViewById(R.id.recycler_view)
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView?.layoutManager = linearLayoutManager
        recyclerView?.adapter = adapter

        // The divider colour is read from the current skin when the decoration is built, which is
        // why applySkin builds a new one.
        itemDecoration = RecyclerViewItemDecoration.Builder(context)
            .setDividerWidth(DensityUtils.dpToPx(0.5f))
            .setStartMargin(DensityUtils.dpToPx(20f))
            .setEndMargin(DensityUtils.dpToPx(20f))
            .setColor(SkinCompatResources.getColor(context, R.color.line_color))
            .build()
        // Non-null here because it was assigned on the line above.
        recyclerView?.addItemDecoration(itemDecoration!!)

        recyclerView?.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerView, object :
            RecyclerItemClickListener.OnItemClickListener {
            override fun onItemLongPress(view: View, position: Int) {
            }

            // The popup is dismissed first, then the selection flag moves to the tapped row and
            // the text is updated, the same way setData does it.
            override fun onItemClick(view: View, position: Int) {
                popupWindow?.dismiss()
                data.forEachIndexed { index, item ->
                    if (position == index) {
                        item.isSelect = true
                        setText(item.displayStr)
                    } else {
                        item.isSelect = false
                    }
                }
                adapter.notifyDataSetChanged()
                onItemSelected?.invoke(position)
            }
        }))

    }

    /**
     * The card colour and the divider colour are both fixed when they are set, so both have to be
     * applied again whenever the skin changes.
     */
    override fun applySkin() {
        super<SkinCompatTextView>.applySkin()
        val cardView: MaterialCardView? = popupWindow?.contentView?.findViewById<CircularRevealCardView>(R.id.root_card_view)
        cardView?.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))

        // The old decoration is removed before a new one is added; otherwise each skin change
        // would stack another divider onto every row.
        itemDecoration?.let {
            recyclerView?.removeItemDecoration(it)
        }
        itemDecoration = RecyclerViewItemDecoration.Builder(context)
            .setDividerWidth(DensityUtils.dpToPx(0.5f))
            .setStartMargin(DensityUtils.dpToPx(20f))
            .setEndMargin(DensityUtils.dpToPx(20f))
            .setColor(SkinCompatResources.getColor(context, R.color.line_color))
            .build()
        recyclerView?.addItemDecoration(itemDecoration!!)
        adapter.notifyDataSetChanged()
    }
}

/*
 * Shows a popup list in which one entry is marked as checked, and reports taps through Callback2.
 * bindList or bindArray fills the list: each stores the callback, rebuilds menuItems from the
 * callback's display text, and sets the initial checked index and whether a repeat tap may
 * uncheck. A tap closes the popup, updates checkedIndex, notifies the callback, then rewrites
 * every item's isSelect flag and refreshes the adapter so the check mark follows the selection.
 * popupWindow is public so the caller can show it.
 */
package com.melritec.common.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.databinding.CommonItemPopwindowCheckBinding
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.listener.RecyclerItemClickListener

import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.longbridge.libpierui.popup.RelativePopupWindow

import skin.support.content.res.SkinCompatResources

class CheckPopupWindowManager(val context: Context) {

    /**
     * Inflated without a parent; it is then set as the popup's content view.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(
        R.layout.market_view_popup_list,
        null
    )
    /**
     * Shared by the adapter and the click handler. The bind methods clear and refill this same
     * list rather than replacing it, so the adapter created in init keeps seeing the current
     * items.
     */
    private val menuItems = ArrayList<PopupListItemBean>()
    private var callback: Callback2? = null

    /**
     * -1 means no item is checked.
     */
    private var checkedIndex = -1
    private var allowUncheck = false

    private val accountService = RouterTable.openAccountService().route().service().get() as AccountService

    val popupWindow: RelativePopupWindow = RelativePopupWindow(
        rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    )
    private val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)

    init {
        popupWindow.contentView = rootView
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        recyclerView.layoutManager = LinearLayoutManager(context)
        // A half-dp divider inset by 8dp on each side.
        recyclerView.addColorDivider(0.5f.dpToPx(), R.color.line_color, paddingEnd = 8f.dpToPx(), paddingStart = 8f.dpToPx())

        val adapter = object :
            BaseBindingAdapter<CommonItemPopwindowCheckBinding, PopupListItemBean>(menuItems) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.common_item_popwindow_check
            }

            override fun onCreateBindItem(binding: CommonItemPopwindowCheckBinding?) {
                // The state drawable colors are chosen by isDarkMode(); the result is read once
                // per created item.
                val isLight = accountService.isDarkMode()
                // Only the colour pair differs between the two branches; both build a PRESS state
                // drawable.
                if (isLight) {
                    binding?.root?.background = ShapeDrawables.createStateGradientDrawable(
                        R.color.front_bg_color, R.color.line_color, 0f, ShapeDrawables.ViewState.PRESS
                    )
                } else {
                    binding?.root?.background = ShapeDrawables.createStateGradientDrawable(
                        R.color.front_bg_color_1, R.color.tag_bg_color, 0f, ShapeDrawables.ViewState.PRESS
                    )
                }
            }

            override fun onBindItem(
                binding: CommonItemPopwindowCheckBinding?, item: PopupListItemBean?,
                position: Int, holder: BaseViewHolder?
            ) {
                binding?.tvGrade?.gravity = Gravity.END
                binding?.tvGrade?.text = item?.getDisplayStr()
                binding?.tvGrade?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
                // INVISIBLE rather than GONE keeps the mark's space in the row, so the layout is
                // the same whether or not the row is checked.
                binding?.ivChecked?.visibility = if (item?.isSelect == true) View.VISIBLE else View.INVISIBLE
            }

        }
        recyclerView.adapter = adapter
        recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(context, recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    popupWindow.dismiss()
                    // Example: with allowUncheck true and checkedIndex 2, tapping row 2 gives -1
                    // and the callback gets null and -1, while tapping row 3 gives 3 and item 3.
                    // With allowUncheck false, a repeat tap keeps the index.
                    checkedIndex = if (checkedIndex == position && allowUncheck) -1 else position
                    // The callback runs before isSelect is rewritten, so menuItems still shows the
                    // previous selection while it runs.
                    callback?.onItemChecked(if (checkedIndex == -1) null else menuItems[position], checkedIndex)
                    menuItems.forEachIndexed { index, popupListItemBean ->
                        popupListItemBean.isSelect = index == checkedIndex
                    }
                    adapter.notifyDataSetChanged()
                }

                override fun onItemLongPress(view: View, position: Int) {
                }
            })
        )

        // Set after the listener is registered; bindList and bindArray overwrite it with their
        // uncheck argument.
        allowUncheck = true
    }

    fun bindList(
        menus: List<*>,
        defaultCheck: Int = 0,
        uncheck: Boolean = false,
        callback: Callback2
    ): CheckPopupWindowManager {

        this.callback = callback
        menuItems.clear()
        allowUncheck = uncheck
        // defaultCheck is not checked against the list size. An index outside menus leaves no item
        // selected, while checkedIndex still holds that index.
        checkedIndex = defaultCheck

        menus.forEachIndexed { index, it ->
            menuItems.add(PopupListItemBean(callback.getDisplayText(it, index), it, index, defaultCheck == index))
        }

        recyclerView.adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * Does the same as bindList, but for an array.
     */
    fun bindArray(
        menus: Array<out Any>,
        defaultCheck: Int = 0,
        uncheck: Boolean = false,
        callback: Callback2
    ): CheckPopupWindowManager {

        this.callback = callback
        menuItems.clear()
        allowUncheck = uncheck
        checkedIndex = defaultCheck

        menus.forEachIndexed { index, it ->
            menuItems.add(PopupListItemBean(callback.getDisplayText(it, index), it, index, defaultCheck == index))
        }

        recyclerView.adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * getDisplayText is called once per item while binding, and onItemChecked once per tap.
     */
    interface Callback2 {
        fun onItemChecked(data: PopupListItemBean?, position: Int)
        fun getDisplayText(item: Any?, position: Int): String
    }
}

/*
 * Tracks which single order has its shortcut bar open, and shows or hides that bar in a row's
 * container. recordPostShortCut toggles the recorded id and notifies the listener. checkShortCut
 * tests whether a row's order is the recorded one and still has visible actions. bindShortcutBar
 * uses that result to add the bar once, fill it, or hide it.
 */
package com.melritec.mdtrade.manager

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.utils.OrderUtils
import com.melritec.mdtrade.widget.order.OrderListShortcutBar

class OrderShortcutManager {

    /**
     * Holds at most one id: recordPostShortCut clears the set before adding one, and checkShortCut
     * only clears it.
     */
    private var shortCutIds = HashSet<String>()
    private var listener: OnShortcutChangeListener? = null

    /**
     * False for an empty set or an empty id.
     */
    private fun containsShortCutId(shortCutId: String?): Boolean {
        if (CollectionUtils.isEmpty(shortCutIds)) {
            return false
        }
        if (TextUtils.isEmpty(shortCutId)) {
            return false
        }
        return shortCutIds.contains(shortCutId)
    }

    /**
     * If the recorded order no longer has visible actions per OrderUtils, the record is dropped,
     * so the bar closes on this bind and on later ones.
     */
    fun checkShortCut(order: OrderCompose): Boolean {
        val shortCut = containsShortCutId(order.getShortCutId)
        if (shortCut) { // 在可用快捷集合中
            if (!OrderUtils.hasVisibleActions(
                    order.getButton_control(),
                    order.order_type,
                    order.isTriggered() == true
                )
            ) {// 但是当前已经不可用了
                shortCutIds.clear()
                return false
            }
        }
        return shortCut
    }

    fun setListener(listener: OnShortcutChangeListener?) {
        this.listener = listener
    }

    fun recordPostShortCut(order: OrderCompose?) {
        if (order == null) {
            return
        }
        val postShortCutId = order.postShortCutId
        // Toggle: recording the id already held closes it, and any other id replaces it. Example:
        // with {A}, recording A gives {} and recording B gives {B}.
        val old = containsShortCutId(order.postShortCutId)
        shortCutIds.clear()
        if (!old) {
            shortCutIds.add(postShortCutId)
        }
        listener?.onChanged()
    }

    fun bindShortcutBar(llMore: LinearLayout, order: OrderCompose) {
        val isAvailable = checkShortCut(order)
        // The bar is created once as child 0 and reused on later binds.
        if (isAvailable && llMore.childCount == 0) {
            llMore.addView(
                OrderListShortcutBar(llMore.context),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        if (isAvailable) {
            llMore.visibility = View.VISIBLE
            if (llMore.childCount != 0) {
                (llMore.getChildAt(0) as? OrderListShortcutBar)?.setData(order)
            }
        } else {
            // When the shortcut is unavailable the container is hidden, but the bar stays for
            // reuse.
            llMore.visibility = View.GONE
        }
    }

    interface OnShortcutChangeListener {
        fun onChanged()
    }
}

/*
 * Popup that lists subpage tabs with a current item. Callers set the items, listener and anchor,
 * then show it as a drop-down.
 */
package com.melritec.android.mdnews.export.inter

import android.view.View
import com.melritec.android.mdnews.export.entity.BaseTabData

interface TabPopupWindow<T : BaseTabData> {
    fun setSubpages(subpages: List<T>?, currentItem: T?)
    fun setItemClickListener(listener: View.OnClickListener?)
    fun anchorTo(anchorView: View)
    fun dismiss2()
    fun showAsDropDown(parent: View?, gravity: Int, x: Int, y: Int)
    fun isShowing(): Boolean
}

/*
 * Single-method callback that receives the popup list item the user picked, which may be null.
 */
package com.melritec.mdtrade.fragment

import com.melritec.android.mdmarket.export.entity.PopupListItemBean2

interface PopupItemListener {

    fun onItemSelected(item: PopupListItemBean2?)
}

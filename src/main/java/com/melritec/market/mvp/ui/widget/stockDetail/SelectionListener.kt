/*
 * Callback that receives the selected item's id, which may be null.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

interface SelectionListener {
    fun onItemSelected(selectedItemId: String?)
}

package com.melritec.mdtrade.utils

import android.view.View
import android.view.ViewGroup
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.base.FBaseActivity
import com.melritec.mdtrade.widget.normal.DealBaseInputView

fun hideProgress(view: View?) {
    val ctx = view?.context
    if (ctx is FBaseActivity) {
        ctx.dismissProgress()
    }
}

/**
 * Returns true as soon as any view is empty.
 */
fun anyInputChanged(vararg dealInputViews: DealBaseInputView): Boolean {
    for (v in dealInputViews) {
        if (v.isInputEmpty()) {
            return true
        }
    }
    return false
}

fun anyInputDirty(vararg dealInputViews: DealBaseInputView): Boolean {
    for (v in dealInputViews) {
        // Also true when the text is non-empty but rejected by DealUtils.isInvalidInput.
        if (v.isInputEmpty() || DealUtils.isInvalidInput(v.getInputEt().text.toString())) {
            return true
        }
    }
    return false
}

fun showProgress(view: View?) {
    val ctx = view?.context
    if (ctx is FBaseActivity) {
        ctx.showProgress()
    }
}
fun swapViewPositions(view1: View, view2: View) {
    val parent1 = view1.parent as? ViewGroup

    // Only swaps siblings of the same parent; otherwise nothing changes.
    if (parent1 != null && view2.parent == parent1) {
        val index1 = parent1.indexOfChild(view1)
        val index2 = parent1.indexOfChild(view2)
        
        if (index1 != index2) {
            val smallerIndex = minOf(index1, index2)
            val largerIndex = maxOf(index1, index2)
            // Both views are removed, then the later one is re-added at the smaller index and the
            // earlier one at the larger. Example: views at 2 and 5 end up at 5 and 2.
            val view0 = if (index1 < index2) view2 else view1
            val view3 = if (index1 < index2) view1 else view2
            parent1.removeView(view1)
            parent1.removeView(view2)
            parent1.addView(view0, smallerIndex)
            parent1.addView(view3, largerIndex)
        }
    }
}

/*
 * Popup that lists groups of filter items; picking an item passes it to the registered callback
 * and then closes the popup. configure sets the background and attaches an
 * IndexCheckWindowAdapter. setCallback can be chained right after construction because the
 * callback is read only when an item is picked.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.content.Context
import com.melritec.common.global.entity.CommonFilterGroup
import com.melritec.common.global.entity.FilterItem
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.WindowIndexCheckPopBinding

class IndexCheckWindow(context: Context, list: List<CommonFilterGroup>) :
    XBasePop<WindowIndexCheckPopBinding>(context, -1) {
    val filterGroups = list
    private var callback: ((FilterItem?) -> Unit)? = null

    init {
        // Touches outside the popup do not close it.
        setOutSideDismiss(false)
    }

    override fun getMargins(): FloatArray {
        return floatArrayOf(intDpToPx(8), intDpToPx(8))
    }

    override fun getLayoutId(): Int {
        return R.layout.window_index_check_pop
    }

    override fun configure() {
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
        // The adapter is attached inside a post, so it is set on a later pass of the main loop
        // rather than during configure. If no callback is registered, a pick only dismisses the
        // popup.
        binding.recyclerView.post {
            binding.recyclerView.adapter = IndexCheckWindowAdapter(filterGroups) {
                callback?.invoke(it)
                dismiss()
            }
        }
    }

    /**
     * Replaces any earlier callback and returns this so calls can be chained.
     */
    fun setCallback(call: (FilterItem?) -> Unit): IndexCheckWindow {
        callback = call
        return this
    }
}

/*
 * Base for binding adapters that can cap how many rows they show. A count of -1 means no cap; any
 * other value limits the rows to the smaller of that count and the data size.
 */
package com.melritec.market.mvp.ui.adapter

import androidx.databinding.ViewDataBinding
import com.melritec.market.mvp.model.entity.RectParamsBean
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.min

abstract class BaseRectLayoutAdapter<P : ViewDataBinding, T : RectParamsBean>(data: List<T>, private var count: Int = -1) : BaseBindingAdapter<P, T>(data) {

    override fun getItemCount(): Int {
        return when (count) {
            -1 -> super.getItemCount()
            else -> min(count, super.getItemCount())
        }
    }

    fun setCount(count: Int) {
        this.count = count
    }

}

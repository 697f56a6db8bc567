/*
 * View holder that carries a view binding, which callers assign after construction.
 */
package com.melritec.libnews.feature.live.view.component

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseViewHolder

class BaseDataBindingHolder<VB : ViewBinding>(view: View) : BaseViewHolder(view) {
    lateinit var binding: VB

}

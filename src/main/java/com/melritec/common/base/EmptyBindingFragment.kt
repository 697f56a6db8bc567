/*
 * Fragment with the frag_empty_binding layout and no binding setup, usable as a blank page.
 */
package com.melritec.common.base

import com.melritec.common.R
import com.melritec.common.databinding.FragEmptyBindingBinding

class EmptyBindingFragment : BaseBindingFragment<FragEmptyBindingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.frag_empty_binding
    }

    override fun initDataBinding() {
    }
}

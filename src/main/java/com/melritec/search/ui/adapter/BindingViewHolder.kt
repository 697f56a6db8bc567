/*
 * Adds a data-binding object of type T to ViewHolderBase, bound to the item view during bindView.
 */
package com.melritec.search.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BindingViewHolder<T : ViewDataBinding> : ViewHolderBase() {
    lateinit var binding: T

    override fun bindView(itemView: View) {
        // The binding is assigned before super.bindView runs. The !! throws if bind returns null.
        binding = DataBindingUtil.bind<T>(itemView)!!
        super.bindView(itemView)
    }
}

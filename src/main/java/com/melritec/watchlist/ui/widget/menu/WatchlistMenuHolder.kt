/*
 * Base for watchlist menu holders: each subclass names a layout id and maps binding views to the
 * contract, while this class creates the binding on first use and exposes its root as the header
 * view.
 */
package com.melritec.watchlist.ui.widget.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melritec.watchlist.R
import com.melritec.watchlist.utils.LayoutViewPool

abstract class WatchlistMenuHolder<T : ViewDataBinding>(val container: ViewGroup) : MenuViewContract<T> {
    protected val binding: T by lazy {
        val context = container.context
        // The all-tab layout may reuse a pre-acquired view instead of inflating a new one
        val view = LayoutViewPool.acquireView(context)
        // If binding the pooled view yields null, it falls back to inflating the layout without
        // attaching it to the container.
        if (this.layoutId ==R.layout.watchlist_menu_all_tab && view != null) DataBindingUtil.bind(view)
            ?: DataBindingUtil.inflate(LayoutInflater.from(container.context), this.layoutId, container, false)
        else DataBindingUtil.inflate(LayoutInflater.from(container.context), this.layoutId, container, false)
    }

    override val headerView: View
        get() = binding.root

    companion object {
    }
}

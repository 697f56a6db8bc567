package com.melritec.android.libui.treeview.widget

import android.view.View

/**
 * The view of one tree node, made by the adapter's createViewHolder and bound by its convert.
 */
open class TreeViewHolder<T>(private val view: View, private val node: TreeNode<T>) {

    fun getView(): View = view

    fun getNode(): TreeNode<T> = node
}

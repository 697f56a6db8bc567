package com.melritec.android.libui.treeview.widget

import android.view.ViewGroup

/**
 * Makes and binds the node views of a GysoTreeView from the tree a TreeBuilder holds.
 */
abstract class TreeViewAdapter<T> {
    private var treeBuilder: TreeBuilder<T>? = null
    var treeView: GysoTreeView? = null

    val rootNode: TreeNode<T>?
        get() = treeBuilder?.root

    fun setTreeBuilder(builder: TreeBuilder<T>) {
        treeBuilder = builder
        notifyDataSetChanged()
    }

    /** Binds every node's view again (after a change of how nodes are shown). */
    fun refreshTree() {
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        treeView?.onDataChanged()
    }

    abstract fun createViewHolder(parent: ViewGroup, node: TreeNode<T>): TreeViewHolder<T>

    abstract fun convert(holder: TreeViewHolder<T>)

    /** The connector to draw between two nodes; null draws the layout manager's default. */
    abstract fun createItemDecoration(drawInfo: DrawInfo?): TreeLine?
}

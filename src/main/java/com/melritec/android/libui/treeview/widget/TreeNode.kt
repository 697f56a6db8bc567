package com.melritec.android.libui.treeview.widget

/**
 * A node of the tree view's model: its value, its parent and its children (linked by TreeBuilder).
 */
class TreeNode<out T>(val value: T) {
    var parent: TreeNode<@UnsafeVariance T>? = null
        internal set
    val children: MutableList<TreeNode<@UnsafeVariance T>> = mutableListOf()
}

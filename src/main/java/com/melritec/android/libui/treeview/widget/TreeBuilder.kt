package com.melritec.android.libui.treeview.widget

/**
 * Builds the tree an adapter shows from its root, one parent and its children at a time.
 */
class TreeBuilder<T>(val root: TreeNode<T>) {

    fun addNode(parent: TreeNode<T>, children: List<TreeNode<T>>) {
        children.forEach { it.parent = parent }
        parent.children.addAll(children)
    }
}

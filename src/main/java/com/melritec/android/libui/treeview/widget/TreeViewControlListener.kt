package com.melritec.android.libui.treeview.widget

import android.view.View

/**
 * What the tree view reports while it is handled: its scroll state, a dragged node over another,
 * and whether a drag has run past the tree's edge (the host may then take the gesture).
 */
interface TreeViewControlListener {
    fun onScrollStateChanged(state: Int, percent: Int)

    fun onDragHit(draggingNode: TreeNode<*>?, hittingNode: TreeNode<*>?, draggingView: View?, hittingView: View?)

    fun onOverChanged(isOver: Boolean)
}

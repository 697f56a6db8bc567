/*
 * Relays the tree view's over state to the event bus as a GestureState, posting only when that
 * state changes; drag and scroll callbacks are ignored.
 */
package com.melritec.market.mvp.ui.fragment

import android.view.View
import org.greenrobot.eventbus.EventBus
import com.melritec.android.libui.treeview.widget.TreeNode
import v5.GestureState
import app.events.EventMessage

class TreeViewControlListener : com.melritec.android.libui.treeview.widget.TreeViewControlListener {
    private var over = true
    override fun onDragHit(draggingNode: TreeNode<*>?, hittingNode: TreeNode<*>?, draggingView: View?, hittingView: View?) {
    }

    override fun onScrollStateChanged(state: Int, percent: Int) {
    }

    override fun onOverChanged(isOver: Boolean) {
        // over starts true, so an initial true report posts nothing; only a switch to false, and
        // later back to true, produces events.
        if (over == isOver) return
        over = isOver
        val g = GestureState()
        g.setOver(over)
        EventBus.getDefault().post(EventMessage("code_js_gesture_evt", g))
    }

}

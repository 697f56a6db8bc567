/*
 * Lays a four-node tree out in GysoTreeView, checks where each node's view lands, and then checks
 * the over-the-edge report for a drag. NameAdapter turns each node into a TextView showing its
 * value and draws no connecting lines, and viewOf finds a laid-out view by that text. The tree is
 * built with TreeBuilder and handed to the adapter after the adapter is set on the view. The view
 * is then measured and laid out at 2000 by 2000 px, so the whole tree fits. Positions are compared
 * through view edges, so the checks hold whatever size the text views measure to.
 */
package com.melritec.android.libui.treeview.widget

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melritec.android.libui.treeview.widget.layout.TreeLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tree the industry map draws (IndustryMapItemViewModel.buildTree links the chain with a
 * TreeBuilder): a column per level, a row per leaf, each parent centred on its children; a drag
 * past the tree's edge is reported so the page can hand the swipe on.
 */
@RunWith(RobolectricTestRunner::class)
class GysoTreeViewTest {

    /**
     * A minimal adapter: each holder's view is a bare TextView, and convert writes the node's
     * value into it so that viewOf can find it.
     */
    private class NameAdapter : TreeViewAdapter<String>() {
        override fun createViewHolder(parent: ViewGroup, node: TreeNode<String>) =
            TreeViewHolder(TextView(parent.context), node)

        override fun convert(holder: TreeViewHolder<String>) {
            (holder.getView() as TextView).text = holder.getNode().value
        }

        /**
         * Returning null gives the tree no line decorations, so the child count of 4 checked below
         * counts the node views alone.
         */
        override fun createItemDecoration(drawInfo: DrawInfo?): TreeLine? = null
    }

    /**
     * Scans the tree's children for the TextView whose text equals this name. first throws
     * NoSuchElementException when nothing matches, and a child that is not a TextView would fail
     * the cast.
     */
    private fun viewOf(tree: GysoTreeView, name: String): View =
        (0 until tree.childCount).map { tree.getChildAt(it) }.first { (it as TextView).text == name }

    @Test
    fun levelsAreColumnsAndParentsSitBetweenTheirChildren() {
        val context = RuntimeEnvironment.getApplication()
        val root = TreeNode("Chips")
        val design = TreeNode("Design")
        val foundry = TreeNode("Foundry")
        val eda = TreeNode("EDA")
        val builder = TreeBuilder(root)
        builder.addNode(root, listOf(design, foundry))
        builder.addNode(design, listOf(eda))
        val tree = GysoTreeView(context)
        // The test treats the 24 passed here as the column gap in dp and converts it to px with
        // the display density below.
        tree.setTreeLayoutManager(TreeLayoutManager(context, 24, 20, StraightLine()))
        val adapter = NameAdapter()
        tree.setAdapter(adapter)
        adapter.setTreeBuilder(builder)
        var over = false
        tree.setTreeViewControlListener(object : TreeViewControlListener {
            override fun onScrollStateChanged(state: Int, percent: Int) {}
            override fun onDragHit(draggingNode: TreeNode<*>?, hittingNode: TreeNode<*>?, draggingView: View?, hittingView: View?) {}
            override fun onOverChanged(isOver: Boolean) {
                over = isOver
            }
        })
        tree.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        tree.layout(0, 0, 2000, 2000)

        assertEquals(4, tree.childCount)
        val chips = viewOf(tree, "Chips")
        val designView = viewOf(tree, "Design")
        val foundryView = viewOf(tree, "Foundry")
        val edaView = viewOf(tree, "EDA")
        // Converted to px and truncated to an int, for example 36 at a density of 1.5.
        val gap = (24 * context.resources.displayMetrics.density).toInt()
        assertEquals(0, chips.left)
        // The second column starts one gap after the root's right edge, and both of the root's
        // children share that left edge.
        assertEquals(chips.width + gap, designView.left)
        assertEquals(designView.left, foundryView.left)
        assertEquals(designView.left + designView.width + gap, edaView.left)
        assertTrue("siblings are stacked", foundryView.top >= designView.bottom)
        // EDA is Design's only child, so their centres line up. Each centre uses integer division
        // of top plus bottom.
        assertEquals((designView.top + designView.bottom) / 2, (edaView.top + edaView.bottom) / 2)
        // The root's centre must equal the mean of its two children's centres. For example, child
        // centres of 30 and 90 put Chips at 60.
        val childCentres = ((designView.top + designView.bottom) / 2 + (foundryView.top + foundryView.bottom) / 2) / 2
        assertEquals(childCentres, (chips.top + chips.bottom) / 2)

        // The whole tree fits: a sideways drag cannot move it, so it runs past the edge.
        val now = SystemClock.uptimeMillis()
        // A down at (500, 500) followed by a move to (700, 500) makes a 200 px drag to the right
        // with no vertical change.
        tree.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500f, 500f, 0))
        tree.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 700f, 500f, 0))
        // onOverChanged must have been called with true during the move, since the flag stays
        // false otherwise.
        assertTrue(over)
    }
}

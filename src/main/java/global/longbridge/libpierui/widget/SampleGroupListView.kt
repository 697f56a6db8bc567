/*
 * Draws a grouped list straight onto a canvas. Subclasses supply the counts, heights and painting,
 * and onDraw walks mData from the top, drawing each group header and then its items, each in its
 * own band below the last. Drawing stops as soon as the next band would pass the view's bottom
 * edge.
 */
package global.longbridge.libpierui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

abstract class SampleGroupListView<T, P>(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    protected lateinit var mData: List<T>

    override fun onDraw(canvas: Canvas) {
        if (::mData.isInitialized) {
            var drawTop = 0f
            var drawBottom = getGroupHeight()

            mData.forEachIndexed { index, groupData ->
                drawGroup(canvas, width.toFloat(), drawTop, drawBottom, groupData, index)
                drawTop = drawBottom
                for (i in 0 until getItemCount(groupData)) {
                    drawBottom += getItemHeight()
                    // Stop once the next row would not fit inside the view.
                    if (drawBottom > height) return
                    drawItem(canvas, width.toFloat(), drawTop, drawBottom, getItemData(groupData, i), getExtra(groupData, i))
                    drawTop = drawBottom
                }
                // At this point drawBottom equals drawTop, so adding one group height gives the
                // next header's band. For example, with group height 40, item height 30 and two
                // items, the header takes 0–40, the items take 40–70 and 70–100, and the next
                // header takes 100–140.
                drawBottom += getGroupHeight()
                if (drawBottom > height) return
            }
        }
    }

    abstract fun getItemCount(data: T?): Int

    abstract fun getGroupHeight(): Float

    abstract fun getItemHeight(): Float

    abstract fun drawGroup(canvas: Canvas?, width: Float, topY: Float, bottomY: Float, data: T, index: Int)

    abstract fun drawItem(canvas: Canvas?, width: Float, topY: Float, bottomY: Float, data: P?, extra: Any?)

    abstract fun getItemData(parent:T?, index: Int): P?

    open fun getExtra(parent:T?, index:Int): Any? = null
}

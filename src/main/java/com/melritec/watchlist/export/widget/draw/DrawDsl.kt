/*
 * Builds a tree of drawing elements through nested builder lambdas and draws it on a canvas. Each
 * add call takes params from DrawCorePool, lets the caller fill them, then obtains a matching
 * element and appends it to the builder's list. For columns and rows, the builder lambda runs with
 * the new element as its receiver, so nested add calls fill that element's own list. draw lays out
 * and then draws each top-level element within the canvas or bridge size. recycle hands the
 * elements back so later builds can reuse them.
 */
package com.melritec.watchlist.export.widget.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.configurePaint
import com.melritec.common.utils.FontManager
import com.melritec.watchlist.export.widget.draw.DrawCorePool.obtainCore
import com.melritec.watchlist.export.widget.draw.DrawCorePool.obtainParams
import com.melritec.watchlist.export.widget.draw.core.Column
import com.melritec.watchlist.export.widget.draw.core.Element
import com.melritec.watchlist.export.widget.draw.core.Row
import com.melritec.watchlist.export.widget.draw.core.Spacer
import com.melritec.watchlist.export.widget.draw.core.TextElement
import drawparams.ColumnScope
import drawparams.DrawParams
import drawparams.RowScope
import drawparams.TextScope

class DrawDsl {

    /**
     *  for column or row
     */
    open class ContainerBuilder {

        companion object {
            /**
             * Both size values are negative, so they cannot be mistaken for a real size.
             */
            const val WRAP_CONTENT = -2f

            const val MATCH_PARENT = -1f

            /**
             * Each flag is a distinct power of two, so any set of them can be combined with or and
             * tested with and.
             */
            const val FLAG_1 = 1

            const val FLAG_2 = 2

            const val FLAG_4 = 4

            const val FLAG_8 = 8

            const val FLAG_16 = 16

            const val FLAG_32 = 32

            const val FLAG_64 = 64
        }

        /**
         * Used only by measureBounds, which resets it on each call so that no state carries over
         * from an earlier measure.
         */
        private val paint = Paint().configurePaint()

        /**
         * Top-level elements in the order they were added; draw order and hit testing both follow
         * this order.
         */
        private val drawCores = ArrayList<Element<*>>()

        open fun addColumn(paramsBuild: (ColumnScope.() -> Unit)? = null, builder: ContainerBuilder.() -> Unit) {
            // The cast holds because createParams builds a ColumnScope for this class and the pool
            // for this key holds only ColumnScope objects.
            val params = obtainParams(ColumnScope::class.java) as ColumnScope
            // The params are filled in before obtainCore, so the new or reused element starts with
            // its final settings.
            paramsBuild?.invoke(params)
            obtainCore(Column::class.java, params).apply(builder).run { this@ContainerBuilder.drawCores.add(this) }
        }

        open fun addRow(paramsBuild: (RowScope.() -> Unit)? = null, builder: ContainerBuilder.() -> Unit) {
            val params = obtainParams(RowScope::class.java) as RowScope
            paramsBuild?.invoke(params)
            obtainCore(Row::class.java, params).apply(builder).run { this@ContainerBuilder.drawCores.add(this) }
        }

        open fun addSpacer(paramsBuild: (DrawParams.() -> Unit)) {
            val params = obtainParams(DrawParams::class.java)
            paramsBuild.invoke(params)
            drawCores.add(obtainCore(Spacer::class.java, params))
        }

        open fun addText(text: String?, paramsBuild: (TextScope.() -> Unit)) {
            val params = obtainParams(TextScope::class.java) as TextScope
            paramsBuild.invoke(params)
            drawCores.add(obtainCore(TextElement::class.java, params, text ?: ""))
        }

        // the last element that reports a hit wins
        fun findClickAt(x: Float, y: Float): (() -> Unit)? {
            // map is eager, so hitTest runs on every element even after one has already reported a
            // hit.
            return drawCores.map { it.hitTest(x, y) }.lastOrNull { it != null }
        }

        open fun setClickCall(clickCall: (() -> Unit)?) {

        }

        fun measureBounds(): FloatArray {
            paint.reset()
            paint.configurePaint()
            // Only the first element is measured, with no canvas and a zero box; an empty builder
            // gives four zeros.
            return drawCores.firstOrNull()?.layout(null, 0f, 0f, 0f, 0f, paint) ?: floatArrayOf(0f, 0f, 0f, 0f)
        }

        fun recycle() {
            // After this, the pool may hand these elements out again, so the builder must not keep
            // them.
            drawCores.forEach { it.recycle2() }
            drawCores.clear()
        }

        open fun draw(canvas: Canvas?, paint: Paint) {
            canvas ?: return
            // The typeface is set on the caller's paint and stays there after draw returns.
            typeface?.let { paint.typeface = it }
            // Bridge sizes take priority; with no bridge and a 300 by 200 clip, the box is 300
            // wide and 200 high.
            val width = bridge?.width ?: canvas.clipBounds.width().toFloat()
            val height = bridge?.height ?: canvas.clipBounds.height().toFloat()
            // Each element is laid out in the canvas' box first: draw places its children by the
            // bounds the layout recorded.
            drawCores.forEach {
                val box = it.layout(canvas, 0f, 0f, width, height, paint)
                it.draw(canvas, box[0], box[1], box[2], box[3], paint)
            }
        }

        /**
         * Stays null until loadTypeface runs or it is set directly; while it is null, draw leaves
         * the paint's typeface unchanged.
         */
        var typeface: Typeface? = null

        private var bridge: Bridge? = null

        interface Bridge {
            val width: Float
            val height: Float
        }

        fun setBridge(bridge: Bridge) {
            this.bridge = bridge
        }

        /**
         * Must run before draw for the regular font to be applied.
         */
        fun loadTypeface() {
            typeface = FontManager.getRegularTypeface(AppContextHolder.getContext())
        }
    }

}

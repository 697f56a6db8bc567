package com.melritec.common.utils

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

/**
 * Utilities for computing view offsets inside a view hierarchy.
 */
object ViewOffsetHelper {

    private val matrixCache = ThreadLocal<Matrix?>()
    private val rectFCache = ThreadLocal<RectF?>()
    /**
     * Retrieve the transformed bounding rect of an arbitrary descendant view.
     * This does not need to be a direct child.
     *
     * @param descendant descendant view to reference
     * @param out rect to set to the bounds of the descendant view
     */
    fun getDescendantRect(parent: ViewGroup?, descendant: View, out: Rect) {
        // Starts from the descendant's own local bounds (0, 0, width, height) before mapping
        // upward.
        out[0, 0, descendant.width] = descendant.height
        transformRectToAncestor(parent, descendant, out)
    }

    /**
     * Given a descendant view, set the provided matrix `m` to a matrix
     * that can be used to transform a point or rect in the descendant's coordinate
     * system into coordinates of a given `target` ancestor view.
     *
     * @param m destination matrix to set
     */
    private fun prependViewMatrix(target: ViewParent?, view: View?, m: Matrix) {
        // Recurses to the outermost ancestor below target first, so the translations are prepended
        // in root-to-leaf order.
        if (view == null) {
            return
        }
        val vp1 = view.parent
        if (vp1 is View && vp1 !== target) {
            val v1 = vp1
            prependViewMatrix(target, v1, m)
            // Subtracts the parent's scroll, since children are drawn shifted by it.
            m.preTranslate(-v1.scrollX.toFloat(), -v1.scrollY.toFloat())
        }
        m.preTranslate(view.left.toFloat(), view.top.toFloat())
        if (!view.matrix.isIdentity) {
            m.preConcat(view.matrix)
        }
    }

    /**
     * Matrix and RectF are reused per thread to avoid allocation; the input rect is overwritten
     * with the result.
     */
    fun transformRectToAncestor(parent: ViewGroup?, descendant: View?, rect: Rect) {
        var m = matrixCache.get()
        if (m == null) {
            m = Matrix()
            matrixCache.set(m)
        } else {
            m.reset()
        }
        prependViewMatrix(parent, descendant, m)
        var rectF = rectFCache.get()
        if (rectF == null) {
            rectF = RectF()
            rectFCache.set(rectF)
        }
        rectF!!.set(rect)
        m.mapRect(rectF)
        // Adding 0.5 then truncating rounds non-negative coordinates; e.g. 10.6 gives 11, 10.4
        // gives 10.
        rect[(rectF.left + 0.5f).toInt(), (rectF.top + 0.5f).toInt(), (rectF.right + 0.5f).toInt()] =
            (rectF.bottom + 0.5f).toInt()
    }
}

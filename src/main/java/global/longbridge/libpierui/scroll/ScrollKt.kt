@file:JvmName("ScrollKt")

package global.longbridge.libpierui.scroll

import android.view.View
import android.view.ViewGroup

/** [value] limited to [min]..[max]. */
fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, maxOf(min, max))

/**
 * The deepest visible child of [parent] under the screen point ([rawX], [rawY]), or null when
 * no child is there.
 */
fun findViewUnder(parent: ViewGroup, rawX: Float, rawY: Float): View? {
    val location = IntArray(2)
    for (i in parent.childCount - 1 downTo 0) {
        val child = parent.getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        child.getLocationOnScreen(location)
        if (rawX >= location[0] && rawX < location[0] + child.width &&
            rawY >= location[1] && rawY < location[1] + child.height
        ) {
            return (child as? ViewGroup)?.let { findViewUnder(it, rawX, rawY) } ?: child
        }
    }
    return null
}

/*
 * Text drawing parameters adding icon, alpha, scale, visibility, selection, gravity and mode.
 * reset runs the base reset first, then restores these initializer values.
 */
package drawing

import android.graphics.drawable.Drawable

class TextScope : DrawParams() {

    var icon: Drawable? = null
    var alpha = 0f

    var scale = 0f
    var isVisible = false
    var isSelected = false
    var gravity = 0
    var mode = 3

    override fun reset() {
        super.reset()
        this.icon = null
        this.alpha = 0f
        this.scale = 0f
        this.isVisible = false
        this.isSelected = false
        this.gravity = 0
        this.mode = 3
    }
}

/*
 * A themed text view that forces every compound drawable into a square of drawableSize pixels,
 * read from its attributes. The bounds are applied once at construction and again each time
 * applySkin finishes. A size of 0 leaves the drawables untouched.
 */
package global.longbridge.libpierui.widget

import android.content.Context
import android.util.AttributeSet
import global.longbridge.libpierui.R
import skin.support.widget.SkinCompatTextView

class SupportDrawableSizeTextView : SkinCompatTextView {

    private var drawableSize = 0

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * defStyleAttr is forwarded so a style can supply drawableSize; if the attribute is missing,
     * the size is 0.
     */
    private fun initAttributes(attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.SupportDrawableSizeTextView, defStyleAttr, 0)
        drawableSize = ta.getDimensionPixelSize(R.styleable.SupportDrawableSizeTextView_drawableSize, 0)
        ta.recycle()
        applyDrawableBounds()
    }

    private fun applyDrawableBounds() {
        if (drawableSize != 0) {
            val drawables = compoundDrawables
            for (drawable in drawables) {
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawableSize, drawableSize)
                }
            }
            // setCompoundDrawables keeps the bounds set above, unlike the variant that uses
            // intrinsic bounds. The array is in left, top, right, bottom order.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        }
    }
    override fun applySkin() {
        super.applySkin()
        applyDrawableBounds()
    }
}

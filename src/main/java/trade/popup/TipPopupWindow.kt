/*
 * Shows a tip popup that takes no touches or focus, with its content inflated from a caller-given
 * layout. That layout must contain a TextView with id tv_tips_text, which setTipText writes to.
 * The two show overrides do nothing when the anchor or parent is not attached to a window. dismiss
 * prints any exception from the base dismissal instead of throwing it.
 */
package trade.popup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.melritec.trade.R

class TipPopupWindow(activity: Context, layoutResId: Int) : PopupWindow(activity) {
    private val tipTextView: TextView?
    var layoutResId: Int
    init {
        // Inflated with no parent, so the root view's layout params from XML are not applied.
        val contentView = LayoutInflater.from(activity).inflate(layoutResId, null)
        setContentView(contentView)
        this.layoutResId = layoutResId
        // Taking no touches or focus, the popup cannot be interacted with or dismissed by outside
        // touches.
        isTouchable = false
        isFocusable = false
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = false
        update()
        // Throws if the layout lacks tv_tips_text or it is not a TextView.
        tipTextView = contentView.findViewById<View>(R.id.tv_tips_text) as TextView
    }

    fun setTipText(string: String?) {
        tipTextView!!.text = string
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // Skipping the show on a detached anchor avoids calling the base show with a view that has
        // no window.
        if (anchor.isAttachedToWindow) {
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        }
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        if (parent.isAttachedToWindow) {
            super.showAtLocation(parent, gravity, x, y)
        }
    }
}

/*
 * Builds and shows arrow-style popups anchored to a view. The given content goes into a card
 * inside an inflated layout, which is measured at its natural size and placed with showAsDropDown
 * using offsets from the gravity and the horizontal mode. Both public shortcuts delegate to
 * createArrowPopup with a centred, unshifted default.
 */
package com.melritec.common.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.melritec.common.R
import com.melritec.core.uitls.DimenUtils
import global.longbridge.libpierui.popup.RelativePopupWindow

object PopupHelper {
    /**
     * Horizontal offset modes for createArrowPopup. They are used only when the gravity is not
     * END.
     */
    const val MODE_NONE = 0
    const val MODE_START = 1
    const val MODE_END = 2

    fun showPopup(anchor: View, contentView: View?): RelativePopupWindow? {
        return createArrowPopup(anchor, contentView)
    }

    /**
     * Passes only the gravity, so the horizontal mode stays MODE_NONE.
     */
    fun showPopupWithGravity(
        anchor: View,
        contentView: View?,
        gravity: Int
    ): RelativePopupWindow? {
        return createArrowPopup(anchor, contentView, gravity)
    }

    fun createArrowPopup(
        anchor: View,
        contentView: View?,
        gravity: Int = Gravity.CENTER,
        xOffsetMode: Int = MODE_NONE
    ): RelativePopupWindow? {
        val container = LinearLayout(anchor.context)
        val rootView = LayoutInflater.from(anchor.context)
            .inflate(R.layout.popuw_content_top_arrow_layout, container)
        rootView.findViewById<FrameLayout>(R.id.fl_container)
        rootView.findViewById<CardView>(R.id.card_container).addView(contentView)
        // Measuring with UNSPECIFIED gives the content's natural size, and the popup window is
        // fixed to that size.
        container.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val popupWindow = RelativePopupWindow(container, container.measuredWidth, container.measuredHeight, true)
        // Requests layout once after the first global layout, then removes itself so it does not
        // run again.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                popupWindow.contentView.requestLayout()
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val activity: Activity? =
            if (anchor.context is Activity) anchor.context as Activity else null
        // The popup is not shown, and null is returned, unless the anchor's context is a live
        // Activity whose decor view is attached and the anchor has a window token.
        if (activity == null || activity.isFinishing || activity.isDestroyed || !activity.window.decorView.isAttachedToWindow || anchor.windowToken == null) {
            return null
        }
        var y = 0
        val x: Int
        if (gravity == Gravity.END) {
            // Aligns the popup's right edge with the anchor's right edge plus 6dp. The y value
            // lifts it above the anchor. For example, with an anchor 100x40 px, a container 200x80
            // px and 6dp = 18 px, x = -82 and y = -120.
            x = anchor.measuredWidth - container.measuredWidth + DimenUtils.dpToPx(6.0f)
            y = -anchor.measuredHeight - container.measuredHeight
        } else {
            if (xOffsetMode == MODE_START) {
                // y stays 0 for every other gravity, so the popup sits below the anchor. With an
                // anchor 100 px wide, a container 200 px wide and 10dp = 30 px: MODE_START gives x
                // = -70, MODE_END gives x = 130, and MODE_NONE gives 50 - 200 + 60 = -90.
                x = -(Math.abs(container.measuredWidth - anchor.measuredWidth) - DimenUtils.dpToPx(10f))
            } else if (xOffsetMode == MODE_END) {
                x = Math.abs(container.measuredWidth - anchor.measuredWidth) + DimenUtils.dpToPx(10.0f)
            } else {
                x = anchor.measuredWidth / 2 - container.measuredWidth + DimenUtils.dpToPx(20.0f)
            }
        }
        popupWindow.showAsDropDown(anchor, x, y)
        return popupWindow
    }
}

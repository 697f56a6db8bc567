/*
 * Shows popups at positions derived from an anchor view, converting float offsets to integer
 * pixels. showAlignedToAnchor and showAtOffset read the anchor's screen location and choose a
 * placement by PopupAnchor. Both do nothing when the anchor is null. showAtOffset handles only the
 * two coordinate-based modes and returns without showing for the others.
 */
package com.melritec.common.kotlin.extends_

import android.view.Gravity
import android.view.View
import global.longbridge.libpierui.popup.RelativePopupWindow
import razerdp.basepopup.BasePopupWindow

/**
 * Float偏移量取整后显示
 */
fun RelativePopupWindow.showRelativeTo(anchor: View, vertPos: Int, horizPos: Int, x: Float, y: Float, fitInScreen: Boolean) {
    // toInt truncates toward zero, so 3.7f becomes 3 and -3.7f becomes -3.
    showRelativeToWithOffsetAndClipping(anchor, vertPos, horizPos, x.toInt(), y.toInt(), fitInScreen)
}

fun BasePopupWindow.showAlignedToAnchor(anchor: View?, windowType: PopupAnchor = PopupAnchor.RELATE_ANCHOR, xoffest: Float = 0f, yoffest: Float = 0f) {
    if (anchor != null) {
        val location = intArrayOf(0, 0)
        // Fills location with the anchor's screen x at index 0 and y at index 1.
        anchor.getLocationOnScreen(location)
        // In the coordinate modes the offsets are subtracted from the anchor's location; for
        // example, an anchor at (100, 400) with offsets (10, 50) shows at (90, 350). The top and
        // start modes instead pass the offsets to gravity-based placement against the anchor.
        when (windowType) {
            //当前对象相对于屏幕出现在锚点对象右下方 y坐标对齐
            PopupAnchor.RELATE_ANCHOR -> showPopupWindow((location[0] - xoffest).toInt(), (location[1] - yoffest).toInt())
            //当前对象相对于装饰View出现在锚点对象y坐标上 x坐标对齐
            PopupAnchor.RELATE_DECOREVIEW -> showPopupWindow(xoffest.toInt(), (location[1] - yoffest).toInt())
            //当前对象在锚点对象顶部水平居中对齐
            PopupAnchor.RELATE_ANCHOR_TOP -> setPopupGravity(Gravity.TOP).setOffsetX(xoffest.toInt()).setOffsetY(yoffest.toInt()).showPopupWindow(anchor)
            //当前对象在锚点对象左边垂直居中对齐
            PopupAnchor.RELATE_ANCHOR_START -> setPopupGravity(Gravity.START).setOffsetX(xoffest.toInt()).setOffsetY(yoffest.toInt()).showPopupWindow(anchor)
            else -> return
        }
    }
}


fun BasePopupWindow.showAtOffset(anchor: View?, windowType: PopupAnchor = PopupAnchor.RELATE_ANCHOR, xoffest: Float = 0f, yoffest: Float = 0f) {
    if (anchor != null) {
        val location = intArrayOf(0, 0)
        anchor.getLocationOnScreen(location)
        when (windowType) {
            //当前对象相对于屏幕出现在锚点对象右下方 y坐标对齐
            PopupAnchor.RELATE_ANCHOR -> {
                showPopupWindow((location[0] - xoffest).toInt(), (location[1] - yoffest).toInt())
            }
            //当前对象相对于装饰View出现在锚点对象y坐标上 x坐标对齐
            PopupAnchor.RELATE_DECOREVIEW -> {
                showPopupWindow(xoffest.toInt(), (location[1] - yoffest).toInt())
            }
            else -> return
        }
    }
}

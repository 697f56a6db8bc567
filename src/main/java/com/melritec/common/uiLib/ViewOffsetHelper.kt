/*
 * Keeps a view shifted by a top and left offset relative to a recorded layout position. Call
 * saveLayoutPosition after each layout pass and then applyOffsets, since layout puts the view back
 * in place. The setters return true only when their axis is enabled and the value changed.
 */
package com.melritec.common.uiLib

import android.view.View
import androidx.core.view.ViewCompat

internal class ViewOffsetHelper(private val view: View) {
  var layoutTop = 0
    private set
  var layoutLeft = 0
    private set
  var offsetTop = 0
    private set
  var offsetLeft = 0
    private set
  var verticalOffsetEnabled = true
  var horizontalOffsetEnabled = true
  fun applyOffsets() {
    // Shifts by the difference from the current displacement: with layoutTop 100, top now 130 and
    // offsetTop 50, the view moves down 20.
    ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop))
    ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft))
  }

  fun saveLayoutPosition() {
    layoutTop = view.getTop()
    layoutLeft = view.getLeft()
  }

  fun setOffsetLeftAndRight(offset: Int): Boolean {
    if (horizontalOffsetEnabled && offsetLeft != offset) {
      offsetLeft = offset
      applyOffsets()
      return true
    }
    return false
  }

  fun setOffsetTopAndBottom(offset: Int): Boolean {
    if (verticalOffsetEnabled && offsetTop != offset) {
      offsetTop = offset
      applyOffsets()
      return true
    }
    return false
  }
}

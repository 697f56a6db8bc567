/*
 * A RelativeLayout that exposes a settable inner ViewPager2 reference and a member extension for
 * searching a view tree by class; onFinishInflate only defers to the superclass.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2

class ViewPager2ContainerParent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  var mChildViewPager2: ViewPager2? = null
  private var childContainer: ViewPager2ContainerChild? = null

  @Suppress("UNCHECKED_CAST")
  fun <T : View> View.findViewByClass(clazz: Class<T>): T? {
    if (clazz.isInstance(this)) {
      return clazz.cast(this)
    } else if (this is ViewGroup) {
      val len: Int = this.getChildCount()
      var i = 0
      var target: T? = null
      while (i < len && target == null) {
        target = this.getChildAt(i)!!.findViewByClass(clazz)
        i++
      }
      return target
    }
    return null
  }

  private var offsetX = 0
  private var offsetY = 0
  override fun onFinishInflate() {
    super.onFinishInflate()
  }

  companion object {
    private const val TAG = "VP2ContainerParent"
  }
}

/*
 * Shares horizontal swipes between a ViewPager2 held directly in this layout and the nearest
 * ViewPager2 ancestor. The inner pager is the first ViewPager2 child found after inflation, and
 * the outer one is looked up on touch dispatch. During each gesture the code toggles
 * isUserInputEnabled on both pagers and switches parent interception. The inner pager keeps swipes
 * until it sits on its first or last page. There a swipe past that edge is handed to the outer
 * pager.
 */
package com.melritec.common.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPager2ContainerChild @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  private var downX = 0f
  private var downY = 0f
  private var lastX = 0f
  private var lastY = 0f
  /**
   * This is only a default until init replaces it with the scaled touch slop for this context.
   */
  private var touchSlop = 5
  private var parentViewPager2: ViewPager2? = null
  /**
   * Set by onFinishInflate, but also writable from outside.
   */
  var mChildViewPager2: ViewPager2? = null

  private fun findParentViewPager2(): ViewPager2? {
    return try {
      var tempParent = parent
      while (tempParent != null) {
        if (tempParent is ViewPager2) {
          return tempParent
        }
        tempParent = tempParent.getParent()
      }
      null
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
    // A null result is looked up again on the next event.
    if (parentViewPager2 == null) {
      parentViewPager2 = findParentViewPager2()
    }
    when (ev?.action) {
      MotionEvent.ACTION_DOWN -> {
        downX = ev.x
        downY = ev.y
        lastX = ev.x
        lastY = ev.y
        // Down always disables the outer pager's input. Interception stays blocked unless the
        // inner pager is on its last page, e.g. position 4 of 5. With no inner pager, the position
        // reads 0, so interception is blocked.
        val pagePosition = mChildViewPager2?.currentItem ?: 0
        val pageSize = mChildViewPager2?.adapter?.itemCount ?: 0
        if (mChildViewPager2 != null && pagePosition in 1 until pageSize - 1) {
          parentViewPager2?.isUserInputEnabled = false
          parent.requestDisallowInterceptTouchEvent(true)
        } else if (pagePosition == 0) {
          parentViewPager2?.isUserInputEnabled = false
          parent.requestDisallowInterceptTouchEvent(true)
        } else {
          parentViewPager2?.isUserInputEnabled = false
          parent.requestDisallowInterceptTouchEvent(false)
        }
      }
      MotionEvent.ACTION_MOVE -> {
        // With no inner pager, moves pass through without changing either pager.
        if (mChildViewPager2 == null) {
          return super.dispatchTouchEvent(ev)
        }
        val diffX: Float = ev.x
        val diffY: Float = ev.y
        // Deltas are measured from the last point that passed the horizontal check, so small moves
        // add up until one exceeds the slop.
        val intervalX = abs(diffX - lastX)
        val intervalY = abs(diffY - lastY)

        val position = mChildViewPager2?.currentItem ?: 0
        //ViewPager2子ViewPager2的页面的对应的位置数,用于左右边界值的判断
        val pageSize = mChildViewPager2?.adapter?.itemCount ?: 0
        if (intervalX > intervalY && intervalX > touchSlop) {
          if (mChildViewPager2 != null && position in 1 until pageSize - 1) { //如果左右两侧不是在左右边界,
            // 用户通过滑动去寻找页面位置
            if (parentViewPager2?.isUserInputEnabled != false) {
              parentViewPager2?.isUserInputEnabled = false
            }
            parent.requestDisallowInterceptTouchEvent(true)
          } else if (position == pageSize - 1) { //如果position=pageSize - 1，即滑到最后一个页面
            if (diffX < lastX) {  //用户向左滑动，则将ViewPager2滑动
              if (parentViewPager2?.isUserInputEnabled != true) {
                parentViewPager2?.isUserInputEnabled = true
              }
              parent.requestDisallowInterceptTouchEvent(false)
            } else {  //通过滑动，ViewPager2后退到对应的ViewPager2子ViewPager2页面
              if (parentViewPager2?.isUserInputEnabled != false) {
                parentViewPager2?.isUserInputEnabled = false
              }
              parent.requestDisallowInterceptTouchEvent(true)
            }
          } else if (position == 0) { //如果position=0，即滑到第一个页面
            if (diffX < lastX) {  //用户向左滑动，则将ViewPager2往前进
              if (parentViewPager2?.isUserInputEnabled != false) {
                parentViewPager2?.isUserInputEnabled = false
              }
              parent.requestDisallowInterceptTouchEvent(true)
            } else { //用户向右滑动，通过滑动让ViewPager2后退到服从上一级ViewPager2
              if (parentViewPager2?.isUserInputEnabled != true) {
                parentViewPager2?.isUserInputEnabled = true
              }
              parent.requestDisallowInterceptTouchEvent(false)
            }
          }
          // lastX and lastY advance only here, and any horizontal step turns the inner pager's
          // input back on.
          lastX = ev.x
          lastY = ev.y
          if (mChildViewPager2?.isUserInputEnabled != true) {
            mChildViewPager2?.isUserInputEnabled = true
          }
        } else {
          // A vertical or sub-slop move disables the inner pager and lets ancestors intercept.
          if (mChildViewPager2 != null) {
            if (mChildViewPager2?.isUserInputEnabled == true) {
              mChildViewPager2?.isUserInputEnabled = false
            }
          }
          parent.requestDisallowInterceptTouchEvent(false)
        }
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // Up or cancel restores both pagers and interception for the next gesture; actions other
        // than down, move, up and cancel change nothing.
        if (parentViewPager2?.isUserInputEnabled != true) {
          parentViewPager2?.isUserInputEnabled = true
        }
        if (mChildViewPager2?.isUserInputEnabled != true) {
          mChildViewPager2?.isUserInputEnabled = true
        }
        parent.requestDisallowInterceptTouchEvent(false)
      }
      else -> {
      }
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun onFinishInflate() {
    // Only direct children are scanned, stopping at the first ViewPager2; a pager added after
    // inflation is not picked up here.
    super.onFinishInflate()
    val childCount = getChildCount()
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child is ViewPager2) {
        mChildViewPager2 = child
        break
      }
    }
  }

  companion object {
    private const val TAG = "VP2ContainerChild"
  }

  init {
    touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  }
}

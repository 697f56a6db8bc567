/*
 * A horizontal scroll view that lets its parent take over touches once the content sits at either
 * edge, and slows flings by a factor read from XML. On every dispatched event it asks the parent
 * not to intercept, but only while the scroll position is strictly between the start and the end.
 */
package global.longbridge.libpierui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import global.longbridge.libpierui.R

/**
 * 简述：增强版HorizontalScrollView
 * 实现水平方向的，手势由**拦截**改为**分发**，因此可以做的工作很多，如：
 * + 到达左边或者右边时，手势交给父节点处理
 * + 增加fling的滑行系数
 *
 */
class FlingHorizontalScrollView constructor(context: Context, attrs: AttributeSet?) :
    LBHorizontalScrollView(context, attrs) {

    private val flingLevel: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FlingHorizontalScrollView).run {
            // The default of 1 leaves fling speed unchanged.
            flingLevel = getInt(R.styleable.FlingHorizontalScrollView_fling_hori_level, 1)
            recycle()
        }
    }

    private fun isAtStart(): Boolean = scrollX == 0
    /**
     * The last child's right edge equals scrollX plus the view's width exactly when the content is
     * scrolled fully to the right.
     */
    private fun isAtEnd(): Boolean = getChildAt(childCount - 1).run {
        right == scrollX + width
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        this.parent.requestDisallowInterceptTouchEvent(!isAtEnd() && !isAtStart())
        return super.dispatchTouchEvent(ev)
    }

    /**
     * For example, level 3 turns a velocity of 3000 into 1000; zero or negative levels skip the
     * division and keep the raw velocity.
     */
    override fun fling(velocityX: Int) {
        if (flingLevel > 0) {
            super.fling(velocityX / flingLevel)
        } else {
            super.fling(velocityX)
        }
    }
}

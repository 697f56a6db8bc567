/*
 * Horizontal sync scroller that, when its mirror_hori_enable attribute is set, maps an X offset to
 * the child's width minus its own width minus x. It also hands each touch event to an optional
 * listener before normal dispatch. The flag is read once in the constructor and cannot change
 * afterwards.
 */
package com.melritec.market.mvp.ui.widget.scroller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.MotionEventListener

open class MirrorSyncHorizontalScrollerView : SyncHorizontalScrollView {


    private val mirrorHoriEnable: Boolean
    private var customEventCallback: MotionEventListener? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val horiTypedArray = context.obtainStyledAttributes(attrs, R.styleable.MirrorSyncHorizontalScrollerView)
        mirrorHoriEnable = horiTypedArray.getBoolean(R.styleable.MirrorSyncHorizontalScrollerView_mirror_hori_enable, false)
        horiTypedArray.recycle();
    }

    override fun transformScrollX(x: Int): Int {
        // Before measurement, or with no child, there is nothing to mirror, so x passes through.
        // For example, a child width of 1000, a view width of 400 and x of 100 give 500.
        if (mirrorHoriEnable && measuredWidth != 0 && childCount != 0) {
            return getChildAt(0).measuredWidth - measuredWidth - x;
        }
        return x
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The listener sees every event, null included, before the view handles it.
        customEventCallback?.onMotionEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun setCustomEventCallback(callback: MotionEventListener) {
        customEventCallback = callback
    }

    /**
     * 唯一确认是否双向滚动
     */
    val isMirrorHoriEnable: Boolean
        get() = mirrorHoriEnable


    /**
     * Uses the same formula as transformScrollX and is the entry point MirrorScrollOffsetAdjuster
     * calls.
     */
    fun mirrorOffset(x: Int): Int {
        if (mirrorHoriEnable && measuredWidth != 0 && childCount != 0) {
            return getChildAt(0).measuredWidth - measuredWidth - x;
        }
        return x
    }


}

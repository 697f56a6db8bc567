package com.melritec.watchlist.export.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.watchlist.export.widget.draw.ConsumedListener

/**
 * A list row's horizontal scroller that moves in step with the other rows: the list calls
 * syncScrollTo with the group's position (not reported back to the group), while a drag on the row
 * itself goes out through the sync listener. A tap (not a drag) on it goes to the row through
 * [setOnTouchClickListener], as the scroller takes the row's touches, unless a drawn layer inside
 * it took the tap itself ([onConsumed]).
 */
open class TouchSyncHorizontalScrollView(context: Context, attrs: AttributeSet?) :
    SyncHorizontalScrollView(context, attrs), ConsumedListener {

    private var layerConsumed = false

    override fun onConsumed(consumed: Boolean) {
        layerConsumed = consumed
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.actionMasked == MotionEvent.ACTION_DOWN) layerConsumed = false
        return super.onInterceptTouchEvent(ev)
    }

    @JvmOverloads
    fun syncScrollTo(x: Int, force: Boolean = true) {
        syncScroll(x, force)
    }

    private var touchClick: (() -> Unit)? = null
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (layerConsumed) return true
            touchClick?.invoke()
            return touchClick != null
        }
    })

    fun setOnTouchClickListener(call: () -> Unit) {
        touchClick = call
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { tapDetector.onTouchEvent(it) }
        return super.onTouchEvent(ev)
    }
}

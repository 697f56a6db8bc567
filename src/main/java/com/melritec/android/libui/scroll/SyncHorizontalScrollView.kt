/*
 * A HorizontalScrollView that tells offsets it is given apart from offsets the user produces. The
 * syncing flag is set before programmatic scrollTo calls and cleared on touch moves.
 * onScrollChanged passes a change to the sync listener only while syncing is false, so updates
 * from the group do not echo back. Touch events are also passed to dispatchCall before normal
 * dispatch.
 */
package com.melritec.android.libui.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.OverScroller
import com.melritec.common.kotlin.extends_.logContent

/**
 * title : 横向同步滚动的HorizontalScrollView
 */
open class SyncHorizontalScrollView(
    context: Context,
    attrs: AttributeSet?,
) :
    HorizontalScrollView(context, attrs) {
    /**
     * True while the current offset came from a programmatic sync. A touch move clears it.
     */
    private var syncing: Boolean = false

    /**
     * Untransformed offset from the last syncScroll, applied in onLayout if it arrived before the
     * view was measured.
     */
    private var syncScrollX = 0

    private var syncListener: OnScrollListener? = null
    private var scrollListener: OnScrollListener? = null

    private var dispatchCall: ((MotionEvent) -> Unit)? = null

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    protected open fun transformScrollX(x: Int): Int {
        return x
    }

    fun interface OnScrollListener {
        fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int, scroll: SyncHorizontalScrollView)
    }

    fun setDispatchCall(call: (MotionEvent) -> Unit) {
        dispatchCall = call
    }

    fun setOnScrollListener(listener: OnScrollListener) {
        scrollListener = listener
    }

    fun setOnSyncScrollListener(listener: OnScrollListener) {
        syncListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (action) {
                MotionEvent.ACTION_MOVE -> {
                    syncing = false
                    dispatchCall?.invoke(this)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_DOWN -> {
                    dispatchCall?.invoke(this)
                }
                else -> {

                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun scrollToSynced(x: Int) {
        syncing = true
        scrollTo(x, 0)
    }

    fun scrollToUnsynced(x: Int) {
        syncing = false
        scrollTo(x, 0)
    }

    /**
     * Clears syncing, so the resulting change is reported to the sync listener.
     */
    fun scrollBySynced(x: Int) {
        syncing = false
        scrollBy(x, 0)
    }

    /**
     * With force false the offset is applied only while still syncing, meaning no user move has
     * happened since the last sync. The offset is stored even when width is zero, so onLayout can
     * apply it later.
     */
    fun syncScroll(x: Int, force: Boolean = true) {
        if (!force && !syncing) {
            return
        }
        val scrollX = transformScrollX(x)
        this.syncScrollX = x
        if (measuredWidth == 0) {
            return
        }
        syncing = true
        scrollTo(scrollX, 0)
    }

    /**
     * Reads HorizontalScrollView's private mScroller by reflection and caches it. If that fails it
     * stays null and the lookup is retried on every access.
     */
    var scroller: OverScroller? = null
        get() {
            if (field != null) {
                return field
            }
            // 通过反射获取父类私有的mScroller
            try {
                val scrollField = HorizontalScrollView::class.java.getDeclaredField("mScroller")
                scrollField.isAccessible = true
                val scrollObj = scrollField.get(this@SyncHorizontalScrollView)
                if (scrollObj is OverScroller) {
                    field = scrollObj
                }
            } catch (e: Exception) {
            }
            return field
        }
        private set

    private var laidOut = false

    /**
     * Applies the stored sync offset only on the first layout. Later layouts keep the current
     * position.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (laidOut) {
            return
        }
        laidOut = true
        scrollTo(transformScrollX(syncScrollX), 0)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (!syncing) {
            logContent("测试滑动", "l:$l,oldL:$oldl")
            syncListener?.onScrolled(l, t, oldl, oldt, this)
        }
        // The plain scroll listener receives every change, synced or not.
        scrollListener?.onScrolled(l, t, oldl, oldt, this)
    }
}

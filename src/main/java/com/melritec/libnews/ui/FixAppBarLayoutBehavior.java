/*
 * App bar behavior that lets the standard AppBarLayout.Behavior handle each nested scroll first,
 * then ends a fling once the bar sits fully expanded or fully collapsed. The pre-scroll and
 * post-scroll callbacks both pass their vertical delta to the same edge check. Touch-driven
 * scrolls are left alone.
 */
package com.melritec.libnews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops a non-touch (fling) nested scroll once the app bar has reached either edge. */
    private void stopNestedScrollAtEdge(int axesUnconsumed, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int offset = getTopAndBottomOffset();
            // An offset of 0 means fully expanded and minus the scroll range means fully
            // collapsed. With a range of 200, a negative delta at offset 0 or a positive delta at
            // offset -200 stops the fling.
            if ((axesUnconsumed < 0 && offset == 0) || (axesUnconsumed > 0 && offset == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        stopNestedScrollAtEdge(dyUnconsumed, abl, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // Pre-scroll passes the full requested dy rather than a leftover amount, so the edge check
        // also runs before any child has scrolled.
        stopNestedScrollAtEdge(dy, abl, target, type);
    }
}

/*
 * Linear layout manager whose vertical scrolling stays off until setScrollEnabled(true) is called.
 * Scrolling is allowed only when the flag is on and the base manager also permits it, which for
 * LinearLayoutManager means a vertical orientation. Horizontal scrolling is not affected.
 */
package com.melritec.libnews.manager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollDisableLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = false;

    public ScrollDisableLayoutManager(Context context) {
        super(context);
    }

    public ScrollDisableLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollDisableLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }
}

/*
 * NestedScrollView that lets an attached VerticalDrawerLayout be dragged only while its scroll
 * position is exactly 0. Touch scrolling can be switched off as a whole.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class DrawerScrollView extends NestedScrollView implements DrawerAttachListener {

    private final String TAG = "DrawerScrollView";
    private boolean scrollingEnabled = true;
    protected VerticalDrawerLayout drawerLayout;

    public DrawerScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DrawerScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateDragState() {
        if (drawerLayout != null) {
            // Checked again after every scroll change, so leaving the top blocks dragging at once.
            drawerLayout.setCanDrag(getScrollY() == 0);
        }
    }

    @Override
    public void onAttached(VerticalDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        updateDragState();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, the superclass is never called and the event is reported as
        // unhandled. Only touch handling is gated; programmatic scrolls are not affected.
        return this.scrollingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateDragState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Same gate as for interception, so a disabled view consumes no touch events.
        return this.scrollingEnabled && super.onTouchEvent(ev);
    }

    public void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}

/*
 * Keeps a nested fling from moving the AppBarLayout once a new touch arrives, and stops any fling
 * the superclass is already running. A non-touch pre-scroll marks a fling as pending, and each
 * intercepted touch event copies that mark into flingBlocked. While blocked, the nested scroll,
 * pre-scroll and fling callbacks skip the superclass. A down event or the start of a nested scroll
 * calls stopFling, which reaches the superclass's fling runnable and scroller by reflection.
 * onStopNestedScroll clears both marks.
 */
package com.melritec.android.libui.behavier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

public class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private static final int TYPE_FLING = 1;
    /**
     * Ensures a reflection failure is printed only once per instance rather than on every touch.
     */
    private boolean exceptionLogged;
    private boolean flingBlocked;
    private boolean flingPending;
    /**
     * Reflected fields are cached after the first successful lookup.
     */
    private Field flingRunnableField;
    private Field scrollerField;

    public FixedAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.exceptionLogged = false;
    }

    private Field getFlingRunnableField() throws NoSuchFieldException {
        Field field = this.flingRunnableField;
        if (field != null) {
            return field;
        }
        // Looks three superclass steps above the runtime class; if that class declares no field of
        // this name, getDeclaredField throws and the catch in stopFling handles it.
        Class headerClass = getClass().getSuperclass().getSuperclass().getSuperclass();
        if (headerClass != null) {
            Field declaredField = headerClass.getDeclaredField("flingRunnable");
            this.flingRunnableField = declaredField;
            return declaredField;
        }
        return null;
    }

    private Field getScrollerField() throws NoSuchFieldException {
        Field field = this.scrollerField;
        if (field != null) {
            return field;
        }
        Class headerClass = getClass().getSuperclass().getSuperclass().getSuperclass();
        if (headerClass != null) {
            // Same lookup and caching as getFlingRunnableField, for the scroller field.
            Field declaredField = headerClass.getDeclaredField("scroller");
            this.scrollerField = declaredField;
            return declaredField;
        }
        return null;
    }

    private void stopFling(AppBarLayout child) {
        try {
            Field flingField = getFlingRunnableField();
            Field scrollerField = getScrollerField();
            if (flingField != null) {
                // Access is opened so get and set work even when the field is not public.
                flingField.setAccessible(true);
            }
            if (scrollerField != null) {
                scrollerField.setAccessible(true);
            }
            Runnable flingRunnable = flingField != null ? (Runnable) flingField.get(this) : null;
            OverScroller scroller = scrollerField != null ? (OverScroller) scrollerField.get(this) : null;
            if (flingRunnable != null) {
                // Removing the posted runnable stops further fling steps, and the field is cleared
                // so it no longer refers to that runnable.
                child.removeCallbacks(flingRunnable);
                flingField.set(this, null);
            }
            if (scroller != null && !scroller.isFinished()) {
                scroller.abortAnimation();
                // Aborting ends the animation so isFinished reports true, and computeScrollOffset
                // is then called once on the stopped scroller.
                scroller.computeScrollOffset();
            }
        } catch (Exception e) {
            if (!this.exceptionLogged) {
                this.exceptionLogged = true;
                e.printStackTrace();
            }
        }
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onInterceptTouchEvent(@NotNull CoordinatorLayout parent, @NotNull AppBarLayout child, MotionEvent ev) {
        // The blocked state is taken before the down check clears flingPending, so a down that
        // arrives while a fling is pending still blocks nested callbacks until the nested scroll
        // stops.
        this.flingBlocked = this.flingPending;
        // Action 0 is MotionEvent.ACTION_DOWN.
        if (ev.getActionMasked() == 0) {
            this.flingPending = false;
            stopFling(child);
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (!this.flingBlocked) {
            return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        }
        // Returning false reports the fling as not handled by the bar.
        return false;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout child, @NotNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (!this.flingBlocked) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Type 1 is a non-touch (fling) nested scroll; it is recorded even while blocked so the
        // next touch event keeps blocking.
        if (type == 1) {
            this.flingPending = true;
        }
        if (!this.flingBlocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onStartNestedScroll(@NotNull CoordinatorLayout parent, @NotNull AppBarLayout child, @NotNull View directTargetChild, View target, int axes, int type) {
        // Any running superclass fling is halted before a new nested scroll is accepted.
        stopFling(child);
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        // Both marks reset only here, after the superclass has handled the stop, so the next
        // gesture starts unblocked.
        this.flingPending = false;
        this.flingBlocked = false;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Same guard as the other onNestedScroll overload, for the variant that also reports
        // consumed distances.
        if (!this.flingBlocked) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        }
    }
}

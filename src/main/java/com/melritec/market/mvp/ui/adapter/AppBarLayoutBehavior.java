/*
 * Lets an app bar's nested pre-scroll first stop a fling that is still running. When built from
 * layout attributes, it creates an OverScroller and writes it by reflection into the mScroller
 * field two class levels up, so this class holds the same object the superclass keeps there and
 * can abort it. onNestedPreScroll aborts that scroller while it is still animating. For non-touch
 * scrolls with a zero offset it also stops the nested scroll on the target, then passes the call
 * to the superclass.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/** AppBarLayout的Behavior，在嵌套滑动开始前中止正在进行的惯性滑动*/
public  class AppBarLayoutBehavior extends AppBarLayout.Behavior {



    private OverScroller scroller;

    /**
     * Creates no scroller, so with this constructor the abort step in onNestedPreScroll is always
     * skipped.
     */
    public AppBarLayoutBehavior() {
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller(context);

    }

    /** 利用反射把scroller注入到父类的mScroller字段*/
    private void initScroller(Context context){
        if (scroller == null){
            scroller = new OverScroller(context);
            try {
                // Walks two superclass levels up from the runtime class. Any failure is swallowed,
                // which leaves the local scroller created but not shared.
                Field headField = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
                headField.setAccessible(true);
                headField.set(this,scroller);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();

        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while the animation has not finished, so only a live
        // fling is aborted.
        if (scroller != null && scroller.computeScrollOffset()) {
            scroller.abortAnimation();

        }
        //非触摸（惯性）滑动且偏移为0时，停止嵌套滑动
        if (type == 1 && (getTopAndBottomOffset() == 0)) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

}

/*
 * Decides which drags this nested scroll view takes over from its children. On each touch-down it
 * searches the view tree for a CardStackView under the finger and remembers the result. On later
 * moves it intercepts the gesture when that flag is set and the movement since the previous event
 * is clearly more vertical than horizontal. Every other event falls through to the parent's
 * interception logic.
 */
package com.melritec.market.mvp.ui.widget.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.libui.drawer.ViewUtils;
import com.yuyakaido.android.cardstackview.CardStackView;

import skin.support.v4.SkinNestedScrollView;

public class SensitiveHorizontallyCardNestScrollView extends SkinNestedScrollView {

    private int touchSlop;
    private int lastRawX;
    private int lastRawY;
    /**
     * Set on each ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean cardStackTouched;

    /**
     * Returns the first CardStackView under the given raw screen point, searching the view tree depth-first.
     */
    @Nullable
    public static View findCardStackAt(View view, Float rawX, Float rawY) {
        // The point uses raw screen coordinates, so a subtree whose bounds miss the point is
        // skipped whole.
        if (!ViewUtils.isPointInView(view, rawX, rawY)) {
            return null;
        }
        if (view instanceof CardStackView) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        View foundView = null;
        ViewGroup viewGroup = (ViewGroup) view;
        // Children are tried in index order, and the first match is returned.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            foundView = findCardStackAt(viewGroup.getChildAt(i), rawX, rawY);
            if (foundView != null) return foundView;
        }
        return foundView;
    }

    public SensitiveHorizontallyCardNestScrollView(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public SensitiveHorizontallyCardNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public SensitiveHorizontallyCardNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    private void initTouchSlop() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Searching from this view covers every card stack nested anywhere inside it.
                View view = findCardStackAt(this, ev.getRawX(), ev.getRawY());
                cardStackTouched = view != null;
                break;
            case MotionEvent.ACTION_MOVE:
                // These deltas are measured from the previous event, not from the down point.
                float dy = Math.abs(lastRawY - ev.getRawY());
                float dx = Math.abs(lastRawX - ev.getRawX());
                boolean grabReleaseTouch = cardStackTouched;
                if (grabReleaseTouch) {
                    // Take over mostly vertical drags that started on a card stack
                    boolean scrollVertically = (Math.abs(dy) - Math.abs(dx)) > touchSlop;
                    // For example, dy=20, dx=5 and touchSlop=8 give 15 > 8, so the gesture is
                    // taken.
                    if (scrollVertically) return true;
                }
                break;
        }
        // Runs for every action, DOWN included, so the first MOVE is measured from the touch-down
        // point.
        lastRawX = (int) ev.getRawX();
        lastRawY = (int) ev.getRawY();
        return super.onInterceptTouchEvent(ev);
    }
}

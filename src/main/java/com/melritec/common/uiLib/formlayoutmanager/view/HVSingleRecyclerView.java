/*
 * Limits each drag on a RecyclerView driven by FormLayoutManager to one axis.
 * onInterceptTouchEvent records the down point. On the first move away from it, onTouchEvent picks
 * the dominant axis and disables the other in the layout manager. Release or cancel re-enables
 * both. The chosen axis is kept in scrollAxis, so the fling after release uses it too. Scrollbar
 * values come straight from the layout manager.
 */
package com.melritec.common.uiLib.formlayoutmanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.formlayoutmanager.layoutmanager.FormLayoutManager;

public class HVSingleRecyclerView extends RecyclerView {
    private static final int NOT_LOCKED = -1;
    private static final int HORIZONTAL = 0;
    private static final int VERTICAL = 1;

    /**
     * Axis fixed for the gesture in progress. It is NOT_LOCKED until the first move with
     * displacement and again after up or cancel, so each new gesture chooses afresh.
     */
    private int lockedAxis = NOT_LOCKED;
    /**
     * Coordinates of the last ACTION_DOWN, used as the reference for every move's displacement.
     */
    private float downX;
    private float downY;

    /**
     * Not reset on release, unlike lockedAxis, so fling, which the superclass calls while handling
     * ACTION_UP, still sees the axis of the gesture just ended. It is VERTICAL before any drag.
     */
    private int scrollAxis = VERTICAL;


    public HVSingleRecyclerView(@NonNull Context context) {
        super(context);
    }

    public HVSingleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Each scrollbar value is delegated to the layout manager with a fresh State, and is 0 when no
     * layout manager is attached.
     */
    @Override
    public int computeHorizontalScrollRange() {
        if (getLayoutManager() == null) {
            return 0;
        }
        return getLayoutManager().computeHorizontalScrollRange(new State());
    }

    @Override
    public int computeHorizontalScrollOffset() {
        if (getLayoutManager() == null) {
            return 0;
        }
        return getLayoutManager().computeHorizontalScrollOffset(new State());
    }

    @Override
    public int computeHorizontalScrollExtent() {
        if (getLayoutManager() == null) {
            return 0;
        }
        return getLayoutManager().computeHorizontalScrollExtent(new State());
    }

    @Override
    public int computeVerticalScrollOffset() {
        if (getLayoutManager() == null) {
            return 0;
        }
        return getLayoutManager().computeVerticalScrollOffset(new State());
    }

    @Override
    public int computeVerticalScrollExtent() {
        if (getLayoutManager() == null) {
            return 0;
        }
        return getLayoutManager().computeVerticalScrollExtent(new State());
    }

    @Override
    public int computeVerticalScrollRange() {
        if (getLayoutManager() == null) {
            return 0;
        }
        return getLayoutManager().computeVerticalScrollRange(new State());
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Zeroes the velocity on the other axis; for example, a fling of (800, -300) after a
        // horizontal drag becomes (800, 0).
        switch (scrollAxis) {
            case HORIZONTAL: {
                velocityY = 0;
            }
            break;
            case VERTICAL: {
                velocityX = 0;
            }
            break;
            default:
                break;
        }
        return super.fling(velocityX, velocityY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // ViewGroup offers every ACTION_DOWN for interception, so the down point is stored even
        // when a child handles the touch.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lockedAxis = NOT_LOCKED;
                // Requires a FormLayoutManager; any other layout manager makes this cast throw.
                FormLayoutManager layoutManager = (FormLayoutManager) getLayoutManager();
                layoutManager.setVerticalScrollEnabled(true);
                layoutManager.setHorizontalScrollEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE: {
                final float xDiff = e.getX() - downX;
                final float yDiff = e.getY() - downY;

                // Only the first move with any displacement decides the axis. For example, dx 12
                // and dy -5 gives 12 > 5, so the gesture is horizontal and vertical scrolling is
                // turned off; equal magnitudes take the vertical branch.
                if (lockedAxis == NOT_LOCKED && (Math.abs(xDiff) != 0 || Math.abs(yDiff) != 0)) {
                    FormLayoutManager formLayoutManager = (FormLayoutManager) getLayoutManager();
                    if (Math.abs(xDiff) > Math.abs(yDiff)) {
                        lockedAxis = HORIZONTAL;
                        scrollAxis = HORIZONTAL;
                        formLayoutManager.setVerticalScrollEnabled(false);
                    } else {
                        lockedAxis = VERTICAL;
                        scrollAxis = VERTICAL;
                        formLayoutManager.setHorizontalScrollEnabled(false);
                    }
                }
            }
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}

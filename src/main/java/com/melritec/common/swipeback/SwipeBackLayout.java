package com.melritec.common.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe-back for a screen: the activity's content sits in this layout (root of swipeback_layout),
 * a drag from the left edge moves it right, and a release past the threshold (or a fling) slides
 * it out, tells the listeners onBackRequested and finishes the activity. The window turns
 * translucent while dragging so the screen below shows through.
 */
public class SwipeBackLayout extends FrameLayout {

    /** Past this part of the width a released drag finishes the screen. */
    private static final float SCROLL_THRESHOLD = 0.3f;
    private static final int SCRIM_COLOR = 0x99000000;

    private final ViewDragHelper dragHelper;
    private final List<SwipeBackListener> listeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private ViewOffsetHelper offsetHelper;
    private boolean enableGesture = true;
    private float scrollPercent;
    private boolean overThreshold;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        dragHelper.setMinVelocity(SwipeBackUtils.getDensity(context) * 400);
        setWillNotDraw(false);
    }

    /** Moves the activity's content into this layout, which takes its place in the decor view. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        contentView = content;
        offsetHelper = new ViewOffsetHelper(content);
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void addSwipeBackListener(SwipeBackListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeBackListener(SwipeBackListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (offsetHelper != null) {
            offsetHelper.captureAndApply();
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == contentView && scrollPercent > 0 && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor(SwipeBackUtils.withAlpha(SCRIM_COLOR, 1 - scrollPercent));
            canvas.restore();
        }
        return result;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View view, int pointerId) {
            boolean edge = dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edge) {
                overThreshold = false;
                SwipeBackUtils.convertToTranslucent(activity);
                for (SwipeBackListener listener : listeners) {
                    listener.onEdgeTouch(ViewDragHelper.EDGE_LEFT, pointerId);
                }
            }
            return view == contentView && edge;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return SwipeBackUtils.clampInt(left, 0, getWidth());
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            scrollPercent = getWidth() == 0 ? 0 : Math.abs((float) left / getWidth());
            offsetHelper.setLeftOffset(left);
            invalidate();
            for (SwipeBackListener listener : listeners) {
                listener.onDragScrolled(ViewDragHelper.EDGE_LEFT, scrollPercent);
            }
            if (scrollPercent >= SCROLL_THRESHOLD && !overThreshold) {
                overThreshold = true;
                for (SwipeBackListener listener : listeners) {
                    listener.onScrollOverThreshold();
                }
            }
            if (scrollPercent >= 1 && !activity.isFinishing()) {
                for (SwipeBackListener listener : new ArrayList<>(listeners)) {
                    listener.onBackRequested();
                }
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int left = xvel > 0 || xvel == 0 && scrollPercent > SCROLL_THRESHOLD ? getWidth() : 0;
            dragHelper.settleCapturedViewAt(left, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            for (SwipeBackListener listener : listeners) {
                listener.onScrollStateChanged(state, ViewDragHelper.EDGE_LEFT, scrollPercent);
            }
            if (state == ViewDragHelper.STATE_IDLE && scrollPercent < 1) {
                SwipeBackUtils.resetTranslucent(activity);
            }
        }
    }

    /** What a screen hears of its swipe-back; each method does nothing unless overridden. */
    public interface SwipeBackListener {

        /** The drag state changed (ViewDragHelper's STATE_IDLE, STATE_DRAGGING, STATE_SETTLING). */
        default void onScrollStateChanged(int state, int edgeFlag, float scrollPercent) {
        }

        /** A drag began at the given edge. */
        default void onEdgeTouch(int edgeFlag, int pointerId) {
        }

        /** The content went past the point where a release finishes the screen. */
        default void onScrollOverThreshold() {
        }

        /** The content moved; scrollPercent is the part of the width it has moved. */
        default void onDragScrolled(int edgeFlag, float scrollPercent) {
        }

        /** The content was swiped out: the screen goes back (the activity finishes after this). */
        default void onBackRequested() {
        }
    }
}

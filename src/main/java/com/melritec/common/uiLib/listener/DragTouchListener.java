/*
 * Turns raw touch events on a view into drag callbacks, and into a click when the finger stays
 * inside a small slop box and is lifted within a time limit. onTouch must receive the whole
 * gesture in order. ACTION_DOWN records the start and last positions. Each ACTION_MOVE reports the
 * delta since the last reported point. ACTION_UP ends the drag and decides whether it was a click.
 * The state field carries, across these calls, whether the current gesture has become a drag.
 */
package com.melritec.common.uiLib.listener;

import android.view.MotionEvent;
import android.view.View;

import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 封装流程:
 * 一，点击流程：STATE_STOP = [手指按下,手指抬起] ----> 点击事件
 * 二，触摸拖动流程：STATE_STOP = [手指按下 ---->  STATE_MOVE = [手指移动] ----> 手指抬起STATE_STOP
 * <p>
 * DragTouchListener
 */

public class DragTouchListener {

    /**
     * Stays STATE_STOP until a move leaves the slop box, then stays STATE_MOVE until the next down
     * or up resets it.
     */
    private enum DragState {
        STATE_MOVE, STATE_STOP
    }

    private DragCallback listener;
    private static final int TAP_SLOP_FACTOR = 4;  //移动阈值 = dp2px(1) * 4
    private static final int LONG_PRESS_TIMEOUT_MS = 1000;  //按下到抬起超过该时间不视为点击
    /**
     * Screen position last reported to onDragMove; it is the base of the next delta.
     */
    private int lastX, lastY;
    /**
     * Screen position of ACTION_DOWN; the slop test always measures from here, not from the last
     * move.
     */
    private int downX, downY;
    private DragState state = DragState.STATE_STOP;

    public DragTouchListener(DragCallback listener) {
        this.listener = listener;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Slop in pixels: 4 px where 1 dp is 1 px, or 12 px where 1 dp is 3 px.
        int TouchSlop = TAP_SLOP_FACTOR * (DensityUtils.dp2px(1.0F));

        // Raw coordinates are relative to the screen, not the view, so they do not shift if a
        // callback moves the view.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Inside the slop box a move is ignored only while no drag has started; once in
                // STATE_MOVE, small moves are still reported.
                if (Math.abs(x - downX) < TouchSlop && Math.abs(y - downY) < TouchSlop) {
                    if (state == DragState.STATE_STOP) {//移动过小不予理睬
                        break;
                    }
                } else {
                    if (state != DragState.STATE_MOVE) {
                        state = DragState.STATE_MOVE;
                    }
                }
                if (listener != null) {

                    // Example: last (100, 200) and now (112, 195) gives dx 12, dy -5; the first
                    // report after leaving the slop box spans the whole distance from the down
                    // point, because last was set there.
                    listener.onDragMove(lastX, lastY, x - lastX, y - lastY);
                }
                lastY = y;
                lastX = x;
                state = DragState.STATE_MOVE;
                break;
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastY = y;
                lastX = x;
                if (listener != null) {
                    listener.onDragStart(x, y);
                }
                state = DragState.STATE_STOP;
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onDragEnd(x, y);
                }
                //触发onclick，自定义了触摸范围，也可以直接触发点击view的onClick方法，源码中有view.performClick
                if (state != DragState.STATE_MOVE && event.getEventTime() - event.getDownTime() < LONG_PRESS_TIMEOUT_MS) {
                    // performClick runs the view's own click listener, and the callback's onClick
                    // is called as well.
                    v.performClick();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
                state = DragState.STATE_STOP;
                break;
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public void setListener(DragCallback listener) {
        this.listener = listener;
    }

    public interface DragCallback {

        void onDragStart(int x, int y);

        void onDragEnd(int x, int y);

        void onDragMove(int lastX, int lastY, int dx, int dy);

        /**
         * The default only reports the click to the analytics helper; override it to act on the
         * click.
         */
        @SensorsDataInstrumented
        default void onClick(View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Lets callers implement only what they need, since the three drag callbacks default to doing
     * nothing.
     */
    public interface DragCallbackAdapter extends DragCallback {
        @Override
        default void onDragStart(int x, int y) {
        }

        @Override
        default void onDragEnd(int x, int y) {
        }

        @Override
        default void onDragMove(int lastX, int lastY, int dx, int dy) {
        }
    }
}

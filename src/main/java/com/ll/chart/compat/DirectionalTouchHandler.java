package com.ll.chart.compat;

import android.view.MotionEvent;

/**
 * 拖动是水平方向, 还是竖直方向
 */
public class DirectionalTouchHandler {

    private final GestureListener listener;
    private float lastY;
    private float lastX;
    private int state = 0;
    private boolean enabled = true;
    private static final int LIST_MODE = 0;
    private static final int VERTICAL_MODE = 1;
    private static final int HORIZONTAL_MODE = 2;
    private int touchSlop = 20;
    private boolean dragging = false;

    public interface GestureListener {

        void onHorizontalDrag(MotionEvent e, float x, float y);

        void onTap(MotionEvent event, float x, float y);

        void onVerticalDrag(MotionEvent e, float x, float y);

    }

    public DirectionalTouchHandler(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * 仅用于控制点击回调
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * 感觉touch事件的竖直和水平移动，如果是水平的，返回true，主要是为了给
     * listener传入一个回调
     */
    public boolean onTouch(MotionEvent event, float ev, float eY) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = eY;
                lastX = ev;
                state = LIST_MODE;
                dragging = false;
                break;
            case MotionEvent.ACTION_UP:
                if (state == LIST_MODE && enabled && listener != null) {
                    listener.onTap(event, ev, eY);
                }
                state = LIST_MODE;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = Math.abs(eY - lastY);
                float deltaX = Math.abs(ev - lastX);
                if (state != VERTICAL_MODE && (dragging || (deltaX > deltaY && deltaX > touchSlop))) {
                    state = HORIZONTAL_MODE;
                    dragging = true;
                    if (listener != null) {
                        listener.onHorizontalDrag(event, ev, eY);
                    }
                } else if (state != HORIZONTAL_MODE && (dragging || (deltaX < deltaY && deltaY > touchSlop))) {
                    state = VERTICAL_MODE;
                    dragging = true;
                    if (listener != null) {
                        listener.onVerticalDrag(event, ev, eY);
                    }
                }
                break;
            default: break;
        }
        return state == HORIZONTAL_MODE;
    }

    public void setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
    }
}

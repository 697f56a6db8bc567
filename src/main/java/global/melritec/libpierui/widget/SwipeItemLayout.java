/*
 * Reveals a row's trailing menu by scrolling the whole layout sideways. onLayout parks the menu
 * just beyond the right edge, and scrollX, clamped to between 0 and the menu width, is how much of
 * it shows. The intercept and touch handlers share the down position, the scroll at the down and
 * the dragging flag, so a drag that starts over a child is carried on by onTouchEvent. With only
 * one child the menu width is 0, and all touches fall back to FrameLayout.
 */
package global.melritec.libpierui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row whose content (first child) slides left under a horizontal drag to show the menu
 * (last child, e.g. a cancel button) laid out just past the right edge. Released past half the
 * menu's width it stays open, otherwise it closes; with swipe disabled it behaves as a plain row.
 */
public class SwipeItemLayout extends FrameLayout {
    private boolean swipeEnable = true;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        if (!enable) {
            scrollTo(0, 0);
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int width = right - left;
            // FrameLayout placed the menu inside the row; moving it to start at the row's width
            // hides it until the row scrolls. Its top and bottom stay where they were.
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // The down is recorded here too, because a child that consumes it keeps
                // onTouchEvent from ever seeing it.
                downScroll = getScrollX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Only a move that is mostly horizontal and past the touch slop is taken from the
                // children; a mostly vertical one is left for the list to scroll.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // This stops the parent list from turning the rest of the gesture into a
                    // vertical scroll.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollX();
                dragging = false;
                super.onTouchEvent(ev);
                // Returning true on the down makes this view receive the moves that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Example: a 200 px menu, closed (downScroll 0), and the finger 80 px to the
                    // left give dx -80 and target 80, so 80 px of the menu show. The clamp keeps
                    // the scroll between 0 and 200.
                    int target = (int) (downScroll - dx);
                    scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snap on release with a 200 px menu: a scroll of 120 opens fully to 200,
                    // while a scroll of 80 closes to 0.
                    scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}

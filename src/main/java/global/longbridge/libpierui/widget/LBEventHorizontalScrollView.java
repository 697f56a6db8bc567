/*
 * A horizontal scroll view meant to sit inside a scrolling parent. It forwards every scroll change
 * to an optional listener. During a drag it lets the parent intercept touches again once the
 * content reaches either edge, and on lift or cancel it always gives up its hold, so the parent
 * can take the next gesture.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import skin.support.widget.SkinCompatHorizontalScrollView;

public class LBEventHorizontalScrollView extends SkinCompatHorizontalScrollView {

    public LBEventHorizontalScrollView(Context context) {
        super(context);
    }

    public LBEventHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LBEventHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * At the end when the last child's right edge equals the scroll offset plus the view width;
     * for example, child right 1200, width 400 and scrollX 800 give true. It expects at least one
     * child.
     */
    private boolean isAtEnd() {
        return getChildAt(getChildCount() - 1).getRight() == getScrollX() + getWidth();
    }

    private boolean isAtStart() {
        return getScrollX() == 0;
    }

    /**
     * Only one listener is held; a new setOnMyScrollChangeListener call replaces it, and null
     * stops callbacks.
     */
    private ScrollChangeListener scrollChangeListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollChangeListener!=null) {
            scrollChangeListener.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnMyScrollChangeListener(ScrollChangeListener listener) {
        scrollChangeListener = listener;
    }

    public interface ScrollChangeListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The event is always passed on to super, so scrolling itself is unchanged; this switch
        // only gives interception back to the parent.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isAtStart() || isAtEnd()) {
                    // if the scrollView is at the end or start, allow parent scrollView to
                    // capture the event/touch
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

}

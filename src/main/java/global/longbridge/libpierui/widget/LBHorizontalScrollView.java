/*
 * A horizontal scroll view that is kept at an offset given from outside. syncScroll stores the
 * offset and applies it at once if the view is already measured; otherwise the first layout pass
 * applies it. dispatchTouchEvent records whether a finger is down, and onScrollChanged passes each
 * change to two optional listeners, the second of which is also told that flag. A fling that
 * continues after the finger lifts is reported with false.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import skin.support.widget.SkinCompatHorizontalScrollView;

public class LBHorizontalScrollView extends SkinCompatHorizontalScrollView {

    public LBHorizontalScrollView(Context context) {
        super(context);
    }

    public LBHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LBHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The last offset given to syncScroll; onLayout applies it on the first pass when no width was
     * known at the time of the call.
     */
    private int syncOffsetX = 0;
    /**
     * True from ACTION_DOWN or ACTION_MOVE until ACTION_UP or ACTION_CANCEL.
     */
    private boolean scrollByUser = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The flag is set before super runs, so scroll changes caused by this same event already
        // see it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
            this.scrollByUser = true;
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
            this.scrollByUser = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isInit = false;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only the first layout applies syncOffsetX; later layouts keep whatever position the view
        // has reached.
        if (!isInit) {
            this.isInit = true;
            scrollTo(syncOffsetX, 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScroll(l, t, oldl, oldt);
        }

        if (selfScrollChangeListener != null) {
            selfScrollChangeListener.onSelfScroll(l, t, oldl, oldt, scrollByUser);
        }
        String str = String.format("scroll:%s", l);
    }

    private ScrollChangeListener scrollChangeListener;
    private SelfScrollChangeListener selfScrollChangeListener;

    /**
     * Each setter keeps a single listener and replaces the previous one; null stops that callback.
     */
    public void setOnMyScrollChangeListener(ScrollChangeListener listener) {
        scrollChangeListener = listener;
    }

    public void setOnSelfScrollChangeListener(SelfScrollChangeListener listener) {
        selfScrollChangeListener = listener;
    }

    public interface ScrollChangeListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface SelfScrollChangeListener {
        void onSelfScroll(int l, int t, int oldl, int oldt, boolean scrollByUser);
    }

    /**
     * A measured width of 0 means layout has not happened yet, so scrollTo is left to the first
     * onLayout. The resulting scroll reaches the self-scroll listener with scrollByUser false
     * unless a touch is in progress.
     */
    public void syncScroll(int offsetX) {
        this.syncOffsetX = offsetX;
        String str = String.format("syncOffsetX:%s", offsetX);
        if (getMeasuredWidth() != 0) {
            scrollTo(offsetX, 0);
        }
    }
}

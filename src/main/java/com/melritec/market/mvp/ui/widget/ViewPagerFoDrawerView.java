/*
 * A ViewPager whose swiping can be switched off and which reports a swipe that pushes outward past
 * its first or last page. dispatchTouchEvent records the down position and the starting page. On
 * ACTION_UP, if that page was an edge page and is still current, a horizontal drag of more than 50
 * px away from the pages calls the ScrollOverListener. Every event is then passed to the normal
 * dispatch.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewPagerFoDrawerView extends ViewPager {
    private boolean noScroll = false;

    private float downX;
    private float downY;
    /**
     * The page shown at ACTION_DOWN. It is compared on ACTION_UP so that a gesture which actually
     * turned the page is not reported.
     */
    private int startItem = 0;

    public ViewPagerFoDrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = ev.getX();
                this.downY = ev.getY();
                startItem = getCurrentItem();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                PagerAdapter adapter = getAdapter();
                int itemCount = adapter.getCount();
                int currentItem = this.getCurrentItem();
                if (itemCount <= 0) {
                    break;
                }
                if (startItem != 0 && startItem != itemCount - 1) {
                    break;
                }
                if (startItem != currentItem) {
                    break;
                }
                // The gesture started and ended on the first or last page: report a swipe past the edge
                float upX = ev.getX();
                float upY = ev.getY();
                // A leftward horizontal delta beyond 50 px counts as a left move; e.g. down at
                // x=120, up at x=60 gives -60, which is "left".
                boolean isLeftMove = upX - downX < -50;
                boolean isRightMove = upX - downX > 50;
                // More vertical than horizontal travel cancels the report. For example, dx -60
                // with dy 80 counts as vertical.
                boolean isVertical = Math.abs(upY - downY) > Math.abs(upX - downX);
                // With a single page, index 0 is also the last index, so only this branch runs and
                // only a leftward drag is reported.
                if (currentItem == itemCount - 1) {
                    if (scrollOverListener != null && isLeftMove && !isVertical) {
                        // Both edges call onScrollOver with false, so the argument does not say
                        // which edge was crossed.
                        scrollOverListener.onScrollOver(false);
                    }
                } else if (currentItem == 0) {
                    if (scrollOverListener != null && isRightMove && !isVertical) {
                        scrollOverListener.onScrollOver(false);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) { // 不拦截，把事件传递下去 不能滑动
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) { // 不处理touch事件，把事件传递下去
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * When unset, edge swipes are still detected but nothing is reported.
     */
    private ScrollOverListener scrollOverListener;

    public void setScrollOverListener(ScrollOverListener scrollOverListener) {
        this.scrollOverListener = scrollOverListener;
    }

    public interface ScrollOverListener {
        void onScrollOver(boolean isLeftSlid);
    }
}

/*
 * A ViewPager with swiping off by default and an optional height that follows one registered page.
 * Callers register pages with addPageView, choose one with resizeToPage and enable
 * setNeedRestHeight. onMeasure then measures the chosen page at unbounded height, stores the
 * result in cachedHeight and forces that exact height. resizeToPage writes the current
 * cachedHeight into the layout params, which is the height from the previous measure pass.
 */
package com.melritec.android.libui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;
    /**
     * When false, onMeasure passes the parent's height spec through unchanged.
     */
    private boolean needRestHeight = false;
    /**
     * Holds the height from the last onMeasure pass while needRestHeight is true; it starts at 0.
     */
    private int cachedHeight = 0;


    /**
     * Pages are keyed by position, and putting an existing position replaces that page.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }


    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int pageIndex;

    /**
     * The size() > position test counts entries and does not look up keys. With pages stored at 0
     * and 5, size is 2, so position 1 passes even though no page is stored there.
     */
    public void resizeToPage(int position) {
        this.pageIndex = position;
        // The cast requires LinearLayout params; params of any other class throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        if (pageViews.size() > position) {

            // When no params exist, new ones are created at MATCH_PARENT width and cachedHeight.
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cachedHeight);
            } else {
                layoutParams.height = cachedHeight;
            }
            // setLayoutParams requests a new layout, and its onMeasure refreshes cachedHeight for
            // the stored pageIndex.
            this.setLayoutParams(layoutParams);
        }

    }

    public void addPageView(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            // An IllegalArgumentException from ViewPager's touch handling is printed and the event
            // reports false instead of propagating.
            try {
                return super.onTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();

            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            // Handled the same way as in onTouchEvent: the exception is printed and false is
            // returned.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (needRestHeight) {
                if (pageViews.size() > pageIndex) {
                    View view = pageViews.get(pageIndex);
                    // The width comes from the parent while the height is unbounded, so the page
                    // reports its natural height. For example, 640px of content leads to an exact
                    // 640px height spec.
                    view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    cachedHeight = view.getMeasuredHeight();
                }
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(cachedHeight, MeasureSpec.EXACTLY);
            }
        } catch (Exception e) {
        }
        // Any exception above, such as a null page at pageIndex, is swallowed, and measuring goes
        // on with the height spec as it stood when the exception was thrown.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setNeedRestHeight(boolean needRestHeight) {
        this.needRestHeight = needRestHeight;
    }

}

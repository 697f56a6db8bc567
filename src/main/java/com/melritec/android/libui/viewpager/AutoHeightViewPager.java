/*
 * A ViewPager whose height follows one child page when the parent does not fix it, and whose
 * swiping can be switched off. onMeasure first lets ViewPager measure, then measures the child at
 * the current item index with the pager's own specs. measureHeight then chooses the final height
 * from the height spec mode and that child's measured height. scrollEnabled gates both touch
 * handling and interception.
 */
package com.melritec.android.libui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Under EXACTLY the result is the spec size. Otherwise it is the child's measured height, or 0
     * with no child, capped at the spec size under AT_MOST. For example, AT_MOST 400 with a 550px
     * child gives 400, and UNSPECIFIED gives 550.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    /**
     * Measures the given view with unspecified width and height, so it reports its natural size.
     */
    public void measureView(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, both this and onTouchEvent return false, so the pager
        // neither takes nor handles drags.
        return scrollEnabled && super.onInterceptTouchEvent(ev);

    }

    @Override
    protected void onMeasure(int measureSpec, int measureSpec2) {
        super.onMeasure(measureSpec, measureSpec2);

        // The current item number is used as a child index. With fewer children, childView is null
        // and the height falls back to 0 unless the spec is EXACTLY.
        View childView = getChildAt(getCurrentItem());
        if (childView != null) {
            childView.measure(measureSpec, measureSpec2);
        }

        // The width is whatever ViewPager's own onMeasure settled on.
        int width = getMeasuredWidth();
        int height = measureHeight(measureSpec2, childView);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    /**
     * 可以动态调节这个viewpage是否可以滚动
     */
    public void setCallScroll(boolean cs) {
        scrollEnabled = cs;
    }
}

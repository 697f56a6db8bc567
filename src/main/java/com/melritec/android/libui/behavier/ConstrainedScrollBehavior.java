/*
 * Measures a match_parent scrolling view below an AppBarLayout so it is at least as tall as the
 * space left under the bar and at most the parent height. It then raises the minimum height of the
 * bar's collapsible child so the bar collapses no further than the content needs. onMeasureChild
 * finds the bar among the child's dependencies, caches the bar's collapsed height on the first
 * pass, and asks findScrollChild which child to adjust.
 */
package com.melritec.android.libui.behavier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class ConstrainedScrollBehavior extends AppBarLayout.ScrollingViewBehavior {
    private static final String TAG = "ConstrainedScrollBehavior";
    /**
     * Collapsed bar height (measured height minus total scroll range), computed once on the first
     * qualifying measure; -1 means not yet computed.
     */
    private int minContentHeight = -1;

    public ConstrainedScrollBehavior() {
    }

    public ConstrainedScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AppBarLayout findAppBarLayout(List<View> dependencies) {
        int size = dependencies.size();
        for (int i = 0; i < size; i++) {
            View view = dependencies.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

    protected View findScrollChild(AppBarLayout appBarLayout) {
        for (int i = 0; i < appBarLayout.getChildCount(); i++) {
            View child = appBarLayout.getChildAt(i);
            int flags = ((AppBarLayout.LayoutParams) child.getLayoutParams()).getScrollFlags();
            // Bit 1 is the scroll flag and bit 2 exit-until-collapsed; the first child without the
            // scroll flag ends the search with null, while a scrolling child lacking
            // exit-until-collapsed is skipped.
            if ((flags & 1) != 0) {
                if ((flags & 2) != 0) {
                    return child;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.ScrollingViewBehavior, androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        AppBarLayout tabLayout;
        if (child.getLayoutParams().height == -1 && (tabLayout = findAppBarLayout(parent.getDependencies(child))) != null) {
            // The cast requires the bar's behavior to be an AppBarLayout.Behavior, otherwise it
            // throws.
            AppBarLayout.Behavior behavior2 = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) tabLayout.getLayoutParams()).getBehavior();
            if (behavior2.getTopAndBottomOffset() == 0) {
                behavior2.setTopAndBottomOffset(-1);
            }
            if (this.minContentHeight == -1) {
                this.minContentHeight = tabLayout.getMeasuredHeight() - tabLayout.getTotalScrollRange();
            }
            if (ViewCompat.getFitsSystemWindows(tabLayout) && !ViewCompat.getFitsSystemWindows(child)) {
                ViewCompat.setFitsSystemWindows(child, true);
                // The flag is re-read so a layout pass is requested only if setting it took
                // effect; this pass then ends without measuring the child.
                if (ViewCompat.getFitsSystemWindows(child)) {
                    child.requestLayout();
                    return true;
                }
            }
            int height = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            if (height == 0) {
                height = parent.getHeight();
            }
            int availableHeight = height - tabLayout.getMeasuredHeight();
            int i = View.MeasureSpec.makeMeasureSpec(0, 0);
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, i, heightUsed);
            int childHeight = child.getMeasuredHeight();
            // The unconstrained height is clamped between the space below the bar and the full
            // height: with height 2000 and a 600 bar, 1000 becomes 1400, 1700 stays 1700 and 2500
            // becomes 2000.
            int childMeasureHeight = Math.min(Math.max(availableHeight, childHeight), height);
            // 1073741824 is MeasureSpec.EXACTLY; the second measure runs only when the clamp
            // changed the height.
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childMeasureHeight, 1073741824);
            if (childMeasureHeight != childHeight) {
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            }
            if (childMeasureHeight != height) {
                View scrollChild = findScrollChild(tabLayout);
                // For a 1700 child in 2000 the gap is 300, so with a cached collapsed height of
                // 150 the scroll child's minimum becomes 300.
                int minHeight = Math.max(this.minContentHeight, height - childMeasureHeight);
                if (scrollChild != null) {
                    scrollChild.setMinimumHeight(minHeight);
                }
            }
            return true;
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }
}

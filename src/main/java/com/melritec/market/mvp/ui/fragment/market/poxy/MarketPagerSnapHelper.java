/*
 * Snaps a RecyclerView so that one child ends up centered after a scroll or fling. The target
 * center is the container center moved toward the start by half of 8dp, except for the child at
 * layout position 1, which is centered exactly. distanceToCenter applies this rule and feeds both
 * the final snap offset and the choice of fling target. attachToRecyclerView must run first, since
 * the stored view is used for positions and for the scroller's context; orientation helpers are
 * cached per layout manager.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melritec.core.uitls.DensityUtils;

/**
 * Class: 市场栏目分页吸附辅助类
 *
 * @Package com.melritec.market.mvp.ui.fragment.market.poxy
 */
public class MarketPagerSnapHelper extends SnapHelper {
    /**
     * Upper bound in milliseconds for any scroll step the smooth scroller computes.
     */
    private static final int MAX_SCROLL_TIME = 100;
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;
    private RecyclerView recyclerView;

    /**
     * A positive result means the child's center lies past the target center. For example, with a
     * start of 0, total space 1000 and dp2px(8f) returning 24, the target is 500 - 12 = 488. A
     * child starting at 400 that is 200 wide has center 500 and distance 12; at layout position 1
     * the same child gives 0.
     */
    private int distanceToCenter(@NonNull View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2;
        int containerCenter;
        if (recyclerView.getChildLayoutPosition(targetView) == 1) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2 - DensityUtils.dp2px(8f) / 2;
        }
        return childCenter - containerCenter;
    }

    /**
     * Unlike distanceToCenter, this measures against the plain container center with no 8dp shift.
     * The strict comparison keeps the earlier child when two are equally close.
     */
    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        final int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int absDistance = Math.abs(childCenter - center);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    /**
     * Reused until a different layout manager is passed, then rebuilt for it.
     */
    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    /**
     * Vertical is checked first, so a manager that scrolls both ways gets the vertical helper.
     */
    @Nullable
    private OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            return getHorizontalHelper(layoutManager);
        } else {
            return null;
        }
    }


    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    /**
     * A positive velocity on the scroll axis counts as forward. Horizontal managers use velocityX;
     * all others use velocityY.
     */
    private boolean isForwardFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager.canScrollHorizontally()) {
            return velocityX > 0;
        } else {
            return velocityY > 0;
        }
    }

    /**
     * Asks the layout manager for the direction toward the last item. A negative x or y means the
     * end lies toward the start, which counts as reversed; managers without a scroll vector count
     * as not reversed.
     */
    private boolean isReverseLayout(RecyclerView.LayoutManager layoutManager) {
        final int itemCount = layoutManager.getItemCount();
        if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
            PointF vectorForEnd = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
                    .computeScrollVectorForPosition(itemCount - 1);
            if (vectorForEnd != null) {
                return vectorForEnd.x < 0 || vectorForEnd.y < 0;
            }
        }
        return false;
    }

    /**
     * The view is stored before the base attach so it is ready for later calls; passing null
     * clears it.
     */
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /**
     * Each axis gets an offset only if the manager scrolls along it; the other axis stays 0.
     */
    @Override
    @Nullable
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    /**
     * Returns null for managers that cannot give a scroll vector. Speed is 25 divided by
     * densityDpi milliseconds per pixel. At 480 dpi that is about 0.052 ms per pixel, so 1000
     * pixels take about 52 ms, below the 100 ms cap.
     */
    @Override
    @Nullable
    protected RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 25f / displayMetrics.densityDpi;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                return Math.min(MAX_SCROLL_TIME, super.calculateTimeForScrolling(dx));
            }

            // Recomputes the snap offset for the found view and decelerates over it; a time of 0
            // leaves the action unchanged.
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                final int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    /**
     * The snap view is the child closest to the plain center, with vertical checked first.
     */
    @Override
    @Nullable
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Children are split by signed distance: minView is the closest child at or past the target
     * center, and maxView the closest at or before it. A child exactly on center fills both. A
     * forward fling returns minView's position and a backward one returns maxView's.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();

        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        OrientationHelper helper = getOrientationHelper(layoutManager);
        if (helper == null) {
            return RecyclerView.NO_POSITION;
        }

        int childCount = layoutManager.getChildCount();
        View minView = null;
        int minDist = Integer.MAX_VALUE;

        View maxView = null;
        int maxDist = Integer.MIN_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int dist = distanceToCenter(child, helper);

            if (dist <= 0 && dist > maxDist) {
                maxDist = dist;
                maxView = child;
            }

            if (dist >= 0 && dist < minDist) {
                minDist = dist;
                minView = child;
            }
        }

        boolean isForwardFling = isForwardFling(layoutManager, velocityX, velocityY);
        if (isForwardFling && minView != null) {
            return layoutManager.getPosition(minView);
        } else if (!isForwardFling && maxView != null) {
            return layoutManager.getPosition(maxView);
        }

        // if we are at this point, that means that either minView or maxView is null.
        // thus, we use the other one that is not null.
        View closestView = isForwardFling ? maxView : minView;
        if (closestView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int outerPosition = layoutManager.getPosition(closestView);
        // When only the view on the other side exists, the result steps one position from it.
        // Example: not reversed, forward fling, every child before center and maxView at 4. false
        // differs from true, so the step is +1, and 5 is returned if itemCount is above 5,
        // otherwise NO_POSITION.
        final int priorNext = isReverseLayout(layoutManager) == isForwardFling ? -1 : 1;
        final int currentPos = outerPosition + priorNext;
        if (currentPos >= 0 && currentPos < itemCount) {
            return currentPos;
        } else {
            return RecyclerView.NO_POSITION;
        }
    }
}

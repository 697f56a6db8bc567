/*
 * Scroll container that moves a VerticalDrawerLayout in step with its own scroll position. After
 * bindViews supplies a header view and the drawer, and setDrawHeight supplies the drawer height,
 * each scroll change computes a threshold of header top minus drawer height plus the drawer's
 * visible height. Past that threshold the drawer is marked as following and is laid out at the
 * excess distance; at or below it, a following drawer is closed. It also records a child's fling
 * so that a new touch can stop it, and it skips nested scrolling from children whose class has one
 * of two simple names.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

public class DrawerLayoutScrollView extends NestedScrollView {
  private final String TAG = "DrawerLayoutScrollView";
  private View headerView;
  private VerticalDrawerLayout drawerLayout;
  private int drawHeight;
  private View nestedScrollTarget;
  /**
   * Last vertical offset seen in onScrollChanged, returned by getScrollTop.
   */
  private int scrollTop;
  private ScrollCallback scrollCallback;

  public DrawerLayoutScrollView(@NonNull Context context) {
    super(context);
  }

  public DrawerLayoutScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawerLayoutScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Matches on the simple class name only, so a subclass with a different name is not matched. For
   * matching children, onStartNestedScroll accepts the scroll without asking the superclass, and
   * onNestedScroll drops their leftover distance, so their overscroll never moves this view.
   */
  private boolean shouldIgnoreNestedScroll(@NonNull View child) {
    final String simpleName = child.getClass().getSimpleName();

    return simpleName.equals("NestRecyclerView") || simpleName.equals("NestSmartRefreshLayout");
  }

  private void syncDrawerPosition() {
    final int scrollY = getScrollY();
    if (this.headerView == null || drawerLayout == null) return;

    // Worked example: header top 1200, drawHeight 800 and visible height 200 give an offset of
    // 600, so at scrollY 750 the drawer is laid out at 150.
    final int offset = headerView.getTop() - drawHeight + drawerLayout.getVisHeight();
    if (scrollY > offset) {
      drawerLayout.setIsFollowingScroll(true);
      drawerLayout.setDrawerViewLayout(scrollY - offset);
    } else {
      // The close runs only once per crossing, because the following flag is cleared here and set
      // again only once the threshold is passed.
      if (drawerLayout.isFollowingScroll()) {
        drawerLayout.setIsFollowingScroll(false);
        drawerLayout.close2();
      }
    }
  }

  private void syncDrawerPositionNow() {
    final int scrollY = getScrollY();
    if (this.headerView == null || drawerLayout == null) return;

    // Same threshold test as syncDrawerPosition; the two methods are reached through different
    // posting methods.
    final int offset = headerView.getTop() - drawHeight + drawerLayout.getVisHeight();
    if (scrollY > offset) {
      drawerLayout.setIsFollowingScroll(true);
      drawerLayout.setDrawerViewLayout(scrollY - offset);
    } else {
      if (drawerLayout.isFollowingScroll()) {
        drawerLayout.setIsFollowingScroll(false);
        drawerLayout.close2();
      }
    }
  }

  public void postDrawerSync() {
    // Defers the sync by 10 ms instead of running it inline.
    postDelayed(this::syncDrawerPosition, 10L);
  }

  public int getScrollTop() {
    return scrollTop;
  }

  public void scheduleDrawerSync() {
    // Also posted after programmatic scrolls, configuration changes and moves of the placeholder
    // view.
    postDelayed(this::syncDrawerPositionNow, 10L);
  }

  public void scheduleScrollToDrawer() {
    if (this.headerView == null || drawerLayout == null) return;

    // The target offset is captured now, not when the post runs 100 ms later, so layout changes in
    // between are not reflected.
    final int offset = headerView.getTop() - drawHeight + drawerLayout.getVisHeight();

    postDelayed(() -> scrollToOffset(offset), 100L);
  }

  public void scrollToTopIfNeeded() {
    if (this.headerView == null || drawerLayout == null) return;
    // Acts only while the drawer follows the scroll and is not fully opened; it then brings the
    // header top to the top of the viewport.
    if (drawerLayout.isOpened() || !drawerLayout.isFollowingScroll()) return;

    if (getScrollY() != headerView.getTop()) {
      postDelayed(this::scrollToDrawerTop, 100L);
    }
  }

  public void bindViews(View headerView, VerticalDrawerLayout drawerLayout) {
    this.headerView = headerView;
    this.drawerLayout = drawerLayout;
  }

  /**
   * Ends the fling recorded in nestedScrollTarget; NestedScrollingChild2 children get the
   * non-touch stream stopped explicitly.
   */
  public void stopChildNestedScroll() {
    if (this.nestedScrollTarget != null) {
      if (this.nestedScrollTarget instanceof NestedScrollingChild2) {
        ((NestedScrollingChild2)this.nestedScrollTarget).stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
      } else {
        this.nestedScrollTarget.stopNestedScroll();
      }
    }
  }

  private void scrollToOffset(int offset) {
    smoothScrollTo(0, offset);

    // The following flag is cleared first; the sync posted below sets it again only if scrollY
    // still exceeds the offset.
    drawerLayout.setIsFollowingScroll(false);

    scheduleDrawerSync();
  }

  private void scrollToDrawerTop() {
    smoothScrollTo(0, headerView.getTop());

    scheduleDrawerSync();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // A finger going down cancels any child fling so the content stops under the touch.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      stopChildNestedScroll();
    }

    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // A configuration change can move the header and resize the drawer, so the drawer position is
    // recomputed.
    scheduleDrawerSync();
  }

  @Override
  public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
    if (shouldIgnoreNestedScroll(target)) return;

    super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
  }

  @Override
  public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    // Only non-touch (fling) targets are recorded; onStopNestedScroll clears the field for the
    // same type.
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      this.nestedScrollTarget = target;
    }

    super.onNestedScrollAccepted(child, target, axes, type);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // The offset and callback are updated before the null check, so listeners get every scroll
    // change even when no views are bound.
    scrollTop = t;
    if (scrollCallback != null) {
      scrollCallback.onScrolled(t);
    }
    if (this.headerView == null || drawerLayout == null) return;
    final int scrollY = getScrollY();
    int offset = headerView.getTop() - drawHeight + drawerLayout.getVisHeight();
    if (scrollY > offset) {
      // When the drawer is opened and content is scrolling down (t greater than oldt), the drawer
      // keeps its place. Otherwise it tracks the scroll: with an offset of 600 and scrollY 650, it
      // is laid out at 50.
      if (!drawerLayout.isOpened() || (t - oldt) <= 0) {
        drawerLayout.setIsFollowingScroll(true);
        drawerLayout.setDrawerViewLayout(scrollY - offset);
      }
    } else {
      if (drawerLayout.isFollowingScroll()) {
        drawerLayout.setIsFollowingScroll(false);
        drawerLayout.close2();
      }
    }
  }

  @Override
  public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
    if (shouldIgnoreNestedScroll(target)) {
      return true;
    }

    return super.onStartNestedScroll(child, target, axes);
  }

  @Override
  public void onStopNestedScroll(@NonNull View target, int type) {
    super.onStopNestedScroll(target, type);
    if(type == ViewCompat.TYPE_NON_TOUCH) {
      nestedScrollTarget = null;
    }
  }

  /**
   * Supplied by DrawerScrollLayout as the drawer's measured height, without content padding.
   */
  public void setDrawHeight(int drawHeight) {
    this.drawHeight = drawHeight;
  }

  public void setScrollCallback(ScrollCallback scrollCallback) {
    this.scrollCallback = scrollCallback;
  }

  /**
   * Receives the new vertical offset on every scroll change.
   */
  public interface ScrollCallback {
    void onScrolled(int scrollY);
  }
}

/*
 * Parent layout that connects a DrawerLayoutScrollView with a VerticalDrawerLayout sibling. After
 * inflation or bindViews it locates both views and appends a DrawerSpaceView placeholder as the
 * last child of the scroll view's content. onLayout sizes that placeholder to the drawer height
 * plus content padding, so the content can scroll far enough to reveal the drawer. As a
 * nested-scroll parent of the drawer it passes drag distance to the outer scroll view while the
 * drawer is not opened. On every touch down it stops all running flings, and it reports drag start
 * and stop through a StartStopListener.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.utils.StartStopListener;
import com.melritec.core.uitls.DensityUtils;

public class DrawerScrollLayout extends RelativeLayout implements NestedScrollingParent2 {
  public static final String TAG = "DrawerScrollLayout";
  /**
   * Minimum finger travel in pixels before a move counts as a drag.
   */
  private final int touchSlop;
  private ContentLayoutListener refreshListener;
  /**
   * Set by bindViews. It forces the placeholder to be rebuilt and resized on the next layout, and
   * onLayout clears it.
   */
  private boolean needsRelayout = false;
  private boolean isDragging = false;
  private float lastTouchY = 0;
  private DrawerLayoutScrollView scrollView;
  private VerticalDrawerLayout drawerLayout;
  private int contentHeight;
  private DrawerSpaceView spaceView;
  private ViewGroup contentGroup;
  private View nestedScrollTarget;
  /**
   * Bottom margin, 40 dp in pixels, applied to one specific view just above the placeholder.
   */
  private int bottomMarginPx = DensityUtils.dp2px(40f);
  private StartStopListener scrollStateListener;
  /**
   * Limits onContentLaidOut calls: the check at most 2 lets it run three times until bindViews
   * resets the count.
   */
  private int refreshCount = 0;
  /**
   * The outer scroll view's OverScroller, fetched through ViewUtils so its fling can be aborted.
   */
  private OverScroller scroller;


  public DrawerScrollLayout(Context context) {
    this(context, null);
  }

  public DrawerScrollLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public DrawerScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  /**
   * Any exception, such as a first child that is not a ViewGroup, is printed and the remaining
   * steps are skipped.
   */
  private void setupSpaceView() {
    try {
      if (scrollView == null) return;

      contentGroup = (ViewGroup) scrollView.getChildAt(0);
      // The placeholder is rebuilt only on the first call or after bindViews. Otherwise only the
      // margin, binding and visibility steps below rerun.
      if (spaceView == null || needsRelayout) {
        if (drawerLayout != null) {
          drawerLayout.setEnableDrag(true);
        }
        spaceView = new DrawerSpaceView(getContext());
        // The placeholder needs layout params that match the content group's own type so the group
        // can lay it out.
        if (contentGroup instanceof DividerLinearLayout) {
          DividerLinearLayout.LayoutParams layoutParams = new DividerLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          layoutParams.setHide(true);
          spaceView.setLayoutParams(layoutParams);
        } else if (contentGroup instanceof LinearLayout) {
          LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          spaceView.setLayoutParams(linearLayoutParams);
        } else if (contentGroup instanceof RelativeLayout) {
          RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          spaceView.setLayoutParams(relativeLayoutParams);
        } else {
          ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
          spaceView.setLayoutParams(layoutParams);
        }
        // Earlier placeholders are removed before the new one is appended, so the placeholder ends
        // up as the last child, which the margin check below relies on.
        final int childCount = contentGroup.getChildCount();
        if (childCount > 0) {
          for (int i = 0; i < childCount; i++) {
            View v = contentGroup.getChildAt(i);
            if (v instanceof DrawerSpaceView) {
              contentGroup.removeViewAt(i);
            }
          }
        }
        spaceView.setTag(TAG);
        contentGroup.addView(spaceView);
      }

      // Looks at the child just before the placeholder. If its class name contains the given text
      // and it uses LinearLayout params, it gets the bottom margin. The params are reset only when
      // the margin differs, which avoids a needless layout request.
      if (contentGroup.getChildCount() > 1) {
        final View initialMargin = contentGroup.getChildAt(contentGroup.getChildCount() - 2);
        if (initialMargin.getClass().getName().contains("StockDetailPolicyView")) {
          ViewGroup.LayoutParams lp = initialMargin.getLayoutParams();
          if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) lp;
            if (llp.bottomMargin != bottomMarginPx) {
              llp.setMargins(0, 0, 0, bottomMarginPx);
              initialMargin.setLayoutParams(llp);
            }
          }
        }
      }
      // The placeholder syncs the drawer on its own moves only when it was not bound during a
      // bindViews pass.
      spaceView.bind(scrollView, !needsRelayout);
      scrollView.bindViews(spaceView, drawerLayout);
      spaceView.setVisibility(drawerLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
      // Keeps the placeholder's visibility matched to the drawer's, so a hidden drawer leaves no
      // blank scroll area.
      drawerLayout.setVisibilityChangeListener(this::onDrawerVisibilityChanged);
      scroller = ViewUtils.getScroller(scrollView);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onDrawerVisibilityChanged(int visibility) {
    spaceView.setVisibility(drawerLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
  }

  /**
   * Acts only while the drawer follows the scroll. It finds the scrolling view under the raw touch
   * point inside the drawer and halts its nested scroll and fling.
   */
  private void stopTouchedScroll(MotionEvent ev) {
    if (drawerLayout != null && drawerLayout.isFollowingScroll()) {
      View view = ViewUtils.findRecyclerAt(drawerLayout, ev.getRawX(), ev.getRawY());
      if (view != null) {
        view.stopNestedScroll();
      }
      if (view instanceof NestedScrollView) {
        OverScroller overScroller = ViewUtils.getScroller(view);
        if (overScroller != null) {
          overScroller.abortAnimation();
        }
      } else if (view instanceof RecyclerView) {
        ((RecyclerView)view).stopScroll();
      }
    }
  }



  /**
   * Stops both the fling and the nested scroll of the RecyclerView that ViewUtils finds inside the
   * drawer.
   */
  private void stopDrawerChildScroll() {
    final RecyclerView recyclerView = ViewUtils.findRecyclerView(drawerLayout);
    if (recyclerView != null) {
      recyclerView.stopScroll();
      recyclerView.stopNestedScroll();
    }
  }

  private void stopScrollers() {
    if (scroller != null) {
      scroller.abortAnimation();
    }
    if (scrollView != null) {
      // Ends the outer view's non-touch nested scroll stream as well as its animation.
      scrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }
  }

  /**
   * Returns the first direct child that is a VerticalDrawerLayout, or null if there is none.
   */
  private VerticalDrawerLayout getDrawerLayout() {
    final int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      if (getChildAt(i) instanceof VerticalDrawerLayout) {
        return  (VerticalDrawerLayout) getChildAt(i);
      }
    }
    return null;
  }

  /**
   * Checks the first child and, one level down, that child's own children; deeper scroll views are
   * not found.
   */
  private void getDrawerLayoutScrollView() {
    if (getChildCount() < 1) return;
    final View child = getChildAt(0);
    if (child instanceof DrawerLayoutScrollView) {
      scrollView = (DrawerLayoutScrollView) child;
    } else {
      ViewGroup viewGroup = (ViewGroup) child;
      int childCount = viewGroup.getChildCount();
      for (int i = 0; i < childCount; i++) {
        if (viewGroup.getChildAt(i) instanceof DrawerLayoutScrollView) {
          scrollView = (DrawerLayoutScrollView) viewGroup.getChildAt(i);
          return;
        }
      }
    }
  }

  /**
   * Used when views are swapped at runtime. Passing true for resetRefreshCount lets
   * onContentLaidOut fire again.
   */
  public void bindViews(DrawerLayoutScrollView scrollView, VerticalDrawerLayout drawerLayout, boolean resetRefreshCount) {
    this.scrollView = scrollView;
    needsRelayout = true;
    this.drawerLayout = drawerLayout;
    if (resetRefreshCount) {
      refreshCount = 0;
    }
    setupSpaceView();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    try {
      // Example with touchSlop 16: down at y 100, a move to 110 is ignored, and a move to 120 sets
      // isDragging. Each later move calls onStart, and up or cancel calls onStop.
      switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          lastTouchY = ev.getY();
          break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
          lastTouchY = 0;
          isDragging = false;
          if (null != scrollStateListener) {
            scrollStateListener.onStop();
          }
          break;
        case MotionEvent.ACTION_MOVE:
          if (isDragging) {
            if (null != scrollStateListener) {
              scrollStateListener.onStart();
            }
            return super.dispatchTouchEvent(ev);
          }
          float dis = Math.abs(ev.getY() - lastTouchY);
          if (dis > touchSlop) {
            isDragging = true;
          }
          break;
      }
      return super.dispatchTouchEvent(ev);
    } catch (Exception e) {
      e.printStackTrace();
      // On any exception the event is reported as not handled.
      return false;
    }
  }

  public StartStopListener getOnScrollStateListener() {
    return scrollStateListener;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The drawer is found before setupSpaceView runs, because that method needs both the drawer
    // and the scroll view.
    drawerLayout = getDrawerLayout();
    getDrawerLayoutScrollView();
    setupSpaceView();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      // A touch down halts the outer fling, the recorded fling target and any scrolling child of
      // the drawer, so the finger takes control immediately.
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        stopScrollers();
        if (nestedScrollTarget != null) {
          if (nestedScrollTarget instanceof NestedScrollView) {
            final OverScroller overScroller = ViewUtils.getScroller(nestedScrollTarget);
            if (overScroller != null) {
              overScroller.abortAnimation();
            }
          } else if (nestedScrollTarget instanceof RecyclerView) {
            ((RecyclerView)nestedScrollTarget).stopScroll();
          }
          if (nestedScrollTarget instanceof NestedScrollingChild2) {
            // A DrawerLayoutScrollView target also stops the fling of its own recorded child.
            if (this.nestedScrollTarget instanceof DrawerLayoutScrollView) {
              ((DrawerLayoutScrollView)this.nestedScrollTarget).stopChildNestedScroll();
            }
            ((NestedScrollingChild2) nestedScrollTarget).stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
          } else {
            nestedScrollTarget.stopNestedScroll();
          }
        }
        stopTouchedScroll(ev);
        stopDrawerChildScroll();
      }
      return super.onInterceptTouchEvent(ev);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Example: a drawer measured at 900 with content padding of 16 and 24 gives a placeholder
    // height of 940, while the scroll view receives 900 as its drawHeight.
    if (changed || needsRelayout) {
      if (drawerLayout == null || contentGroup == null || spaceView == null) {
        return;
      }

      final int drawerHeight = drawerLayout.getMeasuredHeight();
      final int newHeight = drawerHeight + contentGroup.getPaddingTop() + contentGroup.getPaddingBottom();
      if (contentHeight != newHeight || needsRelayout) {
        contentHeight = newHeight;
        ViewGroup.LayoutParams lp = spaceView.getLayoutParams();
        lp.height = contentHeight;
        spaceView.setLayoutParams(lp);
        if (scrollView != null) scrollView.setDrawHeight(drawerHeight);
        if (needsRelayout) {
          needsRelayout = false;
        }
        // The listener is notified only after the placeholder has a nonzero measured height, and
        // only while refreshCount allows it.
        if (scrollView != null && spaceView.getMeasuredHeight() != 0) {
          if (null != refreshListener && refreshCount <= 2) {
            refreshListener.onContentLaidOut();
            refreshCount++;
          }
        }
      }
    }
  }

    @Override
    public void onNestedPreScroll(@androidx.annotation.NonNull View target, int dx, int dy, @androidx.annotation.NonNull int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            this.nestedScrollTarget = target;
        }
        // While the drawer is not opened, all of dy scrolls the outer view and is marked consumed,
        // so the drawer's child does not move. When the drawer is opened, only an upward scroll at
        // the drawer's top is handed to the outer view.
        boolean isOpenedResult = drawerLayout.isOpened();
        boolean notConsumeValue = (drawerLayout.isOpened() && dy < 0 && drawerLayout.isAtTop());
        if (!isOpenedResult || notConsumeValue) {
            if (scrollView != null) {
                scrollView.scrollBy(0, dy);
                consumed[1] = dy;
            }
        }
    }

    @Override
    public void onNestedScroll(@androidx.annotation.NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            this.nestedScrollTarget = target;
        }
    }

  @Override
  public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
    this.nestedScrollTarget = target;
  }
}

/**
 * The target is recorded before the null check, so a fling source is kept even when the scroll is
 * refused.
 */
@Override
public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
  if (type == ViewCompat.TYPE_NON_TOUCH) {
    this.nestedScrollTarget = target;
  }
  boolean decision = false;
  if (scrollView == null) {
    return false;
  }

  // Only a vertical scroll from the drawer is accepted, and only while it follows the scroll and
  // has drag enabled. Accepting stops the outer flings first so that the two scrolls do not
  // compete.
  if (child instanceof VerticalDrawerLayout && drawerLayout.isFollowingScroll()) {
    decision = axes == ViewCompat.SCROLL_AXIS_VERTICAL && drawerLayout.getEnableDrag();
  } else {
          decision = false;
        }
        if (decision) {
          stopScrollers();
        }
        return decision;
      }

      @Override
      public void onStopNestedScroll(@NonNull View target, int type) {
        // Clears the fling target recorded for non-touch scrolls.
        if(type == ViewCompat.TYPE_NON_TOUCH) {
          nestedScrollTarget = null;
        }
      }

  public void setOnScrollStateListener(StartStopListener listener) {
    this.scrollStateListener = listener;
  }

  public void setReFreshListener(ContentLayoutListener listener) {
    this.refreshListener = listener;
  }

  /**
   * Notified when a layout pass has sized the placeholder to a nonzero height.
   */
  public interface ContentLayoutListener {
    void onContentLaidOut();
  }
}

/*
 * Vertical drawer built on ViewDragHelper: the first child slides between top 0 (opened) and its
 * height minus visHeight (collapsed, leaving a visHeight strip showing). dispatchTouchEvent
 * records where a press began and whether the list under it is at its top. onInterceptTouchEvent
 * and onTouchEvent then feed dragHelper, and DragCallback picks capture and settle targets. open2
 * and scheduleSettle animate to either end, computeScroll drives the slide, and open, close, slide
 * and scroll changes reach DrawerStateListeners. setDrawerViewLayout and setScrollY instead scroll
 * the layout itself, and dragging is suppressed while isFollowingScroll is set.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.LogUtils2;

import java.util.HashSet;
import java.util.Set;

import skin.support.widget.SkinCompatRelativeLayout;

public class VerticalDrawerLayout extends SkinCompatRelativeLayout {
  private static final String TAG = VerticalDrawerLayout.class.getSimpleName();

  private ViewDragHelper dragHelper;

  /**
   * Min velocity to trigger fling.
   */
  private static final int FLING_VELOCITY = 400;
  protected View drawerView;
  /**
   * Width in pixels of each side band that isTouchOnEdge tests, computed once from
   * DensityUtils.dp2px(50.0F).
   */
  protected final int edgeWidth = DensityUtils.dp2px(50.0F);

  /**
   * The height of the visible area
   */
  private int visHeight;

  private OnVisibilityChangedListener visibilityListener;
  /**
   * System touch slop; onInterceptTouchEvent compares vertical travel against it and the
   * edge-close swipe against half of it.
   */
  protected int touchSlop;

  /**
   * Raw screen coordinates of the last ACTION_DOWN, recorded only while closeOnEdge is set.
   */
  private int downX;
  private int downY;
  /**
   * Target state rather than current position: it is set as soon as an open or close starts,
   * before the slide animation ends.
   */
  private boolean opened;

  /**
   * True if drag is enable.
   */
  private boolean verticalDragEnabled = true;
  /**
   * Set on each ACTION_DOWN in dispatchTouchEvent: true when the press lands inside the drawer's
   * top visHeight strip.
   */
  private boolean touchInDrawer = false;
  /**
   * Whether the scrolling list under the finger cannot scroll further up; refreshed on every
   * dispatched event and used by canDragFrom.
   */
  private boolean childAtTop = true;
  private boolean enableDrag = true;
  private boolean closeOnEdge = false;

  /**
   * Read from the can_following_scroll attribute (default true); when false, setDrawerViewLayout
   * does nothing.
   */
  private boolean canFollowingScroll = true;

  /**
   * While true, capture, open2, scheduleSettle and the custom intercept logic are bypassed, and
   * onLayout pins the drawer at its collapsed offset.
   */
  private boolean isFollowingScroll = false;
  /**
   * Held in a HashSet, so notification order is unspecified; the set is cleared on detach.
   */
  private final Set<DrawerStateListener> stateListeners = new HashSet<>();


  public VerticalDrawerLayout(Context context) {
    this(context, null);
  }

  public VerticalDrawerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public VerticalDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initDrawer(context, attrs, defStyleAttr);
  }

  /**
   * Scroll offset applied by scrollDrawerTo; it stays 0 unless the drawer sits exactly at its
   * collapsed top.
   */
  private int drawerScrollY;

  /**
   * scrollDrawerTo(0) runs first so the layout's scroll offset is cleared before the drawer is
   * placed at the new bounds.
   */
  private void layoutDrawer(int l, int t, int r, int b) {
    scrollDrawerTo(0);
    drawerView.layout(l, t, r, b);
  }

  /**
   * Last open state reported to listeners, so onOpenStateChanged fires only on a real transition
   * while onOpened and onClose fire on every dispatch.
   */
  private boolean drawerShown;

  /**
   * drawerShown is updated after the loop so every listener compares against the same previous
   * state; null entries are skipped.
   */
  private void dispatchClosed() {
    for (DrawerStateListener listener : stateListeners) {
      if (listener != null) {
        listener.onClose();
        if (drawerShown) {
          listener.onOpenStateChanged(false);
        }
      }
    }
    drawerShown = false;
  }

  private void dispatchSlide(int offset) {
    for (DrawerStateListener listener : stateListeners) {
      if (listener != null) {
        listener.onSlide(offset);
      }
    }
  }

  private void dispatchScrollChanged(int drawerScrollY) {
    for (DrawerStateListener listener : stateListeners) {
      if (listener != null) {
        listener.onScrolled(drawerScrollY);
      }
    }
  }

  private void dispatchOpened() {
    for (DrawerStateListener listener : stateListeners) {
      if (listener != null) {
        listener.onOpened();
        if (!drawerShown) {
          listener.onOpenStateChanged(true);
        }
      }
    }
    drawerShown = true;
  }

  /**
   * Sensitivity 2f halves ViewDragHelper's touch slop, and bottom edge tracking is what makes
   * onEdgeTouched fire. Without attrs (the one-argument constructor), visHeight stays 0 until
   * setVisHeight.
   */
  private void initDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
    final ViewConfiguration configuration = ViewConfiguration.get(getContext());
    touchSlop = configuration.getScaledTouchSlop();
    dragHelper = ViewDragHelper.create(this, 2f, new DragCallback());
    dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    if (attrs != null) {
      TypedArray ta = getContext().obtainStyledAttributes(attrs, com.melritec.common.R.styleable.VerticalDrawerLayout, defStyleAttr, 0);
      visHeight = ta.getDimensionPixelSize(com.melritec.common.R.styleable.VerticalDrawerLayout_vd_vis_height, 0);
      this.canFollowingScroll = ta.getBoolean(com.melritec.common.R.styleable.VerticalDrawerLayout_can_following_scroll, true);
      ta.recycle();
    }
  }

  public boolean isOpened() {
    return opened;
  }

  /**
   * True when rawX lies between the drawer's left edge and edgeWidth from the screen origin, or
   * within edgeWidth of the drawer's right edge. Example: drawer at x 0, width 1080, edgeWidth 150
   * gives true for 0..150 and 930..1080.
   */
  protected boolean isTouchOnEdge(Float rawX) {
    if (drawerView == null) {
      return false;
    }
    int[] locArr = new int[2];
    drawerView.getLocationOnScreen(locArr);
    return (rawX <= edgeWidth && rawX >= locArr[0]) || (rawX >= locArr[0] + drawerView.getWidth() - edgeWidth && rawX <= locArr[0] + drawerView.getWidth());
  }

  /**
   * Decides which touches may grab the drawer, keeps it between top 0 and its collapsed offset,
   * and picks where it settles on release.
   */
  private class DragCallback extends ViewDragHelper.Callback {

    /**
     * Capture time, compared in onViewReleased to tell a release under 200 ms from a slow drag.
     */
    private long downTime;

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
      downTime = System.currentTimeMillis();
      // Capture follows the same rule as onTouchEvent and is refused while following scroll.
      return canDragFrom(child == drawerView) && !isFollowingScrollOf(VerticalDrawerLayout.this);
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
      super.onViewPositionChanged(changedView, left, top, dx, dy);
      // Each new top of the dragged drawer is forwarded to listeners' onScrolled.
      notifyScrollChanged(VerticalDrawerLayout.this, top);
    }

    /**
     * Set from the last clamp step: any dy under 20, including small downward steps, counts as
     * moving up.
     */
    private boolean movingUp = true;

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
      movingUp = dy < 20;
      // Clamps top into 0..height - visHeight; with height 1000 and visHeight 200, -30 becomes 0
      // and 900 becomes 800. With vertical drag disabled the current top is kept.
      return isDragEnabledOf(VerticalDrawerLayout.this) ? Math
          .min(Math.max(top, 0), drawerView.getHeight() - getVisHeightOf(VerticalDrawerLayout.this)) : child.getTop();
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
      if (isDragEnabledOf(VerticalDrawerLayout.this)) {
        // A release within 200 ms of capture ignores position and opens or closes by the last
        // movement direction alone.
        if (System.currentTimeMillis() - downTime < 200) {
          if (movingUp) {
            open2();
          } else {
            scheduleSettle();
          }
          return;
        }
        int top = releasedChild.getTop();
        int finalTop = 0;
        int topInScreen = getTop();
        int measuredHeight = getMeasuredHeight();
        // An opened drawer collapses once released past 10% of the layout height, a closed one
        // only past 70%. Example with height 1000 and layout top 0: opened and released at top 150
        // gives 0.15, so it settles collapsed; closed and released at 600 gives 0.6, so it opens
        // to 0.
        float speed = isOpenedOf(VerticalDrawerLayout.this) ? 0.1f : 0.7f;
        if ((float) (top + topInScreen) / (float) measuredHeight > speed) {
          finalTop = releasedChild.getHeight() - getVisHeightOf(VerticalDrawerLayout.this);
        }
        // opened changes before the slide finishes, so the listeners notified below already see
        // the target state.
        setOpenedOf(VerticalDrawerLayout.this, finalTop == 0);
        // settleCapturedViewAt only starts the slide; invalidate makes computeScroll drive it
        // frame by frame.
        getDragHelper(VerticalDrawerLayout.this).settleCapturedViewAt(releasedChild.getLeft(), finalTop);
        invalidate();
        if (isOpenedOf(VerticalDrawerLayout.this)) {
          notifyOpened(VerticalDrawerLayout.this);
        } else {
          notifyClosed(VerticalDrawerLayout.this);
        }
        // A fling faster than FLING_VELOCITY pixels per second then overrides the position choice:
        // upward opens, downward schedules a close.
        if (Math.abs(yvel) > FLING_VELOCITY) {
          if (yvel < 0) {
            open2();
          } else {
            scheduleSettle();
          }
        }
      }
    }

    @Override
    public void onEdgeTouched(int edgeFlags, int pointerId) {
      if (edgeFlags == ViewDragHelper.EDGE_BOTTOM) {
        // captureChildView bypasses tryCaptureView, so a bottom-edge touch grabs the drawer even
        // where canDragFrom would refuse.
        getDragHelper(VerticalDrawerLayout.this).captureChildView(drawerView, pointerId);
      }
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
      // A positive range is needed for ViewDragHelper's vertical slop check to start a drag; only
      // the drawer reports one.
      if (child == drawerView) {
        return 1;
      }
      return 0;
    }
  }

  /**
   * Static accessors through which DragCallback reads and changes this layout's private state.
   */
  static ViewDragHelper getDragHelper(VerticalDrawerLayout drawerLayout) {
    return drawerLayout.dragHelper;
  }

  static boolean isFollowingScrollOf(VerticalDrawerLayout drawerLayout) {
    return drawerLayout.isFollowingScroll;
  }

  static boolean isOpenedOf(VerticalDrawerLayout drawerLayout) {
    return drawerLayout.opened;
  }

  static boolean isDragEnabledOf(VerticalDrawerLayout drawerLayout) {
    return drawerLayout.verticalDragEnabled;
  }

  static int getVisHeightOf(VerticalDrawerLayout drawerLayout) {
    return drawerLayout.visHeight;
  }

  static void setOpenedOf(VerticalDrawerLayout drawerLayout, boolean opened) {
    drawerLayout.opened = opened;
  }

  static boolean canCaptureOf(VerticalDrawerLayout drawerLayout, boolean targetsDrawer) {
    return drawerLayout.canDragFrom(targetsDrawer);
  }

  static void notifyClosed(VerticalDrawerLayout drawerLayout) {
    drawerLayout.dispatchClosed();
  }

  static void notifyScrollChanged(VerticalDrawerLayout drawerLayout, int top) {
    drawerLayout.dispatchScrollChanged(top);
  }

  static void notifyOpened(VerticalDrawerLayout drawerLayout) {
    drawerLayout.dispatchOpened();
  }

  /**
   * A press that began on the visible strip may drag whenever the target is the drawer; elsewhere
   * dragging also needs enableDrag and the inner list at its top.
   */
  private boolean canDragFrom(boolean targetsDrawer) {
    return touchInDrawer ? targetsDrawer : enableDrag && targetsDrawer && childAtTop;
  }

  public boolean isTouchUnderDrawer(Float rawX, Float rawY) {
    if (drawerView == null) {
      return false;
    }
    int[] locArr = new int[2];
    drawerView.getLocationOnScreen(locArr);
    // Hit box is the drawer's full width by the visHeight pixels below its screen top, edges
    // inclusive.
    boolean isUnderDrawerTop = (rawX >= locArr[0] && rawX <= locArr[0] + drawerView.getWidth() &&
        rawY >= locArr[1]) && (rawY <= locArr[1] + visHeight);
    LogUtils2.print(TAG, "isUnderDrawerTop=" + isUnderDrawerTop);
    return isUnderDrawerTop;
  }

  public boolean isDragEnabled() {
    return verticalDragEnabled;
  }

  public void open2() {
    // Ignored while vertical drag is off or following scroll; otherwise slides to top 0 and
    // notifies listeners at once, not when the slide ends.
    if (!verticalDragEnabled || isFollowingScroll) {
      return;
    }
    opened = true;
    dragHelper.smoothSlideViewTo(this.drawerView, this.drawerView.getLeft(), 0);
    invalidate();
    dispatchOpened();
  }

  public void close2() {
    closeDrawer(false);
  }

  public void closeDrawer(boolean immediate) {
    // off is the collapsed top; measured height 1000 and visHeight 200 give 800.
    int off = this.drawerView.getMeasuredHeight() - visHeight;

    if (!immediate && drawerView.getTop() == off && drawerScrollY == 0) {
      // No close action if drawer doesn't scrolled.
      return;
    }
    opened = false;

    dispatchClosed();
    // Places the drawer at off without animation; layoutDrawer also clears the scroll offset.
    layoutDrawer(this.getLeft(), off, this.getRight(), this.getBottom() - this.getTop() + off);
  }

  /**
   * Clamps top to height - visHeight and applies it as this layout's scroll only when the drawer
   * is collapsed; in any other position the scroll resets to 0. Example: height 1000, visHeight
   * 200, top 900 becomes 800.
   */
  public void scrollDrawerTo(int top) {
    int maxHeight = drawerView.getHeight() - visHeight;
    if (top > maxHeight) {
      top = maxHeight;
    }
    if (drawerView.getTop() != maxHeight) {
      // Drawer is not collapsed.
      drawerScrollY = 0;
    } else {
      drawerScrollY = top;
    }
    scrollTo(0, drawerScrollY);
  }

  public void toggle() {
    // An opened drawer closes through the delayed settle; a closed one opens through open2.
    if (opened) {
      scheduleSettle();
    } else {
      open2();
    }
  }

  @Override public void computeScroll() {
    // continueSettling(true) advances the slide one step; invalidate requests the next frame until
    // it reports done.
    if (dragHelper.continueSettling(true)) {
      invalidate();
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // Runs before super so onInterceptTouchEvent and onTouchEvent see fresh childAtTop and
    // touchInDrawer for this event; findRecyclerAt yields the outermost scrolling container under
    // the raw point.
    View childView = ViewUtils.findRecyclerAt(this.drawerView, ev.getRawX(), ev.getRawY());
    if (childView != null) {
      if (childView instanceof NestedScrollView) {
        childAtTop = childView.getScrollY() == 0;
      }
      if (childView instanceof RecyclerView) {
        childAtTop = !childView.canScrollVertically(-1);
      }
    }
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      touchInDrawer = isTouchUnderDrawer(ev.getRawX(), ev.getRawY());
    }
    return super.dispatchTouchEvent(ev);
  }

  public int getDrawerScrollY() {
    return drawerScrollY;
  }

  public boolean getEnableDrag() {
    return enableDrag;
  }

  public int getVisHeight() {
    return visHeight;
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (stateListeners != null) {
      stateListeners.clear();
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // The first child is the drawer; onLayout and the slide methods use drawerView without a null
    // check, so the layout needs at least one child.
    drawerView = getChildAt(0);
  }

  private int interceptDownY;

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (isFollowingScroll) {
      return super.onInterceptTouchEvent(ev);
    }
    // By default the helper decides; a press on the visible strip is left to the children until it
    // moves vertically more than touchSlop.
    boolean intercept = true;
    if (touchInDrawer) {
      intercept = false;
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          interceptDownY = (int) ev.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:
          intercept = Math.abs(interceptDownY - ev.getRawY()) > touchSlop;
          break;
      }
    }
    // With closeOnEdge, a mostly horizontal swipe starting in an edge band and longer than half
    // the slop closes the drawer and takes the gesture.
    if (closeOnEdge) {
      int action = ev.getActionMasked();

      switch (action) {
        case MotionEvent.ACTION_DOWN:
          downX = (int) ev.getRawX();
          downY = (int) ev.getRawY();
          break;
        case MotionEvent.ACTION_MOVE:
          float offsetX = Math.abs(downX - ev.getRawX());
          float offsetY = Math.abs(downY - ev.getRawY());
          if (isTouchOnEdge((float) downX) && offsetX > touchSlop / 2.0f && offsetY < offsetX) {
            scheduleSettle();
            return true;
          }
          break;
      }
    }
    // shouldInterceptTouchEvent runs for every event reaching here, even when intercept is false,
    // so the helper keeps tracking the gesture.
    final boolean interceptTap = dragHelper.shouldInterceptTouchEvent(ev);
    return intercept && interceptTap;
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    LogUtils2.log("onLayout---->0", opened + " " + isFollowingScroll);
    // Following scroll keeps the drawer collapsed and reapplies drawerScrollY; otherwise the
    // drawer goes to 0 or off by opened, except mid-drag, when its current top is kept so a layout
    // pass does not snap it.
    int off = drawerView.getMeasuredHeight() - visHeight;
    if (isFollowingScroll) {
      scrollTo(0, drawerScrollY);
      drawerView.layout(getLeft(), off, getRight(), getBottom() - getTop() + off);
    } else {
      if (!isDragging()) {
        layoutDrawer(getLeft(), opened ? 0 : off, getRight(),
            opened ? off + visHeight : off + (getBottom() - getTop()));
      } else {
        drawerView.layout(this.getLeft(), drawerView.getTop(), this.getRight(),
            drawerView.getMeasuredHeight() + drawerView.getTop());
      }
    }
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    // The helper sees every event first; an opened drawer consumes all touches, a closed one only
    // those canDragFrom allows for touches inside it.
    dragHelper.processTouchEvent(ev);
    // Always handle touch event if the drawer is opened
    if (opened) {
      return true;
    }
    return canDragFrom(ViewUtils.isTouchInside(drawerView, ev));
  }

  public void addStateListener(DrawerStateListener stateListener) {
    // Duplicates are ignored; null is stored but skipped on dispatch. The set is cleared on
    // detach, so listeners must be added again after reattaching.
    if (stateListeners.contains(stateListener)) {
      return;
    }
    this.stateListeners.add(stateListener);
  }

  public void scheduleSettle() {
    if (isFollowingScroll) {
      return;
    }
    // Removing first merges calls made within 32 ms into one close; the post needs drawerView set.
    drawerView.removeCallbacks(settleRunnable);
    drawerView.postDelayed(settleRunnable, 32);
  }

  private final Runnable settleRunnable = new Runnable() {
    @Override
    public void run() {
      // Marks closed, slides to the collapsed top and notifies listeners as the slide starts.
      opened = false;
      dragHelper.smoothSlideViewTo(drawerView, drawerView.getLeft(),
          drawerView.getHeight() - visHeight);
      invalidate();
      notifyClosed(VerticalDrawerLayout.this);
    }
  };

  @Deprecated public void setCanDrag(boolean canDrag) {

  }

  public void setCanFollowingScroll(boolean canFollowingScroll) {
    this.canFollowingScroll = canFollowingScroll;
  }

  public void setCloseOnEdge(boolean closeOnEdge) {
    this.closeOnEdge = closeOnEdge;
  }

  public void setDrawerViewLayout(int pos) {
    if (!canFollowingScroll) {
      return;
    }
    if (drawerView != null) {
      // off is how far pos still is from the collapsed top, floored at 0. Example: height 1000,
      // visHeight 200, pos 300 gives 500, so it reports a slide and scrolls to 300; pos 800 or
      // more gives 0 and, if not yet opened, opens at scroll 800. When already opened, off 0 takes
      // the slide branch.
      int off = drawerView.getMeasuredHeight() - visHeight - pos;
      if (off < 0) {
        off = 0;
      }
      if (off == 0 && opened == false) {
        opened = true;
        scrollDrawerTo(drawerView.getMeasuredHeight() - visHeight);
        dispatchOpened();
      } else {
        opened = false;
        dispatchSlide(pos);
        scrollDrawerTo(pos);
      }
    }
  }

  public void setEnableDrag(boolean enableDrag) {
    this.enableDrag = enableDrag;
  }

  public void setIsFollowingScroll(boolean isFollowingScroll) {
    this.isFollowingScroll = isFollowingScroll;
  }

  public void setOpenDrawer(Boolean open) {
    // Only sets the flag; no animation or listener call follows, and the drawer moves at the next
    // onLayout.
    opened = open;
  }

  /**
   * Overrides View.setScrollY: any call marks the drawer closed, reports a slide and goes through
   * the scrollDrawerTo clamp.
   */
  @Override public void setScrollY(int scrollY) {
    opened = false;
    dispatchSlide(scrollY);
    scrollDrawerTo(scrollY);
  }

  public void setVerticalDragEnabled(boolean enable) {
    verticalDragEnabled = enable;
  }

  public void setVisHeight(int visHeight) {
    // Only invalidates; onLayout uses the new value for the collapsed offset on the next layout
    // pass.
    this.visHeight = visHeight;
    invalidate();
  }

  @Override
  public void setVisibility(int visibility) {
    // Old visibility is read before super so the listener fires only on an actual change.
    int oV = getVisibility();
    super.setVisibility(visibility);
    if (visibilityListener != null && visibility != oV) {
      visibilityListener.onVisibilityChanged(visibility);
    }
  }

  public void setVisibilityChangeListener(OnVisibilityChangedListener listener) {
    visibilityListener = listener;
  }

  public boolean isAtTop() {
    return childAtTop;
  }

  public boolean canFollowScroll() {
    return this.canFollowingScroll;
  }

  public boolean isCloseOnEdge() {
    return closeOnEdge;
  }

  public boolean isDragging() {
    // True only while a finger moves the drawer, not while it settles.
    return dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
  }

  public boolean isFollowingScroll() {
    return isFollowingScroll;
  }

  public interface DrawerStateListener {

    void onOpened();

    void onClose();

    /**
     * Listeners that don't override onSlide get onSlideStopped for each slide report.
     */
    default void onSlide(int offset) {
      onSlideStopped();
    }

    default void onSlideStopped() {}

    default void onScrolled(int scrollY) {}

    default void onOpenStateChanged(boolean opened) {}

  }

  public interface OnVisibilityChangedListener {

    void onVisibilityChanged(int visibility);
  }
}

/*
 * Drives the pull in three touch stages. onInterceptTouchEvent watches a horizontal drag and takes
 * it over only when the content child cannot scroll further that way and a side view exists.
 * onTouchEvent turns finger movement into scrollX, clamped by maxScroll. On release a Scroller
 * brings scrollX back to 0, stepping it frame by frame in computeScroll. Both touch methods share
 * lastX, and currRegion lasts from the drag until the spring-back ends.
 */
package global.longbridge.libpierui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import skin.support.widget.SkinCompatFrameLayout;

/**
 * Horizontal over-scroll container: when its content cannot scroll further, a drag pulls the
 * whole layout past its edge (at half speed), revealing the left/start view or the right/end/footer
 * view laid out just outside it. Listeners get every change of the pulled distance, and on
 * release the layout springs back unless the reset listener returns true.
 */
public class JellyLayout extends SkinCompatFrameLayout {

    public static final int REGION_NONE = 0;
    public static final int REGION_LEFT = 3;
    public static final int REGION_RIGHT = 4;

    public interface OnScrollChangedListener {
        void onScrollChanged(JellyLayout layout);
    }

    public interface OnResetListener {
        /** Returns true to keep the layout where it is instead of springing back. */
        boolean onReset(JellyLayout layout);
    }

    private View leftView;
    private View rightView;
    private int maxScrollX = -1;
    private int currRegion = REGION_NONE;
    /**
     * Finger x already turned into scroll. onTouchEvent advances it only by the part of a move
     * that produced whole pixels, so the half-speed remainder carries into the next move.
     */
    private float lastX;
    private float lastY;
    private OnScrollChangedListener onScrollChangedListener;
    private OnResetListener onResetListener;
    private final Scroller scroller;

    public JellyLayout(Context context) {
        this(context, null, 0);
    }

    public JellyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JellyLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
    }

    private void replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            addView(view);
        }
    }

    public void setLeftView(View view) {
        replace(leftView, view);
        leftView = view;
    }

    public void setStartView(View view) {
        setLeftView(view);
    }

    public void setRightView(View view) {
        replace(rightView, view);
        rightView = view;
    }

    public void setEndView(View view) {
        setRightView(view);
    }

    public void setFooterView(View view) {
        setRightView(view);
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }

    public int getMaxScrollX() {
        return maxScrollX;
    }

    /** Farthest pull in pixels; negative means the width of the side view being revealed. */
    public void setMaxScrollX(int maxScrollX) {
        this.maxScrollX = maxScrollX;
    }

    public int getCurrRegion() {
        return currRegion;
    }

    /**
     * With no fixed limit, the left region is bounded by the left view's width. Any other region,
     * REGION_NONE included, is bounded by the right view's width. A missing side view gives 0,
     * which pins scrollX at 0.
     */
    private int maxScroll(int region) {
        if (maxScrollX >= 0) {
            return maxScrollX;
        }
        View side = region == REGION_LEFT ? leftView : rightView;
        return side == null ? 0 : side.getWidth();
    }

    /** Pulled distance as a fraction, 0..1, of the farthest pull. */
    public float getCurrProcess() {
        int max = maxScroll(currRegion);
        // A zero limit gives 0 instead of dividing by zero. Example: a 200 px right view with
        // scrollX 50 gives 0.25.
        return max == 0 ? 0f : Math.min(1f, Math.abs(getScrollX()) / (float) max);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        onScrollChangedListener = listener;
    }

    public void setOnResetListener(OnResetListener listener) {
        onResetListener = listener;
    }

    private View content() {
        // The content is the first child that is neither side view. When none exists it counts as
        // unable to scroll, so a drag is taken whenever the matching side view exists.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != leftView && child != rightView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout has just placed the side views inside the bounds. setX moves them so the
        // left view ends at x 0 and the right one starts at the layout's width, so only scrolling
        // brings them into view.
        if (leftView != null) {
            leftView.setX(-leftView.getWidth());
        }
        if (rightView != null) {
            rightView.setX(getWidth());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // A new touch stops a running spring-back where it is, so the next drag continues
                // from the current scrollX.
                scroller.abortAnimation();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                float dy = ev.getY() - lastY;
                // dx and dy are measured from the down point, so this judges the whole drag so
                // far. Vertical-leaning or zero moves are left to the children.
                if (Math.abs(dx) <= Math.abs(dy) || dx == 0) {
                    return false;
                }
                View content = content();
                // Pulling left (dx < 0) needs the content at its right end, and the other way.
                boolean canScroll = content != null && content.canScrollHorizontally(dx < 0 ? 1 : -1);
                boolean hasSide = dx < 0 ? rightView != null : leftView != null;
                if (!canScroll && hasSide) {
                    // The pull restarts from this point, so the distance used to decide does not
                    // make the layout jump.
                    lastX = ev.getX();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down keeps later moves coming here when no child takes the touch.
                // lastX was already set for this down by onInterceptTouchEvent.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Half the finger move, truncated. Example: scrollX 0, lastX 100 and x 97 give
                // target 1 and lastX 98, so the leftover half pixel counts on the next move.
                int target = getScrollX() + (int) ((lastX - ev.getX()) / 2);
                lastX -= 2 * (target - getScrollX());
                // A positive scrollX shifts the contents left and reveals the right view. The
                // region follows the sign of target before clamping.
                currRegion = target > 0 ? REGION_RIGHT : target < 0 ? REGION_LEFT : REGION_NONE;
                int max = maxScroll(currRegion);
                target = Math.max(-max, Math.min(max, target));
                if (target != getScrollX()) {
                    scrollTo(target, 0);
                    if (onScrollChangedListener != null) {
                        onScrollChangedListener.onScrollChanged(this);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without a reset listener the layout always springs back.
                boolean keep = onResetListener != null && onResetListener.onReset(this);
                if (!keep) {
                    // Animates from the current scrollX to 0 over the Scroller's default duration.
                    // invalidate gets computeScroll called for the first frame.
                    scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            if (onScrollChangedListener != null) {
                onScrollChangedListener.onScrollChanged(this);
            }
            // The region stays set through the spring-back and becomes REGION_NONE on the last
            // frame.
            if (scroller.isFinished()) {
                currRegion = REGION_NONE;
            }
            // Asks for the next frame. Once computeScrollOffset returns false, the loop stops.
            postInvalidateOnAnimation();
        }
    }
}

// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view 2.3.4), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the cards out side by side, one per screen (the view snaps to whole cards), and tells the
 * listener how the top card is dragged, swiped away or put back.
 */
public class CardStackLayoutManager extends LinearLayoutManager {
    private final CardStackListener listener;
    /**
     * The range checks below match CardStackView, but nothing in this stub reads stackFrom,
     * visibleCount, translationInterval or maxDegree. The real manager uses them to draw
     * overlapping cards, so changing them has no effect here.
     */
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float maxDegree = 20f;
    private float swipeThreshold = 0.3f;
    private boolean canScrollHorizontal = true;
    private int topPosition = 0;
    private int dragOffset = 0;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        super(context, HORIZONTAL, false);
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0.0f) throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        this.translationInterval = translationInterval;
    }

    public void setMaxDegree(float maxDegree) {
        if (maxDegree < -90.0f || 90.0f < maxDegree) throw new IllegalArgumentException("MaxDegree must be -90.0f to 90.0f");
        this.maxDegree = maxDegree;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0.0f || 1.0f < swipeThreshold) throw new IllegalArgumentException("SwipeThreshold must be 0.0f to 1.0f.");
        this.swipeThreshold = swipeThreshold;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && super.canScrollHorizontally();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        View top = findViewByPosition(topPosition);
        if (listener != null && top != null && dragOffset == 0) listener.onCardAppeared(top, topPosition);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        dragOffset += scrolled;
        if (listener != null && getWidth() > 0 && dragOffset != 0) {
            float ratio = Math.min(1f, Math.abs(dragOffset) / (getWidth() * Math.max(0.01f, swipeThreshold)));
            listener.onCardDragging(dragOffset > 0 ? Direction.Left : Direction.Right, ratio);
        }
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) return;
        int position = findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) position = findFirstVisibleItemPosition();
        int old = topPosition;
        dragOffset = 0;
        if (position == RecyclerView.NO_POSITION || listener == null) return;
        if (position == old) {
            listener.onCardCanceled();
            return;
        }
        View oldView = findViewByPosition(old);
        listener.onCardDisappeared(oldView, old);
        topPosition = position;
        if (position > old) {
            // Every forward move is reported as a Left swipe in this stub. CardStackView instead
            // reports the direction the card was swiped out.
            listener.onCardSwiped(Direction.Left);
        } else {
            listener.onCardRewound();
        }
        listener.onCardAppeared(findViewByPosition(position), position);
    }
}

/*
 * Reports taps and long presses on RecyclerView items by passing intercepted touch events through
 * a GestureDetector, without ever taking the events from the RecyclerView. A tap counts when the
 * detector returns true, which comes from onSingleTapUp; the item under that event is then
 * resolved to its adapter position. Long presses use the same lookup inside the detector callback.
 * Items without an adapter position are skipped.
 */
package com.melritec.common.uiLib.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    /**
     * Both callbacks receive the item view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongPress(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        // The detector keeps its own gesture state across calls, so the events it is given form
        // the gesture it judges.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
               return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // Coordinates of the event are relative to the RecyclerView, matching what
                // findChildViewUnder expects.
                if (recyclerView != null) {
                    View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null && listener != null) {
                        int position = recyclerView.getChildAdapterPosition(childView);
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onItemLongPress(childView, position);
                        }
                    }
                }
            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // While the list is still settling after a fling, the event is neither checked nor given
        // to the detector.
        if (rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
            return false;
        } else {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            // The child lookup runs before the detector, so an event outside every child never
            // reaches the detector.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                int position = rv.getChildAdapterPosition(childView);
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(childView, position);
                }
            }
            // Returning false leaves scrolling and child clicks to the RecyclerView; this listener
            // only observes.
            return false;
        }
    }

    /**
     * Empty because interception is never claimed, so the RecyclerView does not route events here.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

/*
 * A LinearLayoutManager, vertical with the one-argument constructor, that stops layout exceptions
 * from propagating.
 */
package com.melritec.watchlist.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WatchListRecyclerViewLayoutManager extends LinearLayoutManager {

    public WatchListRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    public WatchListRecyclerViewLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WatchListRecyclerViewLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any exception thrown during layout is printed and swallowed, so that layout pass ends
        // early instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}

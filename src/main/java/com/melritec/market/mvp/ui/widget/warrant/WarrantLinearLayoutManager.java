/*
 * A LinearLayoutManager that catches an IndexOutOfBoundsException thrown during child layout,
 * prints its stack trace and returns, so the RecyclerView's layout pass ends without the exception
 * reaching the caller.
 */
package com.melritec.market.mvp.ui.widget.warrant;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WarrantLinearLayoutManager extends LinearLayoutManager {
    public WarrantLinearLayoutManager(Context context) {
        super(context);
    }

    public WarrantLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WarrantLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the exception is caught, that layout pass stops where it was, and nothing is
        // rethrown or retried here.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}

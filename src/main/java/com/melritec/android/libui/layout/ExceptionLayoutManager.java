/*
 * Wraps the standard linear layout so that an exception thrown while laying out children is caught
 * and printed instead of propagating, and turns off predictive item animations; everything else
 * behaves as in LinearLayoutManager.
 */
package com.melritec.android.libui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExceptionLayoutManager extends LinearLayoutManager {

    public ExceptionLayoutManager(Context context) {
        super(context);
    }

    public ExceptionLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ExceptionLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false stops RecyclerView from running the extra pre-layout pass that predictive
     * item animations depend on.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Layout exceptions are logged instead of crashing the app.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

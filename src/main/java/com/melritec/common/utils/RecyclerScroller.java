/*
 * Scrolls a RecyclerView toward a target adapter position, choosing the method from the layout
 * positions of the first and last attached children.
 */
package com.melritec.common.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScroller {
    private boolean pending;
    private int pendingPosition;

    private void scrollToPosition(RecyclerView recyclerView, int smoothPosition) {
        int start = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int end = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (smoothPosition < start) {
            recyclerView.smoothScrollToPosition(smoothPosition);
        } else if (smoothPosition <= end) {
            // For a target that is already attached, the child index is its distance from the
            // first one. For example, start 10 and target 13 give child 3, and scrolling by that
            // child's top moves it to the top edge.
            int movePosition = smoothPosition - start;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(movePosition).getTop());
            }
        } else {
            recyclerView.smoothScrollToPosition(smoothPosition);
            pendingPosition = smoothPosition;
            pending = true;
        }
    }
}

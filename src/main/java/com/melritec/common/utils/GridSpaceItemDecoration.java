/*
 * Spaces the cells of a grid list: horizontal gaps are shared between neighbouring columns so
 * every cell gives up the same width, and a vertical gap goes above every row after the first.
 */
package com.melritec.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = "GridSpaceItemDecoration";

    /**
     * 每行列数
     */
    private int spanCount;

    /**
     * 竖直间距
     */
    private final int verticalSpacing;
    /**
     * 水平间距
     */
    private final int spacing;

    /**
     * 每行列数，垂直间距，水平间距
     */
    public GridSpaceItemDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, so rows must hold spanCount items, and
        // setSpanCount must be called when the span changes.
        int column = position % spanCount;

        outRect.left = column * spacing / spanCount; // column * (spacing) / spanCount
        // Example with spanCount 3 and spacing 30: the columns get left/right of 0/20, 10/10 and
        // 20/0, so each cell gives up 20 and each gap between columns sums to 30.
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 从第二行开始设置顶部间距
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }

    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}

/*
 * Reserves a gap after each list item and paints the divider drawable into it. getItemOffsets
 * gives every item except the last a bottom gap (vertical) or right gap (horizontal) of size()
 * pixels. onDraw then places the drawable in that gap for each attached child and draws it. Both
 * use size(), so the painted strip always fills the reserved gap. setMargins only narrows the
 * strip across the list; it does not change the gap.
 */
package com.melritec.android.libui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's list divider (android:listDivider) between the items of a vertical (1) or
 * horizontal (0) list, inset by the margins, and not after the last item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Drawable divider;
    /**
     * Any value other than VERTICAL is handled as horizontal in every branch below.
     */
    private final int orientation;
    private int marginLeft, marginTop, marginRight, marginBottom;

    public DividerItemDecoration(Context context, int orientation) {
        // Reads listDivider from the context's theme. If the theme gives none, divider stays null,
        // and both getItemOffsets and onDraw then do nothing.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    /** Insets of each divider line from the list's edges. */
    public void setMargins(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
    }

    /**
     * Thickness in px along the list: the intrinsic height for vertical lists, otherwise the
     * intrinsic width. A drawable with no intrinsic size, such as a ColorDrawable (which reports
     * -1), still gets 1 px.
     */
    private int size() {
        if (divider == null) return 0;
        int s = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return Math.max(s, 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, last stays false and every item gets a gap. A removed view's position
        // is NO_POSITION (-1), which equals itemCount - 1 only when the count is 0.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        if (divider == null || last) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) return;
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter != null && position == adapter.getItemCount() - 1) continue;
            if (orientation == VERTICAL) {
                // Adding the child's translation keeps the divider under the child while item
                // animations move it.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft() + marginLeft, top,
                        parent.getWidth() - parent.getPaddingRight() - marginRight, top + size());
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop() + marginTop, left + size(),
                        parent.getHeight() - parent.getPaddingBottom() - marginBottom);
            }
            divider.draw(c);
        }
    }
}

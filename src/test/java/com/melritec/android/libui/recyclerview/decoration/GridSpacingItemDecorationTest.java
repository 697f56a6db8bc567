/*
 * Lays out a 3-column grid of 10x10 cells in a 300x300 RecyclerView and collects getItemOffsets
 * for each child to check the spacing by column and row. The column spacing is shared out: with
 * 30px gaps, two gaps make 60px across three cells, so each cell loses 20px. The left cell gets 0
 * and 20, the middle 10 and 10, and the right 20 and 0.
 */
package com.melritec.android.libui.recyclerview.decoration;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Grids of related stocks: each cell loses the same width, and rows get spacing unless horizontal. */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    private static Rect[] offsets(GridSpacingItemDecoration decoration, int count) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        // Three spans, matching the decoration's first argument.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // All six 10px cells fit in 300px, so after layout getChildAt(i) is item i.
        recyclerView.layout(0, 0, 300, 300);
        Rect[] rects = new Rect[count];
        for (int i = 0; i < count; i++) {
            rects[i] = new Rect();
            // Each child gets a fresh Rect and State, so no offsets carry over from one call to
            // the next.
            decoration.getItemOffsets(rects[i], recyclerView.getChildAt(i), recyclerView, new RecyclerView.State());
        }
        return rects;
    }

    @Test
    public void cellsShareTheSpacingAndRowsAreSpacedUnlessHorizontal() {
        // Six items make two rows of three.
        Rect[] r = offsets(new GridSpacingItemDecoration(3, 30, false, false), 6);
        assertEquals(new Rect(0, 0, 20, 0), r[0]);
        assertEquals(new Rect(10, 0, 10, 0), r[1]);
        assertEquals(new Rect(20, 0, 0, 0), r[2]);
        // Item 3 opens the second row and gets 30px on top; first-row items get none.
        assertEquals(new Rect(0, 30, 20, 0), r[3]);

        Rect[] h = offsets(new GridSpacingItemDecoration(3, 30, false, true), 6);
        // With the last flag true, the second row gets no top spacing, while the column split
        // stays the same.
        assertEquals(new Rect(0, 0, 20, 0), h[3]);
    }
}

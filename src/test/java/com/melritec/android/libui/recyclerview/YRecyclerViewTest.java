/*
 * Builds a YRecyclerView with one 10px header and a plain two-row adapter, changes the first item,
 * then lays the list out again. The header takes list position 0, so the test expects the change
 * reported at the inner adapter's position 0 to show up in the row at list position 1.
 */
package com.melritec.android.libui.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list with a header still updates the right row when its adapter reports a change. */
@RunWith(RobolectricTestRunner.class)
public class YRecyclerViewTest {

    @Test
    public void itemChangeUpdatesTheRowBelowTheHeader() {
        YRecyclerView list = new YRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // With no item animator, the change is applied on the next layout without an animation.
        list.setItemAnimator(null);
        View header = new View(list.getContext());
        // Header and rows are 10px high, so all three fit in the 100px view and are all laid out.
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        list.addHeaderView(header);
        List<String> items = new ArrayList<>(Arrays.asList("a", "b"));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        // RecyclerView creates holders only during layout, so this is needed before any holder can
        // be looked up.
        layOut(list);

        items.set(0, "a2");
        // Position 0 in the inner adapter's own numbering; the list shows that row at position 1,
        // below the header.
        adapter.notifyItemChanged(0);
        layOut(list);

        // findViewHolderForAdapterPosition uses the list's numbering, where the header is at 0.
        assertSame(header, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("a2", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
    }
}

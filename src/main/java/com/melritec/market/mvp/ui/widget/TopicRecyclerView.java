/*
 * Lets an enclosing VerticalDrawerLayout be dragged only while this list is scrolled to its top.
 * The drawer passes itself in through onAttached, and every scroll change re-evaluates the drag
 * flag. Until onAttached is called, the updates do nothing.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.libui.drawer.DrawerAttachListener;
import com.melritec.android.libui.drawer.VerticalDrawerLayout;

import skin.support.recycle.SkinCompatRecyclerView;

public class TopicRecyclerView extends SkinCompatRecyclerView implements DrawerAttachListener {
    private final String drawerTag;
    protected VerticalDrawerLayout drawerLayout;

    public TopicRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public TopicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawerTag = "DrawerScrollView";
    }

    private void updateDragState() {
        if (drawerLayout != null) {
            // canScrollVertically(-1) is false only at the top. At the top the drawer may drag;
            // after scrolling down it may not.
            drawerLayout.setCanDrag(!canScrollVertically(-1));
        }
    }

    @Override
    public void onAttached(VerticalDrawerLayout viewGroup) {
        drawerLayout = viewGroup;
        // The state is checked at once, so the drawer is correct before the first scroll.
        updateDragState();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Each scroll re-evaluates the flag.
        super.onScrollChanged(l, t, oldl, oldt);
        updateDragState();
    }
}

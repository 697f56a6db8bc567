/*
 * RecyclerView that lets its attached VerticalDrawerLayout be dragged only while the list cannot
 * scroll further up. The flag is refreshed when the drawer attaches and after each scroll change.
 */
package com.melritec.android.libui.drawer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import skin.support.recycle.SkinCompatRecyclerView;

public class DrawerRecyclerView extends SkinCompatRecyclerView implements DrawerAttachListener {
    private final String TAG = "DrawerScrollView";
    protected VerticalDrawerLayout drawerLayout;

    public DrawerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DrawerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void updateDragState() {
        if (drawerLayout != null) {
            // canScrollVertically(-1) is false only at the top of the list, so dragging is allowed
            // there and blocked anywhere below.
            drawerLayout.setCanDrag(!canScrollVertically(-1));
        }
    }

    @Override
    public void onAttached(VerticalDrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        updateDragState();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateDragState();
    }
}

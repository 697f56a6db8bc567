/*
 * Creates the binding for the all-tab watchlist menu layout, handing the root and twenty-three
 * id-mapped views to the superclass as typed fields. The root ConstraintLayout comes from slot 0,
 * and slots 2 to 24 come from the id table. There are no variables or observed fields. After
 * construction the only state is a dirty flag, which invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package com.melritec.watchlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import global.longbridge.libpierui.widget.RoundImageView;
import androidx.databinding.DataBindingComponent;

import com.melritec.watchlist.R;

public class WatchlistMenuAllTabBindingImpl extends WatchlistMenuAllTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 2 because slot 0 is the root and slot 1 has no id entry here, so
        // slot 1 is never read below. The superclass argument order matches these slots.
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.avatar_image, 4);
        sViewsWithIds.put(R.id.icon_first, 5);
        sViewsWithIds.put(R.id.icon_second, 6);
        sViewsWithIds.put(R.id.left_group, 7);
        sViewsWithIds.put(R.id.right_group, 8);
        sViewsWithIds.put(R.id.icon_third, 9);
        sViewsWithIds.put(R.id.icon_fourth, 10);
        sViewsWithIds.put(R.id.icon_fifth, 11);
        sViewsWithIds.put(R.id.title_first, 12);
        sViewsWithIds.put(R.id.icon_sixth, 13);
        sViewsWithIds.put(R.id.text_second, 14);
        sViewsWithIds.put(R.id.text_third, 15);
        sViewsWithIds.put(R.id.icon_seventh, 16);
        sViewsWithIds.put(R.id.end_barrier, 17);
        sViewsWithIds.put(R.id.spacer_first, 18);
        sViewsWithIds.put(R.id.spacer_second, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
        sViewsWithIds.put(R.id.text_fourth, 21);
        sViewsWithIds.put(R.id.text_fifth, 22);
        sViewsWithIds.put(R.id.text_sixth, 23);
        sViewsWithIds.put(R.id.text_seventh, 24);
    }

    public WatchlistMenuAllTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots cover indices 0 to 24, where 24 is the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private WatchlistMenuAllTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the inflated layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (RoundImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (ImageView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (ImageView) bindings[16]
            , (Barrier) bindings[17]
            , (Space) bindings[18]
            , (Space) bindings[19]
            , (View) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, although there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces the value to 1. The field
     * initializer runs after the superclass constructor and before that call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Locates the views of the table layout, hands them to the abstract binding's constructor, and
 * then tracks whether a rebind is pending. The static sViewsWithIds table maps each view id to a
 * slot in the 14-entry array that mapBindings fills. Slots 0 to 2 have no id entry and are found
 * by their binding tags. A local field count of 0 is passed and onFieldChange returns false, so
 * nothing is observed. The only state is mDirtyFlags: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero,
 * each under the instance lock.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

public class MarketHorizontalVerticalScrollTableViewBindingImpl extends MarketHorizontalVerticalScrollTableViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // R.id.scrollView goes to slot 11, which becomes horizontalScrollView, and R.id.tv_no_more
        // goes to slot 13, which becomes noMoreText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.header_ll_first, 4);
        sViewsWithIds.put(R.id.header_tv_first, 5);
        sViewsWithIds.put(R.id.header_iv_first, 6);
        sViewsWithIds.put(R.id.header_scrollView, 7);
        sViewsWithIds.put(R.id.header_ll_scroll_container, 8);
        sViewsWithIds.put(R.id.first_column_horizontal_scroll_view, 9);
        sViewsWithIds.put(R.id.first_column_layout, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.ll_scroll_container, 12);
        sViewsWithIds.put(R.id.tv_no_more, 13);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    public MarketHorizontalVerticalScrollTableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 covers slot indexes 0 through 13, where 13 is the highest slot in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    private MarketHorizontalVerticalScrollTableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.melritec.android.mdmarket.export.view.MarketChartEmptyView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.melritec.android.mdmarket.export.view.ShareHolderOwnershipHorizontalScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[8]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // These three views sit in slots 0 to 2, which are located by tag, so their tags are
        // cleared once mapping is done.
        this.rootScrollView.setTag(null);
        this.contentLayout.setTag(null);
        this.contentScrollView.setTag(null);
        // Records this binding on every root view so later lookups on those views can find it.
        setRootTag(roots);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any invalidateAll call until executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to evaluate, so a pass only clears the dirty
            // flags.
            mDirtyFlags = 0;
        }
    }
}

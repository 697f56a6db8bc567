/*
 * Binds a marker item layout with a RelativeLayout root and three views found by id, which are
 * resolved once and handed to the superclass. The public constructor collects the views into a
 * slot array and the private one unpacks it. Then invalidateAll marks the binding dirty and
 * requests a rebind. No variables or observed fields are held, so executeBindings only clears the
 * dirty flags and writes to no view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class MarketDeepDataMarkerItemViewBindingImpl extends MarketDeepDataMarkerItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Each id maps to its slot in the array built by mapBindings. Slot 0 holds the root, so
        // the three ids take slots 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_dot, 1);
        viewsWithIds.put(R.id.tv_tag, 2);
        viewsWithIds.put(R.id.tv_tag_value, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    // All bits set so every binding counts as pending until the first executeBindings.
    private long dirtyFlags = -1L;

    public MarketDeepDataMarkerItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private MarketDeepDataMarkerItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is bound. Slot 1 goes in as a
        // plain View and slots 2 and 3 as TextViews.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag attaches this binding to root so it can be
        // looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use. requestRebind schedules executeBindings, which clears
            // it again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole effect, and it is what makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}

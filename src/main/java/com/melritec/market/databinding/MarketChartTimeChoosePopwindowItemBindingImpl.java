/*
 * Concrete binding for the time-choice popup item. The public constructor gathers the root plus
 * the views under R.id.tv_name and R.id.iv_selected into a three-slot array, then hands them to
 * the abstract parent as root, icon and name. The layout declares no variables, so setVariable
 * accepts any id without storing it, and onFieldChange reports no change. executeBindings only
 * resets the dirty flag that the constructor sets through invalidateAll.
 */
package com.melritec.market.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.market.R;

public class MarketChartTimeChoosePopwindowItemBindingImpl extends MarketChartTimeChoosePopwindowItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Array slots: 0 is the root, 1 the name text, 2 the selected icon; the casts in the
        // private constructor depend on these numbers.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_selected, 2);
    }

    /**
     * All bits set at construction; any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public MarketChartTimeChoosePopwindowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MarketChartTimeChoosePopwindowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag on the root layout held by the parent's field before setRootTag records
        // this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

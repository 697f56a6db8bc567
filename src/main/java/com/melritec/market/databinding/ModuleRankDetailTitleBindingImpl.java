/*
 * Concrete binding for the rank detail title layout. A static id-to-slot table lets mapBindings
 * collect every view in one pass, and the constructor hands those slots to the base class. A long
 * of dirty flags, always guarded by this object's lock, records whether a binding pass is pending.
 * The layout has no variables and no observed fields, so a pass only clears the flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public class ModuleRankDetailTitleBindingImpl extends ModuleRankDetailTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is reserved for the root, so ids map to slots 1 through 10. Together with the root
     * that makes the 11 slots requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_rank_minute, 1);
        viewIdIndexes.put(R.id.iv_rank_penny, 2);
        viewIdIndexes.put(R.id.line, 3);
        viewIdIndexes.put(R.id.iv_refresh, 4);
        viewIdIndexes.put(R.id.space_1, 5);
        viewIdIndexes.put(R.id.space_minute_1, 6);
        viewIdIndexes.put(R.id.barrie, 7);
        viewIdIndexes.put(R.id.group_indicator_scroll, 8);
        viewIdIndexes.put(R.id.space_minute_2, 9);
        viewIdIndexes.put(R.id.group_indicator, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The initial value of -1 has every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll runs; 0 means nothing is pending.
     */
    private long dirtyFlags = -1;

    public ModuleRankDetailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array: the root at index 0 and each mapped id at its index
        // from viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdIndexes));
    }

    private ModuleRankDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange, which ignores every change. The arguments follow
        // the base constructor's order, not slot order; for example, barrie comes from slot 7 and
        // groupIndicator from slot 10.
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (DividerLinearLayout) bindings[10]
                , (SyncHorizontalScrollView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (View) bindings[3]
                , (Space) bindings[5]
                , (Space) bindings[6]
                , (Space) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root by inflation, then setRootTag records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass is scheduled as soon as
        // the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds this lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flags is the whole pass.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the same-industry group layout. The public constructor walks the view tree
 * once, collects the views into an array indexed by sViewsWithIds, and hands them to the abstract
 * parent. The layout declares no variables or observables. The dirty flag therefore only records
 * whether a rebind is pending, and executeBindings just clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView;
import com.melritec.market.R;

public class MarketFragmentStockDetailSameIndustryGroupBindingImpl extends MarketFragmentStockDetailSameIndustryGroupBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the
        // numbering here starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.cl_content, 2);
        sViewsWithIds.put(R.id.ll_tip, 3);
        sViewsWithIds.put(R.id.type_choose_view, 4);
        sViewsWithIds.put(R.id.epoxy_view, 5);
        sViewsWithIds.put(R.id.data_emptyView, 6);
    }

    public MarketFragmentStockDetailSameIndustryGroupBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MarketFragmentStockDetailSameIndustryGroupBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // These indices must match the table: 0 is the root scroll view, 1 ll_root, 2 cl_content,
        // 3 ll_tip, 4 type_choose_view, 5 epoxy_view and 6 data_emptyView. A mismatch would cast
        // the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (DataEmptyView3) bindings[6], (CommonCarouselVerticalView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (DrawerLayoutScrollView) bindings[0], (CommonFilterChooseView) bindings[4]);
        // Clears the root's tag, then setRootTag records this binding on root so a later bind on
        // the same view can find it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 marks the single binding group dirty. requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any invalidateAll until the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so this only resets the flag to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

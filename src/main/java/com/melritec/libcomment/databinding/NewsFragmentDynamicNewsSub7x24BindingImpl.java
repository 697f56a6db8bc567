/*
 * Concrete binding for the 7x24 layout that finds the views once, through a single tree walk, and
 * passes them to the abstract parent's constructor. The layout has no variables or observable
 * fields, so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only
 * marks and clears a flag without touching any view. The public constructor walks the tree into an
 * array. The private constructor then unpacks that array by fixed indices, so those indices must
 * match the ones registered in the static table.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.android.libui.view.CommonFilterChooseView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SwitchButton;

public class NewsFragmentDynamicNewsSub7x24BindingImpl extends NewsFragmentDynamicNewsSub7x24Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.market_item_flash_news_head,1);
        sViewsWithIds.put(R.id.head_time,2);
        sViewsWithIds.put(R.id.switch_button,3);
        sViewsWithIds.put(R.id.news_flash_market_choose_view,4);
        sViewsWithIds.put(R.id.refresh_layout,5);
        sViewsWithIds.put(R.id.erv_list,6);
        sViewsWithIds.put(R.id.tv_have_new_flash_news,7);
    }

    /**
     * Starts at -1 (all bits set) so the binding counts as dirty before the constructor's
     * invalidateAll call narrows it to 1.
     */
    private long mDirtyFlags =-1L;

    public NewsFragmentDynamicNewsSub7x24BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size 8 is the root plus the seven ids in sViewsWithIds; a larger slot index in
        // the table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds
        ));
    }

    private NewsFragmentDynamicNewsSub7x24BindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[6],
                (TextView) bindings[2], (ConstraintLayout) bindings[1], (CommonFilterChooseView) bindings[4],
                (SmartRefreshLayout) bindings[5], (ConstraintLayout) bindings[0], (SwitchButton) bindings[3],
                (TextView) bindings[7]);
        // Clears the marker tag the library reads while mapping the layout, so the root view is
        // not left carrying it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so later lookups for the same view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock because executeBindings may clear the flag from another thread's
            // scheduled rebind.
            mDirtyFlags =1L;
        }
        // Schedules executeBindings instead of running it right away, so several invalidations in
        // a row cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet=true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With _localFieldCount 0 no field is ever observed, so no id can match and a change never
        // triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass consists only of marking the binding clean.
            this.mDirtyFlags =0;
        }
    }
}

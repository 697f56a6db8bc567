/*
 * Fills a concept-info row from a ConceptTagItem. setData records the item and sets bit 0x1 in
 * dirtyFlags, invalidateAll sets bit 0x2, and each one requests a rebind. executeBindings later
 * takes and clears the flags under the lock and reads name, inflowString, market and rateString
 * from the item. It then writes these into four text views: two as plain text and two through
 * BindingAdapters.applyStockText. dirtyFlags is the only state shared between callers of the
 * setters and the binding pass.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding2.BindingAdapters;

import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.ConceptTagItem;

public class ItemDialogConceptInfoBindingImpl extends ItemDialogConceptInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts as -1 so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemDialogConceptInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 and 4 become marketView
        // and rateView, and 2 and 3 are the name and inflow views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDialogConceptInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used while mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.marketView.setTag(null);
        this.rateView.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so even before setData the views are written once with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for everything; executeBindings tests mask 0x3, so either this bit or the
            // data bit triggers the full rewrite.
            dirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            setData((ConceptTagItem) variable);
        } else {
            // Any other id is reported as not consumed.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ConceptTagItem data) {
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of BR.data are notified first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so edits inside a ConceptTagItem never trigger a rebind;
        // setData must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setData arriving during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataRateString = null;
        java.lang.String dataInflowString = null;
        java.lang.String dataMarket = null;
        java.lang.String dataName = null;
        ConceptTagItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // When data is null all four strings stay null, so the views are cleared rather
                // than left showing the previous item.
                if (data != null) {
                    // read data.market
                    dataMarket = data.getMarket();
                    // read data.name
                    dataName = data.getName();
                    // read data.rateString
                    dataRateString = data.getRateString();
                    // read data.inflowString
                    dataInflowString = data.getInflowString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            // The inflow and rate strings go through applyStockText instead of plain setText, with
            // the last two arguments fixed at null and false.
            BindingAdapters.applyStockText(this.mboundView3, dataInflowString, null, false);
            TextViewBindingAdapter.setText(this.marketView, dataMarket);
            BindingAdapters.applyStockText(this.rateView, dataRateString, null, false);
        }
    }
}

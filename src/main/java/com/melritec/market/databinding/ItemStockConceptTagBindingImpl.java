/*
 * Pushes a ConceptTagItem's name and rate string into the two text views of
 * item_stock_concept_tag. setData stores the item, sets dirty bit 0x1, notifies BR.data and
 * requests a rebind. executeBindings then reads both strings and writes them, sending the rate
 * through BindingAdapters.applyStockText. Bit 0x2 stands for a full invalidation, which the
 * constructor sets so the first pass runs.
 */
package com.melritec.market.databinding;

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

public class ItemStockConceptTagBindingImpl extends ItemStockConceptTagBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id: mapBindings fills root at slot 0, tvName at slot 1
   * and tvRate at slot 2 from their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows the flags to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemStockConceptTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemStockConceptTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[1],(TextView)bindings[2]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvRate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ConceptTagItem Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a field change never
    // triggers a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataName = null;
    String dataRateString = null;
    ConceptTagItem data = mData;

    // Mask 0x3 covers both the data bit and the invalidate bit; for example, flags of 0x1 after
    // setData or 0x2 after invalidateAll both reach the reads.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves both strings null, and those nulls are still written to the views.
        if (data != null) {
            // read data.name
            dataName = data.getName();
            // read data.rateString
            dataRateString = data.getRateString();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvName, dataName);
        BindingAdapters.applyStockText(this.tvRate, dataRateString, null, false);
    }
  }
}

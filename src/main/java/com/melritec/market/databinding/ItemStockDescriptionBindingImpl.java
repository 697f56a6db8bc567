/*
 * Writes a StockDescription's title and cover onto the item_stock_description views. setVm stores
 * the value, sets dirty bit 0x1, notifies BR.vm and requests a rebind. executeBindings snapshots
 * and clears the flags; if bit 0x1 or the full-invalidation bit 0x2 is set, it loads the cover
 * through BindingAdapters.loadImage and sets the title text. tvPublishTime is mapped but never
 * written here.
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

import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvp.model.entity.StockDescription;

import global.longbridge.libpierui.widget.RoundImageView;

public class ItemStockDescriptionBindingImpl extends ItemStockDescriptionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // tv_publish_time is found by id into slot 3; the root, title and cover fill slots 0, 1 and 2.
    sViewsWithIds.put(R.id.tv_publish_time, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemStockDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemStockDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RoundImageView)bindings[2],(TextView)bindings[3],(TextView)bindings[1]);
    // Tags are cleared on the cover, root and title; tvPublishTime was located by id and is left
    // as it is.
    this.ivCover.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-invalidation bit alone; 2 & 0x3 is nonzero, so the next pass redraws both
        // the cover and the title.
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
    if (BR.vm == variableId) {
      setVm((StockDescription) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable StockDescription Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means that a setVm landing mid-pass sets bit 0x1
      // again and is picked up by the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmTitle = null;
    String vmCover = null;
    StockDescription vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null vm both values stay null and are still passed to the cover and title calls
        // below.
        if (vm != null) {
            // read vm.title
            vmTitle = vm.getTitle();
            // read vm.cover
            vmCover = vm.getCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.loadImage(this.ivCover, vmCover, null, 0);
        TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
    }
  }
}

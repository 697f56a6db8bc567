/*
 * Maps the root and three views of the related stocks layout, then tracks the two variables in a
 * three-bit dirty mask: 0x1 for self, 0x2 for vm and 0x4 for a full invalidate. setVariable routes
 * BR ids to the typed setters. Each setter stores its value, marks its bit, notifies property
 * listeners and requests a rebind. executeBindings then clears every bit without reading either
 * variable.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.frag_related_stock: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragRelatedStockBindingImpl extends FragRelatedStockBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the constructor's parameter order, with slot 0 left for the root; the
    // count of 4 passed to mapBindings covers them.
    sViewsWithIds.put(R.id.capsule_menu, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragRelatedStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragRelatedStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.CapsuleMenuView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the mask with only the invalidate bit, dropping any 0x1 or 0x2 left by setters;
      // executeBindings clears every bit anyway, so nothing depends on them.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Compares against self first, then vm. A value of the wrong type throws ClassCastException in
    // the cast, and an unknown id returns false so the caller learns the variable is not declared
    // here.
    if (BR.self == variableId) {
      setSelf((com.melritec.market.mvp.ui.fragment.RelatedStockFragment) variable);
    } else if (BR.vm == variableId) {
      setVm((com.melritec.market.mvvm.entity.NoQuoteStock) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSelf(@Nullable com.melritec.market.mvp.ui.fragment.RelatedStockFragment self) {
    this.mSelf = self;
    synchronized (this) {
      // ORs rather than replaces the mask: for example, setVm then setSelf before a rebind leaves
      // 0x2 | 0x1 = 0x3, and one executeBindings clears both.
      mDirtyFlags |= 0x1L;
    }
    // Fires even when the same object is set again, because no equality check comes first.
    notifyPropertyChanged(BR.self);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.melritec.market.mvvm.entity.NoQuoteStock vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners registered for BR.vm hear of each call, including one that sets null.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroes the whole mask under the lock; neither mSelf nor mVm is read, so no view changes
      // here.
      mDirtyFlags = 0;
    }
  }
}

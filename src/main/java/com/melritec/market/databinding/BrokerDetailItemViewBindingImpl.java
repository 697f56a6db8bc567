/*
 * Binds the broker detail item layout, which can have several root views. The public constructor
 * walks those roots once with mapBindings to collect the FrameLayout root, the scroller and the
 * title into a three-slot array, then hands the last two to the parent and marks itself dirty.
 * With no variables or observed fields, the dirty flag only moves between set by invalidateAll and
 * cleared by executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.broker_detail_item_view: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class BrokerDetailItemViewBindingImpl extends BrokerDetailItemViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indexes into the array mapBindings returns; slot 0 is kept for the root, so
    // the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroller, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set, so the binding counts as pending before its first pass.
   */
  private long mDirtyFlags = -1L;

  public BrokerDetailItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private BrokerDetailItemViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (com.melritec.market.mvp.ui.widget.stockDetail.broker.BrokerDetailScrollItem) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

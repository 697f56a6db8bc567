/*
 * Wires the header layout's three child views into the binding and tracks pending work in a
 * dirty-flag mask: bit 0x1 marks a new data item and bit 0x2 a full invalidation. Setting the item
 * or invalidating sets a bit and schedules a rebind. executeBindings then only clears the mask, so
 * no view is written from the item.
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

/** The binding of R.layout.header_industry_rank_current_stock: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class HeaderIndustryRankCurrentStockBindingImpl extends HeaderIndustryRankCurrentStockBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // the array needs 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.percent_view, 1);
    sViewsWithIds.put(R.id.tv_rank_label, 2);
    sViewsWithIds.put(R.id.tv_value, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public HeaderIndustryRankCurrentStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HeaderIndustryRankCurrentStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.market.mvp.ui.widget.ValuePercentView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mask with 0x2 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Unknown ids return false; a value of the wrong type fails the cast with ClassCastException.
    if (BR.data == variableId) {
      setData((com.melritec.market.mvvm.entity.IndustryIndicatorListItem) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.melritec.market.mvvm.entity.IndustryIndicatorListItem data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // The item is stored before observers are told, so a callback that reads getData already sees
    // it. Example: invalidateAll leaves 0x2, then setData makes 0x2 | 0x1 = 0x3 until
    // executeBindings clears it.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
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

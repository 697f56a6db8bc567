/*
 * Builds the concrete binding for the comparison date cell. The constructor maps the FrameLayout
 * root and date_view into a two-slot array, passes slot 1 to the parent and keeps slot 0 as the
 * root. Each bindable variable owns one dirty bit, 0x1 for data and 0x2 for showIndustry, and
 * invalidateAll sets 0x4 to stand for everything. Each setter stores its value, sets its bit under
 * the lock, notifies observers and schedules a rebind.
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

/** The binding of R.layout.item_contrast_date: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemContrastDateBindingImpl extends ItemContrastDateBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.date_view, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemContrastDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 slots are slot 0 for the root and slot 1 for date_view, as listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemContrastDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 sits above the two variable bits. Because this is an assignment, any pending 0x1
      // or 0x2 is dropped.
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
    // Dispatches on the BR id: BR.data goes to setData, BR.showIndustry goes to setShowIndustry,
    // and any other id returns false. A value of the wrong type throws ClassCastException in the
    // cast.
    if (BR.data == variableId) {
      setData((com.melritec.market.mvp.ui.widget.indexComparison.StockIndexPriceWindow.ContrastData) variable);
    } else if (BR.showIndustry == variableId) {
      setShowIndustry((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.melritec.market.mvp.ui.widget.indexComparison.StockIndexPriceWindow.ContrastData data) {
    this.mData = data;
    synchronized (this) {
      // The OR keeps any bit already pending, so calling setData and then setShowIndustry leaves
      // 0x1 | 0x2 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setShowIndustry(@Nullable java.lang.Boolean showIndustry) {
    this.mShowIndustry = showIndustry;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showIndustry);
    // One rebind request per setter. Several setters called before the pass share the bits
    // gathered so far.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // All bits are cleared without being read, so neither variable reaches a view during this
      // pass.
      mDirtyFlags = 0;
    }
  }
}

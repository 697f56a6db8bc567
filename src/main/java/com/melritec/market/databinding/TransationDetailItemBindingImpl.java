/*
 * Passes transation_detail_item's views to the base class and tracks its two variables with dirty
 * bits: 0x1 for data, 0x2 for vm and 0x4 for a full invalidate. setVariable routes a variable id
 * to the matching setter. Each setter stores the value, sets its bit, notifies listeners and
 * requests a rebind. executeBindings resets all the bits without touching the views.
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

/** The binding of R.layout.transation_detail_item: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class TransationDetailItemBindingImpl extends TransationDetailItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot order must match the casts in the private constructor: direction_icon in slot 2 becomes
    // the ImageView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_text, 1);
    sViewsWithIds.put(R.id.direction_icon, 2);
    sViewsWithIds.put(R.id.exchange_text, 3);
    sViewsWithIds.put(R.id.price_text, 4);
    sViewsWithIds.put(R.id.trade_type_text, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Holds all ones until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public TransationDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TransationDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 sits above the two variable bits, so a full invalidate never collides with them.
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
    // Example: setVariable(BR.vm, trade) casts to Trade, calls setVm and returns true. An unknown
    // id returns false and changes no flag. A value of the wrong class throws ClassCastException.
    if (BR.data == variableId) {
      setData((com.melritec.market.mvvm.viewmodel.TransactionViewModel) variable);
    } else if (BR.vm == variableId) {
      setVm((com.melritec.market.mvp.model.entity.Trade) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(@Nullable com.melritec.market.mvvm.viewmodel.TransactionViewModel data) {
    this.mData = data;
    synchronized (this) {
      // Example: from clean, setData then setVm leave 0x1 | 0x2 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners learn of the new value before the rebind is requested.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.melritec.market.mvp.model.entity.Trade vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given 0 local fields, so no observable field change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears 0x1, 0x2 and 0x4 together, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the senior-executive row. It maps the root and the container, photo and
 * initial views into a four-slot array, and keeps two dirty bits: 0x1 for item and 0x2 for a full
 * invalidate. setVariable routes BR.item to setItem, which stores the bean, raises its bit,
 * notifies listeners and requests a rebind. The rebind zeroes the flags without touching any view.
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

/** The binding of R.layout.item_stock_senior: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemStockSeniorBindingImpl extends ItemStockSeniorBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 set here must line up with the casts in the private constructor.
    sViewsWithIds.put(R.id.cl_container, 1);
    sViewsWithIds.put(R.id.iv_photo, 2);
    sViewsWithIds.put(R.id.tv_initial, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemStockSeniorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemStockSeniorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold a ConstraintLayout, slot 2 an ImageView and slot 3 a TextView, or the casts
    // throw ClassCastException.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags drop from all ones to 0x2 before the first
    // rebind.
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

  /**
   * Only BR.item is taken; any other id returns false without changing state, and a non-null value
   * of another type makes the cast throw.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.item == variableId) {
      setItem((com.melritec.market.mvvm.entity.CompanySeniorExecutiveBean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.melritec.market.mvvm.entity.CompanySeniorExecutiveBean item) {
    this.mItem = item;
    synchronized (this) {
      // OR keeps a pending full invalidate: right after construction the flags go from 0x2 to 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression reads mItem, so a rebind only resets the flags to zero.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

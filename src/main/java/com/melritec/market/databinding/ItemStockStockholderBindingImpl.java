/*
 * Concrete binding for the shareholder row. It maps the root and changeView into a two-slot array
 * and keeps four dirty bits: 0x1 change, 0x2 item, 0x4 percent and 0x8 for a full invalidate.
 * setVariable routes each known BR id to its setter. Each setter stores the value, ORs in its bit,
 * notifies listeners for that id and requests a rebind. executeBindings clears all bits and writes
 * no view, so none of the three values reaches changeView here.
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

/** The binding of R.layout.item_stock_stockholder: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemStockStockholderBindingImpl extends ItemStockStockholderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_view, 1);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemStockStockholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root in 0 and change_view in 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemStockStockholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flags drop from all ones to 0x8 before the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
   * Ids are checked in order; an id matching none returns false, and a non-null value of the wrong
   * type makes its cast throw.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.change == variableId) {
      setChange((java.lang.String) variable);
    } else if (BR.item == variableId) {
      setItem((com.melritec.market.mvvm.entity.CompanyShareHolderBean) variable);
    } else if (BR.percent == variableId) {
      setPercent((java.lang.String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setChange(@Nullable java.lang.String change) {
    this.mChange = change;
    synchronized (this) {
      // Bits accumulate until a rebind: after construction, setPercent then setChange take the
      // flags from 0x8 to 0xC to 0xD.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.change);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable com.melritec.market.mvvm.entity.CompanyShareHolderBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setPercent(@Nullable java.lang.String percent) {
    this.mPercent = percent;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.percent);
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

/*
 * Implements the item_supply_info binding. The two variables each own one bit of mDirtyFlags:
 * proxy has 0x1 and vm has 0x2, and invalidateAll uses a third bit, 0x4. Each setter stores its
 * value, sets its bit, notifies property observers and requests a rebind. executeBindings then
 * clears all bits without touching any view, so setting proxy or vm changes nothing on screen.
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

/** The binding of R.layout.item_supply_info: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemSupplyInfoBindingImpl extends ItemSupplyInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of the constructor's casts; slot 1 is the SupplyLabelLayout.
    sViewsWithIds.put(R.id.label_layout, 1);
    sViewsWithIds.put(R.id.tv_add_calendar, 2);
    sViewsWithIds.put(R.id.tv_code, 3);
    sViewsWithIds.put(R.id.tv_industry_board, 4);
    sViewsWithIds.put(R.id.tv_industry_rank, 5);
    sViewsWithIds.put(R.id.tv_market, 6);
    sViewsWithIds.put(R.id.tv_stock_name, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts as -1 with every bit set, and is overwritten by the invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemSupplyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eight slots, the root at 0 and seven ids at 1 to 7. The cast of slot 1 fails with
    // ClassCastException if R.id.label_layout is not a SupplyLabelLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemSupplyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.market.mvp.ui.widget.SupplyLabelLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the 0x4 bit, which replaces any pending 0x1 or 0x2; hasPendingBindings needs
      // only a nonzero value.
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
    // Routes a value by its BR id. proxy and vm go to their setters and return true; any other id
    // returns false with no side effects. Each cast throws ClassCastException if the object has
    // the wrong type.
    if (BR.proxy == variableId) {
      setProxy((com.melritec.market.mvp.ui.fragment.StockSupplyFragment.FinancialReportProxy) variable);
    } else if (BR.vm == variableId) {
      setVm((com.melritec.market.mvvm.entity.StockSupplyInfo) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setProxy(@Nullable com.melritec.market.mvp.ui.fragment.StockSupplyFragment.FinancialReportProxy proxy) {
    this.mProxy = proxy;
    synchronized (this) {
      // Example: calling setProxy and then setVm before a frame leaves 0x1 | 0x2 = 0x3, and a
      // single executeBindings clears both bits.
      mDirtyFlags |= 0x1L;
    }
    // Fires on every call, even when the same proxy is set again, so BR.proxy observers may see
    // repeated events.
    notifyPropertyChanged(BR.proxy);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.melritec.market.mvvm.entity.StockSupplyInfo vm) {
    this.mVm = vm;
    synchronized (this) {
      // Uses the vm bit, 0x2, so it never collides with the proxy bit.
      mDirtyFlags |= 0x2L;
    }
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
      // Resets all three bits at once and does no other work, so the pending rebind is simply
      // consumed.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Wires the financial report row. The static table maps three view ids to slots 1 to 3 of the
 * array that mapBindings fills, and the constructor casts those slots into the parent's view
 * fields. The two setters record changes in mDirtyFlags and request a rebind, and executeBindings
 * only clears those flags.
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

/** The binding of R.layout.item_stock_financial_scorll_list: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemStockFinancialScorllListBindingImpl extends ItemStockFinancialScorllListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's value is its slot index in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_check, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.stock_name_code_view, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Bit 0x1 marks item, 0x2 marks showCK and 0x4 marks a full invalidate; the field starts at -1,
   * with all bits set.
   */
  private long mDirtyFlags = -1L;

  public ItemStockFinancialScorllListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemStockFinancialScorllListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.melritec.market.mvp.ui.widget.stockDetail.financialOverview.StockFinancialReportItemScrollView) bindings[2], (com.melritec.android.mdmarket.export.view.CommonStockNameCodeView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the 0x4 bit, replacing any variable bits already pending.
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
    // An unknown id returns false so the caller knows the variable does not belong to this layout.
    // A value of the wrong type fails the cast with ClassCastException.
    if (BR.item == variableId) {
      setItem((com.melritec.market.mvp.model.entity.StockFinancialReportListBean) variable);
    } else if (BR.showCK == variableId) {
      setShowCK((java.lang.Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.melritec.market.mvp.model.entity.StockFinancialReportListBean item) {
    this.mItem = item;
    synchronized (this) {
      // The lock keeps this update from racing executeBindings clearing the flags. For example,
      // after setItem and then setShowCK the flags are 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setShowCK(@Nullable java.lang.Boolean showCK) {
    this.mShowCK = showCK;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showCK);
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

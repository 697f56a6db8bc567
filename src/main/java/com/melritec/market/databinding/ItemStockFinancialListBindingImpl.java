/*
 * Builds the financial-list row binding from an inflated FrameLayout tree: nine id-mapped views go
 * to the base class, and three variables, a report list bean and two indicator models, are stored
 * through their setters. Each setter sets its own dirty bit (item 0x1, item2 0x2, item3 0x4),
 * notifies property listeners and schedules a rebind; invalidateAll uses 0x8. executeBindings
 * writes no view and only clears the flags, so a rebind leaves every view as it was.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockFinancialReportListBean;
import com.melritec.market.mvvm.entity.FinancialReportIndicatorsModel;
import com.melritec.market.BR;
import com.melritec.market.R;

/** The binding of R.layout.item_stock_financial_list: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemStockFinancialListBindingImpl extends ItemStockFinancialListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide which array entry each cast in the private constructor reads.
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.first_layout, 2);
    sViewsWithIds.put(R.id.second_layout, 3);
    sViewsWithIds.put(R.id.name_code_view, 4);
    sViewsWithIds.put(R.id.first_text, 5);
    sViewsWithIds.put(R.id.first_compat_text, 6);
    sViewsWithIds.put(R.id.second_compat_text, 7);
    sViewsWithIds.put(R.id.second_text, 8);
    sViewsWithIds.put(R.id.third_text, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemStockFinancialListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root at 0 and the nine id-mapped views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemStockFinancialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the id map: slots 1 to 3 LinearLayouts, 4 the name-code view, 5 to 9 text
    // views; if the layout changes one of these types, construction fails with ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (CommonStockNameCodeView) bindings[4], (TextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the inflater's layout tag; setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so bits set by earlier setter calls, say 0x5, are replaced by
      // 0x8, a bit none of the setters use; either way hasPendingBindings turns true.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each known id casts to its setter's type; a wrong type throws ClassCastException, while null
    // passes through and clears that variable.
    if (BR.item == variableId) {
      setItem((StockFinancialReportListBean) variable);
    } else if (BR.item2 == variableId) {
      setItem2((FinancialReportIndicatorsModel) variable);
    } else if (BR.item3 == variableId) {
      setItem3((FinancialReportIndicatorsModel) variable);
    } else {
      return false;
    }
    // Reached only for the three ids above; any other id returned false.
    return true;
  }

  @Override
  public void setItem(@Nullable StockFinancialReportListBean item) {
    this.item = item;
    synchronized (this) {
      // Changed under the same lock that executeBindings and hasPendingBindings take. Example:
      // setItem then setItem3 before a rebind leaves 0x1 | 0x4 = 0x5.
      mDirtyFlags |= 0x1L;
    }
    // Callbacks registered on the binding hear the change before the rebind is queued.
    notifyPropertyChanged(BR.item);
    // Queues executePendingBindings; several setter calls before it runs share one pass.
    super.requestRebind();
  }

  @Override
  public void setItem2(@Nullable FinancialReportIndicatorsModel item2) {
    this.item2 = item2;
    synchronized (this) {
      // Bit 0x2 marks item2; with 0x1 already set the flags become 0x3.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item2);
    super.requestRebind();
  }

  @Override
  public void setItem3(@Nullable FinancialReportIndicatorsModel item3) {
    this.item3 = item3;
    synchronized (this) {
      // Bit 0x4 marks item3; after all three setters the flags are 0x7.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.item3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is registered to call this.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears every bit at once, whether setters or invalidateAll set them.
      mDirtyFlags = 0;
    }
  }
}

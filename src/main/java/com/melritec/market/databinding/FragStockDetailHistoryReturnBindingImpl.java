/*
 * Maps the root and six views with ids into seven slots and hands them to the parent constructor
 * in its parameter order rather than slot order, then requests a first bind. There are no
 * variables, so each binding pass only clears the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** The binding of R.layout.frag_stock_detail_history_return: no expressions. */
public class FragStockDetailHistoryReturnBindingImpl extends FragStockDetailHistoryReturnBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slot indexes, not the order on screen. The constructor reads anchor from
    // slot 2, entrance from 6, more button from 4, more text from 5, valuation from 1 and the
    // chart from 3.
    sViewsWithIds.put(R.id.valuation_view, 1);
    sViewsWithIds.put(R.id.anchor_view, 2);
    sViewsWithIds.put(R.id.view_pe, 3);
    sViewsWithIds.put(R.id.more_button, 4);
    sViewsWithIds.put(R.id.more_text, 5);
    sViewsWithIds.put(R.id.entrance_view, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragStockDetailHistoryReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 for the root plus one for each id registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragStockDetailHistoryReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (com.melritec.market.mvp.ui.widget.stockDetail.StockPickerEntranceView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailValuationIndexForDetailView) bindings[1]
        , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailHistoryReturnChartView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping, before setRootTag stores the binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses; while it is nonzero, hasPendingBindings stays true
      // until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts no variables; every id returns false.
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

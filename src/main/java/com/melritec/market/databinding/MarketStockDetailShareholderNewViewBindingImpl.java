/*
 * Concrete binding for the stock detail shareholder view: it collects the ConstraintLayout root
 * and six id-bearing views into a seven-slot array once. It then passes them to the parent's
 * fields in parameter order. Pending state lives in one dirty-flag word, set by invalidateAll and
 * cleared by executeBindings. No expressions or observable fields exist, so a rebind only clears
 * the flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class MarketStockDetailShareholderNewViewBindingImpl extends MarketStockDetailShareholderNewViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because mapBindings puts the root in slot 0; the highest slot, 6, fixes the
    // array size of 7 below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.cl_title_view, 3);
    sViewsWithIds.put(R.id.chart, 4);
    sViewsWithIds.put(R.id.chart_empty_view, 5);
    sViewsWithIds.put(R.id.fl_circle_dot, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MarketStockDetailShareholderNewViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree once and returns an Object[7] indexed by the slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MarketStockDetailShareholderNewViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts pick slots by id, for example chart comes from slot 4 via R.id.chart, while argument
    // order follows the parent constructor.
    super(bindingComponent, root, 0
        , (com.melritec.android.mdmarket.export.chart.LBShareholderChart) bindings[4]
        , (com.melritec.android.mdmarket.export.view.MarketChartEmptyView) bindings[5]
        , (com.melritec.common.uiLib.CapsuleMenuView) bindings[3]
        , (com.melritec.market.mvp.ui.widget.ShareholderChartDotView) bindings[6]
        , (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id, stores nothing, and reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * All ones until the constructor's invalidateAll sets it to 1; executeBindings then clears it to
   * 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

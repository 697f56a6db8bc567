/*
 * Builds a screener section binding that also owns two stock row bindings, inflated from include
 * entries inside the container. mapBindings fills five slots: the title at 0, the icon at 1, the
 * container at 2, and the child bindings at 3 and 4. Invalidation, the pending check, the
 * lifecycle owner and execution each reach both children after this binding's own step, so callers
 * drive only the parent. No variables are declared, so the parent's own flag updates no views.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.market.R;

public class MarketItemDailyReportScreenerViewBindingImpl extends MarketItemDailyReportScreenerViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // two included stock views inside the container at index 2
  static {
    // Size 5 matches the slot count given to mapBindings. setIncludes(2, ...) places both includes
    // under the view at slot 2 and puts their bindings in slots 3 and 4, both built from the stock
    // row layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
        new String[] {"market_item_daily_report_screener_stock_view", "market_item_daily_report_screener_stock_view"},
        new int[] {3, 4},
        new int[] {R.layout.market_item_daily_report_screener_stock_view,
                    R.layout.market_item_daily_report_screener_stock_view});
    // With null here, the include table alone supplies the child bindings.
    sViewsWithIds = null;
  }
  @Nullable
  private final MarketItemDailyReportScreenerStockViewBinding mboundView3;
  @Nullable
  private final MarketItemDailyReportScreenerStockViewBinding mboundView4;

  public MarketItemDailyReportScreenerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    // The count 5 must equal the size given to IncludedLayouts. If the two differ, the include
    // slots 3 and 4 fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MarketItemDailyReportScreenerViewBindingImpl(DataBindingComponent bindingComponent,
      View[] root, Object[] bindings) {
    // The title comes from slot 0, the icon from slot 1 and the container from slot 2. The
    // container's index matches the include table's parent index 2.
    super(bindingComponent, root[0], 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[0]
        );
    // Clears the tags of the mapped views once mapping has used them.
    this.ivIcon.setTag(null);
    this.layoutContainer.setTag(null);
    this.mboundView3 = (MarketItemDailyReportScreenerStockViewBinding) bindings[3];
    // Registers this binding as the child's container, so a rebind that the child requests is
    // scheduled through this binding.
    setContainedBinding(this.mboundView3);
    this.mboundView4 = (MarketItemDailyReportScreenerStockViewBinding) bindings[4];
    setContainedBinding(this.mboundView4);
    this.tvTitle.setTag(null);
    // root is the whole view array, so each top-level view is tagged with this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Invalidating the parent also marks both stock rows, so a full refresh reaches them.
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A child with pending work counts as pending here, because the children's bindings run from
    // this binding's executeBindings.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Gives both children the same owner, which keeps all three bindings on one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    mboundView4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs each child's pending bindings at once, child 3 before child 4, inside the parent's
    // pass.
    ViewDataBinding.executeBindingsOn(mboundView3);
    ViewDataBinding.executeBindingsOn(mboundView4);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}

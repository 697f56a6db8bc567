/*
 * Concrete binding for activity_large_enterprise_suppliers. mapBindings collects the root into
 * slot 0 and the three id views into slots 1 to 3, and the constructor casts them into the
 * parent's fields. The root stays in a private plain LinearLayout field. There are no variables,
 * so the dirty flag is the only binding state: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityLargeEnterpriseSuppliersBindingImpl extends ActivityLargeEnterpriseSuppliersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_title_bar, 1);
    sViewsWithIds.put(R.id.market_suppliers_tab, 2);
    sViewsWithIds.put(R.id.market_suppliers_vp, 3);
  }

  /**
   * The layout's root, typed as a platform LinearLayout here rather than the skin-support class
   * used by the overlay layouts.
   */
  @NonNull
  private final LinearLayout rootLayout;

  // it is used to drive the dirty flag
  private long dirtyFlags = -1L;

  public ActivityLargeEnterpriseSuppliersBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array length: the root plus three id slots. It must exceed the largest slot in
    // the table.
    this(bindingComponent, root, mapBindings(bindingComponent,root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityLargeEnterpriseSuppliersBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The slot numbers match the id table: 1 is the title bar, 2 the tab indicator and 3 the
    // pager. A layout element of another class fails the cast when the binding is built.
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
        , (com.melritec.android.libui.tab.TabPageIndicator) bindings[2]
        , (com.melritec.market.mvp.ui.widget.market.MarketStockScrollViewPager) bindings[3]
    );
    // initialize components
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after setRootTag so that the binding is already attached to its root when the first
    // rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so resetting the flag ends the pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

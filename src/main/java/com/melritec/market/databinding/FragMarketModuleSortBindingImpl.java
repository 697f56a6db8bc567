/*
 * Maps the order page's inflated tree into six slots and passes them to the base constructor: the
 * root, the included US row binding, and four views with ids. It binds no variables itself, but
 * each step of the rebind cycle also reaches the included row. invalidateAll marks both,
 * hasPendingBindings checks both, and executeBindings runs the row's pending bindings after
 * clearing its own flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.frag_market_module_sort: views by id under a LinearLayout root, the US row as an included binding; no variables. */
public class FragMarketModuleSortBindingImpl extends FragMarketModuleSortBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);
    // The first argument, 0, names the root as the include's parent. The row's binding is created
    // from item_market_module_sort_setting and stored in slot 1.
    sIncludes.setIncludes(0, new String[] {"item_market_module_sort_setting"}, new int[] {1}, new int[] {R.layout.item_market_module_sort_setting});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.us_divider, 3);
    sViewsWithIds.put(R.id.us_fixed_switch, 4);
    sViewsWithIds.put(R.id.us_title, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragMarketModuleSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragMarketModuleSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: slot 1, the row
    // binding, goes fourth.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2], (View) bindings[3], (com.melritec.android.libui.item.CommonListItemView) bindings[4], (ItemMarketModuleSortSettingBinding) bindings[1], (View) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidates the row too, so a full rebind refreshes both; the row's own rebind request is
    // routed back here.
    usMarketItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding has nothing pending; for example, flags at 0 with the row
    // dirty still return true.
    return usMarketItem.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    // Runs the row's pending bindings in the same pass, right after this binding's flags are
    // cleared.
    executeBindingsOn(usMarketItem);
  }
}

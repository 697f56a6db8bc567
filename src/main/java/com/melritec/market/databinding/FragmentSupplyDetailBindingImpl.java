/*
 * Supplies the concrete supply detail binding. The public constructor gets a nine-slot view array
 * from mapBindings, and the private one casts slots 1 to 8 into the base class and keeps slot 0 as
 * the NestedScrollView root. The layout binds no variables and observes no fields, so its only
 * state is a dirty flag. invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it, each under a lock on the binding.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.fragment_supply_detail: finds its views by id under a NestedScrollView root; the placeholder binds no expressions. */
public class FragmentSupplyDetailBindingImpl extends FragmentSupplyDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 plus slot 0 for the root give the length 9 handed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chain_view, 1);
    sViewsWithIds.put(R.id.detail_view, 2);
    sViewsWithIds.put(R.id.top_background, 3);
    sViewsWithIds.put(R.id.bottom_background, 4);
    sViewsWithIds.put(R.id.supply_chain_container, 5);
    sViewsWithIds.put(R.id.tip_view, 6);
    sViewsWithIds.put(R.id.hide_tip_view, 7);
    sViewsWithIds.put(R.id.tv_show_quote_change_title, 8);
  }

  @NonNull
  private final NestedScrollView mboundView0;
  /**
   * -1 means every bit is dirty until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSupplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentSupplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (chain_view) goes to the revenue-typed parameter and slot 2 (detail_view) to the
    // atlas-typed one. Each cast throws if the layout uses a different class.
    super(bindingComponent, root, 0, (com.melritec.market.mvvm.ui.widget.SupplyRevenueView) bindings[1], (com.melritec.market.mvvm.ui.widget.SupplyAtlasView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[8]);
    // This cast fails unless the layout root is a NestedScrollView.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks a bind as pending and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Returns false for every id, as there are no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to push into the views; clearing the flag ends the pending state.
      mDirtyFlags = 0;
    }
  }
}

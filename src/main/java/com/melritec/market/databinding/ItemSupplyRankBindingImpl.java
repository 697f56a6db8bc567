/*
 * Creates the item_supply_rank binding. mapBindings gathers the FrameLayout root and nine id'd
 * views into a ten-slot array, and the private constructor casts slots 1 to 9 into the base
 * fields. The dirty flag turns each rebind into a step that only resets the state.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.item_supply_rank: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class ItemSupplyRankBindingImpl extends ItemSupplyRankBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot each id gets here is the index the constructor reads. For example,
    // R.id.customer_recycler_view at 5 becomes the RecyclerView argument.
    sViewsWithIds.put(R.id.big_market_value_count_text, 1);
    sViewsWithIds.put(R.id.big_revenue_count_text, 2);
    sViewsWithIds.put(R.id.code_text, 3);
    sViewsWithIds.put(R.id.customer_count_text, 4);
    sViewsWithIds.put(R.id.customer_recycler_view, 5);
    sViewsWithIds.put(R.id.market_sv_content, 6);
    sViewsWithIds.put(R.id.market_text, 7);
    sViewsWithIds.put(R.id.name_text, 8);
    sViewsWithIds.put(R.id.rank_text, 9);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Every bit is set until invalidateAll in the constructor replaces this value.
   */
  private long mDirtyFlags = -1L;

  public ItemSupplyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are ten slots: the root at 0 and nine ids at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSupplyRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 is cast to RecyclerView, slot 6 to LBHorizontalScrollView and the rest to TextView. A
    // view type change in the layout needs the matching cast changed here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (global.longbridge.libpierui.widget.LBHorizontalScrollView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once the fields and root tag are in place. It leaves 0x1 pending and schedules
    // executeBindings.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids exist here, so setVariable refuses every id.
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

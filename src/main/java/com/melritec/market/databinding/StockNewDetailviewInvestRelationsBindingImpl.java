/*
 * Builds the concrete binding for the investment relations layout from an array of root views.
 * mapBindings fills four slots: the FrameLayout root plus recycler_view, share_title_view and
 * title_bar. The constructor casts the three id views for the superclass. With no variables or
 * observed fields, one dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.stock_new_detailview_invest_relations: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class StockNewDetailviewInvestRelationsBindingImpl extends StockNewDetailviewInvestRelationsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 follow the superclass's argument order; slot 0 is the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.share_title_view, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with all bits set, so the binding is pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public StockNewDetailviewInvestRelationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Four slots: the root plus three ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private StockNewDetailviewInvestRelationsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root, so the array must hold at least one view. The casts
    // throw if a slot holds a view of another type.
    super(bindingComponent, roots[0], 0, (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.TextView) bindings[2], (com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Drops the layout tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    // Tags every root in the array with this binding.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock; requestRebind then schedules executeBindings, which clears the flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock because invalidateAll may write the flag from another thread.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Refuses every id, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets under the same lock that invalidateAll uses.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

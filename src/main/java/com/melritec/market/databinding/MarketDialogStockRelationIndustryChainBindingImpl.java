/*
 * Wires the industry chain dialog's views into its binding. The static table places image_view,
 * recycler_view, root_layout, smart_refresh_layout and text_view in slots 1 to 5, and the
 * FrameLayout root takes slot 0. The private constructor casts each slot to its widget type for
 * the base class. Nothing is bound, so the dirty flag only records one empty pending rebind.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melritec.market.R;

/** The binding of R.layout.market_dialog_stock_relation_industry_chain: finds the views the binding declares by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketDialogStockRelationIndustryChainBindingImpl extends MarketDialogStockRelationIndustryChainBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    // root_layout is not the root view. Slot 0 holds the FrameLayout and this slot is cast to
    // ConstraintLayout, so it must be a view inside the root.
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.smart_refresh_layout, 4);
    sViewsWithIds.put(R.id.text_view, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketDialogStockRelationIndustryChainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MarketDialogStockRelationIndustryChainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow slot order, so slot 4 becomes the SmartRefreshLayout passed fourth. A view of
    // another type in that slot would throw ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[2], (ConstraintLayout) bindings[3], (SmartRefreshLayout) bindings[4], (TextView) bindings[5]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 is all a rebind does here. After it, hasPendingBindings stays false until
      // invalidateAll runs.
      mDirtyFlags = 0;
    }
  }
}

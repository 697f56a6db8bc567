/*
 * Binds the industry map fragment layout. Six ids map to slots 1 to 6, mapBindings fills a
 * seven-slot array with the root FrameLayout in slot 0, and the constructor casts each slot to the
 * type the superclass expects. A layout whose view types differ therefore fails there with
 * ClassCastException. The binding holds no variables; its only state is a dirty word that
 * invalidateAll sets to 0x1 and executeBindings clears, and hasPendingBindings reads it under the
 * same lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_fragment_industry_map: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketFragmentIndustryMapBindingImpl extends MarketFragmentIndustryMapBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.sort_view, 2);
    sViewsWithIds.put(R.id.switch_button, 3);
    sViewsWithIds.put(R.id.tree_view, 4);
    sViewsWithIds.put(R.id.epoxy_view, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketFragmentIndustryMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus the six table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MarketFragmentIndustryMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (com.melritec.android.libui.view.CommonFilterChooseView) bindings[2], (android.widget.ImageView) bindings[3], (com.melritec.android.libui.treeview.widget.GysoTreeView) bindings[4], (com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView) bindings[5], (com.melritec.common.uiLib.DataEmptyView3) bindings[6]);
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
      // Returning inside the lock or after it gives the same answer: true exactly when any dirty
      // bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clears the word only; no view is updated by a binding pass.
      mDirtyFlags = 0;
    }
  }
}

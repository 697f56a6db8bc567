/*
 * Builds the industry chain list binding from an inflated tree. mapBindings returns a seven-slot
 * array; slots 1 to 6 go to the base class in parameter order, and slot 0 is kept as the
 * FrameLayout root. With no variables or observed fields, binding only cycles a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.fragment_stock_relation_industry_chain_list: finds its views by id under a FrameLayout root; binds no expressions. */
public class FragmentStockRelationIndustryChainListBindingImpl extends FragmentStockRelationIndustryChainListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 plus slot 0 for the root give the array length 7 passed to mapBindings. A new
    // id would need the next slot and a larger count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_container, 1);
    sViewsWithIds.put(R.id.type_menu, 2);
    sViewsWithIds.put(R.id.ll_all_chain, 3);
    sViewsWithIds.put(R.id.tv_all_chain, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentStockRelationIndustryChainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentStockRelationIndustryChainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match that view's class in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (com.melritec.common.uiLib.CapsuleMenuView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the tag on the root that mapBindings relied on.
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
      // Reads under the same lock that invalidateAll and executeBindings take, so a set or clear
      // from either is visible here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, since the layout declares no variables.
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

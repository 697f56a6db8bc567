/*
 * Connects the rating page's views to its two flags. The constructor maps seven slots, with the
 * included item binding in slot 6, registers that child and requests a full bind. Each setter
 * stores its flag, marks the binding dirty and requests a rebind; executeBindings then clears the
 * flags, derives visibilities from both stored Booleans and runs the child's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the included item so
 * parent and child stay in step.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** The binding of R.layout.frag_stock_detail_grade: the industry rank block shows while showIndustryRank holds, the list while showIndustryList holds. */
public class FragStockDetailGradeBindingImpl extends FragStockDetailGradeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots cover the root, five views with ids and the included layout. The include entry
    // says the child view under slot 0 comes from item_stock_detail_grade and is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"item_stock_detail_grade"}, new int[] {6}, new int[] {R.layout.item_stock_detail_grade});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_industry_rank_title, 1);
    sViewsWithIds.put(R.id.rv_industry_compare, 2);
    sViewsWithIds.put(R.id.self_grade_header, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.rv_grade_list, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragStockDetailGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragStockDetailGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (com.melritec.market.databinding.ItemStockDetailGradeBinding) bindings[6]
        , (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the child's container, so the child's rebind requests are routed through
    // this page.
    setContainedBinding(this.selfGradeItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    selfGradeItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (selfGradeItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.melritec.market.BR.showIndustryRank == variableId) {
      setShowIndustryRank((java.lang.Boolean) variable);
      return true;
    }
    if (com.melritec.market.BR.showIndustryList == variableId) {
      setShowIndustryList((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank) {
    this.mShowIndustryRank = showIndustryRank;
    synchronized (this) {
      // Both setters set the same 0x2 bit, so setting either flag leads to a pass that recomputes
      // all three visibilities.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setShowIndustryList(@Nullable java.lang.Boolean showIndustryList) {
    this.mShowIndustryList = showIndustryList;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    selfGradeItem.setLifecycleOwner(lifecycleOwner);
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
    // Boolean.TRUE.equals treats null like false. With showIndustryRank null or false, the title
    // and the compare list both become GONE; with TRUE both become VISIBLE.
    int rankVisibility = Boolean.TRUE.equals(mShowIndustryRank) ? View.VISIBLE : View.GONE;
    tvIndustryRankTitle.setVisibility(rankVisibility);
    rvIndustryCompare.setVisibility(rankVisibility);
    refreshLayout.setVisibility(Boolean.TRUE.equals(mShowIndustryList) ? View.VISIBLE : View.GONE);
    // Runs the included item's pending bindings in the same pass, after this page's views are
    // updated.
    executeBindingsOn(selfGradeItem);
  }
}

/*
 * Binds the share card's one variable to the visibility of the industry rank views and keeps the
 * included rank header in step with this binding. The constructor fills a nine-slot array where
 * slots 1 to 7 are views found by id and slot 8 is the header's own binding, then registers that
 * header as contained. Dirty bits record what changed: 0x1 for a full invalidate and 0x2 for a new
 * showIndustryRank, so after construction and one set the word is 0x3. executeBindings clears it,
 * applies visibility and then runs the header's pending pass.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** The binding of R.layout.dialog_stock_valuation_index_share_content: the rank list and its header show while showIndustryRank holds. */
public class DialogStockValuationIndexShareContentBindingImpl extends DialogStockValuationIndexShareContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside the root at slot 0; the 9 given to IncludedLayouts is the size of
    // the bindings array.
    sIncludes.setIncludes(0, new String[] {"item_stock_detail_valuation_rank_header"}, new int[] {8}, new int[] {R.layout.item_stock_detail_valuation_rank_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.share_title, 1);
    sViewsWithIds.put(R.id.tab_segment, 2);
    sViewsWithIds.put(R.id.capsule_menu, 3);
    sViewsWithIds.put(R.id.industry_rank_layout, 4);
    sViewsWithIds.put(R.id.industry_rank_title, 5);
    sViewsWithIds.put(R.id.compare_list, 6);
    sViewsWithIds.put(R.id.rank_list, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DialogStockValuationIndexShareContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogStockValuationIndexShareContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.CapsuleMenuView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBinding) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.melritec.android.mdmarket.export.view.CommonStockShareTitleView) bindings[1]
        , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the header to this binding, so a rebind the header requests is routed through this
    // one.
    setContainedBinding(this.rankHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The header is invalidated too, so a full rebind also refreshes the included layout.
    rankHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header alone still counts as pending for the card.
    if (rankHeader.hasPendingBindings()) {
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
    return false;
  }

  @Override
  public void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank) {
    this.mShowIndustryRank = showIndustryRank;
    synchronized (this) {
      // ORed in, so an earlier 0x1 from invalidateAll is kept until the pass clears both.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header receives the same owner, so anything it observes follows the card's lifecycle.
    rankHeader.setLifecycleOwner(lifecycleOwner);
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
    // Only Boolean.TRUE shows the views; FALSE and null both give GONE, so an unset card hides the
    // rank list and header. industryRankLayout and compareList keep the visibility the layout
    // gives them.
    int rankVisibility = Boolean.TRUE.equals(mShowIndustryRank) ? View.VISIBLE : View.GONE;
    rankHeader.getRoot().setVisibility(rankVisibility);
    rankList.setVisibility(rankVisibility);
    // Runs after the visibility change, so the header binds within the same pass.
    executeBindingsOn(rankHeader);
  }
}

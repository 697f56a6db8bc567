/*
 * Concrete binding for the market overview layout. The constructor maps four views by id under a
 * LinearLayout root and wraps the included rank-title view in its own binding. It then passes
 * everything to the superclass in that constructor's parameter order and marks itself dirty. After
 * that, the only state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class FragFictitiousMarketOverviewBindingImpl extends FragFictitiousMarketOverviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray sViewIdIndices =
      new android.util.SparseIntArray();

  static {
    // Slots 1 to 4 go to these ids and slot 0 to the root, which is why mapBindings is asked for 5
    // slots.
    sViewIdIndices.put(R.id.rank_title, 1);
    sViewIdIndices.put(R.id.tab_page_indicator, 2);
    sViewIdIndices.put(R.id.refresh_layout, 3);
    sViewIdIndices.put(R.id.rv_datas, 4);
  }

  /**
   * Starts with every bit set, so the binding is pending at once; invalidateAll in the constructor
   * narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragFictitiousMarketOverviewBindingImpl(
      @Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewIdIndices));
  }

  private FragFictitiousMarketOverviewBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 1 is wrapped with MarketVahkRankTitleBinding.bind when present and becomes null
    // otherwise. The other slots are cast in the superclass order: 3, then 4, then 2.
    super(bindingComponent, root, 0
        , bindings[1] != null ? com.melritec.market.databinding.MarketVahkRankTitleBinding.bind((android.view.View) bindings[1]) : null
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator) bindings[2]
    );
    // The root goes into a final private field declared at the end of the class, so it must be
    // assigned here in the constructor.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first binding pass.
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
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No observed fields are registered (count 0), so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only resets the flag, so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
}

/*
 * Binds the style detail layout, whose root is a LinearLayout rather than the FrameLayout of the
 * neighbouring layouts. mapBindings fills a seven-slot array: six ids plus the root. The
 * constructor reorders those slots to fit the parent's alphabetical parameter list. The dirty flag
 * follows the usual cycle: set on invalidate, checked by hasPendingBindings and cleared in
 * executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** The binding of R.layout.fragment_stock_detail_style_detail: no expressions. */
public class FragmentStockDetailStyleDetailBindingImpl extends FragmentStockDetailStyleDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout id order: type_view 1, segment_tab 2, view_pager 3, refresh_layout 4,
    // recommend_layout 5, recycle_stock 6.
    sViewsWithIds.put(R.id.type_view, 1);
    sViewsWithIds.put(R.id.segment_tab, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recommend_layout, 5);
    sViewsWithIds.put(R.id.recycle_stock, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentStockDetailStyleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 = the root at index 0 plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentStockDetailStyleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 5 (recommend layout) first, then slots 6, 4, 2, 1 and 3, because the parent
    // orders its parameters by field name, not by slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[2]
        , (com.melritec.market.mvp.ui.widget.stockDetail.StockDetailInvestTypeView) bindings[1]
        , (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[3]);
    // Slot 0 always holds the root, so this cast must match the layout's LinearLayout root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      // Only this binding's own flags are checked, because it holds no child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id is rejected with false.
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

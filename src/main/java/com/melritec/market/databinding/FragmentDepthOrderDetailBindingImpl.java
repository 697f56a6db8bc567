/*
 * Concrete binding for the depth order detail layout: it collects the root and the seven
 * id-bearing views into one array in a single walk and hands them to the parent constructor by
 * slot. The layout has no binding variables or observed fields, so the dirty-flag bookkeeping only
 * records that the initial pass is pending, and executeBindings just clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class FragmentDepthOrderDetailBindingImpl extends FragmentDepthOrderDetailBinding {
  /**
   * Bit set of pending changes; -1 marks everything dirty until the constructor's invalidateAll
   * narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slot in the bindings array; slot 0 holds the root, so the ids take
   * slots 1 to 7 and the array built by mapBindings has 8 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_depth_group_title, 1);
    sViewsWithIds.put(R.id.tv_depth_buy_percent, 2);
    sViewsWithIds.put(R.id.tv_depth_sell_percent, 3);
    sViewsWithIds.put(R.id.view_depth_buy_sell_percent, 4);
    sViewsWithIds.put(R.id.depth_bid_order_book, 5);
    sViewsWithIds.put(R.id.v_bottom_margin, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentDepthOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDepthOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DepthOrderBookView) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[6]
        , (com.melritec.market.mvp.ui.widget.BuySellPercentView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it no longer carries the layout tag used while mapping views;
    // setRootTag then registers this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the global purchase layout: it locates the root and eighteen id-bearing
 * views in one tree walk and hands them to the parent constructor by array slot. With no variables
 * and no observed fields, the dirty-flag methods only track whether the initial pass requested in
 * the constructor has run, and executeBindings writes nothing to the views.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class FragmentGlobalPurchaseCommonNewBindingImpl extends FragmentGlobalPurchaseCommonNewBinding {
  /**
   * Pending-change bits: -1 until the constructor runs invalidateAll, 0x1 while a pass is pending,
   * and 0 after executeBindings.
   */
  private long mDirtyFlags = -1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table read by mapBindings. Slots 1 to 18 follow the order of registration, not the
   * order of the constructor arguments; for example, slot 17 feeds commonRefreshLayout, which is
   * the second argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.gpcv_container, 2);
    sViewsWithIds.put(R.id.v_anchor, 3);
    sViewsWithIds.put(R.id.tab_container, 4);
    sViewsWithIds.put(R.id.filter_title, 5);
    sViewsWithIds.put(R.id.market_stock_cate_tab, 6);
    sViewsWithIds.put(R.id.rank_filter, 7);
    sViewsWithIds.put(R.id.line_div, 8);
    sViewsWithIds.put(R.id.market_ll_follow_sort, 9);
    sViewsWithIds.put(R.id.market_tv_stock_name, 10);
    sViewsWithIds.put(R.id.quote_switch, 11);
    sViewsWithIds.put(R.id.desc_switch, 12);
    sViewsWithIds.put(R.id.penny_switch, 13);
    sViewsWithIds.put(R.id.market_iv_all_bottom_refresh, 14);
    sViewsWithIds.put(R.id.market_follow_sort_last_price, 15);
    sViewsWithIds.put(R.id.market_follow_sort_rate, 16);
    sViewsWithIds.put(R.id.common_refresh_layout, 17);
    sViewsWithIds.put(R.id.market_rv_follows, 18);
  }

  public FragmentGlobalPurchaseCommonNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is slot 0 for the root plus the eighteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentGlobalPurchaseCommonNewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
        , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (com.melritec.market.mvvm.ui.widget.GlobalPurchaseContainerView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[13]
        , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[4]
        , (android.view.View) bindings[3]
        );
    // Clears the tag left on the root during mapping; setRootTag then stores this binding on the
    // root, so DataBindingUtil.getBinding on that view can return it.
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

  /**
   * Reports true from construction until the first executeBindings, since invalidateAll is the
   * only place in this class that sets a flag.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any id and returns true without storing the value, because the class keeps no
   * variables.
   */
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

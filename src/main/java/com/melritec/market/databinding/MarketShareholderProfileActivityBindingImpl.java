/*
 * Concrete binding for the shareholder profile layout: construction walks the inflated tree once
 * and collects the root plus twenty id-bearing views into an array. It then hands them to the
 * parent's fields in the parent constructor's parameter order. Binding state is a single
 * dirty-flag word. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No expressions or observable fields are
 * bound, so a rebind does nothing beyond clearing the flag.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class MarketShareholderProfileActivityBindingImpl extends MarketShareholderProfileActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings receives null for them.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, which
    // is why numbering starts at 1 and the array size passed below is 21.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_dec, 6);
    sViewsWithIds.put(R.id.tv_tag, 7);
    sViewsWithIds.put(R.id.chart, 8);
    sViewsWithIds.put(R.id.empty_chart_view, 9);
    sViewsWithIds.put(R.id.fl_circle_dot, 10);
    sViewsWithIds.put(R.id.iv_avatar, 11);
    sViewsWithIds.put(R.id.tv_avatar, 12);
    sViewsWithIds.put(R.id.tv_holdings_changes, 13);
    sViewsWithIds.put(R.id.img_share, 14);
    sViewsWithIds.put(R.id.img_tips, 15);
    sViewsWithIds.put(R.id.cl_tab, 16);
    sViewsWithIds.put(R.id.cl_title_view, 17);
    sViewsWithIds.put(R.id.tv_period, 18);
    sViewsWithIds.put(R.id.shareholder_change_view, 19);
    sViewsWithIds.put(R.id.table_view, 20);
  }
  /**
   * The root LinearLayout from slot 0, kept only so its tag can be cleared during construction.
   */
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public MarketShareholderProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an Object[21]; for example R.id.app_bar is registered as 4, so the view
    // with that id lands in bindings[4] and becomes appBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private MarketShareholderProfileActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's alphabetical order, not slot order, so each cast
    // names its slot from the id map; 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (com.melritec.android.mdmarket.export.chart.LBShareholderChart) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (com.melritec.common.uiLib.CapsuleMenuView) bindings[17]
        , (com.melritec.android.mdmarket.export.view.MarketChartEmptyView) bindings[9]
        , (com.melritec.market.mvp.ui.widget.ShareholderChartDotView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (com.melritec.common.uiLib.UserAvatarImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (com.melritec.market.mvvm.ui.widget.ShareholderHoldingChangeView) bindings[19]
        , (com.melritec.android.mdmarket.export.view.MarketHorizontalVerticalScrollTableView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view so later
    // lookups on that view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag this class uses; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock as the writers, so a concurrent invalidateAll or executeBindings is
    // seen consistently.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing to bind, a rebind only clears the pending flag.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts as all ones, but field initializers run right after super() returns, so the
   * constructor's invalidateAll lowers it to 1; it stays non-zero until executeBindings runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the options change-detail volume layout. It collects the layout's
 * identified views into a slot array, passes them to the abstract parent's fields, and keeps a
 * single dirty flag. No variables are stored and no field changes are handled, so a rebind only
 * clears the flag. The flag exists so that the base class can ask whether bindings are pending and
 * schedule executeBindings.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.common.uiLib.epoxy.CommonEmptyView;
import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarketFragmentOptionsChangeDetailVolumeBindingImpl extends MarketFragmentOptionsChangeDetailVolumeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view resource ID to its slot in the bindings array. Slot 0 is kept for the root,
   * which is why the indexes here start at 1 and the array built below has 14 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_head, 1);
    sViewsWithIds.put(R.id.tv_options_name, 2);
    sViewsWithIds.put(R.id.group_indicator_scroll, 3);
    sViewsWithIds.put(R.id.group_indicator, 4);
    sViewsWithIds.put(R.id.tv_total_deal, 5);
    sViewsWithIds.put(R.id.tv_unwind, 6);
    sViewsWithIds.put(R.id.tv_vol_oi, 7);
    sViewsWithIds.put(R.id.tv_new_price, 8);
    sViewsWithIds.put(R.id.tv_underlying_price, 9);
    sViewsWithIds.put(R.id.tv_lv, 10);
    sViewsWithIds.put(R.id.refresh_layout, 11);
    sViewsWithIds.put(R.id.rv_data, 12);
    sViewsWithIds.put(R.id.empty_view, 13);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so that hasPendingBindings already reports true before the constructor's
   * invalidateAll sets it to 1; 0 means nothing is pending.
   */
  private long dirtyFlags = -1L;

  public MarketFragmentOptionsChangeDetailVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root hierarchy once and fills 14 entries, indexed as in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private MarketFragmentOptionsChangeDetailVolumeBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read in the parent constructor's parameter order, not in slot order. For
    // example, emptyView comes from slot 13 and groupIndicator from slot 4.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.melritec.common.uiLib.epoxy.CommonEmptyView) bindings[13], (com.melritec.android.libui.linearlayout.DividerLinearLayout) bindings[4], (com.melritec.android.libui.scroll.SyncHorizontalScrollView) bindings[3], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of dirtyFlags happens under the binding's own lock, so a rebind request
    // and executeBindings always see a consistent value.
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the only work done here, so hasPendingBindings returns false until
      // the next invalidateAll.
      dirtyFlags = 0;
    }
  }
}

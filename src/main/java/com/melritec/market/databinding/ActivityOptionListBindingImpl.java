/*
 * Concrete binding for activity_option_list, built from a 17-slot Object[] that mapBindings fills
 * from the root view. Slot 0 holds the root ConstraintLayout, and slots 1 to 16 hold the views
 * whose ids sViewsWithIds maps to those indexes. The private constructor casts each slot and
 * passes them to the superclass in its parameter order, then tags the root and calls
 * invalidateAll. The layout declares no variables or observed fields, so executeBindings has
 * nothing to apply beyond clearing the dirty flags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ActivityOptionListBindingImpl extends ActivityOptionListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.banner_view, 1);
    sViewsWithIds.put(R.id.option_chain_type_indicator, 2);
    sViewsWithIds.put(R.id.tv_order_title, 3);
    sViewsWithIds.put(R.id.ll_setting, 4);
    sViewsWithIds.put(R.id.ll_volume_stats, 5);
    sViewsWithIds.put(R.id.tv_call_title, 6);
    sViewsWithIds.put(R.id.tv_call_vol_value, 7);
    sViewsWithIds.put(R.id.tv_put_title, 8);
    sViewsWithIds.put(R.id.tv_put_vol_value, 9);
    sViewsWithIds.put(R.id.tv_call_put_ratio, 10);
    sViewsWithIds.put(R.id.view_buy_sell_percent, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.tv_empty, 13);
    sViewsWithIds.put(R.id.date_indicator_view, 14);
    sViewsWithIds.put(R.id.view_option_list, 15);
    sViewsWithIds.put(R.id.fl_guide, 16);
  }
  /**
   * Starts at -1, which has all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityOptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 17 is the root slot plus the 16 mapped ids; adding an id to sViewsWithIds without
    // raising it would overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityOptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.melritec.android.mdmarket.export.view.CommonBannerView) bindings[1]
        , (com.melritec.android.libui.tab.TabPageIndicator) bindings[14]
        , (android.view.View) bindings[12]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.melritec.android.libui.tab.TabPageIndicator) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.melritec.market.mvp.ui.widget.BuySellPercentView) bindings[11]
        , (com.melritec.market.mvp.ui.widget.option.OptionListView) bindings[15]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only under this object's monitor, in hasPendingBindings and
    // executeBindings as well as here.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, because this layout declares no binding
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, clearing the flags is the whole rebind; afterwards
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}

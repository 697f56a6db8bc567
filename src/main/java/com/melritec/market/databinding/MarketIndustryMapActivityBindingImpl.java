/*
 * Turns the inflated industry map tree into the parent's seven view fields. mapBindings fills an
 * eight-slot array in one pass, using sViewsWithIds to put each id at a fixed slot. The
 * constructor casts slots 1 to 7 in that order for the parent and keeps slot 0 as the FrameLayout
 * root. After that, only a dirty bit changes: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_industry_map_activity: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketIndustryMapActivityBindingImpl extends MarketIndustryMapActivityBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must line up with the casts in the private constructor. For example,
    // cl_title_bar at 1 is cast to ConstraintLayout and view_pager at 7 to CustomViewPager.
    sViewsWithIds.put(R.id.cl_title_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_title_market_icon, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.iv_title_down_icon, 5);
    sViewsWithIds.put(R.id.segment_tab, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public MarketIndustryMapActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 plus the seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MarketIndustryMapActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 5 are all ImageViews, so a reordering there would still run but bind the
    // wrong views to ivBack, ivTitleMarketIcon and ivTitleDownIcon.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[6], (com.melritec.android.libui.viewpager.CustomViewPager) bindings[7]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's layout tag. mapBindings reads that tag while walking the tree, so this
    // step must stay after the mapping call.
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
      // True while the flag is nonzero; it is 0x1 from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Makes no view updates; its only work is resetting the flag so hasPendingBindings reports
      // false.
      mDirtyFlags = 0;
    }
  }
}

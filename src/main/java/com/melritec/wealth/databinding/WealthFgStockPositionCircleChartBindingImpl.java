/*
 * Fills the stock position circle chart binding. mapBindings gathers the root ShapeableFrameLayout
 * and thirteen views that have ids into a 14-slot array. The constructor casts each slot into the
 * base fields and keeps the root in its own field, then tags the root and marks itself dirty. No
 * variables or observed fields exist, so the overrides only set, report and clear a pending-rebind
 * flag.
 */
package com.melritec.wealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.ShapeableFrameLayout;
import com.melritec.wealth.R;

public class WealthFgStockPositionCircleChartBindingImpl extends WealthFgStockPositionCircleChartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 13 hold the ids; slot 0 belongs to the root, giving the 14 entries requested from
   * mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollViewRoot, 1);
    sViewsWithIds.put(R.id.groupRoot, 2);
    sViewsWithIds.put(R.id.layout_header, 3);
    sViewsWithIds.put(R.id.name, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.iv_vip, 6);
    sViewsWithIds.put(R.id.circleChart, 7);
    sViewsWithIds.put(R.id.topTitle, 8);
    sViewsWithIds.put(R.id.topList, 9);
    sViewsWithIds.put(R.id.otherTitle, 10);
    sViewsWithIds.put(R.id.otherList, 11);
    sViewsWithIds.put(R.id.commonShareBottomView, 12);
    sViewsWithIds.put(R.id.tv_demo, 13);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 1 and executeBindings
   * clears it to 0. hasPendingBindings is therefore true from construction until the first
   * bindings pass.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ShapeableFrameLayout mboundView0;

  public WealthFgStockPositionCircleChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private WealthFgStockPositionCircleChartBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical parameters, not slot order, so
    // circleChart from slot 7 comes first.
    super(bindingComponent, root, 0
        , (com.melritec.common.uiLib.chart.circle.CircleChart) bindings[7]
        , (com.melritec.common.uiLib.share.QrCodeForCardShareView) bindings[12]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        );
    // The root is held here rather than in the base class, which exposes only the mapped children.
    this.mboundView0 = (com.melritec.common.uiLib.ShapeableFrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set under the lock before requestRebind schedules the bindings pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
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

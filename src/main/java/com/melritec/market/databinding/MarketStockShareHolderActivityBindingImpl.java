/*
 * Concrete binding for the share holder activity layout: it gathers the root and six id-bearing
 * views into a seven-slot array and passes all seven to the parent constructor, root included. A
 * single dirty-flag word tracks pending work. invalidateAll sets it, and executeBindings clears it
 * without binding any values.
 */
package com.melritec.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.market.R;

public class MarketStockShareHolderActivityBindingImpl extends MarketStockShareHolderActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 since mapBindings reserves slot 0 for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_layout, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_sub_title, 4);
    sViewsWithIds.put(R.id.segmentTab, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  public MarketStockShareHolderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MarketStockShareHolderActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // bindings[0], the root, becomes the parent's rootLayout field; the other casts pick slots by
    // id, for example view_pager is slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.melritec.android.libui.viewpager.NoScrollViewPager) bindings[6]
        );
    // rootLayout here is the parent's field filled from bindings[0]; its tag is cleared before
    // setRootTag records this binding on the root.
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
    // Stores nothing and reports true for every id.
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
  /**
   * Starts as all ones; the constructor's invalidateAll sets it to 1 and executeBindings clears it
   * to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

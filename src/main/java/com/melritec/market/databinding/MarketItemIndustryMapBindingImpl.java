/*
 * Builds the industry map node binding from one or more inflated root views. mapBindings walks the
 * roots and fills a nine-slot array: slot 0 holds the FrameLayout root and slots 1 to 8 hold the
 * views listed in sViewsWithIds. The constructor casts those slots and passes them to the base
 * class in that order. The dirty flag drives the library's rebind cycle, but with no variables and
 * no observable fields, executeBindings only clears it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.market_item_industry_map: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class MarketItemIndustryMapBindingImpl extends MarketItemIndustryMapBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and the slot numbers must match the
    // casts in the private constructor; for example, R.id.tv_chg lands in slot 6 and is cast to
    // TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_level, 1);
    sViewsWithIds.put(R.id.layout_node, 2);
    sViewsWithIds.put(R.id.ll_group_space, 3);
    sViewsWithIds.put(R.id.ll_lines, 4);
    sViewsWithIds.put(R.id.ll_lines_space, 5);
    sViewsWithIds.put(R.id.tv_chg, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_stock_num, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1 sets every bit, so the binding counts as dirty until the constructor's invalidateAll
   * narrows the flags to one bit.
   */
  private long mDirtyFlags = -1L;

  public MarketItemIndustryMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 9 is the array size: the root plus the eight mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private MarketItemIndustryMapBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (android.widget.ImageView) bindings[1], (android.view.View) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]);
    // mapBindings has already read the root's tag; clearing it leaves the tag free for other use.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags each root with this binding so the library can find the binding again from any of these
    // views.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A non-zero flag followed by requestRebind makes the next pending-bindings pass call
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until executeBindings has run once, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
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
      mDirtyFlags = 0;
    }
  }
}

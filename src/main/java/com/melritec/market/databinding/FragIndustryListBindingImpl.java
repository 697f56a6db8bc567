/*
 * Builds the frag_industry_list binding: the public constructor asks mapBindings for seven slots,
 * and the private one hands slots 1 to 6 to the superclass as typed views and keeps slot 0 as the
 * root. After tagging the root it calls invalidateAll, so one empty rebind is queued.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.frag_industry_list: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragIndustryListBindingImpl extends FragIndustryListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the bindings array and the constructor's casts depend on these
    // numbers, e.g. R.id.view_pager at 5 becomes bindings[5] cast to ViewPager; changing a number
    // needs the matching cast changed.
    sViewsWithIds.put(R.id.guide_container, 1);
    sViewsWithIds.put(R.id.guide_title, 2);
    sViewsWithIds.put(R.id.content_container, 3);
    sViewsWithIds.put(R.id.indicator_market, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FragIndustryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragIndustryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[3], (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[4], (androidx.viewpager.widget.ViewPager) bindings[5], (com.melritec.android.libui.widget.DataEmptyView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain layout tag; setRootTag then records this binding on the root so it
    // can be looked up from the view.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so no variable can be set.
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

/*
 * Builds the concept share binding from one root. mapBindings fills a five-slot array with the
 * FrameLayout root at slot 0 and the four ids below at slots 1 to 4, and the private constructor
 * maps those slots onto the parent's parameters. The binding then invalidates itself so that one
 * rebind is queued, which only clears the dirty flag because no variable is bound.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.dialog_industry_concept_share: finds the views by id under a FrameLayout root; it binds no variables. */
public class DialogIndustryConceptShareBindingImpl extends DialogIndustryConceptShareBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers do not follow the parent's parameter order, so the constructor picks slots by
    // number rather than in sequence.
    sViewsWithIds.put(R.id.cl_share_top, 1);
    sViewsWithIds.put(R.id.tab_market, 2);
    sViewsWithIds.put(R.id.tv_refresh_time, 3);
    sViewsWithIds.put(R.id.iv_share_image, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogIndustryConceptShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogIndustryConceptShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order is image, tabs, top, time, so the slots go 4, 2, 1, 3: the view with id
    // iv_share_image (slot 4) becomes ivShareImage, and cl_share_top (slot 1) becomes clShareTop.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4],
        (com.melritec.android.libui.tabindicator.LBTabSegment) bindings[2], (View) bindings[1],
        (android.widget.TextView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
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

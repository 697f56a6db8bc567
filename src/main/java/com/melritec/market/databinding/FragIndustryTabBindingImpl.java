/*
 * Creates the frag_industry_tab binding: mapBindings fills four slots, slots 1 to 3 go to the
 * superclass by the ids in sViewsWithIds, slot 0 is kept as the FrameLayout root, and the
 * constructor ends by queueing a rebind. Rebinds hold no expressions and only clear mDirtyFlags.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.frag_industry_tab: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragIndustryTabBindingImpl extends FragIndustryTabBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the constructor's casts: capsule_menu 1, content_view 2,
    // vp_industry_tab 3.
    sViewsWithIds.put(R.id.capsule_menu, 1);
    sViewsWithIds.put(R.id.content_view, 2);
    sViewsWithIds.put(R.id.vp_industry_tab, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * All bits set at first; invalidateAll lowers it to 1 and executeBindings to 0, and any nonzero
   * value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public FragIndustryTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragIndustryTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.melritec.common.uiLib.CapsuleMenuView) bindings[1], (android.view.View) bindings[2], (androidx.viewpager.widget.ViewPager) bindings[3]);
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

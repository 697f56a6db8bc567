/*
 * Binds fragment_global_purchase_industry_detail without variables. The public constructor maps
 * the root and seven id-bearing views into an eight-slot array, and the private one casts slots 1
 * to 7 into the superclass fields in order. invalidateAll sets the single dirty bit 0x1 and
 * schedules a rebind; executeBindings clears it and updates nothing, so hasPendingBindings turns
 * false after the next frame.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.fragment_global_purchase_industry_detail: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class FragmentGlobalPurchaseIndustryDetailBindingImpl extends FragmentGlobalPurchaseIndustryDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 follow the constructor parameter order exactly, e.g. rank_num_text in slot 4
    // becomes rankNumText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rank_type_frame, 1);
    sViewsWithIds.put(R.id.rank_type_text, 2);
    sViewsWithIds.put(R.id.rank_num_frame, 3);
    sViewsWithIds.put(R.id.rank_num_text, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.content_list, 6);
    sViewsWithIds.put(R.id.empty_view, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  /**
   * -1L marks everything pending until invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentGlobalPurchaseIndustryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentGlobalPurchaseIndustryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3], (android.widget.TextView) bindings[4], (com.melritec.market.mvvm.ui.widget.autolayout.SmartSplitLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (com.melritec.android.libui.widget.DataEmptyView) bindings[7]);
    // Clears the root's plain tag, then ties this binding to the root view.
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
    // The lock keeps this read consistent with invalidateAll and executeBindings running on other
    // threads.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so any id returns false.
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

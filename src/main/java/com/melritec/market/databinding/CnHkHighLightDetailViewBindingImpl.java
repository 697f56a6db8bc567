/*
 * Builds the high-light detail binding from an array of root views. mapBindings walks the roots
 * once and fills a thirteen-slot array indexed by the id table, and the private constructor casts
 * slots 1 to 12 into the parent's fields. Construction then clears the root's tag, records this
 * binding on the roots and calls invalidateAll, which schedules one rebind. With no variables or
 * observed fields, that rebind only clears the dirty flag.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.cn_hk_high_light_detail_view: finds the views by id under a FrameLayout root; it binds no variables. */
public class CnHkHighLightDetailViewBindingImpl extends CnHkHighLightDetailViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its slot in the mapBindings array, and the numbers follow the parent's
    // constructor order, so slot 1 becomes indexLayout and slot 12 becomes tvTime. Adding a view
    // needs a new entry here, a larger count in the constructor and a new cast.
    sViewsWithIds.put(R.id.index_layout, 1);
    sViewsWithIds.put(R.id.sh_info_layout, 2);
    sViewsWithIds.put(R.id.sz_info_layout, 3);
    sViewsWithIds.put(R.id.tv_index_title, 4);
    sViewsWithIds.put(R.id.tv_index_value, 5);
    sViewsWithIds.put(R.id.tv_net_data_title, 6);
    sViewsWithIds.put(R.id.tv_net_data_value, 7);
    sViewsWithIds.put(R.id.tv_sh_data_title, 8);
    sViewsWithIds.put(R.id.tv_sh_data_value, 9);
    sViewsWithIds.put(R.id.tv_sz_data_title, 10);
    sViewsWithIds.put(R.id.tv_sz_data_value, 11);
    sViewsWithIds.put(R.id.tv_time, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CnHkHighLightDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count 13 covers slot 0 for the root plus the twelve ids above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
  }

  private CnHkHighLightDetailViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (android.widget.FrameLayout) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the plain tag on the root once mapBindings has read it; setRootTag then records this
    // binding on each root.
    this.mboundView0.setTag(null);
    setRootTag(roots);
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

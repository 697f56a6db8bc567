/*
 * Maps the capital detail layout's inflated views to typed fields and tracks one rebind pass that
 * does no work. The static table tells mapBindings which array slot each id'd view goes into. The
 * private constructor casts those slots into the base class's TextViews and tags the roots. The
 * single dirty bit is set by invalidateAll and cleared by executeBindings, because the class has
 * no variables or observed fields.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.layout_cn_hk_capital_detail: finds the views by id under a FrameLayout root; it binds no variables. */
public class LayoutCnHkCapitalDetailBindingImpl extends LayoutCnHkCapitalDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings gets no include table to process.
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 10, and each number must match the index the
    // private constructor casts. For example, tv_update_time goes to slot 10 and becomes the tenth
    // TextView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_detail_title, 1);
    sViewsWithIds.put(R.id.tv_net_buy_sh_value, 2);
    sViewsWithIds.put(R.id.tv_net_buy_sz_value, 3);
    sViewsWithIds.put(R.id.tv_net_flow_sh_value, 4);
    sViewsWithIds.put(R.id.tv_net_flow_sz_value, 5);
    sViewsWithIds.put(R.id.tv_remain_amout_sh_value, 6);
    sViewsWithIds.put(R.id.tv_remain_amout_sz_value, 7);
    sViewsWithIds.put(R.id.tv_sh_title, 8);
    sViewsWithIds.put(R.id.tv_sz_title, 9);
    sViewsWithIds.put(R.id.tv_update_time, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutCnHkCapitalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Eleven slots cover the root plus the ten ids. roots can hold several top-level views, and
    // roots[0] becomes this binding's root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }

  private LayoutCnHkCapitalDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the layout tag mapBindings used to recognise the root, before setRootTag records this
    // binding on every view in roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, and requestRebind is called after the lock is released.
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
    // Returns false for any id, telling callers that no variable was taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The views keep whatever the layout or callers gave them, because a rebind only resets the
      // flag.
      mDirtyFlags = 0;
    }
  }
}

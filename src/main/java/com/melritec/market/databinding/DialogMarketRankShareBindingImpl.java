/*
 * Connects the market rank share layout to its six view fields through a fixed id-to-slot table,
 * then keeps one dirty flag that shows whether a rebind pass is pending. mapBindings returns seven
 * slots with the root in slot 0, and the private constructor casts slots 1 to 6 into the parent's
 * constructor. executeBindings only clears the flag, so the views keep whatever callers set.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.dialog_market_rank_share: finds the views by id under a FrameLayout root; it binds no variables. */
public class DialogMarketRankShareBindingImpl extends DialogMarketRankShareBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Three ImageViews take slots 1 to 3 and three TextViews take slots 4 to 6, matching the casts
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_rank_share_color, 1);
    sViewsWithIds.put(R.id.iv_header_rank_icon, 2);
    sViewsWithIds.put(R.id.iv_share_market_rank, 3);
    sViewsWithIds.put(R.id.tv_rank_desc, 4);
    sViewsWithIds.put(R.id.tv_rank_refresh_time, 5);
    sViewsWithIds.put(R.id.tv_rank_title, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogMarketRankShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogMarketRankShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    // Returns false for every id, so setting any variable on this binding has no effect.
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

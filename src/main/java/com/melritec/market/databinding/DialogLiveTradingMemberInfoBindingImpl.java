/*
 * Builds the member info binding from an inflated view tree by finding eight views by id and
 * handing them, in a fixed order, to DialogLiveTradingMemberInfoBinding. mapBindings fills a
 * nine-slot array with the FrameLayout root in slot 0, and the private constructor casts each
 * other slot to its field's type. Rebinding state lives in one dirty flag, which construction sets
 * and executeBindings clears without touching any view.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melritec.market.R;

/** The binding of R.layout.dialog_live_trading_member_info: finds its views by id under a FrameLayout root; the placeholder binds no expressions. */
public class DialogLiveTradingMemberInfoBindingImpl extends DialogLiveTradingMemberInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's slot decides which constructor argument it fills; changing a number here without
    // the matching cast would put the wrong view into a field or raise a ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_flip_back, 1);
    sViewsWithIds.put(R.id.loading_view, 2);
    sViewsWithIds.put(R.id.tv_auth_info, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_follow, 5);
    sViewsWithIds.put(R.id.tv_member_info, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.user_avatar_view, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public DialogLiveTradingMemberInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogLiveTradingMemberInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout gives an id a different widget type, for
    // example a plain TextView under tv_follow.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ProgressBar) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (com.melritec.market.mvp.ui.widget.common.CommonCheckButton) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (com.melritec.common.uiLib.UserAvatarView) bindings[8]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so later lookups on that view return it; it runs after the
    // fields are set and before the first rebind is requested.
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

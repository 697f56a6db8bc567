/*
 * Concrete binding for the profile badge dialog. It uses tags, an id table and one included layout
 * whose binding it owns as a child. mapBindings fills seventeen slots: slot 0 is the root, slot 1
 * is the include's host, slot 2 is the child binding and slots 3 to 16 come from ids.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on the child, so both stay in step. This binding has no expressions of its own,
 * so its rebind only resets its flag and runs the child's pending bindings.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommentProfileBadgeDialogBindingImpl extends CommentProfileBadgeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size matches the seventeen slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // Registers the include inside slot 1 and says its binding goes into slot 2, inflated from
    // comment_profile_badge_dialog_content_normal.
    sIncludes.setIncludes(1, 
            new String[] {"comment_profile_badge_dialog_content_normal"},
            new int[] {2},
            new int[] {R.layout.comment_profile_badge_dialog_content_normal});
    // Maps ids to slots. For example, R.id.fl_outer_container goes to slot 3, which the
    // constructor casts to ConstraintLayout and passes as innerLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_outer_container, 3);
    sViewsWithIds.put(R.id.view_bg_top, 4);
    sViewsWithIds.put(R.id.view_bg_center, 5);
    sViewsWithIds.put(R.id.view_bg_bottom, 6);
    sViewsWithIds.put(R.id.view_user_avatar, 7);
    sViewsWithIds.put(R.id.tv_user_name, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.ll_center, 10);
    sViewsWithIds.put(R.id.tv_name, 11);
    sViewsWithIds.put(R.id.tv_name_dec, 12);
    sViewsWithIds.put(R.id.cl_btns, 13);
    sViewsWithIds.put(R.id.btn_left, 14);
    sViewsWithIds.put(R.id.btn_right, 15);
    sViewsWithIds.put(R.id.iv_close, 16);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.melritec.libcomment.databinding.CommentProfileBadgeDialogContentNormalBinding mboundView2;

  /**
   * Starts with all bits set, so a new binding counts as pending.
   */
  private long mDirtyFlags = -1L;

  public CommentProfileBadgeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private CommentProfileBadgeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the field order. For example, btnLeft comes from slot 14,
    // outerContainer from 1, innerLayout from 3 and userAvatar from 7. Slots 0 and 2 are not
    // passed and are stored below.
    super(bindingComponent, root, 0, (global.longbridge.libpierui.button.RoundButton) bindings[14], (global.longbridge.libpierui.button.RoundButton) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.ImageView) bindings[16], (android.widget.LinearLayout) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[8], (android.view.View) bindings[6], (android.view.View) bindings[5], (android.view.View) bindings[4], (com.melritec.common.uiLib.UserAvatarView) bindings[7]);
    // The views found by tag are slot 1 and the root, so those two tags are cleared.
    this.outerContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.melritec.libcomment.databinding.CommentProfileBadgeDialogContentNormalBinding) bindings[2];
    // Registers the child with this binding, so the child's rebinds are driven by this binding's
    // passes.
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the child too. Without this, a full rebind would leave the included content
    // stale.
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own flag is 0.
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so any lifecycle-aware observers in the included binding follow the same
    // owner as the dialog.
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears this binding's flag first, then runs the child's pending bindings, so a single pass
      // updates both.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView2);
  }
}

/*
 * Concrete binding for the black list item layout. A static table gives five child view ids fixed
 * slots 1 to 5. mapBindings fills an array of six from the inflated tree, with the root
 * LinearLayout in slot 0, and the constructor hands those slots to the parent's view fields. With
 * no variables or observables, executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;

public class AccountBlackListItemBindingImpl extends AccountBlackListItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers must match the indices the constructor reads: R.id.tv_un_black goes to slot 5,
    // which becomes unBlack, and R.id.view_avatar goes to slot 1, which becomes avatarView.
    sViewsWithIds.put(R.id.view_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_name, 2);
    sViewsWithIds.put(R.id.profileBadgeNameView, 3);
    sViewsWithIds.put(R.id.tv_user_desc, 4);
    sViewsWithIds.put(R.id.tv_un_black, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // ==================================================
  // Constructors
  // ==================================================
  public AccountBlackListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AccountBlackListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, hence slots 3, 5,
    // 4, 2, 1. Zero local fields means nothing is observed.
    super(bindingComponent, root, 0
        , (ProfileBadgeNameView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (UserAvatarView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffl;
}

/*
 * Gives access to the avatar view and follow button of item_live_member_list, and to one bindable
 * User variable, item. The getter reads mItem directly. The setter is left to the subclass, which
 * also marks the change dirty and notifies listeners. The static inflate and bind methods build or
 * attach the binding through DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_live_member_list: its readers' views. */
public abstract class ItemLiveMemberListBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.UserAvatarView avatarView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.common.CommonCheckButton followButton;

  @Bindable
  protected com.melritec.common.global.entity.User mItem;

  protected ItemLiveMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.UserAvatarView avatarView, com.melritec.market.mvp.ui.widget.common.CommonCheckButton followButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.followButton = followButton;
  }

  /**
   * The subclass implements storing the value, raising its dirty bit and requesting the rebind;
   * getItem only returns what was stored.
   */
  public abstract void setItem(@Nullable com.melritec.common.global.entity.User item);

  @Nullable
  public com.melritec.common.global.entity.User getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLiveMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding class inflateInternal creates for the inflated root.
    return ViewDataBinding.<ItemLiveMemberListBinding>inflateInternal(inflater, R.layout.item_live_member_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLiveMemberListBinding>inflateInternal(inflater, R.layout.item_live_member_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiveMemberListBinding bind(@NonNull View view) {
    return (ItemLiveMemberListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_member_list);
  }
}

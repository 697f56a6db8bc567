/*
 * Declares the typed view handles for the account_black_list_item layout: a ProfileBadgeNameView,
 * three TextView fields and a UserAvatarView, all handed in by a subclass constructor. The static
 * bind and inflate overloads add no logic of their own. Each ends in ViewDataBinding.bind or
 * inflateInternal with this layout's id, using DataBindingUtil.getDefaultComponent() when no
 * component is given, and casts the library's result to this type.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeNameView;
import com.melritec.common.uiLib.UserAvatarView;

public abstract class AccountBlackListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProfileBadgeNameView profileBadgeNameView;

  @NonNull
  public final TextView unBlack;

  @NonNull
  public final TextView userDesc;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UserAvatarView avatarView;

  /**
   * The subclass passes views it has already located in the inflated tree, and because these
   * fields are final they keep those references for the binding's lifetime.
   */
  protected AccountBlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileBadgeNameView profileBadgeNameView, TextView unBlack, TextView userDesc,
      TextView userName, UserAvatarView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBadgeNameView = profileBadgeNameView;
    this.unBlack = unBlack;
    this.userDesc = userDesc;
    this.userName = userName;
    this.avatarView = avatarView;
  }

  public static AccountBlackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBlackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for this layout id,
    // so view must come from account_black_list_item.
    return (AccountBlackListItemBinding)bind(component, view, R.layout.account_black_list_item);
  }

  @NonNull
  public static AccountBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountBlackListItemBinding)inflateInternal(inflater, R.layout.account_black_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated tree unattached, with no layout params
    // taken from a parent.
    return (AccountBlackListItemBinding)inflateInternal(inflater, R.layout.account_black_list_item, null, false, component);
  }
}

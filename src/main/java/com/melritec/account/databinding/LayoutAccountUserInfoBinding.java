/*
 * Declares the data-binding holder for the user info layout. It keeps final references to the
 * layout's rows, avatar, text views and two dividers, plus a bindable UserInfoViewModel that
 * subclasses apply through `setModel`. Every static `inflate` and `bind` overload routes through
 * ViewDataBinding with this layout's id. When no component is given, they use DataBindingUtil's
 * default component.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.UserInfoViewModel;
import com.melritec.common.uiLib.UserAvatarView;

public abstract class LayoutAccountUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout myFollowLayout;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView minePageText;

  /**
   * Written by the subclass's `setModel`; `getModel` returns null until a model has been set.
   */
  @Bindable
  protected UserInfoViewModel mModel;

  @NonNull
  public final TextView accountStrText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View dividerFollow1;

  @NonNull
  public final View dividerFollow2;

  /**
   * The subclass passes in the views it has already resolved. The base constructor receives the
   * component, root and observable-field count before these fields are assigned.
   */
  protected LayoutAccountUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collectLayout, LinearLayout followLayout, LinearLayout myFollowLayout,
      UserAvatarView userAvatarView, TextView minePageText, TextView accountStrText,
      TextView nameText, View dividerFollow1, View dividerFollow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectLayout = collectLayout;
    this.followLayout = followLayout;
    this.myFollowLayout = myFollowLayout;
    this.userAvatarView = userAvatarView;
    this.minePageText = minePageText;
    this.accountStrText = accountStrText;
    this.nameText = nameText;
    this.dividerFollow1 = dividerFollow1;
    this.dividerFollow2 = dividerFollow2;
  }

  /**
   * Left abstract so the concrete binding can both store the model and mark its dependent views
   * for refresh.
   */
  public abstract void setModel(@Nullable UserInfoViewModel model);

  @Nullable
  public UserInfoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; `root` and `attachToRoot` are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAccountUserInfoBinding>inflateInternal(inflater, R.layout.layout_account_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no root and attach false, so the caller must add `getRoot()`
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutAccountUserInfoBinding>inflateInternal(inflater, R.layout.layout_account_user_info, null, false, component);
  }

  public static LayoutAccountUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the view is bound against this layout; the result is cast
    // to this type.
    return (LayoutAccountUserInfoBinding)bind(component, view, R.layout.layout_account_user_info);
  }
}

/*
 * Declares the typed surface of the account_dialog_user_update_info layout for the data binding
 * library: eleven public final view fields plus static factories, with a concrete subclass doing
 * the view mapping. The short inflate and bind overloads forward to the deprecated ones, passing
 * DataBindingUtil's default component. Those in turn delegate to ViewDataBinding, which inflates
 * the layout id and creates the matching binding instance. Each field is set once in the
 * constructor.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.common.uiLib.UserAvatarView;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Abstract, so instances come only from a subclass constructor, reached through the factories
 * below.
 */
public abstract class AccountDialogUserUpdateInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton updateButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText nickEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout nickEditLayout;

  @NonNull
  public final TextView avatarEditText;

  @NonNull
  public final TextView editTipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleDescText;

  @NonNull
  public final UserAvatarView avatarView;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track; the
   * subclass passes the count it needs.
   */
  protected AccountDialogUserUpdateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton updateButton, ConstraintLayout rootLayout,
      EditText nickEdit, ImageView clearIcon, ImageView closeIcon, RelativeLayout nickEditLayout,
      TextView avatarEditText, TextView editTipText, TextView titleText, TextView titleDescText,
      UserAvatarView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.rootLayout = rootLayout;
    this.nickEdit = nickEdit;
    this.clearIcon = clearIcon;
    this.closeIcon = closeIcon;
    this.nickEditLayout = nickEditLayout;
    this.avatarEditText = avatarEditText;
    this.editTipText = editTipText;
    this.titleText = titleText;
    this.titleDescText = titleDescText;
    this.avatarView = avatarView;
  }

  @NonNull
  public static AccountDialogUserUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountDialogUserUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AccountDialogUserUpdateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogUserUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the resource to inflate and the binding the library creates for
    // it. A null root with attachToRoot false leaves the view detached.
    return ViewDataBinding.<AccountDialogUserUpdateInfoBinding>inflateInternal(inflater, R.layout.account_dialog_user_update_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountDialogUserUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountDialogUserUpdateInfoBinding>inflateInternal(inflater, R.layout.account_dialog_user_update_info, null, false, component);
  }

  @Deprecated
  public static AccountDialogUserUpdateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this same layout id.
    return (AccountDialogUserUpdateInfoBinding)bind(component, view, R.layout.account_dialog_user_update_info);
  }
}

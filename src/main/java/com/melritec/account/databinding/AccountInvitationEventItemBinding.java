/*
 * Exposes the views of the account_invitation_event_item layout as public final fields, and offers
 * static factories that inflate the layout or bind to an inflated view. Each factory reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.account_invitation_event_item and casts
 * the result to this type. The overloads without a component use DataBindingUtil's default one.
 * The subclass AccountInvitationEventItemBindingImpl supplies the views, and eventFrame is the
 * layout root.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;

public abstract class AccountInvitationEventItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull public final FrameLayout eventFrame;

  @NonNull public final ImageView eventIcon;

  @NonNull public final TextView eventMoreText;



  /**
   * Subclasses pass the views in this parameter order; the one shown passes 0 for
   * _localFieldCount.
   */
  protected AccountInvitationEventItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout eventFrame, ImageView eventIcon,
      TextView eventMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventFrame = eventFrame;
    this.eventIcon = eventIcon;
    this.eventMoreText = eventMoreText;
  }

  @NonNull
  public static AccountInvitationEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInvitationEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInvitationEventItemBinding>inflateInternal(inflater, R.layout.account_invitation_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInvitationEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountInvitationEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountInvitationEventItemBinding>inflateInternal(inflater, R.layout.account_invitation_event_item, null, false, component);
  }

  public static AccountInvitationEventItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInvitationEventItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountInvitationEventItemBinding)bind(component, view, R.layout.account_invitation_event_item);
  }
}

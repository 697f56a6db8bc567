/*
 * Declares the typed holder for the dialog_active_expiring_option_tips layout on top of
 * ViewDataBinding, with the got-it button and the close icon as final fields. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id. When no
 * component is given, they use DataBindingUtil's default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class DialogActiveExpiringOptionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the Impl subclass passes 0 here.
   */
  protected DialogActiveExpiringOptionTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGotIt, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogActiveExpiringOptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActiveExpiringOptionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveExpiringOptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActiveExpiringOptionTipsBinding>inflateInternal(inflater, R.layout.dialog_active_expiring_option_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogActiveExpiringOptionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated dialog root is returned
    // unattached.
    return ViewDataBinding.<DialogActiveExpiringOptionTipsBinding>inflateInternal(inflater, R.layout.dialog_active_expiring_option_tips, null, false, component);
  }

  public static DialogActiveExpiringOptionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActiveExpiringOptionTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The result of ViewDataBinding.bind is cast to this
    // abstract type.
    return (DialogActiveExpiringOptionTipsBinding)bind(component, view, R.layout.dialog_active_expiring_option_tips);
  }
}

/*
 * Exposes the layout's single ShareCardProfileView as a typed field and builds the binding either
 * by inflating the profile share card layout or by attaching to a view already inflated from it.
 * All factories route through ViewDataBinding with this layout's id. Those without a component
 * argument use DataBindingUtil's default component, and those that take one are deprecated.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.dialog_share_card_profile: the profile share card.
 */
public abstract class DialogShareCardProfileBinding extends ViewDataBinding {
  /**
   * The field is typed as the module's own view class, so the view with id share_card_profile_view
   * must be of that class, or the subclass's cast fails.
   */
  @NonNull
  public final com.melritec.libcomment.ui.postershare.ShareCardProfileView shareCardProfileView;

  protected DialogShareCardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.libcomment.ui.postershare.ShareCardProfileView shareCardProfileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCardProfileView = shareCardProfileView;
  }

  @NonNull
  public static DialogShareCardProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCardProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareCardProfileBinding>inflateInternal(inflater, R.layout.dialog_share_card_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the card detached, without its XML root layout
    // params.
    return ViewDataBinding.<DialogShareCardProfileBinding>inflateInternal(inflater, R.layout.dialog_share_card_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareCardProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCardProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareCardProfileBinding)bind(component, view, R.layout.dialog_share_card_profile);
  }
}

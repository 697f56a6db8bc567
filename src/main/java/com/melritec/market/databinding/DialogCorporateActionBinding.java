/*
 * Declares the typed holder for the dialog_corporate_action layout: a confirm button, a
 * CapsuleMenuView title, a close icon, a content RecyclerView and a title text, all as final
 * fields. Every inflate and bind overload hands this layout id to ViewDataBinding, filling in
 * DataBindingUtil's default component when none is given. DialogCorporateActionBindingImpl
 * supplies the views in the constructor order shown here.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

public abstract class DialogCorporateActionBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CapsuleMenuView titleView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matters: the subclass passes views positionally, so swapping two of the
   * same type here would swap the fields silently.
   */
  protected DialogCorporateActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, CapsuleMenuView titleView, ImageView closeIcon,
      RecyclerView contentList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.closeIcon = closeIcon;
    this.contentList = contentList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: adds the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCorporateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCorporateActionBinding>inflateInternal(inflater, R.layout.dialog_corporate_action, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCorporateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root.
    return ViewDataBinding.<DialogCorporateActionBinding>inflateInternal(inflater, R.layout.dialog_corporate_action, null, false, component);
  }

  public static DialogCorporateActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCorporateActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_corporate_action, because the result is cast to this
    // type.
    return (DialogCorporateActionBinding)bind(component, view, R.layout.dialog_corporate_action);
  }
}

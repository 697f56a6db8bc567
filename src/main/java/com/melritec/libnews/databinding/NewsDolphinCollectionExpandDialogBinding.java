/*
 * Declares typed view fields for an expand dialog layout: a FlexboxLayout, a FrameLayout, a close
 * ImageView, a name TextView and a top spacer View. The static factories reach the data binding
 * library through either bind(component, view, layoutId) or inflateInternal with
 * news_dolphin_collection_expand_dialog. The library creates the concrete subclass that fills the
 * fields, and the factory casts the result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.libnews.databinding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.libnews.R;

public abstract class NewsDolphinCollectionExpandDialogBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxContainer;

  @NonNull
  public final FrameLayout flCollectionContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vTopSpace;

  /**
   * The fields are final and assigned only here, so each binding keeps the same views for its
   * lifetime.
   */
  protected NewsDolphinCollectionExpandDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxContainer, FrameLayout flCollectionContainer,
      ImageView ivClose, TextView tvName, View vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxContainer = flexboxContainer;
    this.flCollectionContainer = flCollectionContainer;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.vTopSpace = vTopSpace;
  }

  /**
   * Binds an existing view by delegating to the deprecated overload with the default component.
   */
  public static NewsDolphinCollectionExpandDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsDolphinCollectionExpandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsDolphinCollectionExpandDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose which binding class to construct for the view.
    return (NewsDolphinCollectionExpandDialogBinding)bind(component, view, R.layout.news_dolphin_collection_expand_dialog);
  }

  @Deprecated
  @NonNull
  public static NewsDolphinCollectionExpandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so with true the inflated view is added to root.
    return (NewsDolphinCollectionExpandDialogBinding)inflateInternal(inflater, R.layout.news_dolphin_collection_expand_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewsDolphinCollectionExpandDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsDolphinCollectionExpandDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attach, so the root's declared layout params are not resolved
    // against a container.
    return (NewsDolphinCollectionExpandDialogBinding)inflateInternal(inflater, R.layout.news_dolphin_collection_expand_dialog, null, false, component);
  }
}

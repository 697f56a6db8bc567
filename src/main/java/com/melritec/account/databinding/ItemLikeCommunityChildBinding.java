/*
 * Declares the data binding for item_like_community_child: final fields for seven views and a
 * bindable AccountCommunityViewModel that a concrete subclass applies through setModel. The static
 * bind and inflate overloads all lead to the ViewDataBinding helpers with this layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so only
 * the deprecated ones take an explicit component.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.AccountCommunityViewModel;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class ItemLikeCommunityChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected AccountCommunityViewModel model;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its storage for observed local
   * fields from it.
   */
  protected ItemLikeCommunityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundImageView avatarView, ConstraintLayout containerLayout,
      TextView primaryText, TextView secondaryText, TextView tertiaryText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.dividerView = dividerView;
  }

  /**
   * Accepts null, so callers may clear the model; the concrete subclass decides how the value is
   * stored and applied.
   */
  public abstract void setModel(@Nullable AccountCommunityViewModel model);

  @Nullable
  public AccountCommunityViewModel getModel() {
    return model;
  }

  public static ItemLikeCommunityChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeCommunityChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and narrows the result to this
    // type.
    return (ItemLikeCommunityChildBinding)bind(component, view, R.layout.item_like_community_child);
  }

  @NonNull
  public static ItemLikeCommunityChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, reached through the deprecated component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLikeCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attachToRoot is handed to inflateInternal directly instead
    // of being done with a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLikeCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_like_community_child, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLikeCommunityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(
      inflater, R.layout.item_like_community_child, root, attachToRoot, component);
  }
}

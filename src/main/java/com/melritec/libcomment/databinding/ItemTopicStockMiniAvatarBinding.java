/*
 * Holds the single UserAvatarView of the item_topic_stock_mini_avatar layout, which is also the
 * layout's root. The factories only choose a binding component and then delegate. bind goes
 * through the library's layout-id lookup on an existing view, and inflate goes through
 * inflateInternal. The overloads without a component supply DataBindingUtil's default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;

public abstract class ItemTopicStockMiniAvatarBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatarView avatarView;

  /**
   * For this layout avatarView is the same object as _root, since the concrete binding in this
   * document reads both from slot 0.
   */
  protected ItemTopicStockMiniAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatarView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  /**
   * The view must come from item_topic_stock_mini_avatar, because the library selects the binding
   * class by that layout id.
   */
  public static ItemTopicStockMiniAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicStockMiniAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicStockMiniAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTopicStockMiniAvatarBinding)bind(component, view, R.layout.item_topic_stock_mini_avatar);
  }

  @Deprecated
  @NonNull
  public static ItemTopicStockMiniAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params. attachToRoot decides whether the inflated avatar
    // view is also added to it.
    return (ItemTopicStockMiniAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_stock_mini_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicStockMiniAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicStockMiniAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the avatar view itself.
    return (ItemTopicStockMiniAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_stock_mini_avatar, null, false, component);
  }
}

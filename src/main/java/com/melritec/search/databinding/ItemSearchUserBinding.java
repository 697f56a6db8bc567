/*
 * Exposes the views of the item_search_user layout (a description text, a name text and a user
 * avatar) as final fields on an abstract data-binding type. Callers get an instance either by
 * inflating the layout or by binding a view that already holds it. The overloads without a
 * component forward to the deprecated component-taking ones, passing DataBindingUtil's default
 * component. Those overloads then go through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_search_user. A concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.search.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView userDescription;

  @NonNull
  public final TextView userName;

  @NonNull
  public final UserAvatarView userAvatar;

  /**
   * The three views are stored exactly as passed, so a subclass must supply them in description,
   * name, avatar order. Swapping the two TextViews would compile but bind the wrong fields.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userDescription, TextView userName, UserAvatarView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDescription = userDescription;
    this.userName = userName;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component registered later through
    // DataBindingUtil applies to inflations made after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the mapping for R.layout.item_search_user yields an ItemSearchUserBinding
    // instance.
    return (ItemSearchUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSearchUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's own static bind, which takes the component first, so it does not loop
    // back into the overloads above.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}

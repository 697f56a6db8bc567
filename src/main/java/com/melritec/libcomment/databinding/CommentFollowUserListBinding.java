/*
 * Exposes the title bar, its title text and close controls, and the EpoxyRecyclerView of the
 * comment_follow_user_list layout as final fields. The subclass constructor supplies them once.
 * Each static bind and inflate overload forwards to a ViewDataBinding helper with this layout id,
 * using DataBindingUtil's default component unless one is given, and casts the result to this
 * type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;

public abstract class CommentFollowUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * EpoxyRecyclerView from the Epoxy library, filled from mapped slot 5.
   */
  @NonNull
  public final EpoxyRecyclerView userListView;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View typed only as View, filled from mapped slot 4.
   */
  @NonNull
  public final View closeHotArea;

  /**
   * Parameters arrive in field order while the subclass takes them from slots 3, 1, 5, 2 and 4.
   * Reordering either side without the other would store views in the wrong fields or fail a cast.
   */
  protected CommentFollowUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RelativeLayout titleLayout, EpoxyRecyclerView userListView,
      TextView titleText, View closeHotArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleLayout = titleLayout;
    this.userListView = userListView;
    this.titleText = titleText;
    this.closeHotArea = closeHotArea;
  }

  /**
   * Binds an existing view of this layout with the default component, which is null unless
   * DataBindingUtil was given one.
   */
  public static CommentFollowUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentFollowUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentFollowUserListBinding)bind(component, view, R.layout.comment_follow_user_list);
  }

  /**
   * Inflates into the given parent. With attachToRoot false the parent only resolves the root's
   * layout parameters and nothing is added to it.
   */
  @NonNull
  public static CommentFollowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentFollowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommentFollowUserListBinding)inflateInternal(inflater, R.layout.comment_follow_user_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters declared on the root element are not applied and the
   * caller must attach the returned view.
   */
  @NonNull
  public static CommentFollowUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant of the overload above, with the same null parent and false.
   */
  @Deprecated
  @NonNull
  public static CommentFollowUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommentFollowUserListBinding)inflateInternal(inflater, R.layout.comment_follow_user_list, null, false, component);
  }
}

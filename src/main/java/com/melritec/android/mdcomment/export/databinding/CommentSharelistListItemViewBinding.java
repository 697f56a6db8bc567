/*
 * Exposes the id-bearing views of comment_sharelist_list_item_view as fields for the item view
 * that uses them. There are three ways in: the three-argument inflate forwards the default
 * component to the deprecated four-argument one; the one-argument inflate builds the layout with
 * no parent and unattached; and bind wraps a view already inflated from this layout. Every route
 * ends in a concrete subclass that finds the seven views and hands them to the protected
 * constructor, which only stores them.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.melritec.android.mdcomment.export.uilib.widget.ShareListTopView;
import com.melritec.common.uiLib.UserAvatarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdcomment.export.R;

/**
 * Binding of comment_sharelist_list_item_view: the views its view looks up.
 */
public abstract class CommentSharelistListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStockGroupIndex;

  @NonNull
  public final TextView tvStockGroupIndex;

  /**
   * viewShareListHeader and viewCreatorAvatar are custom view types, so the layout must declare
   * exactly those classes at these ids, or the subclass's casts fail.
   */
  @NonNull
  public final ShareListTopView viewShareListHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final UserAvatarView viewCreatorAvatar;

  protected CommentSharelistListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flStockGroupIndex, TextView tvStockGroupIndex, ShareListTopView viewShareListHeader, TextView tvDescription, TextView tvCreateAt, TextView tvCreatorName, UserAvatarView viewCreatorAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStockGroupIndex = flStockGroupIndex;
    this.tvStockGroupIndex = tvStockGroupIndex;
    this.viewShareListHeader = viewShareListHeader;
    this.tvDescription = tvDescription;
    this.tvCreateAt = tvCreateAt;
    this.tvCreatorName = tvCreatorName;
    this.viewCreatorAvatar = viewCreatorAvatar;
  }

  @NonNull
  public static CommentSharelistListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_ attributes of the root are not applied until the caller adds the
   * view to a parent.
   */
  @NonNull
  public static CommentSharelistListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentSharelistListItemViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_list_item_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentSharelistListItemViewBinding bind(@NonNull View view) {
    return (CommentSharelistListItemViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_sharelist_list_item_view);
  }

  /**
   * component is typed Object, so any value compiles; it is passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static CommentSharelistListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentSharelistListItemViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_list_item_view, root, attachToRoot, component);
  }
}

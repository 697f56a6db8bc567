/*
 * Exposes the eleven id-bearing views of comment_sharelist_publish_view as fields: text for the
 * list's name, stock count, change and its label, industry tag, description, creation time and
 * creator name; the cover container and an image; and the creator's avatar. The protected
 * constructor only stores what a concrete subclass finds. inflate with a parent uses the default
 * binding component. The one-argument inflate forwards with no parent and unattached, and bind
 * wraps a view already inflated from this layout.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.android.mdcomment.export.R;
import com.melritec.common.uiLib.UserAvatarView;

/**
 * Binds the shared stock list card: name, stock count, daily change, cover, description, date and
 * creator.
 */
public abstract class CommentSharelistPublishViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStockCount;

  @NonNull
  public final TextView tvChgLabel;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvIndustryTag;

  @NonNull
  public final FrameLayout layoutCover;

  @NonNull
  public final ImageView ivImageDesc;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * UserAvatarView is a custom type, so the layout must use that class at this id or the
   * subclass's cast fails.
   */
  @NonNull
  public final UserAvatarView viewCreatorAvatar;

  @NonNull
  public final TextView tvCreatorName;

  /**
   * Eight of these parameters are TextViews, so a caller that swaps two of them still compiles but
   * silently stores the wrong view in each field; the order must match the subclass's arguments.
   */
  protected CommentSharelistPublishViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvStockCount,
      TextView tvChgLabel,
      TextView tvChg,
      TextView tvIndustryTag,
      FrameLayout layoutCover,
      ImageView ivImageDesc,
      TextView tvDescription,
      TextView tvCreateTime,
      UserAvatarView viewCreatorAvatar,
      TextView tvCreatorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvStockCount = tvStockCount;
    this.tvChgLabel = tvChgLabel;
    this.tvChg = tvChg;
    this.tvIndustryTag = tvIndustryTag;
    this.layoutCover = layoutCover;
    this.ivImageDesc = ivImageDesc;
    this.tvDescription = tvDescription;
    this.tvCreateTime = tvCreateTime;
    this.viewCreatorAvatar = viewCreatorAvatar;
    this.tvCreatorName = tvCreatorName;
  }

  @NonNull
  public static CommentSharelistPublishViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CommentSharelistPublishViewBinding>inflateInternal(inflater, R.layout.comment_sharelist_publish_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentSharelistPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes wait until the caller adds the view to a
    // parent.
    return inflate(inflater, null, false);
  }

  public static CommentSharelistPublishViewBinding bind(@NonNull View view) {
    // The layout id lets the lookup reject a view that was not inflated from this layout, so the
    // cast applies only to views of this layout.
    return (CommentSharelistPublishViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_sharelist_publish_view);
  }
}

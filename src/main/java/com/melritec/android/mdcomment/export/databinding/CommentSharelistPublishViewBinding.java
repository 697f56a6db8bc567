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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;
import com.melritec.common.uiLib.UserAvatarView;

/**
 * Binds the shared stock list card: name, stock count, daily change, cover, description, date and
 * creator.
 */
public final class CommentSharelistPublishViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final UserAvatarView viewCreatorAvatar;

  @NonNull
  public final TextView tvCreatorName;

  private CommentSharelistPublishViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvStockCount, @NonNull TextView tvChgLabel, @NonNull TextView tvChg, @NonNull TextView tvIndustryTag, @NonNull FrameLayout layoutCover, @NonNull ImageView ivImageDesc, @NonNull TextView tvDescription, @NonNull TextView tvCreateTime, @NonNull UserAvatarView viewCreatorAvatar, @NonNull TextView tvCreatorName) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSharelistPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSharelistPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_sharelist_publish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSharelistPublishViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_stock_count;
      TextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      id = R.id.tv_chg_label;
      TextView tvChgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChgLabel == null) {
        break missingId;
      }

      id = R.id.tv_chg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tv_industry_tag;
      TextView tvIndustryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTag == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      FrameLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.iv_image_desc;
      ImageView ivImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDesc == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.view_creator_avatar;
      UserAvatarView viewCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_creator_name;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      return new CommentSharelistPublishViewBinding((LinearLayout) rootView, tvName, tvStockCount, tvChgLabel, tvChg, tvIndustryTag, layoutCover, ivImageDesc, tvDescription, tvCreateTime, viewCreatorAvatar, tvCreatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

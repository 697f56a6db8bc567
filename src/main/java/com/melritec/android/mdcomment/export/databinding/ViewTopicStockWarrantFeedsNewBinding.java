/*
 * Binds a feed item layout showing a creator avatar, name, time, title, content, an image and
 * stock figures. inflate attaches the layout to a required parent and binds that parent. bind then
 * looks up fifteen required child views in a fixed order, and either builds the binding or throws
 * naming the first id it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;
import com.melritec.common.uiLib.UserAvatarView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewTopicStockWarrantFeedsNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flStockGroupIndex;

  @NonNull
  public final ImageView ivBgSharelist;

  @NonNull
  public final RoundImageView ivImageDesc;

  @NonNull
  public final LinearLayout llStockUp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockData;

  @NonNull
  public final TextView tvStockGroupIndex;

  @NonNull
  public final TextView tvStockNumTimeHide;

  @NonNull
  public final TextView tvStockUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAvatarView viewCreatorAvatar;

  /**
   * Private, so every instance comes from bind with all fifteen views found.
   */
  private ViewTopicStockWarrantFeedsNewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull FrameLayout flStockGroupIndex, @NonNull ImageView ivBgSharelist,
      @NonNull RoundImageView ivImageDesc, @NonNull LinearLayout llStockUp,
      @NonNull TextView tvContent, @NonNull TextView tvCreateTime, @NonNull TextView tvName,
      @NonNull TextView tvStock, @NonNull TextView tvStockData, @NonNull TextView tvStockGroupIndex,
      @NonNull TextView tvStockNumTimeHide, @NonNull TextView tvStockUp, @NonNull TextView tvTitle,
      @NonNull UserAvatarView viewCreatorAvatar) {
    this.rootView = rootView;
    this.divider = divider;
    this.flStockGroupIndex = flStockGroupIndex;
    this.ivBgSharelist = ivBgSharelist;
    this.ivImageDesc = ivImageDesc;
    this.llStockUp = llStockUp;
    this.tvContent = tvContent;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvStock = tvStock;
    this.tvStockData = tvStockData;
    this.tvStockGroupIndex = tvStockGroupIndex;
    this.tvStockNumTimeHide = tvStockNumTimeHide;
    this.tvStockUp = tvStockUp;
    this.tvTitle = tvTitle;
    this.viewCreatorAvatar = viewCreatorAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or the view given to bind.
    return rootView;
  }

  @NonNull
  public static ViewTopicStockWarrantFeedsNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go into parent at once, so parent, not a new view, is what bind receives and what
    // getRoot returns.
    inflater.inflate(R.layout.view_topic_stock_warrant_feeds_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTopicStockWarrantFeedsNewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      // Lookups search below rootView, not rootView itself. A view with the right id but another
      // class fails with ClassCastException on assignment rather than reaching the break.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_stock_group_index;
      FrameLayout flStockGroupIndex = ViewBindings.findChildViewById(rootView, id);
      if (flStockGroupIndex == null) {
        break missingId;
      }

      id = R.id.iv_bg_sharelist;
      ImageView ivBgSharelist = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSharelist == null) {
        break missingId;
      }

      id = R.id.iv_image_desc;
      RoundImageView ivImageDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivImageDesc == null) {
        break missingId;
      }

      id = R.id.ll_stock_up;
      LinearLayout llStockUp = ViewBindings.findChildViewById(rootView, id);
      if (llStockUp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // For example, if tv_stock is missing but every view before it exists, the block breaks here
      // with id equal to R.id.tv_stock. Later views such as tv_title are then never checked, even
      // if they are missing too.
      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stock_data;
      TextView tvStockData = ViewBindings.findChildViewById(rootView, id);
      if (tvStockData == null) {
        break missingId;
      }

      id = R.id.tv_stock_group_index;
      TextView tvStockGroupIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvStockGroupIndex == null) {
        break missingId;
      }

      id = R.id.tv_stock_num_time_hide;
      TextView tvStockNumTimeHide = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumTimeHide == null) {
        break missingId;
      }

      id = R.id.tv_stock_up;
      TextView tvStockUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStockUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_creator_avatar;
      // This is the last lookup, and only when it succeeds are all fifteen views known to be
      // non-null.
      UserAvatarView viewCreatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewCreatorAvatar == null) {
        break missingId;
      }

      // The constructor is positional. Swapping two arguments of the same class, such as tvStock
      // and tvStockData, would still compile but bind the wrong views.
      return new ViewTopicStockWarrantFeedsNewBinding(rootView, divider, flStockGroupIndex,
          ivBgSharelist, ivImageDesc, llStockUp, tvContent, tvCreateTime, tvName, tvStock,
          tvStockData, tvStockGroupIndex, tvStockNumTimeHide, tvStockUp, tvTitle, viewCreatorAvatar);
    }
    // getResourceName turns the saved id into package:type/entry text. The NullPointerException
    // carries that name so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

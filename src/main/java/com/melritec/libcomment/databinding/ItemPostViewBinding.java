/*
 * Binds ten views of the item_post_view layout, including two title text views, tag and image
 * containers and two image views of different classes. inflate attaches the layout to the given
 * parent and binds against that parent. bind resolves every id in turn and throws on the first one
 * absent. A successful bind therefore guarantees all ten fields are non-null for the binding's
 * lifetime.
 */
package com.melritec.libcomment.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * A view binding for the {@code item_post_view} layout file.
 *
 * @see ViewBinding
 */
public final class ItemPostViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view passed to bind; returned as is by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flNewsImage;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivOutLink;

  @NonNull
  public final ImageView ivPortai;

  @NonNull
  public final SupportSpannableEllipsizeTextView ltvNewsTitle;

  @NonNull
  public final SupportSpannableEllipsizeTextView ltvNewsTitleTranslate;

  @NonNull
  public final LinearLayout llCommonNewsTags;

  @NonNull
  public final RoundImageView rivNewsImage;

  @NonNull
  public final ShapeableImageView rivNewsImageBelow;

  @NonNull
  public final TextView tvNewsTime;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ItemPostViewBinding(@NonNull View rootView, @NonNull FrameLayout flNewsImage,
      @NonNull ImageView ivHot, @NonNull ImageView ivOutLink, @NonNull ImageView ivPortai,
      @NonNull SupportSpannableEllipsizeTextView ltvNewsTitle,
      @NonNull SupportSpannableEllipsizeTextView ltvNewsTitleTranslate,
      @NonNull LinearLayout llCommonNewsTags, @NonNull RoundImageView rivNewsImage,
      @NonNull ShapeableImageView rivNewsImageBelow, @NonNull TextView tvNewsTime) {
    this.rootView = rootView;
    this.flNewsImage = flNewsImage;
    this.ivHot = ivHot;
    this.ivOutLink = ivOutLink;
    this.ivPortai = ivPortai;
    this.ltvNewsTitle = ltvNewsTitle;
    this.ltvNewsTitleTranslate = ltvNewsTitleTranslate;
    this.llCommonNewsTags = llCommonNewsTags;
    this.rivNewsImage = rivNewsImage;
    this.rivNewsImageBelow = rivNewsImageBelow;
    this.tvNewsTime = tvNewsTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is added directly into parent, so parent must be a ViewGroup that can host these
   * views, and it becomes the binding's root.
   */
  @NonNull
  public static ItemPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message parent, before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_post_view, parent);
    return bind(parent);
  }

  /**
   * Order matters for error reporting: e.g. when both riv_news_image and tv_news_time are missing,
   * only riv_news_image is named, because the scan stops there.
   */
  @NonNull
  public static ItemPostViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_news_image;
      FrameLayout flNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (flNewsImage == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_out_link;
      ImageView ivOutLink = ViewBindings.findChildViewById(rootView, id);
      if (ivOutLink == null) {
        break missingId;
      }

      id = R.id.iv_portai;
      ImageView ivPortai = ViewBindings.findChildViewById(rootView, id);
      if (ivPortai == null) {
        break missingId;
      }

      id = R.id.ltv_news_title;
      SupportSpannableEllipsizeTextView ltvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (ltvNewsTitle == null) {
        break missingId;
      }

      id = R.id.ltv_news_title_translate;
      SupportSpannableEllipsizeTextView ltvNewsTitleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ltvNewsTitleTranslate == null) {
        break missingId;
      }

      // The field name drops the prefix that this id carries, so the lookup id, not the field
      // name, decides which view is bound.
      id = R.id.market_ll_common_news_tags;
      LinearLayout llCommonNewsTags = ViewBindings.findChildViewById(rootView, id);
      if (llCommonNewsTags == null) {
        break missingId;
      }

      id = R.id.riv_news_image;
      // findChildViewById is generic, so the type is checked only at this assignment; if the
      // layout declares another view class under this id, a ClassCastException is thrown instead
      // of the missing-view error.
      RoundImageView rivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (rivNewsImage == null) {
        break missingId;
      }

      id = R.id.riv_news_image_below;
      ShapeableImageView rivNewsImageBelow = ViewBindings.findChildViewById(rootView, id);
      if (rivNewsImageBelow == null) {
        break missingId;
      }

      id = R.id.tv_news_time;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      return new ItemPostViewBinding(rootView, flNewsImage, ivHot, ivOutLink, ivPortai,
          ltvNewsTitle, ltvNewsTitleTranslate, llCommonNewsTags, rivNewsImage, rivNewsImageBelow,
          tvNewsTime);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

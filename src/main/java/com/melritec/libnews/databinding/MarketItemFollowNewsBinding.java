/*
 * Binds the market_item_follow_news layout to typed fields for an out-link icon, the news frame
 * and image, two tag rows, the title, the time and the news container. It uses the same child ids
 * as the common news item apart from the extra out-link image. inflate puts the layout's views
 * directly into the given parent and binds that parent as the root. bind checks all eight ids in
 * order and throws for the first one that is missing.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemFollowNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView outLinkImage;

  @NonNull
  public final FrameLayout itemFrame;

  @NonNull
  public final RoundImageView newsImage;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final LinearLayout topTagsLayout;

  @NonNull
  public final LinkTextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout newsLayout;

  private MarketItemFollowNewsBinding(@NonNull View rootView, @NonNull ImageView outLinkImage,
      @NonNull FrameLayout itemFrame, @NonNull RoundImageView newsImage,
      @NonNull LinearLayout tagsLayout, @NonNull LinearLayout topTagsLayout,
      @NonNull LinkTextView titleText, @NonNull TextView timeText,
      @NonNull ConstraintLayout newsLayout) {
    this.rootView = rootView;
    this.outLinkImage = outLinkImage;
    this.itemFrame = itemFrame;
    this.newsImage = newsImage;
    this.tagsLayout = tagsLayout;
    this.topTagsLayout = topTagsLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.newsLayout = newsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemFollowNewsBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup parent) {
    // A null parent would leave nothing to attach the views to or bind as root, so it fails
    // immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so parent, not the return value, is
    // what bind searches.
    inflater.inflate(R.layout.market_item_follow_news, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketItemFollowNewsBinding bind(@NonNull View rootView) {
    int id;
    // The out-link image is checked first, so a layout lacking only that view fails before any of
    // the shared news ids are examined, with id equal to iv_out_link.
    missingId: {
      id = R.id.iv_out_link;
      ImageView outLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (outLinkImage == null) {
        break missingId;
      }

      id = R.id.market_fl_common_news_item;
      FrameLayout itemFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemFrame == null) {
        break missingId;
      }

      id = R.id.market_iv_common_news_item;
      RoundImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.market_ll_common_news_tags;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.market_ll_common_news_tags_top;
      LinearLayout topTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTagsLayout == null) {
        break missingId;
      }

      id = R.id.market_tv_common_news_item_title;
      LinkTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.market_tv_common_news_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.rl_news;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      return new MarketItemFollowNewsBinding(rootView, outLinkImage, itemFrame, newsImage,
          tagsLayout, topTagsLayout, titleText, timeText, newsLayout);
    }
    // id still holds the lookup that failed, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the market_item_common_news layout, which is inflated directly into a caller-supplied
 * parent, to typed final fields for the news item's frame, images, tag rows, title and time.
 * inflate adds the layout's views to the parent and then passes that same parent to bind, so the
 * parent becomes the binding's root. bind looks up all eight required ids in a fixed order. It
 * builds the instance only when every view is found, and otherwise throws an exception naming the
 * first id that was missing.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.android.libui.textview.LinkTextView;
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemCommonNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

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
  public final ShapeableImageView bottomImage;

  @NonNull
  public final ConstraintLayout newsLayout;

  private MarketItemCommonNewsBinding(@NonNull View rootView, @NonNull FrameLayout itemFrame,
      @NonNull RoundImageView newsImage, @NonNull LinearLayout tagsLayout,
      @NonNull LinearLayout topTagsLayout, @NonNull LinkTextView titleText,
      @NonNull TextView timeText, @NonNull ShapeableImageView bottomImage,
      @NonNull ConstraintLayout newsLayout) {
    this.rootView = rootView;
    this.itemFrame = itemFrame;
    this.newsImage = newsImage;
    this.tagsLayout = tagsLayout;
    this.topTagsLayout = topTagsLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.bottomImage = bottomImage;
    this.newsLayout = newsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemCommonNewsBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup parent) {
    // The inflated views are attached to parent and parent is then bound as the root, so a null
    // parent leaves nothing to bind; it is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than this call's return value.
    inflater.inflate(R.layout.market_item_common_news, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketItemCommonNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the labelled block it still holds the
    // view that was not found. For example, if the title view is absent, the block exits at that
    // step with id equal to market_tv_common_news_item_title, and the time, bottom image and news
    // layout lookups never run.
    missingId: {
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

      id = R.id.rimage_below;
      ShapeableImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.rl_news;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      return new MarketItemCommonNewsBinding(rootView, itemFrame, newsImage, tagsLayout,
          topTagsLayout, titleText, timeText, bottomImage, newsLayout);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name so
    // the NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

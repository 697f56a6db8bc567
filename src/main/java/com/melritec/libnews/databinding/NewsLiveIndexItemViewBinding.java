/*
 * Gives typed access to the news_live_index_item_view layout: a ConstraintLayout root holding a
 * status tip, a button, two rounded images and two text views. inflate inflates detached,
 * optionally adds the root to the parent, and then calls bind. bind first casts the root into
 * contentLayout and then resolves six children by id in a fixed order. The first absent child ends
 * binding with a NullPointerException naming it.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveStatusTipView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

public final class NewsLiveIndexItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the same object as rootView: bind casts the root into it instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LiveStatusTipView statusTip;

  @NonNull
  public final RoundButton preButton;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView imageBg;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  private NewsLiveIndexItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LiveStatusTipView statusTip,
      @NonNull RoundButton preButton, @NonNull RoundImageView image,
      @NonNull RoundImageView imageBg, @NonNull TextView source, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.statusTip = statusTip;
    this.preButton = preButton;
    this.image = image;
    this.imageBg = imageBg;
    this.source = source;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveIndexItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveIndexItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given attachToRoot false so that it returns the layout root instead of the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.news_live_index_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveIndexItemViewBinding bind(@NonNull View rootView) {
    // This cast runs before any id lookup. A root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.liveStatusTipView;
      // Each generic lookup casts on assignment, so a view with the right id but the wrong class
      // throws instead of counting as missing.
      LiveStatusTipView statusTip = ViewBindings.findChildViewById(rootView, id);
      if (statusTip == null) {
        break missingId;
      }

      id = R.id.rb_pre;
      RoundButton preButton = ViewBindings.findChildViewById(rootView, id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.riv_image_bg;
      RoundImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same instance here.
      return new NewsLiveIndexItemViewBinding((ConstraintLayout) rootView, contentLayout,
          statusTip, preButton, image, imageBg, source, title);
    }
    // Only the first gap is reported: with riv_image and tv_title both absent, the message names
    // riv_image, because lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

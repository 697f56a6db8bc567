/*
 * Binds a LinearLayout-rooted header item holding an ImageView and a TextView, exposed as
 * indicatorImage and indicatorName. inflate inflates the layout and passes the root to bind. bind
 * finds both children in order, builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the absent id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDiscoverOptionsListDetailHeadViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TextView indicatorName;

  private MarketDiscoverOptionsListDetailHeadViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indicatorImage, @NonNull TextView indicatorName) {
    this.rootView = rootView;
    this.indicatorImage = indicatorImage;
    this.indicatorName = indicatorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverOptionsListDetailHeadViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverOptionsListDetailHeadViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header root rather than parent. Attaching
    // then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.market_discover_options_list_detail_head_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverOptionsListDetailHeadViewItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The image is looked up before the name. If both are absent, id stays R.id.tv_indicator_image
    // and the name lookup is skipped.
    missingId: {
      id = R.id.tv_indicator_image;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.tv_indicator_name;
      TextView indicatorName = ViewBindings.findChildViewById(rootView, id);
      if (indicatorName == null) {
        break missingId;
      }

      // Runs only when both children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new MarketDiscoverOptionsListDetailHeadViewItemBinding((LinearLayout) rootView,
          indicatorImage, indicatorName);
    }
    // The exception reports the resource name of the first id not found, not every missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

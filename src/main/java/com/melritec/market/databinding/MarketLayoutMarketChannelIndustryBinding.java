/*
 * Binds the channel-industry market layout to a rounded background image and three text views for
 * name, rate and type. inflate attaches the layout's views to a required parent and binds that
 * parent, so the binding's root is the caller's container. bind looks up the four ids in order and
 * creates the binding only when each one resolves. A missing id raises an exception naming the
 * first one absent, so every exposed field is non-null.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketLayoutMarketChannelIndustryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView backgroundImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView typeText;

  private MarketLayoutMarketChannelIndustryBinding(@NonNull View rootView,
      @NonNull RoundImageView backgroundImage, @NonNull TextView nameText,
      @NonNull TextView rateText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.nameText = nameText;
    this.rateText = rateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMarketChannelIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull marker does not stop null at runtime, so a null parent is turned into an
    // exception here instead of failing later in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the views to parent; the caller must not attach
    // them again.
    inflater.inflate(R.layout.market_layout_market_channel_industry, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutMarketChannelIndustryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_background;
      RoundImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new MarketLayoutMarketChannelIndustryBinding(rootView, backgroundImage, nameText,
          rateText, typeText);
    }
    // The labeled break lands here with id set to the failed lookup; for example, tv_rate missing
    // after iv_background and tv_name resolve yields tv_rate in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

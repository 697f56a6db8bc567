/*
 * Gives typed access to a list-item view tree whose RelativeLayout root holds a cover image, name
 * and description texts and a trade button. Both inflate methods build the tree from
 * market_item_lite_list_item and hand it to bind. bind resolves each child by id and either
 * returns a filled binding or throws. Callers then read the public fields instead of searching the
 * tree themselves.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketItemLiteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundButton tradeButton;

  private MarketItemLiteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull RelativeLayout itemLayout,
      @NonNull TextView descText, @NonNull TextView nameText,
      @NonNull RoundButton tradeButton) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.descText = descText;
    this.nameText = nameText;
    this.tradeButton = tradeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemLiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not resolved against any
    // container, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemLiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a given parent only supplies the root's layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_item_lite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemLiteListItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      id = R.id.market_iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // This cast runs after the cover lookup, so a missing cover is reported before a root that
      // is not a RelativeLayout could raise ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.market_tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.market_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_2_trade;
      RoundButton tradeButton = ViewBindings.findChildViewById(rootView, id);
      if (tradeButton == null) {
        break missingId;
      }

      return new MarketItemLiteListItemBinding((RelativeLayout) rootView, coverImage, itemLayout,
          descText, nameText, tradeButton);
    }
    // id still holds the lookup that failed. For example, with the cover and description present
    // but market_tv_name absent, the message names market_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

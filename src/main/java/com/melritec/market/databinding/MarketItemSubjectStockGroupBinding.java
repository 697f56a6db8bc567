/*
 * Binds the market_item_subject_stock_group layout, a LinearLayout header row with an arrow, a
 * rounded cover, a description and a name. It has the same child ids and order as the ETF group
 * row, so the two bindings differ only in the layout they inflate. inflate produces a detached
 * view, optionally adds it to the parent, and hands it to bind. bind either returns a fully
 * populated binding or throws a NullPointerException naming the missing id.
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

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemSubjectStockGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  private MarketItemSubjectStockGroupBinding(@NonNull LinearLayout root,
      @NonNull ImageView arrowImage, @NonNull RoundImageView coverImage, @NonNull TextView descText,
      @NonNull TextView nameText) {
    this.root = root;
    this.arrowImage = arrowImage;
    this.coverImage = coverImage;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemSubjectStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemSubjectStockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view is handled separately, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_subject_stock_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemSubjectStockGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed check leaves the labelled block early. The constructor call is reached only when
    // the arrow, cover, description and name are all present.
    missingId: {
      id = R.id.market_iv_rank_item_group_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.market_iv_subject_item_group_cover;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.market_iv_subject_item_group_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // This is the same name id the child rows use for groupNameText, so group and child rows
      // expose their title under one id.
      id = R.id.market_tv_rank_item_group_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new MarketItemSubjectStockGroupBinding((LinearLayout) rootView, arrowImage, coverImage,
          descText, nameText);
    }
    // The lookup that broke out set id last, so this resolves to that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

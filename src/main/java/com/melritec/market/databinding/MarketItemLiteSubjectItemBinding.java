/*
 * Gives typed access to a subject item whose LinearLayout root holds a rounded cover image and
 * name and description texts. inflate builds the tree from market_item_lite_subject_item and
 * passes it to bind. bind looks up each child by id, then either returns the binding or throws
 * naming the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class MarketItemLiteSubjectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * Holds the root view itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  private MarketItemLiteSubjectItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView descText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemLiteSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemLiteSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; the optional parent only shapes the root's layout params. It
    // is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.market_item_lite_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemLiteSubjectItemBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      id = R.id.market_iv_cover;
      RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only if the cover
      // lookup before it succeeded.
      LinearLayout itemLayout = (LinearLayout) rootView;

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

      return new MarketItemLiteSubjectItemBinding((LinearLayout) rootView, coverImage, itemLayout,
          descText, nameText);
    }
    // For example, if market_iv_cover is missing, the block is left at once and the message names
    // that id rather than the ones after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the five child views of the market_layout_follow_banner layout: a
 * ConstraintLayout root holding two images, a RoundButton and two text views. The inflate
 * overloads create the layout and pass its root to bind. bind looks up every child by ID in a
 * fixed order and builds the binding only once all are found. The first missing ID ends the search
 * and is reported by name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketLayoutFollowBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView flBannerClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RoundButton rbBannerCheck;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MarketLayoutFollowBannerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView flBannerClose, @NonNull ImageView ivRight,
      @NonNull RoundButton rbBannerCheck, @NonNull TextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.flBannerClose = flBannerClose;
    this.ivRight = ivRight;
    this.rbBannerCheck = rbBannerCheck;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFollowBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutFollowBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_layout_follow_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutFollowBannerBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so that the failure path after the labeled block can name
    // exactly which view was absent.
    int id;
    // Each break out of this labeled block skips the constructor call and lands on the exception
    // below; for example, if tv_sub_title is missing, id still holds that ID when control leaves
    // the block.
    missingId: {
      id = R.id.fl_banner_close;
      ImageView flBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (flBannerClose == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rb_banner_check;
      RoundButton rbBannerCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbBannerCheck == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is another type.
      return new MarketLayoutFollowBannerBinding((ConstraintLayout) rootView, flBannerClose,
          ivRight, rbBannerCheck, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

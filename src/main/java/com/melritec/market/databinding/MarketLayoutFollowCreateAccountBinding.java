/*
 * Binds the market_layout_follow_create_account layout, which is inflated straight into a required
 * parent, and that parent serves as the binding root. inflate adds the layout's views to the
 * parent and hands the parent to bind. bind finds a close icon, a banner image and a
 * ConstraintLayout by ID in that order and throws, naming the first one absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutFollowCreateAccountBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView flBannerClose;

  @NonNull
  public final ImageView ivImageBanner;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  private MarketLayoutFollowCreateAccountBinding(@NonNull View root,
      @NonNull ImageView flBannerClose, @NonNull ImageView ivImageBanner,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.root = root;
    this.flBannerClose = flBannerClose;
    this.ivImageBanner = ivImageBanner;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached variant because the views are always inflated into this container, so a
    // null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.market_layout_follow_create_account, parent);
    // bind searches under the parent, so the IDs are found among the children just added.
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_banner_close;
      ImageView flBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (flBannerClose == null) {
        break missingId;
      }

      id = R.id.iv_image_banner;
      ImageView ivImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBanner == null) {
        break missingId;
      }

      id = R.id.root_constraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // rootView is kept uncast; it is the parent from inflate, or any view passed to bind
      // directly that contains all three IDs.
      return new MarketLayoutFollowCreateAccountBinding(rootView, flBannerClose, ivImageBanner,
          rootConstraintLayout);
    }
    // id still holds the ID of the lookup that failed; for example, it is iv_image_banner when the
    // close icon was found but the banner image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

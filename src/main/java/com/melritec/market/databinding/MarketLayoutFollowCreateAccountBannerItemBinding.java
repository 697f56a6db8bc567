/*
 * Wraps the market_layout_follow_create_account_banner_item layout, whose root is a
 * FollowCreateAccountView. bind casts that root once and stores the same object both as the
 * binding root and as itemView, so getRoot() and itemView refer to one view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FollowCreateAccountView;

public final class MarketLayoutFollowCreateAccountBannerItemBinding implements ViewBinding {
  @NonNull
  private final FollowCreateAccountView root;

  @NonNull
  public final FollowCreateAccountView itemView;

  private MarketLayoutFollowCreateAccountBannerItemBinding(
      @NonNull FollowCreateAccountView root, @NonNull FollowCreateAccountView itemView) {
    this.root = root;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public FollowCreateAccountView getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBannerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBannerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.market_layout_follow_create_account_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutFollowCreateAccountBannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a FollowCreateAccountView.
    FollowCreateAccountView itemView = (FollowCreateAccountView) rootView;

    return new MarketLayoutFollowCreateAccountBannerItemBinding((FollowCreateAccountView) rootView, itemView);
  }
}

/*
 * Holds typed references for a two-sided switch button layout whose root is a RelativeLayout. It
 * has two text views and a selection background image. inflate always inflates detached, then adds
 * the root to the parent only when asked, and passes that root to bind. bind checks each child id
 * in turn, and it reuses the root itself as the container reference, so rlContainer and getRoot
 * return the same object.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.R;

public final class MarketCommonViewSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private MarketCommonViewSwitchButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectBg, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.ivSelectBg = ivSelectBg;
    this.rlContainer = rlContainer;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketCommonViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketCommonViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means bind always receives the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.market_common_view_switch_button, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketCommonViewSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      // No lookup happens here: the root is the container, so the cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // On this path id still holds the id of the last lookup, but the missing-view error below is
      // reached only through a break.
      return new MarketCommonViewSwitchButtonBinding((RelativeLayout) rootView, ivSelectBg,
          rlContainer, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

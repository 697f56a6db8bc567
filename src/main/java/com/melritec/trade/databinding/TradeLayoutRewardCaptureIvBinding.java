/*
 * Binds the trade_layout_reward_capture_iv layout, whose root is a CardLinearLayout holding one
 * ImageView under iv_capture. inflate builds the root detached, adds it to a parent only on
 * request, and binds it. bind throws a NullPointerException with the resource name if the image
 * view is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class TradeLayoutRewardCaptureIvBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final ImageView ivCapture;

  private TradeLayoutRewardCaptureIvBinding(@NonNull CardLinearLayout rootView,
      @NonNull ImageView ivCapture) {
    this.rootView = rootView;
    this.ivCapture = ivCapture;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLayoutRewardCaptureIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLayoutRewardCaptureIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, root is always the new CardLinearLayout. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.trade_layout_reward_capture_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLayoutRewardCaptureIvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_capture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardLinearLayout. Otherwise a ClassCastException
      // follows once iv_capture has been found.
      return new TradeLayoutRewardCaptureIvBinding((CardLinearLayout) rootView, ivCapture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

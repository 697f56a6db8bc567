/*
 * Binds the wealth_include_currency_in_progress layout, a RelativeLayout root with one image view
 * and one text view. bind looks up both children by id, in that order, and builds the binding only
 * if both exist. Otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.melritec.wealth.databinding;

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

import com.melritec.wealth.R;

public final class WealthIncludeCurrencyInProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInProgress;

  @NonNull
  public final TextView tvInProgress;

  private WealthIncludeCurrencyInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivInProgress, @NonNull TextView tvInProgress) {
    this.rootView = rootView;
    this.ivInProgress = ivInProgress;
    this.tvInProgress = tvInProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthIncludeCurrencyInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthIncludeCurrencyInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wealth_include_currency_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthIncludeCurrencyInProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // If iv_in_progress is missing, bind stops here and reports it, even when tv_in_progress is
      // missing too.
      id = R.id.iv_in_progress;
      ImageView ivInProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivInProgress == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after both lookups have succeeded.
      return new WealthIncludeCurrencyInProgressBinding((RelativeLayout) rootView, ivInProgress,
          tvInProgress);
    }
    // id holds whichever lookup broke out of the block; getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

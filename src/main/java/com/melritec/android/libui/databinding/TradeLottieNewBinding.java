/*
 * Wraps the trade_lottie_new layout, whose root is a LottieAnimationView. There are no child
 * fields, and getRoot returns that animation view with its own type.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.libui.R;

public final class TradeLottieNewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private TradeLottieNewBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeLottieNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root because parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeLottieNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the root's LayoutParams match parent. The following
    // addView does the attaching.
    View root = inflater.inflate(R.layout.trade_lottie_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeLottieNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a LottieAnimationView.
    return new TradeLottieNewBinding((LottieAnimationView) rootView);
  }
}

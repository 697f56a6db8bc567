/*
 * Binds the common_weak_network_loading_view layout, whose root is itself a LottieAnimationView.
 * The inflate methods create the tree, and bind casts the root instead of searching for children.
 * As a result, getRoot() and animationView refer to the same object, and no id lookup can fail. A
 * null root is rejected explicitly.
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

public final class CommonWeakNetworkLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private CommonWeakNetworkLoadingViewBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWeakNetworkLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached animation view; the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWeakNetworkLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens through addView only when asked. This
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_weak_network_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWeakNetworkLoadingViewBinding bind(@NonNull View rootView) {
    // Casting null would not throw. Without this check, a null root would produce a binding whose
    // fields are null despite their @NonNull markings.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the animation view, so no child lookup is made. Any other root type
    // throws ClassCastException here.
    LottieAnimationView animationView = (LottieAnimationView) rootView;

    return new CommonWeakNetworkLoadingViewBinding((LottieAnimationView) rootView, animationView);
  }
}

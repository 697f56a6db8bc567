/*
 * Binds the single LottieAnimationView of the common_view_loading layout. inflate expands the
 * layout into the given parent and binds that parent as root; bind throws if the load_progress
 * view is not found beneath it.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.common.R;

public final class CommonViewLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView loadProgress;

  private CommonViewLoadingBinding(@NonNull View rootView,
      @NonNull LottieAnimationView loadProgress) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory: the views are attached into it, and it is the view later searched
    // and returned by getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.common_view_loading, parent);
    // getRoot will therefore return parent, not a view created by this call.
    return bind(parent);
  }

  @NonNull
  public static CommonViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_progress;
      LottieAnimationView loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      return new CommonViewLoadingBinding(rootView, loadProgress);
    }
    // load_progress is the only lookup, so the message here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds three child views (a plain View, a CircleProgressView and a LottieAnimationView) to typed
 * fields. inflate adds the layout's views straight into the given parent and then binds that
 * parent, so the parent becomes the binding's root. bind looks each child up by ID in a fixed
 * order and throws on the first one it cannot find, so a binding exists only when all three fields
 * are non-null.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.grabner.circleprogress.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libnews.R;

public final class NewsLayoutVoiceFloatIncludeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View circleBgView;

  @NonNull
  public final CircleProgressView circleProgressBar;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private NewsLayoutVoiceFloatIncludeViewBinding(@NonNull View rootView,
      @NonNull View circleBgView, @NonNull CircleProgressView circleProgressBar,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.circleBgView = circleBgView;
    this.circleProgressBar = circleProgressBar;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLayoutVoiceFloatIncludeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null. This check fails early, naming the parameter,
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument overload attaches the inflated views to parent and returns parent. The
    // return value is ignored, and bind(parent) finds the new views among parent's children.
    inflater.inflate(R.layout.news_layout_voice_float_include_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLayoutVoiceFloatIncludeViewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.circle_bg_view;
      // findChildViewById looks only beneath rootView, never at rootView itself, so none of these
      // IDs may sit on the root view.
      View circleBgView = ViewBindings.findChildViewById(rootView, id);
      if (circleBgView == null) {
        break missingId;
      }

      id = R.id.circle_progress_bar;
      CircleProgressView circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      return new NewsLayoutVoiceFloatIncludeViewBinding(rootView, circleBgView, circleProgressBar,
          lottieAnimationView);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the market_layout_follow_news_voice_view layout, inflated directly into a caller-given
 * parent, to a stop image and a Lottie animation view. inflate attaches the layout's views to the
 * parent and binds the parent itself as the root. bind requires both views and throws naming
 * whichever id it fails to find first.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libnews.R;

public final class MarketLayoutFollowNewsVoiceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final LottieAnimationView animationView;

  private MarketLayoutFollowNewsVoiceViewBinding(@NonNull View rootView,
      @NonNull ImageView stopImage, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.stopImage = stopImage;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutFollowNewsVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is used both as the inflation target and as the bound root, so null is rejected
    // up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This form of inflate attaches to parent, which is why bind is given parent instead of the
    // result.
    inflater.inflate(R.layout.market_layout_follow_news_voice_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketLayoutFollowNewsVoiceViewBinding bind(@NonNull View rootView) {
    int id;
    // The stop image is checked before the animation view, so if both are absent the error names
    // iv_stop.
    missingId: {
      id = R.id.iv_stop;
      ImageView stopImage = ViewBindings.findChildViewById(rootView, id);
      if (stopImage == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      return new MarketLayoutFollowNewsVoiceViewBinding(rootView, stopImage, animationView);
    }
    // id holds the id of the failed lookup, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

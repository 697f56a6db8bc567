/*
 * Binds a layout rooted at a RelativeLayout: an ImageView, a LottieAnimationView and two
 * TextViews, plus the root itself exposed a second time as rootLayout. inflate creates the root
 * detached and adds it to parent only when asked. bind casts the root and looks up the four
 * children by ID, throwing on the first one that is missing.
 */
package com.melritec.libnews.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.libnews.R;

public final class NewsLiveDetailErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivWaiting;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvWaiting;

  private NewsLiveDetailErrorLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView ivWaiting,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvError, @NonNull TextView tvWaiting) {
    this.root = root;
    this.ivWaiting = ivWaiting;
    this.lottieAnimationView = lottieAnimationView;
    this.rootLayout = rootLayout;
    this.tvError = tvError;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsLiveDetailErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveDetailErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only supplies layout params. parent may be null only while
    // attachToParent is false, because addView is then skipped.
    View root = inflater.inflate(R.layout.news_live_detail_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveDetailErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv_waiting;
      ImageView ivWaiting = ViewBindings.findChildViewById(rootView, id);
      if (ivWaiting == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // rootLayout is taken from rootView by cast rather than by lookup, because findChildViewById
      // never searches the root itself. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first two lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Casts rootView again for the root field, so root and rootLayout end up as the same
      // instance.
      return new NewsLiveDetailErrorLayoutBinding((RelativeLayout) rootView, ivWaiting,
          lottieAnimationView, rootLayout, tvError, tvWaiting);
    }
    // id holds the ID of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

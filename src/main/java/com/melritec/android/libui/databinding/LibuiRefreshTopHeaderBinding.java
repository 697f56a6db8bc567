/*
 * Binds the libui_refresh_top_header layout's two Lottie animation views, its Barrier and its
 * TextView to public final fields. inflate adds the layout's views straight into the required
 * parent and then calls bind on that parent. As a result, getRoot returns the caller's parent and
 * not a view created by the layout. bind resolves the four ids in a fixed order and builds the
 * binding only when all of them are found.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.android.libui.R;

public final class LibuiRefreshTopHeaderBinding implements ViewBinding {
  /**
   * Set to whatever view bind received, which is the parent when the binding came from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationBase;

  @NonNull
  public final LottieAnimationView animationCover;

  @NonNull
  public final Barrier groupAnimation;

  @NonNull
  public final TextView tvSlog;

  private LibuiRefreshTopHeaderBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationBase, @NonNull LottieAnimationView animationCover,
      @NonNull Barrier groupAnimation, @NonNull TextView tvSlog) {
    this.rootView = rootView;
    this.animationBase = animationBase;
    this.animationCover = animationCover;
    this.groupAnimation = groupAnimation;
    this.tvSlog = tvSlog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LibuiRefreshTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind runs on parent
    // and the returned view is ignored.
    inflater.inflate(R.layout.libui_refresh_top_header, parent);
    return bind(parent);
  }

  @NonNull
  public static LibuiRefreshTopHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // id is reassigned before each search, so a break leaves it on the first absent view. For
    // example, if animationBase is found but animationCover is not, the exception names
    // animationCover and the later ids are never checked.
    missingId: {
      id = R.id.animationBase;
      LottieAnimationView animationBase = ViewBindings.findChildViewById(rootView, id);
      if (animationBase == null) {
        break missingId;
      }

      id = R.id.animationCover;
      LottieAnimationView animationCover = ViewBindings.findChildViewById(rootView, id);
      if (animationCover == null) {
        break missingId;
      }

      id = R.id.group_animation;
      Barrier groupAnimation = ViewBindings.findChildViewById(rootView, id);
      if (groupAnimation == null) {
        break missingId;
      }

      id = R.id.tv_slog;
      TextView tvSlog = ViewBindings.findChildViewById(rootView, id);
      if (tvSlog == null) {
        break missingId;
      }

      return new LibuiRefreshTopHeaderBinding(rootView, animationBase, animationCover,
          groupAnimation, tvSlog);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

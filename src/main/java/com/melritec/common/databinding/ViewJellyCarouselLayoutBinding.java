/*
 * Binds the view_jelly_carousel_layout layout: a JellyCarouselLayoutView root containing one
 * InnerCarousel under the id inner_carousel. inflate expands the layout and passes the root to
 * bind. bind finds that child and builds the holder, or throws a NullPointerException naming
 * inner_carousel when it is absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.epoxy.InnerCarousel;
import com.melritec.common.uiLib.epoxy.JellyCarouselLayoutView;

public final class ViewJellyCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final JellyCarouselLayoutView rootView;

  @NonNull
  public final InnerCarousel innerCarousel;

  private ViewJellyCarouselLayoutBinding(@NonNull JellyCarouselLayoutView rootView,
      @NonNull InnerCarousel innerCarousel) {
    this.rootView = rootView;
    this.innerCarousel = innerCarousel;
  }

  @Override
  @NonNull
  public JellyCarouselLayoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJellyCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJellyCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent. The
    // inflater uses the parent only for layout parameters.
    View root = inflater.inflate(R.layout.view_jelly_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJellyCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inner_carousel;
      InnerCarousel innerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (innerCarousel == null) {
        break missingId;
      }

      // The root is cast only once the carousel is found. A root of another type throws a
      // ClassCastException instead of the missing-view error.
      return new ViewJellyCarouselLayoutBinding((JellyCarouselLayoutView) rootView, innerCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_post_featured_top_new_box layout: a PostFeatureTopNewBoxView root and one
 * BannerViewPager child. The inflate overloads build the layout and hand the root to bind. bind
 * finds banner_view by id, or throws with that resource name.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.PostFeatureTopNewBoxView;
import com.zhpan.bannerview.BannerViewPager;

public final class ViewPostFeaturedTopNewBoxBinding implements ViewBinding {
  @NonNull
  private final PostFeatureTopNewBoxView root;

  @NonNull
  public final BannerViewPager bannerView;

  private ViewPostFeaturedTopNewBoxBinding(@NonNull PostFeatureTopNewBoxView root,
      @NonNull BannerViewPager bannerView) {
    this.root = root;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public PostFeatureTopNewBoxView getRoot() {
    return root;
  }

  @NonNull
  public static ViewPostFeaturedTopNewBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostFeaturedTopNewBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_post_featured_top_new_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostFeaturedTopNewBoxBinding bind(@NonNull View rootView) {
    // A child that is not found breaks out and is reported by its resource name.
    int id;
    // There is a single lookup, so when the block breaks, id is always R.id.banner_view.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element of another type fails with
      // ClassCastException.
      return new ViewPostFeaturedTopNewBoxBinding((PostFeatureTopNewBoxView) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news_course_banner_item layout, a RelativeLayout root holding a RoundImageView
 * bannerImage and a TextView tvTitle. inflate creates the tree unattached and optionally adds it
 * to parent. bind resolves both ids, throwing on the first absent one, so a returned binding never
 * holds null views.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class NewsCourseBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView bannerImage;

  @NonNull
  public final TextView tvTitle;

  private NewsCourseBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView bannerImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCourseBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCourseBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item's own RelativeLayout; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.news_course_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCourseBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bannerImage is required first; with both ids missing, the error names banner_image.
      id = R.id.banner_image;
      RoundImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new NewsCourseBannerItemBinding((RelativeLayout) rootView, bannerImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

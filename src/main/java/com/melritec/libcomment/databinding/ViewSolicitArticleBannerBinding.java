/*
 * Binds the view_solicit_article_banner layout, a ConstraintLayout root with one RoundImageView.
 * Both inflate overloads create it unattached and add it to the parent only on request, and bind
 * resolves the single child by id or throws with that id's resource name.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

/** @noinspection all*/
public final class ViewSolicitArticleBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bannerImage;

  private ViewSolicitArticleBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolicitArticleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolicitArticleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_solicit_article_banner, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolicitArticleBannerBinding bind(@NonNull View rootView) {
    // Look up the required child; a missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_banner_img;
      RoundImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewSolicitArticleBannerBinding((ConstraintLayout) rootView, bannerImage);
    }
    // id still holds iv_banner_img here, the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the share poster layout, whose views are added directly into a container the caller
 * supplies instead of sitting under a root of their own. inflate adds them to parent and then
 * binds parent, so the binding's root is that container.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.postershare.FlashTopicViewPoster;

public final class CommonSharePosterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlashTopicViewPoster poster;

  private CommonSharePosterBinding(@NonNull View rootView, @NonNull FlashTopicViewPoster poster) {
    this.rootView = rootView;
    this.poster = poster;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers from passing null, so a null parent is rejected
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent, which is why parent, not an
    // inflated view, is what gets bound.
    inflater.inflate(R.layout.common_share_poster, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonSharePosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ftv_share;
      // The poster is the only required view, so a missing ftv_share is the only case that reaches
      // the exception below.
      FlashTopicViewPoster poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      return new CommonSharePosterBinding(rootView, poster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

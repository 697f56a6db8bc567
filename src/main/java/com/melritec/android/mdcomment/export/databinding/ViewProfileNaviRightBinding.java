/*
 * Inflates a layout directly into a required parent and binds the parent, exposing the ImageView
 * with id top_image_view found beneath it.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.R;

public final class ViewProfileNaviRightBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView topImageView;

  private ViewProfileNaviRightBinding(@NonNull View rootView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileNaviRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the new views to parent immediately, so parent itself becomes the
    // binding's root.
    inflater.inflate(R.layout.view_profile_navi_right, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileNaviRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_image_view;
      // Searches the views below rootView. When none has this id, the block is left and the code
      // after it reports the id by resource name, so bind never returns a binding with a null
      // image.
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new ViewProfileNaviRightBinding(rootView, topImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

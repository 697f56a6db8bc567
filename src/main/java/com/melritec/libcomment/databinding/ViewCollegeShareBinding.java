/*
 * Binds the share card layout: a LinearLayout root with a RoundImageView and a title TextView.
 * inflate builds the view detached, adds it to parent only when attachToParent is true, and passes
 * it to bind, which requires both children and throws naming the first one absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ViewCollegeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private ViewCollegeShareBinding(@NonNull LinearLayout root, @NonNull RoundImageView ivImage,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCollegeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollegeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's LinearLayout root is returned; passing
    // parent still lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.view_college_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollegeShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_image is looked up before tv_title, so id names whichever of them is missing first.
      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCollegeShareBinding((LinearLayout) rootView, ivImage, tvTitle);
    }
    // Converts the int ID to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the draw_toast_info layout in a view binding. inflate builds the tree, and bind finds the
 * step and title text views under the root, throwing a NullPointerException that names the first
 * id not found. getRoot and contentLayout return the same LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class DrawToastInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView titleText;

  private DrawToastInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView stepText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.stepText = stepText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawToastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawToastInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach, then adds the tree itself when
    // asked. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.draw_toast_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawToastInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // contentLayout is the root itself, cast once here. The constructor below receives the same
      // object twice.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_toast_step;
      // Searches below the root for the step text. If it is absent, id stays R.id.tv_toast_step
      // and the title lookup is skipped.
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DrawToastInfoBinding((LinearLayout) rootView, contentLayout, stepText, titleText);
    }
    // Reached only by a break. For example, a missing tv_toast_title leaves id as
    // R.id.tv_toast_title, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

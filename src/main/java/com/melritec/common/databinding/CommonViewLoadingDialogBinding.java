/*
 * Binds the common_view_loading_dialog layout, whose root is a LinearLayout holding a text view.
 * inflate creates the root detached and optionally adds it to a parent. bind finds the text view
 * and exposes the root twice, once through getRoot and once as the layout field.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonViewLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final LinearLayout layout;

  private CommonViewLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleText, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.circleText = circleText;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching is done separately
    // below. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_view_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_circle_text;
      TextView circleText = ViewBindings.findChildViewById(rootView, id);
      if (circleText == null) {
        break missingId;
      }

      // layout and rootView are the same object; this cast throws ClassCastException if bind
      // receives a view that is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      return new CommonViewLoadingDialogBinding((LinearLayout) rootView, circleText, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

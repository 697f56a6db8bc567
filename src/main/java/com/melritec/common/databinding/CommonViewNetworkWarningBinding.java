/*
 * Binds the common_view_network_warning layout: a ConstraintLayout root with one text view and two
 * image views. inflate builds the root detached, optionally adds it to parent, and passes it to
 * bind. bind finds the three children in order and throws naming the first missing ID.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonViewNetworkWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView networkWarningText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView tip;

  private CommonViewNetworkWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView networkWarningText, @NonNull ImageView arrow, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.networkWarningText = networkWarningText;
    this.arrow = arrow;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewNetworkWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; to show the view, the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewNetworkWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.common_view_network_warning, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewNetworkWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_network_warning_text;
      TextView networkWarningText = ViewBindings.findChildViewById(rootView, id);
      if (networkWarningText == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and runs only after all three lookups
      // succeed.
      return new CommonViewNetworkWarningBinding((ConstraintLayout) rootView, networkWarningText,
          arrow, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the account_activity_passport_preview layout, rooted in a RelativeLayout, to an ImageView,
 * a ProgressBar and two RoundButton views at rb_rephotography and rb_use. Both inflate overloads
 * end in bind, which resolves the four ids in order. It returns an instance only when all four
 * exist, so callers can use the fields without null checks.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityPassportPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rbRephotography and rbUse share the RoundButton type, so bind's cast cannot catch their ids
   * being swapped in the layout.
   */
  @NonNull
  public final RoundButton rbRephotography;

  @NonNull
  public final RoundButton rbUse;

  private AccountActivityPassportPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPreview, @NonNull ProgressBar progressBar,
      @NonNull RoundButton rbRephotography, @NonNull RoundButton rbUse) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.progressBar = progressBar;
    this.rbRephotography = rbRephotography;
    this.rbUse = rbUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPassportPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPassportPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_activity_passport_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPassportPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The first null lookup breaks out with id still naming it; if both iv_preview and rb_use are
    // missing, iv_preview is reported.
    missingId: {
      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_rephotography;
      RoundButton rbRephotography = ViewBindings.findChildViewById(rootView, id);
      if (rbRephotography == null) {
        break missingId;
      }

      id = R.id.rb_use;
      RoundButton rbUse = ViewBindings.findChildViewById(rootView, id);
      if (rbUse == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new AccountActivityPassportPreviewBinding((RelativeLayout) rootView, ivPreview,
          progressBar, rbRephotography, rbUse);
    }
    // A missing progressBar produces a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the account_welcome_guide layout, a ConstraintLayout holding two Lottie animation views, a
 * progress bar, a register button and a text view. Callers either inflate the layout, optionally
 * attaching it to a parent, or hand an existing root to bind. Both paths resolve all five children
 * by id and fail with a NullPointerException naming the first child not found, so no partially
 * filled binding is ever returned.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountWelcomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LottieAnimationView animTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundButton registerButton;

  @NonNull
  public final TextView hadAccountText;

  private AccountWelcomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LottieAnimationView animTextView,
      @NonNull ProgressBar progressBar, @NonNull RoundButton registerButton,
      @NonNull TextView hadAccountText) {
    this.rootView = rootView;
    this.animView = animView;
    this.animTextView = animTextView;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.hadAccountText = hadAccountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // parent still supplies layout params, and addView below attaches the view only on request.
    View root = inflater.inflate(R.layout.account_welcome_guide, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountWelcomeGuideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared. For example, if lav_anim and
      // lav_anim_text exist but pb_anim_progress does not, the block exits with id set to
      // pb_anim_progress and the later views are not searched.
      id = R.id.lav_anim;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.lav_anim_text;
      LottieAnimationView animTextView = ViewBindings.findChildViewById(rootView, id);
      if (animTextView == null) {
        break missingId;
      }

      id = R.id.pb_anim_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_register;
      RoundButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.tv_had_account;
      TextView hadAccountText = ViewBindings.findChildViewById(rootView, id);
      if (hadAccountText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if bind is given a
      // different root type.
      return new AccountWelcomeGuideBinding((ConstraintLayout) rootView, animView, animTextView,
          progressBar, registerButton, hadAccountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

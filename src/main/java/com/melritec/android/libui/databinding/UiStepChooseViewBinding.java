/*
 * Wraps ui_step_choose_view, whose root is a single RoundButton, so getRoot() and chooseButton
 * return the same view.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.R;

import global.longbridge.libpierui.button.RoundButton;

public final class UiStepChooseViewBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  @NonNull
  public final RoundButton chooseButton;

  private UiStepChooseViewBinding(@NonNull RoundButton rootView,
      @NonNull RoundButton chooseButton) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static UiStepChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiStepChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent would throw at addView; otherwise parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.ui_step_choose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiStepChooseViewBinding bind(@NonNull View rootView) {
    // An explicit check despite @NonNull, so a null view fails here with the argument's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when rootView is not a RoundButton.
    RoundButton chooseButton = (RoundButton) rootView;

    return new UiStepChooseViewBinding((RoundButton) rootView, chooseButton);
  }
}

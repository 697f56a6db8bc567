/*
 * Wraps a layout whose root is itself a RoundButton in a view binding with no child fields.
 * inflate builds the button, adds it to the parent only when asked, and passes it to bind. bind
 * checks for null and casts the view, and getRoot returns that button.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonSingleChoiceRoundbutonBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  private CommonSingleChoiceRoundbutonBinding(@NonNull RoundButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSingleChoiceRoundbutonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSingleChoiceRoundbutonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false still lets parent provide layout params; because the add below is separate,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_single_choice_roundbuton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSingleChoiceRoundbutonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RoundButton throws ClassCastException here.
    return new CommonSingleChoiceRoundbutonBinding((RoundButton) rootView);
  }
}

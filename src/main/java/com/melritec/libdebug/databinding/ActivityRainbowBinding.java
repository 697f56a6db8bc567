/*
 * Binds the activity_rainbow layout under a LinearLayout root: two EditText fields, the
 * CustomTitleBar and a RoundButton. These use the same et_input, et_output and tv_test ids that
 * RainbowActivity looks up with findViewById. inflate always ends in bind, which either returns
 * all four views or throws a NullPointerException naming the first one absent.
 */
package com.melritec.libdebug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libdebug.R;

import global.longbridge.libpierui.button.RoundButton;

public final class ActivityRainbowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etOutput;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RoundButton tvTest;

  private ActivityRainbowBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull EditText etOutput, @NonNull CustomTitleBar titleBar, @NonNull RoundButton tvTest) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etOutput = etOutput;
    this.titleBar = titleBar;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainbowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainbowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_rainbow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainbowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out on a null result leaves the missing view's
    // id for the message. For example, if et_output is absent, the message names et_output even
    // though et_input was found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_output;
      EditText etOutput = ViewBindings.findChildViewById(rootView, id);
      if (etOutput == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A view with this id that is not a RoundButton makes the typed assignment throw
      // ClassCastException rather than reach the missing-view path.
      id = R.id.tv_test;
      RoundButton tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a different root type throws
      // ClassCastException.
      return new ActivityRainbowBinding((LinearLayout) rootView, etInput, etOutput, titleBar,
          tvTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

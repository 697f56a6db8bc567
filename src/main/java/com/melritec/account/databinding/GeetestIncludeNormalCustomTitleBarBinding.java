/*
 * Binds the geetest_include_normal_custom_title_bar layout, whose root is a CustomTitleBar; the
 * binding exposes only that root through getRoot and holds no child views.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public final class GeetestIncludeNormalCustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final CustomTitleBar rootView;

  private GeetestIncludeNormalCustomTitleBarBinding(@NonNull CustomTitleBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static GeetestIncludeNormalCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeetestIncludeNormalCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; it is added to solely when attachToParent is true, and must
    // then be non-null.
    View root = inflater.inflate(R.layout.geetest_include_normal_custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeetestIncludeNormalCustomTitleBarBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast successfully and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a CustomTitleBar.
    return new GeetestIncludeNormalCustomTitleBarBinding((CustomTitleBar) rootView);
  }
}

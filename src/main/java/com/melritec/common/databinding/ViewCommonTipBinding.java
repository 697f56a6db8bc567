/*
 * Wraps the view_common_tip layout, whose CommonTipView root carries no bound children. inflate
 * expands the layout without attaching it and calls bind, which rejects a null root and casts any
 * other root.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.epoxy.CommonTipView;

public final class ViewCommonTipBinding implements ViewBinding {
  @NonNull
  private final CommonTipView rootView;

  private ViewCommonTipBinding(@NonNull CommonTipView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonTipView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTipBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently. Without this check, a null root would be stored and
    // later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonTipBinding((CommonTipView) rootView);
  }
}

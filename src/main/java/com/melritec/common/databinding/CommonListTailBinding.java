/*
 * Binds a tail layout that has a RelativeLayout root and no child fields: inflate builds the
 * layout, attaching it only on request, and bind wraps the root.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonListTailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonListTailBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonListTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonListTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent supplies layout params; the view is added by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.common_list_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonListTailBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, since there are no child lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new CommonListTailBinding((RelativeLayout) rootView);
  }
}

/*
 * Gives typed access to the open account pre dialog layout, whose root LinearLayout is the only
 * view it exposes. inflate inflates the layout detached, adds it to parent on request and hands it
 * to bind.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthDialogOpenAccountPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WealthDialogOpenAccountPreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthDialogOpenAccountPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthDialogOpenAccountPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.wealth_dialog_open_account_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthDialogOpenAccountPreBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation. A root that is not a
    // LinearLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WealthDialogOpenAccountPreBinding((LinearLayout) rootView);
  }
}

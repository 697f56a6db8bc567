/*
 * View-binding holder for the dialog_corporate_actions layout, which exposes only its
 * ConstraintLayout root through getRoot; both inflate methods end in bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class DialogCorporateActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogCorporateActionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorporateActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorporateActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent below only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_corporate_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorporateActionsBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly; otherwise bind only casts, so a root that is not a
    // ConstraintLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCorporateActionsBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the short-term activity layout, whose root is a GridLayout with no required children. bind
 * only checks for null and casts, so it never looks up ids and never reports a missing view. The
 * grid and root fields hold the same instance.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class LayoutAccountUserShortTermActivityBinding implements ViewBinding {
  @NonNull
  private final GridLayout root;

  @NonNull
  public final GridLayout grid;

  private LayoutAccountUserShortTermActivityBinding(@NonNull GridLayout root,
      @NonNull GridLayout grid) {
    this.root = root;
    this.grid = grid;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAccountUserShortTermActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserShortTermActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can create layout params, while attaching is left to the
    // addView step below.
    View root = inflater.inflate(R.layout.layout_account_user_short_term_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserShortTermActivityBinding bind(@NonNull View rootView) {
    // The null check is explicit because there is no child lookup that would otherwise fail first.
    // The message gives the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a GridLayout.
    GridLayout grid = (GridLayout) rootView;

    return new LayoutAccountUserShortTermActivityBinding((GridLayout) rootView, grid);
  }
}

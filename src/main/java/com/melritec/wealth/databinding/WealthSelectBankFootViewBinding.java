/*
 * Binds a bank-selection footer layout made of a single TextView root, exposed both through
 * getRoot() and through the view field. inflate inflates the layout and passes the root to bind.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthSelectBankFootViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView view;

  private WealthSelectBankFootViewBinding(@NonNull TextView rootView, @NonNull TextView view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthSelectBankFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthSelectBankFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below so the inflated
    // TextView, not the parent, is returned, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wealth_select_bank_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthSelectBankFootViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root that is not a TextView fails here with
    // ClassCastException.
    TextView view = (TextView) rootView;

    return new WealthSelectBankFootViewBinding((TextView) rootView, view);
  }
}

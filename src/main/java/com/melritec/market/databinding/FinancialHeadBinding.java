/*
 * Wraps the financial_head layout, whose LinearLayout root is exposed twice: through getRoot and
 * as the public layout field. inflate creates the view unattached, optionally adds it to parent,
 * and passes it to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class FinancialHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private FinancialHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.financial_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialHeadBinding bind(@NonNull View rootView) {
    // A null view would otherwise slip through both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: layout is the root view itself, so layout and getRoot() return the
    // same object.
    LinearLayout layout = (LinearLayout) rootView;

    return new FinancialHeadBinding((LinearLayout) rootView, layout);
  }
}

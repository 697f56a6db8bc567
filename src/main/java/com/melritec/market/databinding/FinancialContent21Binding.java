/*
 * Wraps the financial_content2_1 layout, whose LinearLayout root is the only view it exposes. The
 * inflate overloads create the view and hand it to bind, which null-checks and casts it.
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

public final class FinancialContent21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FinancialContent21Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinancialContent21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinancialContent21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. Attaching to parent, which must then
    // be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.financial_content2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinancialContent21Binding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new FinancialContent21Binding((LinearLayout) rootView);
  }
}

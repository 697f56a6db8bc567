/*
 * Wraps the footer_chose_stock layout and exposes only its LinearLayout root. The inflate
 * overloads create the view and hand it to bind, which null-checks and casts it.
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

public final class FooterChoseStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterChoseStockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterChoseStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterChoseStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching to parent, which must then be
    // non-null, follows.
    View root = inflater.inflate(R.layout.footer_chose_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterChoseStockBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass the cast and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new FooterChoseStockBinding((LinearLayout) rootView);
  }
}

/*
 * Binds a bank-selection header layout whose root is a RecyclerView and which exposes no fields
 * beyond getRoot(). inflate inflates the layout and hands the root to bind, which only checks it
 * for null and casts it.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthSelectBankHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private WealthSelectBankHeaderViewBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthSelectBankHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthSelectBankHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the RecyclerView root is returned.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.wealth_select_bank_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthSelectBankHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WealthSelectBankHeaderViewBinding((RecyclerView) rootView);
  }
}

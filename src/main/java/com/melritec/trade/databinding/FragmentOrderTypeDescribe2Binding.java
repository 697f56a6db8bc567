/*
 * Binds a layout whose root is itself a RecyclerView, so getRoot and recyclerView return the same
 * object. inflate always inflates unattached, adds the result to parent only when asked, and then
 * hands it to bind.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.trade.R;

public final class FragmentOrderTypeDescribe2Binding implements ViewBinding {

  @NonNull private final RecyclerView rootView;

  @NonNull public final RecyclerView recyclerView;

  private FragmentOrderTypeDescribe2Binding(
      @NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTypeDescribe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTypeDescribe2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_type_describe2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTypeDescribe2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is made here; a root that is not a RecyclerView fails this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new FragmentOrderTypeDescribe2Binding((RecyclerView) rootView, recyclerView);
  }
}

/*
 * Wraps the account_egg_sensor_filter_pop_list layout, whose root is itself a RecyclerView, so
 * bind does no child lookup and both fields refer to that same view.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class AccountEggSensorFilterPopListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootList;

  /**
   * Holds the same object that getRoot returns; either reference reaches the one RecyclerView.
   */
  @NonNull
  public final RecyclerView list;

  private AccountEggSensorFilterPopListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootList = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootList;
  }

  @NonNull
  public static AccountEggSensorFilterPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEggSensorFilterPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_egg_sensor_filter_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEggSensorFilterPopListBinding bind(@NonNull View rootView) {
    // The explicit check turns a null view into an NPE naming the parameter. A root that is not a
    // RecyclerView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView list = (RecyclerView) rootView;

    return new AccountEggSensorFilterPopListBinding((RecyclerView) rootView, list);
  }
}

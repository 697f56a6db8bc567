/*
 * Binds a layout whose root is itself a TabPageIndicator. No child lookup is done, so getRoot and
 * indicator return the same view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public final class ModuleOptionChainTimelineNormalContainerBinding implements ViewBinding {
  @NonNull
  private final TabPageIndicator rootView;

  @NonNull
  public final TabPageIndicator indicator;

  private ModuleOptionChainTimelineNormalContainerBinding(@NonNull TabPageIndicator rootView,
      @NonNull TabPageIndicator indicator) {
    this.rootView = rootView;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public TabPageIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOptionChainTimelineNormalContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOptionChainTimelineNormalContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params while addView below controls
    // attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_option_chain_timeline_normal_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOptionChainTimelineNormalContainerBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabPageIndicator throws ClassCastException here.
    TabPageIndicator indicator = (TabPageIndicator) rootView;

    return new ModuleOptionChainTimelineNormalContainerBinding((TabPageIndicator) rootView,
        indicator);
  }
}

/*
 * Binds the selection-data layout, whose root is a RelativeLayout holding a title bar, a
 * RecyclerView and a top-tip TextView. bind looks up the title bar, the list and the tip by id and
 * throws a NullPointerException naming the first id it cannot find. The rvTopTip field is not
 * looked up at all; it is the root itself.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public final class WealthActivitySelectionDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rvTopTip;

  @NonNull
  public final TextView tvTopTip;

  private WealthActivitySelectionDataBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rvTopTip, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.recyclerView = recyclerView;
    this.rvTopTip = rvTopTip;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivitySelectionDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivitySelectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the inflated result, and the parent only provides
    // layout params. Attaching explicitly below needs a non-null parent.
    View root = inflater.inflate(R.layout.wealth_activity_selection_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivitySelectionDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this view is taken directly from the
      // root. The cast throws ClassCastException for any other root type. Because no id is checked
      // here, this step can never cause the missing-view exception.
      RelativeLayout rvTopTip = (RelativeLayout) rootView;

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      // rvTopTip and rootView are passed as the same instance.
      return new WealthActivitySelectionDataBinding((RelativeLayout) rootView, customTitleBar,
          recyclerView, rvTopTip, tvTopTip);
    }
    // id still holds the last id looked up, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

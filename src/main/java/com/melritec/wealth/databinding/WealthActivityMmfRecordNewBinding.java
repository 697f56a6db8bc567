/*
 * Binds the wealth_activity_mmf_record_new layout, whose LinearLayout root holds a title bar, a
 * ViewPager and a TabPageIndicator. inflate creates the tree and calls bind. bind looks the three
 * views up in that order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public final class WealthActivityMmfRecordNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * The ViewPager shows nothing until the code using this holder gives it an adapter.
   */
  @NonNull
  public final ViewPager wealthVpBill;

  @NonNull
  public final TabPageIndicator wealthVpTabLayout;

  private WealthActivityMmfRecordNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull ViewPager wealthVpBill,
      @NonNull TabPageIndicator wealthVpTabLayout) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.wealthVpBill = wealthVpBill;
    this.wealthVpTabLayout = wealthVpTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityMmfRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityMmfRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root parent-matched LayoutParams and keeps the
    // returned view as the layout's own root.
    View root = inflater.inflate(R.layout.wealth_activity_mmf_record_new, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityMmfRecordNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If custom_title_bar is found but wealth_vp_bill is not, id holds R.id.wealth_vp_bill at
      // the break and wealth_vp_tab_layout is never looked up.
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.wealth_vp_bill;
      ViewPager wealthVpBill = ViewBindings.findChildViewById(rootView, id);
      if (wealthVpBill == null) {
        break missingId;
      }

      id = R.id.wealth_vp_tab_layout;
      TabPageIndicator wealthVpTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wealthVpTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new WealthActivityMmfRecordNewBinding((LinearLayout) rootView, customTitleBar,
          wealthVpBill, wealthVpTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

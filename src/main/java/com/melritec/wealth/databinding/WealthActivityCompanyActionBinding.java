/*
 * Inflates or wraps the company-action layout and gives callers typed references to its root
 * LinearLayout, title bar, tab indicator and pager. Both inflate overloads end in bind, which
 * looks up the three children by id in a fixed order. It builds the object only when all three are
 * present. The first absent id becomes a NullPointerException that names it, so a layout edit that
 * drops or renames one of these views fails at bind time rather than at first use.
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

/**
 * Binds R.layout.wealth_activity_company_action: the title bar, the market tabs and their pager
 * (the company-action screen and its records screen share it).
 */
public final class WealthActivityCompanyActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TabPageIndicator tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after every view has been found non-null.
   */
  private WealthActivityCompanyActionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull TabPageIndicator tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityCompanyActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityCompanyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, because inflate with attach
    // true would return the parent and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.wealth_activity_company_action, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityCompanyActionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabPageIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new WealthActivityCompanyActionBinding((LinearLayout) rootView, titleBar, tabLayout,
          viewPager);
    }
    // getResourceName gives the package:type/entry form; for example, a missing tab indicator is
    // reported by its tab_layout id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

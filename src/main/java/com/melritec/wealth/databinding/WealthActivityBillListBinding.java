/*
 * Binds the wealth_activity_bill_list layout to typed references for its title bar, tip group, tip
 * view, view pager and tab indicator. inflate creates the tree from the layout and hands the root
 * to bind. bind resolves each child by id and builds the instance through the private constructor,
 * or throws naming the first id it could not find. Because that is the only path to the
 * constructor, no field of a returned object is null.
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
import com.melritec.wealth.mvp.widget.TipView;

public final class WealthActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout groupTip;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final ViewPager wealthVpBill;

  @NonNull
  public final TabPageIndicator wealthVpTabLayout;

  private WealthActivityBillListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull LinearLayout groupTip,
      @NonNull TipView tipView, @NonNull ViewPager wealthVpBill,
      @NonNull TabPageIndicator wealthVpTabLayout) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.groupTip = groupTip;
    this.tipView = tipView;
    this.wealthVpBill = wealthVpBill;
    this.wealthVpTabLayout = wealthVpTabLayout;
  }

  /**
   * Returns the LinearLayout that bind cast from the inflated root, so callers can attach it
   * without a further cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens only in the next step and needs a non-null
    // parent; a null parent with attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.wealth_activity_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityBillListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      // The result is cast to CustomTitleBar at this assignment, so a view of another class under
      // this id throws a ClassCastException instead of breaking out.
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.group_tip;
      LinearLayout groupTip = ViewBindings.findChildViewById(rootView, id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.tip_view;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // ViewPager and TabPageIndicator are resolved as separate views. Pairing the indicator with
      // the pager is left to the caller once the binding is returned.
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

      // Only reached when every lookup above found a view. The cast requires the layout's root to
      // be a LinearLayout.
      return new WealthActivityBillListBinding((LinearLayout) rootView, customTitleBar, groupTip,
          tipView, wealthVpBill, wealthVpTabLayout);
    }
    // id is the constant that was last assigned before the break, so the message names exactly the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

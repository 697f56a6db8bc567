/*
 * Binds a LinearLayout-rooted layout that holds a TabPageIndicator, a more-button ImageView and a
 * ViewPager, and exposes each as a final field. inflate inflates the layout and then calls bind.
 * bind finds the three children by id in a fixed order and builds the binding only when all three
 * are present. The first missing child stops the search and is reported by resource name.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public final class MarketDiscoverFinancialReportModelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ViewPager viewPager;

  private MarketDiscoverFinancialReportModelViewBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull ImageView moreButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.moreButton = moreButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverFinancialReportModelViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverFinancialReportModelViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. Parent only
    // supplies layout params and gets the root added below when asked.
    View root = inflater.inflate(R.layout.market_discover_financial_report_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverFinancialReportModelViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the child that was not
    // found. For example, if the more button is absent, id stays R.id.financial_iv_more and the
    // ViewPager is never looked up.
    missingId: {
      id = R.id.financial_indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.financial_iv_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.financial_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new MarketDiscoverFinancialReportModelViewBinding((LinearLayout) rootView, indicator,
          moreButton, viewPager);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

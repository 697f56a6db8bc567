/*
 * Wraps the financial report screen's layout in a view binding. inflate loads the layout and
 * passes it to bind, which looks up four required children by id and fails fast with the resource
 * name of any id not found. The root must be a LinearLayout because bind casts it. The four views
 * are kept in public final fields for the screen to use.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.android.libui.viewpager.ViewPagerFixed;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialTopView;

public final class MarketActivityFinancialReport2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final FinancialTopView topView;

  @NonNull
  public final ViewPagerFixed viewPager;

  private MarketActivityFinancialReport2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull LBTabSegment segmentTab,
      @NonNull FinancialTopView topView, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.segmentTab = segmentTab;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityFinancialReport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityFinancialReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters.
    // Attaching happens separately below, so parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.market_activity_financial_report2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityFinancialReport2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the first view not
    // found, which the code after the block turns into a name such as package:id/segment_tab for
    // the exception message.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.segment_tab;
      LBTabSegment segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.stock_detail_top_view_financial;
      FinancialTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new MarketActivityFinancialReport2Binding((LinearLayout) rootView, titleBar,
          segmentTab, topView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

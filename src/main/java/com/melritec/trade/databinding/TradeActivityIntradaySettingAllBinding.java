/*
 * Binds the trade_activity_intraday_setting_all layout, a LinearLayout root with a
 * SegmentedControlView, a CustomTitleBar and a ViewPager2. Both inflate overloads inflate without
 * attaching, optionally add the view to parent and call bind. bind searches for segment_tab,
 * title_bar and view_pager in that order and throws naming the first one missing, so the returned
 * binding always carries all three.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

import global.longbridge.libpierui.segment.SegmentedControlView;

public final class TradeActivityIntradaySettingAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedControlView segmentTab;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private TradeActivityIntradaySettingAllBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedControlView segmentTab, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.segmentTab = segmentTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityIntradaySettingAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityIntradaySettingAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.trade_activity_intraday_setting_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityIntradaySettingAllBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw with id still holding
    // that view's ID.
    missingId: {
      id = R.id.segment_tab;
      SegmentedControlView segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TradeActivityIntradaySettingAllBinding((LinearLayout) rootView, segmentTab,
          titleBar, viewPager);
    }
    // If segment_tab is present but title_bar is not, id is title_bar here and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

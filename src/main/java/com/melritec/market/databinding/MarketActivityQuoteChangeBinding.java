/*
 * Inflates the quote-change screen layout and looks up its tab indicator, title bar and view pager
 * once, holding them as final fields so callers avoid repeated view searches. Both inflate
 * overloads end in bind. bind either returns a complete binding or throws when any of the three
 * views is absent. The root must be a LinearLayout because bind casts it.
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
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityQuoteChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private MarketActivityQuoteChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator tabPageIndicator, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabPageIndicator = tabPageIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityQuoteChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityQuoteChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent still supplies
    // layout params; when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.market_activity_quote_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityQuoteChangeBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so after a break it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.tab_page_indicator;
      TabPageIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MarketActivityQuoteChangeBinding((LinearLayout) rootView, tabPageIndicator,
          titleBar, viewPager);
    }
    // Reached only through a break; e.g. if title_bar is absent, the tab indicator lookup has
    // already succeeded and the message carries the title_bar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

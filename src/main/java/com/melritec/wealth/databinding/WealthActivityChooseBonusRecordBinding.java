/*
 * Binds the bonus choice records screen: its LinearLayout root plus a tab indicator, a
 * pull-to-refresh layout and a ViewPager. inflate builds the layout without attaching, adds it to
 * the parent if asked, and calls bind. bind looks the three ids up in order and throws
 * NullPointerException naming the first one not found.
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
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The bonus choice records: a market tab indicator above the pages, under a pull-to-refresh.
 */
public final class WealthActivityChooseBonusRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator pageIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager viewPager;

  private WealthActivityChooseBonusRecordBinding(@NonNull LinearLayout rootView, @NonNull TabPageIndicator pageIndicator, @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityChooseBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityChooseBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is wanted: the parent only lends
    // layout params, and addView below does the attach. A null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.wealth_activity_choose_bonus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityChooseBonusRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the throw below can name the missing view. For example, if
    // view_pager is absent, id is R.id.view_pager when the break happens.
    int id;
    missingId: {
      id = R.id.page_indicator;
      // Only the root's children are searched; a root that is not a ViewGroup makes this lookup
      // return null, and the message names page_indicator.
      TabPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new WealthActivityChooseBonusRecordBinding((LinearLayout) rootView, pageIndicator, refreshLayout, viewPager);
    }
    // The message carries the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

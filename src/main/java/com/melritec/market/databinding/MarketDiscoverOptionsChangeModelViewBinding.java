/*
 * Binds a LinearLayout-rooted layout holding a TabPageIndicator, a more-button ImageView and a
 * ViewPager under option-change ids, and exposes each as a final field. Both inflate overloads end
 * in bind. bind finds the three children in a fixed order and builds the binding only when every
 * one is found. The first absent child ends the search and is named in a NullPointerException.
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

public final class MarketDiscoverOptionsChangeModelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ViewPager viewPager;

  private MarketDiscoverOptionsChangeModelViewBinding(@NonNull LinearLayout rootView,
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
  public static MarketDiscoverOptionsChangeModelViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeModelViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent. The
    // root is attached below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.market_discover_options_change_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeModelViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The indicator is checked first, then the more button, then the ViewPager, and id is set
    // before each check. If both the button and the pager were absent, id stops at
    // R.id.options_change_iv_more, so only that one is reported.
    missingId: {
      id = R.id.options_change_indicator;
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.options_change_iv_more;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.options_change_viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MarketDiscoverOptionsChangeModelViewBinding((LinearLayout) rootView, indicator,
          moreButton, viewPager);
    }
    // Converts the failing int id to its resource name so the message identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

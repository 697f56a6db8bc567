/*
 * Binds the views of the market_activity_ipo_rec_purposes layout, whose LinearLayout root holds a
 * CustomTitleBar, a NestedScrollView and a content TextView. Both inflate overloads inflate the
 * layout and pass the new root to bind. bind looks up each child by id in a fixed order. It either
 * returns an instance holding all four views or throws an exception naming the first id it could
 * not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityIpoRecPurposesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  private MarketActivityIpoRecPurposesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityIpoRecPurposesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityIpoRecPurposesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The view is added below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_activity_ipo_rec_purposes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityIpoRecPurposesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a bound root of any other type
      // throws ClassCastException here, after all three lookups have succeeded.
      return new MarketActivityIpoRecPurposesBinding((LinearLayout) rootView, customTitleBar,
          scrollView, tvContent);
    }
    // Control reaches this point only through a break, so id holds the lookup that failed. For
    // example, if the title bar is found but the scroll view is not, id is R.id.scroll_view and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

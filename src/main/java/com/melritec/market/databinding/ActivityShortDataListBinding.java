/*
 * Gives typed access to the views of the activity_short_data_list layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up each required child by id and builds the holder through the private constructor. bind can
 * also be called on a root that was inflated elsewhere.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public final class ActivityShortDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final LBTabSegment sdsViewData;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBarLeft;

  @NonNull
  public final ImageView titleBarRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityShortDataListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout titleContainer, @NonNull LBTabSegment sdsViewData, @NonNull TextView title,
      @NonNull ImageView titleBarLeft, @NonNull ImageView titleBarRefresh, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.titleContainer = titleContainer;
    this.sdsViewData = sdsViewData;
    this.title = title;
    this.titleBarLeft = titleBarLeft;
    this.titleBarRefresh = titleBarRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortDataListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attaching, so the result is the layout's own root and not the
    // parent, while parent still lets the inflater build layout params. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_short_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortDataListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, so container and rootView are the same view. A
      // root of any other type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.rl_title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      id = R.id.sds_view_data;
      LBTabSegment sdsViewData = ViewBindings.findChildViewById(rootView, id);
      if (sdsViewData == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.title_bar_left;
      ImageView titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }
      id = R.id.title_bar_refresh;
      ImageView titleBarRefresh = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRefresh == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivityShortDataListBinding((LinearLayout) rootView, container, titleContainer, sdsViewData, title,
          titleBarLeft, titleBarRefresh, viewPager);
    }
    // id still holds the last id tried, so the message names the first child that was missing. For
    // example, if every view up to title is found but title_bar_left is not, the message ends with
    // the resource name of title_bar_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

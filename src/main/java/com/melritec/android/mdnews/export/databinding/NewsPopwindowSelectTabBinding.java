/*
 * Binds the views of the news_popwindow_select_tab layout to typed fields so callers don't repeat
 * lookups. Callers either inflate the layout through one of the inflate methods, which end in
 * bind, or pass an already inflated root straight to bind. bind looks up five child views by id
 * and fails on the first one it cannot find. The root must be a LinearLayout, since it is cast to
 * that type. An instance only holds the references it was built with and never changes them.
 */
package com.melritec.android.mdnews.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdnews.export.R;

import global.longbridge.libpierui.widget.FlowLayout;

public final class NewsPopwindowSelectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final FlowLayout flowLayoutContainer;

  @NonNull
  public final ImageView rankFilter;

  @NonNull
  public final TextView setting;

  @NonNull
  public final View viewTouch;

  private NewsPopwindowSelectTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterTitle, @NonNull FlowLayout flowLayoutContainer,
      @NonNull ImageView rankFilter, @NonNull TextView setting, @NonNull View viewTouch) {
    this.rootView = rootView;
    this.filterTitle = filterTitle;
    this.flowLayoutContainer = flowLayoutContainer;
    this.rankFilter = rankFilter;
    this.setting = setting;
    this.viewTouch = viewTouch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsPopwindowSelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsPopwindowSelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the step below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.news_popwindow_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsPopwindowSelectTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. The lookups run in a fixed order, from filter_title to view_touch, and only the first
    // gap is reported.
    missingId: {
      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.flowLayout_container;
      FlowLayout flowLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutContainer == null) {
        break missingId;
      }

      id = R.id.rank_filter;
      ImageView rankFilter = ViewBindings.findChildViewById(rootView, id);
      if (rankFilter == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.view_touch;
      View viewTouch = ViewBindings.findChildViewById(rootView, id);
      if (viewTouch == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout throws
      // ClassCastException here instead of reporting a missing id.
      return new NewsPopwindowSelectTabBinding((LinearLayout) rootView, filterTitle,
          flowLayoutContainer, rankFilter, setting, viewTouch);
    }
    // Turns the id kept from the failed lookup into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

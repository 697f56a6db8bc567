/*
 * Gives typed access to the views of the watch_list_app_widget layout. inflate builds it detached
 * and attaches it only when asked. bind then checks six required children in a fixed order and
 * stops at the first one missing. The root is cast to LinearLayout and stored both as getRoot()
 * and as rootCopy.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.homewidget.R;

public final class WatchListAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupRefresh;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final RelativeLayout groupWatchlistTitle;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ListView lvWatchlist;

  @NonNull
  public final TextView tvWidgetWatchlistTitle;

  /**
   * Private; only bind builds instances, after each lookup has returned a view.
   */
  private WatchListAppWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout groupRefresh, @NonNull LinearLayout rootCopy,
      @NonNull RelativeLayout groupWatchlistTitle, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSetting, @NonNull ListView lvWatchlist,
      @NonNull TextView tvWidgetWatchlistTitle) {
    this.rootView = rootView;
    this.groupRefresh = groupRefresh;
    this.rootCopy = rootCopy;
    this.groupWatchlistTitle = groupWatchlistTitle;
    this.ivRefresh = ivRefresh;
    this.ivSetting = ivSetting;
    this.lvWatchlist = lvWatchlist;
    this.tvWidgetWatchlistTitle = tvWidgetWatchlistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself; attaching at this point
    // would return the parent instead.
    View root = inflater.inflate(R.layout.watch_list_app_widget, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListAppWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.group_refresh;
      FrameLayout groupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupRefresh == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout. It runs after the group_refresh
      // check, so a missing group_refresh is reported first.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.group_watchlist_title;
      RelativeLayout groupWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupWatchlistTitle == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lv_watchlist;
      // The list is looked up like any other child; a missing list fails the whole bind.
      ListView lvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (lvWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_widget_watchlist_title;
      TextView tvWidgetWatchlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetWatchlistTitle == null) {
        break missingId;
      }

      return new WatchListAppWidgetBinding((LinearLayout) rootView, groupRefresh, rootCopy,
          groupWatchlistTitle, ivRefresh, ivSetting, lvWatchlist, tvWidgetWatchlistTitle);
    }
    // Reached only through a break; the id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the news-settings layout: a LinearLayout with a CustomTitleBar and one CommonListItemView
 * entry. bind looks up the title bar and then the entry. It returns a binding when both exist, and
 * otherwise throws with the first missing id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

public final class LayoutNewsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CommonListItemView watchlistEntrance;

  private LayoutNewsSettingBinding(@NonNull LinearLayout root, @NonNull CustomTitleBar titleBar,
      @NonNull CommonListItemView watchlistEntrance) {
    this.root = root;
    this.titleBar = titleBar;
    this.watchlistEntrance = watchlistEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater create layout params, while attaching happens only through the
    // addView step, so the LinearLayout root is what gets bound.
    View root = inflater.inflate(R.layout.layout_news_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      // custom_title_bar is also looked up by LayoutWatchlistSettingBinding. Each bind searches
      // only under its own rootView, so the shared id does not mix the two layouts.
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.item_watchlist_entrance;
      CommonListItemView watchlistEntrance = ViewBindings.findChildViewById(rootView, id);
      if (watchlistEntrance == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new LayoutNewsSettingBinding((LinearLayout) rootView, titleBar, watchlistEntrance);
    }
    // If the title bar is found but item_watchlist_entrance is not, id is left at that entry's id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

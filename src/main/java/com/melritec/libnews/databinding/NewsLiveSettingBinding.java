/*
 * Binds the live-settings screen layout, whose root is a LinearLayout, to fields for its title
 * bar, two list items and a text view. Both inflate overloads create the root detached and only
 * then, if asked, add it to the parent. bind then looks up the four child views and fails fast
 * with the id of the first one missing.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

public final class NewsLiveSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final CommonListItemView itemLiveSetting;

  @NonNull
  public final CommonListItemView itemWatchlistEntrance;

  @NonNull
  public final TextView tvLive;

  private NewsLiveSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull CommonListItemView itemLiveSetting,
      @NonNull CommonListItemView itemWatchlistEntrance, @NonNull TextView tvLive) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.itemLiveSetting = itemLiveSetting;
    this.itemWatchlistEntrance = itemWatchlistEntrance;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent to build layout params, and attaching by hand
    // afterwards keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.news_live_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveSettingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.item_live_setting;
      CommonListItemView itemLiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveSetting == null) {
        break missingId;
      }

      id = R.id.item_watchlist_entrance;
      CommonListItemView itemWatchlistEntrance = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchlistEntrance == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new NewsLiveSettingBinding((LinearLayout) rootView, customTitleBar, itemLiveSetting,
          itemWatchlistEntrance, tvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

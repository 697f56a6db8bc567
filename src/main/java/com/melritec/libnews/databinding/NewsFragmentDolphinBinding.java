/*
 * Holds six views of news_fragment_dolphin as final fields and offers inflate and bind entry
 * points. It declares no bindable variable, so callers work the app bar, the search button, the
 * card, the tabs and the pager directly through these fields. A subclass passes the views to the
 * constructor in its slot order, and every entry point resolves to the same layout id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

/**
 * Data binding of news_fragment_dolphin: the research tab: an app bar with the account line (search button), the account card and the sub tabs, over the pager of the sub pages.
 */
public abstract class NewsFragmentDolphinBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView btnSearch;

  @NonNull
  public final android.widget.LinearLayout info;

  @NonNull
  public final com.melritec.libnews.uiLib.DolphinCardView reminder;

  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tabType;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPagerList;

  /**
   * Arguments run from appBar to vpPagerList in the subclass's slot order. The local field count
   * goes to the parent unchanged.
   */
  protected NewsFragmentDolphinBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView btnSearch, android.widget.LinearLayout info, com.melritec.libnews.uiLib.DolphinCardView reminder, com.melritec.android.libui.tab.TabPageIndicator tabType, androidx.viewpager.widget.ViewPager vpPagerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSearch = btnSearch;
    this.info = info;
    this.reminder = reminder;
    this.tabType = tabType;
    this.vpPagerList = vpPagerList;
  }

  @NonNull
  public static NewsFragmentDolphinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsFragmentDolphinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is cast, so the layout id must resolve to a subclass of this type; component is
    // passed on as given.
    return (NewsFragmentDolphinBinding)inflateInternal(inflater, R.layout.news_fragment_dolphin, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFragmentDolphinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the first overload with a null parent and no attach, so the caller must add the root
    // itself.
    return (NewsFragmentDolphinBinding)inflateInternal(inflater, R.layout.news_fragment_dolphin, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NewsFragmentDolphinBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default binding component.
    return (NewsFragmentDolphinBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.news_fragment_dolphin);
  }
}

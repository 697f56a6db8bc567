/*
 * Exposes the six id'd views of R.layout.frag_industry_list as final fields set once by the
 * subclass constructor, and offers the static ways to get a binding: two inflate overloads and
 * bind. Each passes the layout id and the default DataBindingComponent, and the result is cast
 * back to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.frag_industry_list: the industry list page: guide bar, market tabs, pager and empty view. */
public abstract class FragIndustryListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout guideContainer;

  @NonNull
  public final android.widget.TextView guideTitle;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment indicatorMarket;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.melritec.android.libui.widget.DataEmptyView emptyView;

  protected FragIndustryListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout guideContainer, android.widget.TextView guideTitle, android.widget.FrameLayout contentContainer, com.melritec.android.libui.tabindicator.LBTabSegment indicatorMarket, androidx.viewpager.widget.ViewPager viewPager, com.melritec.android.libui.widget.DataEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContainer = guideContainer;
    this.guideTitle = guideTitle;
    this.contentContainer = contentContainer;
    this.indicatorMarket = indicatorMarket;
    this.viewPager = viewPager;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragIndustryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; when it is not attached,
    // root still supplies the layout params for the tree's root view.
    return ViewDataBinding.<FragIndustryListBinding>inflateInternal(inflater, R.layout.frag_industry_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragIndustryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams from a parent and
    // the tree stays detached until the caller adds it.
    return ViewDataBinding.<FragIndustryListBinding>inflateInternal(inflater, R.layout.frag_industry_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragIndustryListBinding bind(@NonNull View view) {
    // Binds a view already inflated from frag_industry_list; the cast expects the binding returned
    // for that layout to be of this type.
    return (FragIndustryListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_industry_list);
  }
}

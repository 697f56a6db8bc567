/*
 * Declares the four views of a share pager layout as final fields of an abstract data-binding
 * class and offers static entry points for creating a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. Both bind overloads end in
 * ViewDataBinding.bind, using the default binding component when none is given. The instance each
 * path returns comes from the library and is cast to this type; callers then use its fields.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melritec.android.libui.viewpager.CustomViewPager;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.wealth.R;

public abstract class WealthDialogGridSharePagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final BottomSharePlatformView sharePlatformView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps the
   * four views passed in by the subclass.
   */
  protected WealthDialogGridSharePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, BottomSharePlatformView sharePlatformView,
      TabLayout tabLayout, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.sharePlatformView = sharePlatformView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static WealthDialogGridSharePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WealthDialogGridSharePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthDialogGridSharePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object so any binding component can be passed; inflateInternal
    // inflates this layout and returns its binding cast to this class.
    return ViewDataBinding.<WealthDialogGridSharePagerBinding>inflateInternal(inflater, R.layout.wealth_dialog_grid_share_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WealthDialogGridSharePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WealthDialogGridSharePagerBinding>inflateInternal(inflater, R.layout.wealth_dialog_grid_share_pager, null, false, component);
  }

  public static WealthDialogGridSharePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthDialogGridSharePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree to this layout's id; the view is expected to come from this same
    // layout.
    return (WealthDialogGridSharePagerBinding)bind(component, view, R.layout.wealth_dialog_grid_share_pager);
  }
}

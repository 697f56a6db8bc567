/*
 * Base type for the data-binding form of the splash guide screen. It holds the banner pager, the
 * container, the next button and a second view pager, plus one bindable activity variable. The
 * static inflate and bind methods go through ViewDataBinding, which picks the concrete binding
 * class for the layout resource, so callers receive a subclass that implements setActivity.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.account.mvp.ui.activity.SplashGuideActivity;
import com.melritec.android.libui.viewpager.ViewPagerFixed;
import com.zhpan.bannerview.BannerViewPager;

import global.longbridge.libpierui.button.RoundButton;

public abstract class AccountActivitySplashGuideBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundButton tvNext;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Set through setActivity and read back by getActivity; the subclass decides what setting it
   * does beyond storing it.
   */
  @Bindable
  protected SplashGuideActivity mActivity;

  /**
   * Subclasses pass the views they mapped from the layout; _localFieldCount is how many observable
   * fields the base class tracks for this binding.
   */
  protected AccountActivitySplashGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, LinearLayout container, RoundButton tvNext,
      ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.container = container;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  /**
   * Implementations receive the activity, which may be null.
   */
  public abstract void setActivity(@Nullable SplashGuideActivity activity);

  @Nullable
  public SplashGuideActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static AccountActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AccountActivitySplashGuideBinding>inflateInternal(inflater, R.layout.account_activity_splash_guide, null, false, component);
  }

  @NonNull
  public static AccountActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivitySplashGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountActivitySplashGuideBinding>inflateInternal(inflater, R.layout.account_activity_splash_guide, root, attachToRoot, component);
  }

  public static AccountActivitySplashGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivitySplashGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (AccountActivitySplashGuideBinding)bind(component, view, R.layout.account_activity_splash_guide);
  }
}

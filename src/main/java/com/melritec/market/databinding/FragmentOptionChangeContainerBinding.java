/*
 * Gives typed access to the fragment_option_change_container layout: a FrameLayout container, a
 * TabPageIndicator, a title TextView, a plain placeholder View and a ViewPager. Every static bind
 * and inflate overload reaches one of the two deprecated forms. Those forms give this layout
 * resource to ViewDataBinding and cast the result to this type. The protected constructor sets the
 * final view fields once, so they always point into the tree the binding was made from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;

public abstract class FragmentOptionChangeContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TabPageIndicator tabIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments must follow this order: container, tab indicator, title, placeholder,
   * pager. _localFieldCount sizes the base class's table of watched observable fields.
   */
  protected FragmentOptionChangeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, TabPageIndicator tabIndicator,
      TextView titleText, View placeholderView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.tabIndicator = tabIndicator;
    this.titleText = titleText;
    this.placeholderView = placeholderView;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  public static FragmentOptionChangeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated view. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentOptionChangeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionChangeContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOptionChangeContainerBinding)bind(component, view, R.layout.fragment_option_change_container);
  }

  @Deprecated
  @NonNull
  public static FragmentOptionChangeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOptionChangeContainerBinding)inflateInternal(inflater, R.layout.fragment_option_change_container, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentOptionChangeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Final step for the two-argument inflate: a null parent, no attaching, and a cast of the
   * binding built for this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentOptionChangeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOptionChangeContainerBinding)inflateInternal(inflater, R.layout.fragment_option_change_container, null, false, component);
  }
}

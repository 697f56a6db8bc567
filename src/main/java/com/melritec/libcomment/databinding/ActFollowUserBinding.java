/*
 * Gives typed references to the title bar, tab segment and view pager of act_follow_user. Callers
 * either inflate the layout or bind an already inflated root. The data-binding library then builds
 * the concrete subclass, which finds the three views by id and passes them to the protected
 * constructor. No variables are declared, so the class offers views only.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for act_follow_user: the title bar, the followers/following tabs and their pager.
 */
public abstract class ActFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final LBTabSegment tabSegment;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views the concrete subclass resolved by id; all three fields are final and set
   * only here.
   */
  protected ActFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar titleBar, LBTabSegment tabSegment, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActFollowUserBinding>inflateInternal(inflater, R.layout.act_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and not attached, so the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActFollowUserBinding>inflateInternal(inflater, R.layout.act_follow_user, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding class around this view.
    return (ActFollowUserBinding)bind(component, view, R.layout.act_follow_user);
  }
}

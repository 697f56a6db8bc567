/*
 * A typed holder for the four views with ids in the ac_active_expiring_options layout, created
 * through the static inflate and bind factories. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins hand the layout id to
 * ViewDataBinding, which creates the implementation registered for that layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public abstract class AcActiveExpiringOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final TextView tvExpiringTime;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view fields are final and set once here. The subclass passes them already cast from the
   * slots it found in the inflated tree.
   */
  protected AcActiveExpiringOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTips, LBTabSegment segmentTab, TextView tvExpiringTime, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTips = ivTips;
    this.segmentTab = segmentTab;
    this.tvExpiringTime = tvExpiringTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcActiveExpiringOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActiveExpiringOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcActiveExpiringOptionsBinding>inflateInternal(inflater, R.layout.ac_active_expiring_options, root, attachToRoot, component);
  }

  @NonNull
  public static AcActiveExpiringOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActiveExpiringOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached. Its layout_ attributes
    // then have no parent to build LayoutParams from.
    return ViewDataBinding.<AcActiveExpiringOptionsBinding>inflateInternal(inflater, R.layout.ac_active_expiring_options, null, false, component);
  }

  public static AcActiveExpiringOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActiveExpiringOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_active_expiring_options, whose
    // layout id is what the base bind looks up.
    return (AcActiveExpiringOptionsBinding)bind(component, view, R.layout.ac_active_expiring_options);
  }
}

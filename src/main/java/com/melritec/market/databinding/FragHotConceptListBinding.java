/*
 * Exposes five views of the frag_hot_concept_list layout and provides static factories. The views
 * are a plain View (groupBg), a quote-tip row and its text, an LBTabSegment and a ViewPager. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload reaches the library's bind with that id. The short forms supply DataBindingUtil's
 * default component. A subclass passes the views into the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;

public abstract class FragHotConceptListBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View groupBg;

  @NonNull
  public final LinearLayout llQuoteTip;

  @NonNull
  public final LBTabSegment switchMarket;

  @NonNull
  public final TextView tvQuoteTip;

  @NonNull
  public final ViewPager vpConcept;

  /**
   * The parameters follow the field order, and subclasses must pass the views in exactly this
   * order.
   */
  protected FragHotConceptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBg, LinearLayout llQuoteTip, LBTabSegment switchMarket, TextView tvQuoteTip,
      ViewPager vpConcept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBg = groupBg;
    this.llQuoteTip = llQuoteTip;
    this.switchMarket = switchMarket;
    this.tvQuoteTip = tvQuoteTip;
    this.vpConcept = vpConcept;
  }

  @NonNull
  public static FragHotConceptListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes no parent, so the inflated layout is detached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.<FragHotConceptListBinding>getDefaultComponent());
  }

  @NonNull
  public static FragHotConceptListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot only has an effect when root is not null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.<FragHotConceptListBinding>getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragHotConceptListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // component lets a caller supply its own DataBindingComponent instead of the default one.
    return androidx.databinding.ViewDataBinding.<FragHotConceptListBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_hot_concept_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragHotConceptListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Same as the four-argument form with a null parent and attachment off.
    return androidx.databinding.ViewDataBinding.<FragHotConceptListBinding>inflateInternal(inflater, com.melritec.market.R.layout.frag_hot_concept_list, null, false, component);
  }

  public static FragHotConceptListBinding bind(@NonNull final View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHotConceptListBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library's bind returns a general ViewDataBinding chosen by layout id, so the result is
    // cast to this type.
    return (FragHotConceptListBinding)bind(component, view, com.melritec.market.R.layout.frag_hot_concept_list);
  }
}

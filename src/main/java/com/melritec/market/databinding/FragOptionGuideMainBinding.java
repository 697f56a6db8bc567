/*
 * Declares typed references to four views of the frag_option_guide_main layout, plus static
 * factories that inflate or bind that layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin calls
 * ViewDataBinding with the layout id, and a subclass constructor fills the fields from the views
 * it located.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class FragOptionGuideMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvDisclaimerTips;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * Stores each view exactly as given and forwards _localFieldCount to the base class unchanged.
   */
  protected FragOptionGuideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNextStep, RecyclerView rvDatas, TextView tvDisclaimerTips,
      TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.rvDatas = rvDatas;
    this.tvDisclaimerTips = tvDisclaimerTips;
    this.tvGuideTitle = tvGuideTitle;
  }

  @NonNull
  public static FragOptionGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOptionGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached. Without
    // a parent, layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<FragOptionGuideMainBinding>inflateInternal(inflater, R.layout.frag_option_guide_main, null, false, component);
  }

  @NonNull
  public static FragOptionGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOptionGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragOptionGuideMainBinding>inflateInternal(inflater, R.layout.frag_option_guide_main, root, attachToRoot, component);
  }

  public static FragOptionGuideMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOptionGuideMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a generic ViewDataBinding for the given layout id, so the result
    // is cast to this type.
    return (FragOptionGuideMainBinding)bind(component, view, R.layout.frag_option_guide_main);
  }
}

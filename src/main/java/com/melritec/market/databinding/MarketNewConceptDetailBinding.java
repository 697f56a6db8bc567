/*
 * Declares the concept detail screen's two views, a CustomTitleBar and a FrameLayout container,
 * along with the static methods that create a binding for the market_new_concept_detail layout.
 * Each overload without a component reads the default data binding component and forwards to the
 * overload that takes one. The deprecated overloads give the layout id to the ViewDataBinding base
 * and cast its result, a concrete subclass that the base chooses.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public abstract class MarketNewConceptDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Assigns the views a subclass has resolved; both stay fixed for the life of the binding.
   */
  protected MarketNewConceptDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar customTitleBar, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTitleBar = customTitleBar;
    this.flContainer = flContainer;
  }

  public static MarketNewConceptDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketNewConceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketNewConceptDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast relies on that view coming
    // from this layout.
    return (MarketNewConceptDetailBinding)bind(component, view, R.layout.market_new_concept_detail);
  }

  @Deprecated
  @NonNull
  public static MarketNewConceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MarketNewConceptDetailBinding)inflateInternal(inflater, R.layout.market_new_concept_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MarketNewConceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketNewConceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return (MarketNewConceptDetailBinding)inflateInternal(inflater, R.layout.market_new_concept_detail, null, false, component);
  }
}

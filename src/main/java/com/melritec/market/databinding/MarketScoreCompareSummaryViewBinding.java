/*
 * Abstract data-binding class for the market_score_compare_summary_view layout. It exposes the
 * summary container and its title and description text views. The inflate and bind overloads all
 * pass through ViewDataBinding's helpers with the layout ID, using the default binding component
 * unless one is given. The runtime builds the concrete binding for that layout ID, and the result
 * is cast back to this type. The fields are set once in the constructor, so subclasses receive the
 * views already looked up.
 */
package com.melritec.market.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract  class MarketScoreCompareSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout summaryLayout;
  @NonNull
  public final android.widget.TextView summaryDesc;
  @NonNull
  public final android.widget.TextView summaryTitle;
  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the concrete
   * subclass tracks; the views are assigned after super so they are available to it.
   */
  protected MarketScoreCompareSummaryViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.LinearLayout summaryLayout, android.widget.TextView summaryDesc, android.widget.TextView summaryTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryLayout = summaryLayout;
    this.summaryDesc = summaryDesc;
    this.summaryTitle = summaryTitle;
  }
  @NonNull
  public static MarketScoreCompareSummaryViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component, so
    // callers who do not supply one share the app-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MarketScoreCompareSummaryViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and creates the binding registered for this layout ID;
    // the cast holds only while that ID maps to a subclass of this class.
    return (MarketScoreCompareSummaryViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_score_compare_summary_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MarketScoreCompareSummaryViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static MarketScoreCompareSummaryViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as above but always detached with no parent, so the caller must attach the root view
    // itself.
    return (MarketScoreCompareSummaryViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.market_score_compare_summary_view, null, false, bindingComponent);
  }
  public static MarketScoreCompareSummaryViewBinding bind(@NonNull android.view.View view) {
    // bind wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MarketScoreCompareSummaryViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Uses ViewDataBinding's static bind with this layout ID; the view must come from
    // market_score_compare_summary_view for the cast to succeed.
    return (MarketScoreCompareSummaryViewBinding)bind(bindingComponent, view, R.layout.market_score_compare_summary_view);
  }
}

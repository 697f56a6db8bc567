/*
 * Declares the typed views of the featured-funds layout, a RecyclerView and a description
 * TextView, plus the static entry points that build a binding for it. The two inflate methods and
 * bind all go through ViewDataBinding with the default DataBindingComponent and cast the result to
 * this type. The constructor only stores views that a subclass has already located.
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

/** Data binding of R.layout.market_view_fund_featured: the views its callers read. */
public abstract class MarketViewFundFeaturedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * Subclasses pass in the views they found. _localFieldCount is how many observable fields the
   * binding tracks.
   */
  protected MarketViewFundFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MarketViewFundFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketViewFundFeaturedBinding>inflateInternal(inflater, R.layout.market_view_fund_featured, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static MarketViewFundFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketViewFundFeaturedBinding>inflateInternal(inflater, R.layout.market_view_fund_featured, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated market_view_fund_featured, since that layout
   * id is passed along for the lookup.
   */
  public static MarketViewFundFeaturedBinding bind(@NonNull View view) {
    return (MarketViewFundFeaturedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_view_fund_featured);
  }
}

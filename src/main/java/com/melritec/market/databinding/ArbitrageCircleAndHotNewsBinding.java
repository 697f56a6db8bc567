/*
 * Gives typed access to the hashtag card views of the arbitrage circle-and-hot-news layout and
 * carries its ArbitrageViewModel variable. The static inflate and bind factories go through
 * ViewDataBinding with the default component, which builds the concrete subclass and fills the
 * three view fields in its constructor. Callers then set the view model with setViewModel and read
 * the view model back with getViewModel.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.arbitrage_circle_and_hot_news: the arbitrage hashtag card: its icon, name and description. */
public abstract class ArbitrageCircleAndHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHashtagIcon;

  @NonNull
  public final android.widget.TextView tvHashtagDesc;

  @NonNull
  public final android.widget.TextView tvHashtagName;

  @Bindable
  protected com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in the order icon, description, name, which
   * matches the parameter order here.
   */
  protected ArbitrageCircleAndHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHashtagIcon, android.widget.TextView tvHashtagDesc, android.widget.TextView tvHashtagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHashtagIcon = ivHashtagIcon;
    this.tvHashtagDesc = tvHashtagDesc;
    this.tvHashtagName = tvHashtagName;
  }

  /**
   * The concrete class records the value, marks it dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel viewModel);

  @Nullable
  public com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only uses root for layout
   * parameters.
   */
  @NonNull
  public static ArbitrageCircleAndHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ArbitrageCircleAndHotNewsBinding>inflateInternal(inflater, R.layout.arbitrage_circle_and_hot_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArbitrageCircleAndHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add binding.getRoot() to a container itself.
    return ViewDataBinding.<ArbitrageCircleAndHotNewsBinding>inflateInternal(inflater, R.layout.arbitrage_circle_and_hot_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ArbitrageCircleAndHotNewsBinding bind(@NonNull View view) {
    // The cast holds only if the view came from arbitrage_circle_and_hot_news.
    return (ArbitrageCircleAndHotNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.arbitrage_circle_and_hot_news);
  }
}

/*
 * Holds typed references to the views of the market_item_star_supply layout and offers static
 * factories that inflate that layout or attach to an already inflated view through the data
 * binding runtime. Each overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil.getDefaultComponent(). The inflate overloads then call
 * ViewDataBinding.inflateInternal with the fixed layout id, and bind goes through
 * ViewDataBinding.bind. A subclass passes every located view to the protected constructor, which
 * stores them in final fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.market.R;

public abstract class MarketItemStarSupplyBinding extends ViewDataBinding {
  @NonNull
  public final View centerLine;

  @NonNull
  public final ShapeableImageView ivStock;

  @NonNull
  public final View leftLine;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvUpDownTitle;

  /**
   * Receives views that a subclass has already located. The super call must run first, and only
   * then are the ten final fields assigned; they never change afterwards.
   */
  protected MarketItemStarSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, ShapeableImageView ivStock, View leftLine, RelativeLayout relativeLayout,
      RecyclerView recyclerView, TextView tvCode, TextView tvMore, AppCompatTextView tvName,
      TextView tvUpDown, TextView tvUpDownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.ivStock = ivStock;
    this.leftLine = leftLine;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.tvCode = tvCode;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvUpDown = tvUpDown;
    this.tvUpDownTitle = tvUpDownTitle;
  }

  @NonNull
  public static MarketItemStarSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemStarSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the returned binding's root is
    // detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<MarketItemStarSupplyBinding>inflateInternal(inflater, R.layout.market_item_star_supply, null, false, component);
  }

  @NonNull
  public static MarketItemStarSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketItemStarSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketItemStarSupplyBinding>inflateInternal(inflater, R.layout.market_item_star_supply, root, attachToRoot, component);
  }

  public static MarketItemStarSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemStarSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fixed layout id and casts the untyped result to
    // this class.
    return (MarketItemStarSupplyBinding)bind(component, view, R.layout.market_item_star_supply);
  }
}

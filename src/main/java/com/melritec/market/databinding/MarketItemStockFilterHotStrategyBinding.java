package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardLinearLayout;

/**
 * View binding for the market_item_stock_filter_hot_strategy.xml layout, whose root is a
 * {@link CardLinearLayout}.
 */
public final class MarketItemStockFilterHotStrategyBinding implements ViewBinding {

  /**
   * The root view of the {@link MarketItemStockFilterHotStrategyBinding}.
   */
  @NonNull
  private final CardLinearLayout root;

  /**
   * The view with ID tv_hot_strategy_name in the root view.
   */
  @NonNull
  public final TextView tvHotStrategyName;

  /**
   * Initializes a newly allocated MarketItemStockFilterHotStrategyBinding object instance.
   *
   * @param root passed in reference to assign to the root field.
   * @param tvHotStrategyName passed in reference to assign to the tvHotStrategyName field.
   */
  private MarketItemStockFilterHotStrategyBinding(@NonNull CardLinearLayout root, @NonNull TextView
      tvHotStrategyName) {
    this.root = root;
    this.tvHotStrategyName = tvHotStrategyName;
  }


  /**
   * Returns the root view of this binding.
   *
   * @return the root CardLinearLayout in this binding.
   */
  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return root;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_hot_strategy.xml view hierarchy.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated view binding object class.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static MarketItemStockFilterHotStrategyBinding bind(@NonNull View rootView) {

      int id;
      // The labeled block lets a failed lookup break out with id still holding the missing view's
      // ID, which the code after the block turns into a readable resource name.
      missingId: {
          id = R.id.tv_hot_strategy_name;
          TextView tvHotStrategyName = ViewBindings.findChildViewById(rootView, id);
          if (tvHotStrategyName == null) {
              break missingId;
          }


          // The cast assumes the layout root is a CardLinearLayout; passing any other view throws
          // ClassCastException rather than the missing-view error.
          return new MarketItemStockFilterHotStrategyBinding((CardLinearLayout) rootView,
              tvHotStrategyName);
      }

      // Reached only when a lookup failed; id names the first child not found.
      String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater}
   * without attaching it to a parent view.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterHotStrategyBinding inflate(@NonNull LayoutInflater
      inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to add the inflated view hierarchy to the
   *     parent.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterHotStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply without attaching;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.market_item_stock_filter_hot_strategy, parent, false);
    if (attachToParent) {
      // parent is Nullable, so passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }

    return bind(root);
  }

}

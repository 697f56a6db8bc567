package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * View binding for the market_item_stock_filter_result_title.xml layout, whose root is a
 * {@link TextView}.
 */
public final class MarketItemStockFilterResultTitleBinding implements ViewBinding {

  /**
   * The root view of the {@link MarketItemStockFilterResultTitleBinding}.
   */
  @NonNull
  private final TextView root;

  /**
   * The root view itself.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Initializes a newly allocated MarketItemStockFilterResultTitleBinding object instance.
   *
   * @param root passed in reference to assign to the root field.
   * @param tvTitle passed in reference to assign to the tvTitle field.
   */
  private MarketItemStockFilterResultTitleBinding(@NonNull TextView root, @NonNull TextView
      tvTitle) {
    this.root = root;
    this.tvTitle = tvTitle;
  }


  /**
   * Returns the root view of this binding.
   *
   * @return the root TextView in this binding.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_result_title.xml view hierarchy.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated view binding object class.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static MarketItemStockFilterResultTitleBinding bind(@NonNull View rootView) {
      // No children are looked up, so null root is the only failure this method reports itself.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }



    // The TextView root is both root and tvTitle; a non-TextView root throws ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new MarketItemStockFilterResultTitleBinding( (TextView) rootView,
        tvTitle);

      }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater}
   * without attaching it to a parent view.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @return an instance of the generated view binding object class.
   */
  @NonNull
  public static MarketItemStockFilterResultTitleBinding inflate(@NonNull LayoutInflater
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
  public static MarketItemStockFilterResultTitleBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; attachment follows below.
    View root = inflater.inflate(R.layout.market_item_stock_filter_result_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null but attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

}

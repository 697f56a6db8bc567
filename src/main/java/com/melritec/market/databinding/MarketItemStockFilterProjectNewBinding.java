package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardLinearLayout;

/**
 * View binding for the market_item_stock_filter_project_new.xml layout, whose root is a
 * {@link CardLinearLayout}.
 */
public final class MarketItemStockFilterProjectNewBinding implements ViewBinding {

  /**
   * The root view of the {@link MarketItemStockFilterProjectNewBinding}.
   */
  @NonNull
  private final CardLinearLayout root;

  /**
   * The view with ID ll_filter in the root view.
   */
  @NonNull
  public final LinearLayout llFilter;

  /**
   * The view with ID ll_filter_income_stock in the root view.
   */
  @NonNull
  public final LinearLayout llFilterIncomeStock;

  /**
   * The view with ID rv_stock in the root view.
   */
  @NonNull
  public final RecyclerView rvStock;

  /**
   * The view with ID tv_day_income in the root view.
   */
  @NonNull
  public final TextView tvDayIncome;

  /**
   * The view with ID tv_project_name in the root view.
   */
  @NonNull
  public final TextView tvProjectName;

  /**
   * Initializes a newly allocated MarketItemStockFilterProjectNewBinding object instance.
   *
   * @param root passed in reference to assign to the root field.
   * @param llFilter passed in reference to assign to the llFilter field.
   * @param llFilterIncomeStock passed in reference to assign to the llFilterIncomeStock field.
   * @param rvStock passed in reference to assign to the rvStock field.
   * @param tvDayIncome passed in reference to assign to the tvDayIncome field.
   * @param tvProjectName passed in reference to assign to the tvProjectName field.
   */
  private MarketItemStockFilterProjectNewBinding(@NonNull CardLinearLayout root, @NonNull
      LinearLayout llFilter, @NonNull LinearLayout llFilterIncomeStock, @NonNull RecyclerView
      rvStock, @NonNull TextView tvDayIncome, @NonNull TextView tvProjectName) {
    this.root = root;
    this.llFilter = llFilter;
    this.llFilterIncomeStock = llFilterIncomeStock;
    this.rvStock = rvStock;
    this.tvDayIncome = tvDayIncome;
    this.tvProjectName = tvProjectName;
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
   * Binds to an already inflated market_item_stock_filter_project_new.xml view hierarchy.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated view binding object class.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static MarketItemStockFilterProjectNewBinding bind(@NonNull View rootView) {

      int id;
      // Five required children are checked in field order; the first null one breaks out and is
      // named in the exception.
      missingId: {
          id = R.id.ll_filter;
          LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
          if (llFilter != null) {
              id = R.id.ll_filter_income_stock;
              LinearLayout llFilterIncomeStock = ViewBindings.findChildViewById(rootView, id);
              if (llFilterIncomeStock != null) {
                  id = R.id.rv_stock;
                  RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
                  if (rvStock != null) {
                      id = R.id.tv_day_income;
                      TextView tvDayIncome = ViewBindings.findChildViewById(rootView, id);
                      if (tvDayIncome != null) {
                          id = R.id.tv_project_name;
                          TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
                          if (tvProjectName != null) {

                              // The root must be a CardLinearLayout; otherwise ClassCastException
                              // is thrown after all children were found.
                              return new MarketItemStockFilterProjectNewBinding((CardLinearLayout) rootView,
                              llFilter, llFilterIncomeStock, rvStock, tvDayIncome, tvProjectName);
                          }
                      }
                  }
              }
          }
      }

      // id still holds the ID of the view whose lookup returned null.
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
  public static MarketItemStockFilterProjectNewBinding inflate(@NonNull LayoutInflater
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
  public static MarketItemStockFilterProjectNewBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the view is not attached yet.
    View root = inflater.inflate(R.layout.market_item_stock_filter_project_new, parent, false);
    if (attachToParent) {
      // NullPointerException here if parent is null while attachToParent is true.
      parent.addView(root);
    }

    return bind(root);
  }

}

/*
 * Binds the market_item_deal_stock_hold layout to typed references. Inflating parses the layout
 * and passes its root to bind, which finds thirteen child views by id in a fixed order. If all are
 * found, bind adds the root twice: as the private rootView and as the public rootView1. Any
 * missing child stops the process, and its resource name goes into a NullPointerException. Because
 * the constructor is private and called only from bind, every field of a returned binding is
 * non-null.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.LeftAdditionLineView;
import com.melritec.trade.R;

public final class MarketItemDealStockHoldBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootView1, since bind passes the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeftAdditionLineView groupLine;

  @NonNull
  public final LinearLayout llHoldItem;

  @NonNull
  public final LinearLayout llStockCode;

  @NonNull
  public final TextView tvStockCode;

  @NonNull
  public final AppCompatTextView tvStockCost;

  @NonNull
  public final AppCompatTextView tvStockFloatIncome;

  @NonNull
  public final AppCompatTextView tvStockFloatIncome1;

  @NonNull
  public final TextView tvStockMarket;

  @NonNull
  public final AppCompatTextView tvStockName;

  @NonNull
  public final AppCompatTextView tvStockPrice;

  @NonNull
  public final AppCompatTextView tvStockQuantity;

  @NonNull
  public final AppCompatTextView tvStockValue;

  @NonNull
  public final LinearLayout viewIncomeContainer;

  /**
   * Gives public access to the root as a ConstraintLayout. It is taken by casting the view passed
   * to bind rather than by a lookup, because ViewBindings.findChildViewById searches only the
   * root's children.
   */
  @NonNull
  public final ConstraintLayout rootView1;

  /**
   * Private and reached only from bind, so both root parameters always hold the same object.
   */
  private MarketItemDealStockHoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeftAdditionLineView groupLine, @NonNull LinearLayout llHoldItem,
      @NonNull LinearLayout llStockCode, @NonNull TextView tvStockCode,
      @NonNull AppCompatTextView tvStockCost,
      @NonNull AppCompatTextView tvStockFloatIncome,
      @NonNull AppCompatTextView tvStockFloatIncome1,
      @NonNull TextView tvStockMarket,
      @NonNull AppCompatTextView tvStockName,
      @NonNull AppCompatTextView tvStockPrice,
      @NonNull AppCompatTextView tvStockQuantity,
      @NonNull AppCompatTextView tvStockValue,
      @NonNull LinearLayout viewIncomeContainer, @NonNull ConstraintLayout rootView1) {
    this.rootView = rootView;
    this.groupLine = groupLine;
    this.llHoldItem = llHoldItem;
    this.llStockCode = llStockCode;
    this.tvStockCode = tvStockCode;
    this.tvStockCost = tvStockCost;
    this.tvStockFloatIncome = tvStockFloatIncome;
    this.tvStockFloatIncome1 = tvStockFloatIncome1;
    this.tvStockMarket = tvStockMarket;
    this.tvStockName = tvStockName;
    this.tvStockPrice = tvStockPrice;
    this.tvStockQuantity = tvStockQuantity;
    this.tvStockValue = tvStockValue;
    this.viewIncomeContainer = viewIncomeContainer;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root without casting again; the cast already happened in bind.
    return rootView;
  }

  @NonNull
  public static MarketItemDealStockHoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemDealStockHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects, not parent; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.market_item_deal_stock_hold, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemDealStockHoldBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The block ends either by returning the binding or by a break. After a break, id holds the
    // last id looked up, which is the one that came back null.
    missingId: {
      id = R.id.group_line;
      // Assigning the generic lookup to LeftAdditionLineView casts it, so a view of another type
      // under group_line throws ClassCastException rather than being reported as missing.
      LeftAdditionLineView groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.ll_hold_item;
      LinearLayout llHoldItem = ViewBindings.findChildViewById(rootView, id);
      if (llHoldItem == null) {
        break missingId;
      }

      id = R.id.ll_stock_code;
      LinearLayout llStockCode = ViewBindings.findChildViewById(rootView, id);
      if (llStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      TextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_cost;
      AppCompatTextView tvStockCost = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCost == null) {
        break missingId;
      }

      id = R.id.tv_stock_float_income;
      AppCompatTextView tvStockFloatIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvStockFloatIncome == null) {
        break missingId;
      }

      // A separate id from tv_stock_float_income; both must be present or bind fails.
      id = R.id.tv_stock_float_income1;
      AppCompatTextView tvStockFloatIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockFloatIncome1 == null) {
        break missingId;
      }

      id = R.id.tv_stock_market;
      TextView tvStockMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMarket == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_price;
      AppCompatTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock_quantity;
      AppCompatTextView tvStockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvStockQuantity == null) {
        break missingId;
      }

      id = R.id.tv_stock_value;
      AppCompatTextView tvStockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockValue == null) {
        break missingId;
      }

      id = R.id.view_income_container;
      LinearLayout viewIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeContainer == null) {
        break missingId;
      }

      // Same cast as the one passed as the first constructor argument. If the root is not a
      // ConstraintLayout, this line throws ClassCastException after all thirteen children were
      // found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      // Both root arguments refer to one view, so changes made through rootView1 show up in
      // getRoot.
      return new MarketItemDealStockHoldBinding((ConstraintLayout) rootView, groupLine,
          llHoldItem, llStockCode, tvStockCode, tvStockCost, tvStockFloatIncome, tvStockFloatIncome1,
          tvStockMarket, tvStockName, tvStockPrice, tvStockQuantity, tvStockValue,
          viewIncomeContainer, rootView1);
    }
    // For example, a missing ll_stock_code gives a name of the form package:id/ll_stock_code in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

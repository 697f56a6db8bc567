/*
 * Holds typed references to the views of the stock_reword_activate layout. These are a header row
 * inside a SyncHorizontalScrollView, a stock RecyclerView, a RoundButton, header, value and income
 * texts, and a divider view. Callers either inflate the layout or pass an existing view to bind.
 * bind finds thirteen required children in a fixed order and throws on the first one missing,
 * naming its resource. The holder's fields never change after construction, and getRoot returns
 * the ConstraintLayout at the top of the layout.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthCurrencyView;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthFragmentStockRewordActivateBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SyncHorizontalScrollView headerHorizontalScrollView;

  @NonNull
  public final LinearLayout llRvHeader;

  @NonNull
  public final RoundButton rbOpenAccount;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final TextView tvHeaderPrice;

  @NonNull
  public final TextView tvHeaderQuantity;

  @NonNull
  public final TextView tvHeaderTodayIncome;

  @NonNull
  public final TextView tvStockAllTodayIncome;

  @NonNull
  public final TextView tvStockAllValue;

  @NonNull
  public final WealthCurrencyView tvStockAllValueTitle;

  @NonNull
  public final TextView tvTodayIncome;

  /**
   * Typed as plain View, so the layout may use any view class for view_line without changing this
   * binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after each of the thirteen lookups has returned a
   * non-null view.
   */
  private WealthFragmentStockRewordActivateBinding(@NonNull ConstraintLayout root,
      @NonNull SyncHorizontalScrollView headerHorizontalScrollView,
      @NonNull LinearLayout llRvHeader, @NonNull RoundButton rbOpenAccount,
      @NonNull RecyclerView rvStock, @NonNull AppCompatTextView tvAccount,
      @NonNull TextView tvHeaderPrice, @NonNull TextView tvHeaderQuantity,
      @NonNull TextView tvHeaderTodayIncome, @NonNull TextView tvStockAllTodayIncome,
      @NonNull TextView tvStockAllValue, @NonNull WealthCurrencyView tvStockAllValueTitle,
      @NonNull TextView tvTodayIncome, @NonNull View viewLine) {
    this.root = root;
    this.headerHorizontalScrollView = headerHorizontalScrollView;
    this.llRvHeader = llRvHeader;
    this.rbOpenAccount = rbOpenAccount;
    this.rvStock = rvStock;
    this.tvAccount = tvAccount;
    this.tvHeaderPrice = tvHeaderPrice;
    this.tvHeaderQuantity = tvHeaderQuantity;
    this.tvHeaderTodayIncome = tvHeaderTodayIncome;
    this.tvStockAllTodayIncome = tvStockAllTodayIncome;
    this.tvStockAllValue = tvStockAllValue;
    this.tvStockAllValueTitle = tvStockAllValueTitle;
    this.tvTodayIncome = tvTodayIncome;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthFragmentStockRewordActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFragmentStockRewordActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflater returns the layout root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.wealth_fragment_stock_reword_activate, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFragmentStockRewordActivateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is updated before every lookup, so after a failed lookup it holds exactly the id that
      // was missing when control leaves the block.
      id = R.id.header_horizontal_scrollview;
      SyncHorizontalScrollView headerHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (headerHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.ll_rv_header;
      LinearLayout llRvHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRvHeader == null) {
        break missingId;
      }

      id = R.id.rb_open_account;
      RoundButton rbOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbOpenAccount == null) {
        break missingId;
      }

      id = R.id.rv_stock;
      // Only the view reference is taken here; no adapter or layout manager is set on the list by
      // this binding.
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_header_price;
      TextView tvHeaderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPrice == null) {
        break missingId;
      }

      id = R.id.tv_header_quantity;
      TextView tvHeaderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_header_today_income;
      TextView tvHeaderTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_stock_all_today_income;
      TextView tvStockAllTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAllTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_stock_all_value;
      TextView tvStockAllValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAllValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_all_value_title;
      WealthCurrencyView tvStockAllValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAllValueTitle == null) {
        break missingId;
      }

      // Lookups are scoped to rootView, so an id such as tv_today_income that also appears in
      // another layout resolves to this layout's view.
      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new WealthFragmentStockRewordActivateBinding((ConstraintLayout) rootView,
          headerHorizontalScrollview, llRvHeader, rbOpenAccount, rvStock, tvAccount,
          tvHeaderPrice, tvHeaderQuantity, tvHeaderTodayIncome, tvStockAllTodayIncome,
          tvStockAllValue, tvStockAllValueTitle, tvTodayIncome, viewLine);
    }
    // getResourceName yields the id's full name, for example package:id/view_line, which becomes
    // the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

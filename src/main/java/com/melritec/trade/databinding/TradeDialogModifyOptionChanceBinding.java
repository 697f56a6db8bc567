/*
 * Binds the trade_dialog_modify_option_chance layout to a holder that keeps its LinearLayout root
 * and eighteen child views as public final fields. These cover a confirm button, a close icon, an
 * error text with a reload icon, two scrolling pickers of custom view types and a set of text
 * views. Callers get an instance from inflate or bind. Both paths funnel into bind, which looks up
 * every child in a fixed order and either returns a fully populated holder or throws on the first
 * ID it cannot find. The holder keeps no other state, and callers work on the views through the
 * fields.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.option.TradeOptionDateScrollView;
import com.melritec.mdtrade.widget.option.TradeOptionRealPriceScrollView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeDialogModifyOptionChanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnOptionModifyConfirm;

  @NonNull
  public final ImageView ivErrorReload;

  @NonNull
  public final ImageView ivOptionModifyClose;

  @NonNull
  public final LinearLayout llOptionPartOne;

  /**
   * Declared as RelativeLayout despite its prefix. The view carrying ll_option_part_two in the
   * layout must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout llOptionPartTwo;

  @NonNull
  public final TradeOptionDateScrollView srlOptionDateLine;

  @NonNull
  public final TradeOptionRealPriceScrollView srlOptionPrice;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final AppCompatTextView tvIncomePrice;

  @NonNull
  public final AppCompatTextView tvIncomePriceTitle;

  @NonNull
  public final AppCompatTextView tvOptionExceptType;

  @NonNull
  public final AppCompatTextView tvOptionPriceType;

  @NonNull
  public final AppCompatTextView tvOptionYieldTip;

  @NonNull
  public final AppCompatTextView tvStockCode;

  @NonNull
  public final AppCompatTextView tvStockCount;

  @NonNull
  public final AppCompatTextView tvStockOptionCount;

  @NonNull
  public final AppCompatTextView tvStockOptionName;

  @NonNull
  public final AppCompatTextView tvStockOptionTradeType;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already been null-checked.
   */
  private TradeDialogModifyOptionChanceBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnOptionModifyConfirm, @NonNull ImageView ivErrorReload,
      @NonNull ImageView ivOptionModifyClose, @NonNull LinearLayout llOptionPartOne,
      @NonNull RelativeLayout llOptionPartTwo,
      @NonNull TradeOptionDateScrollView srlOptionDateLine,
      @NonNull TradeOptionRealPriceScrollView srlOptionPrice, @NonNull TextView tvErrorText,
      @NonNull AppCompatTextView tvIncomePrice, @NonNull AppCompatTextView tvIncomePriceTitle,
      @NonNull AppCompatTextView tvOptionExceptType, @NonNull AppCompatTextView tvOptionPriceType,
      @NonNull AppCompatTextView tvOptionYieldTip, @NonNull AppCompatTextView tvStockCode,
      @NonNull AppCompatTextView tvStockCount, @NonNull AppCompatTextView tvStockOptionCount,
      @NonNull AppCompatTextView tvStockOptionName,
      @NonNull AppCompatTextView tvStockOptionTradeType) {
    this.rootView = rootView;
    this.btnOptionModifyConfirm = btnOptionModifyConfirm;
    this.ivErrorReload = ivErrorReload;
    this.ivOptionModifyClose = ivOptionModifyClose;
    this.llOptionPartOne = llOptionPartOne;
    this.llOptionPartTwo = llOptionPartTwo;
    this.srlOptionDateLine = srlOptionDateLine;
    this.srlOptionPrice = srlOptionPrice;
    this.tvErrorText = tvErrorText;
    this.tvIncomePrice = tvIncomePrice;
    this.tvIncomePriceTitle = tvIncomePriceTitle;
    this.tvOptionExceptType = tvOptionExceptType;
    this.tvOptionPriceType = tvOptionPriceType;
    this.tvOptionYieldTip = tvOptionYieldTip;
    this.tvStockCode = tvStockCode;
    this.tvStockCount = tvStockCount;
    this.tvStockOptionCount = tvStockOptionCount;
    this.tvStockOptionName = tvStockOptionName;
    this.tvStockOptionTradeType = tvStockOptionTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogModifyOptionChanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attach, leaving the caller to place
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogModifyOptionChanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // here, and the explicit addView below does the attaching, which requires a non-null parent
    // when attaching.
    View root = inflater.inflate(R.layout.trade_dialog_modify_option_chance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogModifyOptionChanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming exactly the view that was missing.
    missingId: {
      id = R.id.btn_option_modify_confirm;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when the root is not a ViewGroup. The result is cast to the declared type
      // on assignment, so a view with this ID but another class throws ClassCastException instead
      // of reaching the null check.
      RoundButton btnOptionModifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionModifyConfirm == null) {
        break missingId;
      }

      id = R.id.iv_error_reload;
      ImageView ivErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorReload == null) {
        break missingId;
      }

      id = R.id.iv_option_modify_close;
      ImageView ivOptionModifyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionModifyClose == null) {
        break missingId;
      }

      id = R.id.ll_option_part_one;
      LinearLayout llOptionPartOne = ViewBindings.findChildViewById(rootView, id);
      if (llOptionPartOne == null) {
        break missingId;
      }

      id = R.id.ll_option_part_two;
      RelativeLayout llOptionPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (llOptionPartTwo == null) {
        break missingId;
      }

      id = R.id.srl_option_date_line;
      // The two scroll views are custom types from the option widget package. The view found under
      // each ID must be of that exact type or a subclass.
      TradeOptionDateScrollView srlOptionDateLine = ViewBindings.findChildViewById(rootView, id);
      if (srlOptionDateLine == null) {
        break missingId;
      }

      id = R.id.srl_option_price;
      TradeOptionRealPriceScrollView srlOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (srlOptionPrice == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      // The error text and its reload icon are required like every other view, so the layout must
      // always contain them even when no error is shown.
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_income_price;
      AppCompatTextView tvIncomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePrice == null) {
        break missingId;
      }

      id = R.id.tv_income_price_title;
      AppCompatTextView tvIncomePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_option_except_type;
      AppCompatTextView tvOptionExceptType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionExceptType == null) {
        break missingId;
      }

      id = R.id.tv_option_price_type;
      AppCompatTextView tvOptionPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPriceType == null) {
        break missingId;
      }

      id = R.id.tv_option_yield_tip;
      AppCompatTextView tvOptionYieldTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionYieldTip == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      AppCompatTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_count;
      AppCompatTextView tvStockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_option_count;
      AppCompatTextView tvStockOptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStockOptionCount == null) {
        break missingId;
      }

      id = R.id.tv_stock_option_name;
      AppCompatTextView tvStockOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockOptionName == null) {
        break missingId;
      }

      id = R.id.tv_stock_option_trade_type;
      AppCompatTextView tvStockOptionTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvStockOptionTradeType == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top-level element is some other type.
      return new TradeDialogModifyOptionChanceBinding((LinearLayout) rootView,
          btnOptionModifyConfirm, ivErrorReload, ivOptionModifyClose, llOptionPartOne,
          llOptionPartTwo, srlOptionDateLine, srlOptionPrice, tvErrorText, tvIncomePrice,
          tvIncomePriceTitle, tvOptionExceptType, tvOptionPriceType, tvOptionYieldTip, tvStockCode,
          tvStockCount, tvStockOptionCount, tvStockOptionName, tvStockOptionTradeType);
    }
    // Turns the numeric ID left from the failed step into its package:type/name string. For
    // example, a missing tv_stock_code makes the message end with the full resource name of
    // tv_stock_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

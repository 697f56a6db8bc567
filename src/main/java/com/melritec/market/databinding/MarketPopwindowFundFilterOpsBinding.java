/*
 * Wraps the fund filter popup layout: a LinearLayout root holding a RadioGroup, ten RadioButtons
 * and a bottom View, each exposed as a final field. Callers get an instance through either inflate
 * overload or bind, and every path ends in bind. bind resolves the twelve child views in a fixed
 * order and throws a NullPointerException naming the first absent id. Fields are final and set
 * once in the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketPopwindowFundFilterOpsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioGroup bottomRg;

  @NonNull
  public final RadioButton rbOneMonth;

  @NonNull
  public final RadioButton rbOneWeek;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbTwoYear;

  @NonNull
  public final RadioButton rbThreeMonth;

  @NonNull
  public final RadioButton rbThreeYear;

  @NonNull
  public final RadioButton rbFiveYear;

  @NonNull
  public final RadioButton rbSixMonth;

  @NonNull
  public final RadioButton rbNull;

  @NonNull
  public final RadioButton rbYtd;

  /**
   * Typed as a plain View, so any widget under that id satisfies the lookup in bind.
   */
  @NonNull
  public final View popBottom;

  /**
   * Private, so instances come only from bind, which has found every argument before this runs.
   * The parameter order must match the call at the end of bind: all ten RadioButtons share one
   * type, so a swapped pair would still compile.
   */
  private MarketPopwindowFundFilterOpsBinding(@NonNull LinearLayout root,
      @NonNull RadioGroup bottomRg, @NonNull RadioButton rbOneMonth, @NonNull RadioButton rbOneWeek,
      @NonNull RadioButton rbOneYear, @NonNull RadioButton rbTwoYear,
      @NonNull RadioButton rbThreeMonth, @NonNull RadioButton rbThreeYear,
      @NonNull RadioButton rbFiveYear, @NonNull RadioButton rbSixMonth, @NonNull RadioButton rbNull,
      @NonNull RadioButton rbYtd, @NonNull View popBottom) {
    this.root = root;
    this.bottomRg = bottomRg;
    this.rbOneMonth = rbOneMonth;
    this.rbOneWeek = rbOneWeek;
    this.rbOneYear = rbOneYear;
    this.rbTwoYear = rbTwoYear;
    this.rbThreeMonth = rbThreeMonth;
    this.rbThreeYear = rbThreeYear;
    this.rbFiveYear = rbFiveYear;
    this.rbSixMonth = rbSixMonth;
    this.rbNull = rbNull;
    this.rbYtd = rbYtd;
    this.popBottom = popBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketPopwindowFundFilterOpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPopwindowFundFilterOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by addView only when
    // asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.market_popwindow_fund_filter_ops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopwindowFundFilterOpsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was missing. For example, if market_fund_list_rb_null is absent, the nine lookups
    // before it succeed and the exception reports that id.
    missingId: {
      id = R.id.market_fund_list_bottom_rg;
      RadioGroup bottomRg = ViewBindings.findChildViewById(rootView, id);
      if (bottomRg == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_1_month;
      RadioButton rbOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbOneMonth == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_1_week;
      RadioButton rbOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbOneWeek == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_1_year;
      RadioButton rbOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rbOneYear == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_2_year;
      RadioButton rbTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoYear == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_3_month;
      RadioButton rbThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeMonth == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_3_year;
      RadioButton rbThreeYear = ViewBindings.findChildViewById(rootView, id);
      if (rbThreeYear == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_5_year;
      RadioButton rbFiveYear = ViewBindings.findChildViewById(rootView, id);
      if (rbFiveYear == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_6_month;
      RadioButton rbSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbSixMonth == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_null;
      RadioButton rbNull = ViewBindings.findChildViewById(rootView, id);
      if (rbNull == null) {
        break missingId;
      }

      id = R.id.market_fund_list_rb_ytd;
      RadioButton rbYtd = ViewBindings.findChildViewById(rootView, id);
      if (rbYtd == null) {
        break missingId;
      }

      id = R.id.pop_bottom;
      View popBottom = ViewBindings.findChildViewById(rootView, id);
      if (popBottom == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout; otherwise a ClassCastException is thrown here.
      return new MarketPopwindowFundFilterOpsBinding((LinearLayout) rootView, bottomRg, rbOneMonth,
          rbOneWeek, rbOneYear, rbTwoYear, rbThreeMonth, rbThreeYear, rbFiveYear, rbSixMonth,
          rbNull, rbYtd, popBottom);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

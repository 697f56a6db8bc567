/*
 * View binding for a financial income chart item: a ConstraintLayout root with a sub-chart, a
 * horizontal scroll view, background and title rows, five numbered title text views each paired
 * with a sub view, value and yoy text views, and four divider or spacer views. inflate passes
 * through bind, which resolves twenty-four children by ID in alphabetical order of ID name inside
 * a labeled block. The binding is built only if every child exists; otherwise bind throws with the
 * name of the first missing ID. The constructor is private and only bind calls it, so each field
 * of a built binding refers to a view found in the layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.view.DividerView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.fundamentals.SubCombineChartView;

public final class MarketItemFragmentIncomeType0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View found at v_chat_dis; the field name differs from the ID name.
   */
  @NonNull
  public final View chatDivider;

  /**
   * Found at market_financial_sub_chart and typed as SubCombineChartView, so the layout must
   * declare that class or a subclass there.
   */
  @NonNull
  public final SubCombineChartView financialSubChart;

  @NonNull
  public final FrameLayout flTLeft;

  @NonNull
  public final HorizontalScrollView hlView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * lineMarginView and lineTopView are untyped Views found at v_line_margin and v_line_top, so any
   * view class there is accepted.
   */
  @NonNull
  public final View lineMarginView;

  @NonNull
  public final View lineTopView;

  /**
   * Found at view_line_top1; unlike the two fields above, it must be a DividerView.
   */
  @NonNull
  public final DividerView lineTop1;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * The numbered titles come in pairs: tv_title_N supplies tvTitleN, and tv_title_N_sub supplies
   * tvTitleNSub, for N from 1 to 5.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle1Sub;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle2Sub;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle3Sub;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle4Sub;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle5Sub;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvYoy;

  private MarketItemFragmentIncomeType0Binding(@NonNull ConstraintLayout rootView,
      @NonNull View chatDivider, @NonNull SubCombineChartView financialSubChart,
      @NonNull FrameLayout flTLeft, @NonNull HorizontalScrollView hlView, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llTitle, @NonNull View lineMarginView, @NonNull View lineTopView,
      @NonNull DividerView lineTop1, @NonNull TextView tvIcon, @NonNull TextView tvTLeft,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle1Sub,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle2Sub, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle3Sub, @NonNull TextView tvTitle4, @NonNull TextView tvTitle4Sub,
      @NonNull TextView tvTitle5, @NonNull TextView tvTitle5Sub, @NonNull TextView tvValue,
      @NonNull TextView tvYoy) {
    // Stores the references exactly as passed; bind has already checked each one against null.
    this.rootView = rootView;
    this.chatDivider = chatDivider;
    this.financialSubChart = financialSubChart;
    this.flTLeft = flTLeft;
    this.hlView = hlView;
    this.llBg = llBg;
    this.llTitle = llTitle;
    this.lineMarginView = lineMarginView;
    this.lineTopView = lineTopView;
    this.lineTop1 = lineTop1;
    this.tvIcon = tvIcon;
    this.tvTLeft = tvTLeft;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Sub = tvTitle1Sub;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Sub = tvTitle2Sub;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Sub = tvTitle3Sub;
    this.tvTitle4 = tvTitle4;
    this.tvTitle4Sub = tvTitle4Sub;
    this.tvTitle5 = tvTitle5;
    this.tvTitle5Sub = tvTitle5Sub;
    this.tvValue = tvValue;
    this.tvYoy = tvYoy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemFragmentIncomeType0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemFragmentIncomeType0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the layout parameters; the view is
    // attached to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_fragment_income_type_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemFragmentIncomeType0Binding bind(@NonNull View rootView) {
    int id;
    // The block runs each lookup in turn and breaks at the first null, skipping the construction
    // at the end; id then holds the ID that failed.
    missingId: {
      id = R.id.fl_t_left;
      FrameLayout flTLeft = ViewBindings.findChildViewById(rootView, id);
      if (flTLeft == null) {
        break missingId;
      }

      id = R.id.hl_view;
      HorizontalScrollView hlView = ViewBindings.findChildViewById(rootView, id);
      if (hlView == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The chart is looked up fifth because lookups follow ID name order, not field order; the
      // constructor call below puts the views back in parameter order.
      id = R.id.market_financial_sub_chart;
      SubCombineChartView financialSubChart = ViewBindings.findChildViewById(rootView, id);
      if (financialSubChart == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_t_left;
      TextView tvTLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1_sub;
      TextView tvTitle1Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1Sub == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_2_sub;
      TextView tvTitle2Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2Sub == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_3_sub;
      TextView tvTitle3Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3Sub == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title_4_sub;
      TextView tvTitle4Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4Sub == null) {
        break missingId;
      }

      id = R.id.tv_title_5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title_5_sub;
      TextView tvTitle5Sub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5Sub == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_yoy;
      TextView tvYoy = ViewBindings.findChildViewById(rootView, id);
      if (tvYoy == null) {
        break missingId;
      }

      // The four divider and spacer views come last because their ID names start with v. If only
      // v_chat_dis were missing, the twenty earlier lookups would succeed and the exception would
      // name v_chat_dis.
      id = R.id.v_chat_dis;
      View chatDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatDivider == null) {
        break missingId;
      }

      id = R.id.v_line_margin;
      View lineMarginView = ViewBindings.findChildViewById(rootView, id);
      if (lineMarginView == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      View lineTopView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopView == null) {
        break missingId;
      }

      // The lookup is typed as DividerView, so a plain View at view_line_top1 would make this
      // assignment throw ClassCastException.
      id = R.id.view_line_top1;
      DividerView lineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTop1 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, starting with root, chatDivider
      // and financialSubChart, not the lookup order; the root cast requires a ConstraintLayout.
      return new MarketItemFragmentIncomeType0Binding((ConstraintLayout) rootView, chatDivider,
          financialSubChart, flTLeft, hlView, llBg, llTitle, lineMarginView, lineTopView, lineTop1,
          tvIcon, tvTLeft, tvTitle, tvTitle1, tvTitle1Sub, tvTitle2, tvTitle2Sub, tvTitle3,
          tvTitle3Sub, tvTitle4, tvTitle4Sub, tvTitle5, tvTitle5Sub, tvValue, tvYoy);
    }
    // Reached through any break. getResourceName turns the numeric id into its package:id/entry
    // name, so a missing tv_yoy would be reported under that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

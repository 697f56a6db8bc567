/*
 * Holds direct references to the children of the trade statistics layout so callers can reach its
 * text views, icon, custom highlight widget and containers without repeated lookups. The layout is
 * inflated straight into a caller-supplied parent, and that parent itself becomes the binding
 * root; bind then resolves twenty child views by ID under it. An instance comes only from inflate
 * or bind, and bind either returns a binding with every reference present or throws naming the
 * first absent ID, so holders never see a null field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.stats.TradeStatsHighLightView;

/**
 * Instances do not change after construction: every field is final and is assigned once from
 * values that bind has already checked for null.
 */
public final class LayoutTradeStatsViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the caller's parent, not a view created
   * from the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardContainer;

  /**
   * The generic lookup casts to the declared type at assignment, so a view of another type under
   * this ID fails there with a cast error rather than being reported as missing.
   */
  @NonNull
  public final TradeStatsHighLightView highLightDetailView;

  @NonNull
  public final TextView idStatsCurveFistTitle;

  @NonNull
  public final TextView idStatsCurveSecondTitle;

  @NonNull
  public final AppCompatTextView idStatsPosRatioTitle;

  @NonNull
  public final AppCompatTextView idStatsPosRatioValue;

  @NonNull
  public final AppCompatTextView idStatsPosTitle;

  @NonNull
  public final AppCompatTextView idStatsPosValue;

  @NonNull
  public final LinearLayout idStatsPosVg;

  @NonNull
  public final ImageView idStatsTopIcon;

  @NonNull
  public final TextView idStatsTopTitle;

  @NonNull
  public final AppCompatTextView idStatsVolumeRatioTitle;

  @NonNull
  public final AppCompatTextView idStatsVolumeRatioValue;

  @NonNull
  public final AppCompatTextView idStatsVolumeTitle;

  @NonNull
  public final AppCompatTextView idStatsVolumeValue;

  @NonNull
  public final LinearLayout idStatsVolumeVg;

  @NonNull
  public final LinearLayout idTopInfoVg;

  @NonNull
  public final ConstraintLayout idTradeStatsVg;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Private so that the only way in is through bind, which guarantees none of the arguments is
   * null.
   */
  private LayoutTradeStatsViewBinding(@NonNull View rootView, @NonNull CardView cardContainer,
      @NonNull TradeStatsHighLightView highLightDetailView,
      @NonNull TextView idStatsCurveFistTitle, @NonNull TextView idStatsCurveSecondTitle,
      @NonNull AppCompatTextView idStatsPosRatioTitle,
      @NonNull AppCompatTextView idStatsPosRatioValue, @NonNull AppCompatTextView idStatsPosTitle,
      @NonNull AppCompatTextView idStatsPosValue, @NonNull LinearLayout idStatsPosVg,
      @NonNull ImageView idStatsTopIcon, @NonNull TextView idStatsTopTitle,
      @NonNull AppCompatTextView idStatsVolumeRatioTitle,
      @NonNull AppCompatTextView idStatsVolumeRatioValue,
      @NonNull AppCompatTextView idStatsVolumeTitle,
      @NonNull AppCompatTextView idStatsVolumeValue, @NonNull LinearLayout idStatsVolumeVg,
      @NonNull LinearLayout idTopInfoVg, @NonNull ConstraintLayout idTradeStatsVg,
      @NonNull LinearLayout llChartContainer, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.highLightDetailView = highLightDetailView;
    this.idStatsCurveFistTitle = idStatsCurveFistTitle;
    this.idStatsCurveSecondTitle = idStatsCurveSecondTitle;
    this.idStatsPosRatioTitle = idStatsPosRatioTitle;
    this.idStatsPosRatioValue = idStatsPosRatioValue;
    this.idStatsPosTitle = idStatsPosTitle;
    this.idStatsPosValue = idStatsPosValue;
    this.idStatsPosVg = idStatsPosVg;
    this.idStatsTopIcon = idStatsTopIcon;
    this.idStatsTopTitle = idStatsTopTitle;
    this.idStatsVolumeRatioTitle = idStatsVolumeRatioTitle;
    this.idStatsVolumeRatioValue = idStatsVolumeRatioValue;
    this.idStatsVolumeTitle = idStatsVolumeTitle;
    this.idStatsVolumeValue = idStatsVolumeValue;
    this.idStatsVolumeVg = idStatsVolumeVg;
    this.idTopInfoVg = idTopInfoVg;
    this.idTradeStatsVg = idTradeStatsVg;
    this.llChartContainer = llChartContainer;
    this.llContainer = llContainer;
  }

  /**
   * Because inflate binds against the parent, the root returned here can be a container that also
   * holds views outside this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always added to parent, so the parent must already
   * exist and be where the stats section belongs.
   */
  @NonNull
  public static LayoutTradeStatsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so that a null parent fails with the name "parent" rather than somewhere
    // inside the inflate or lookup calls.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent; its return value is
    // ignored because the lookups run against parent directly.
    inflater.inflate(R.layout.layout_trade_stats_view, parent);
    return LayoutTradeStatsViewBinding.bind(parent);
  }

  /**
   * No inflation happens here, so this also works on any existing view hierarchy that already
   * contains these IDs.
   */
  @NonNull
  public static LayoutTradeStatsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the ID before its lookup, so when a break leaves this labeled block, id
    // still names the view that was not found; for example, if card_container and
    // high_light_detail_view resolve but id_stats_curve_fist_title does not, id holds
    // R.id.id_stats_curve_fist_title.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.high_light_detail_view;
      TradeStatsHighLightView highLightDetailView = ViewBindings.findChildViewById(rootView, id);
      if (highLightDetailView == null) {
        break missingId;
      }

      id = R.id.id_stats_curve_fist_title;
      TextView idStatsCurveFistTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsCurveFistTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_curve_second_title;
      TextView idStatsCurveSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsCurveSecondTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_pos_ratio_title;
      AppCompatTextView idStatsPosRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsPosRatioTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_pos_ratio_value;
      AppCompatTextView idStatsPosRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (idStatsPosRatioValue == null) {
        break missingId;
      }

      id = R.id.id_stats_pos_title;
      AppCompatTextView idStatsPosTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsPosTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_pos_value;
      AppCompatTextView idStatsPosValue = ViewBindings.findChildViewById(rootView, id);
      if (idStatsPosValue == null) {
        break missingId;
      }

      id = R.id.id_stats_pos_vg;
      LinearLayout idStatsPosVg = ViewBindings.findChildViewById(rootView, id);
      if (idStatsPosVg == null) {
        break missingId;
      }

      id = R.id.id_stats_top_icon;
      ImageView idStatsTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (idStatsTopIcon == null) {
        break missingId;
      }

      id = R.id.id_stats_top_title;
      TextView idStatsTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsTopTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_volume_ratio_title;
      AppCompatTextView idStatsVolumeRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsVolumeRatioTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_volume_ratio_value;
      AppCompatTextView idStatsVolumeRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (idStatsVolumeRatioValue == null) {
        break missingId;
      }

      id = R.id.id_stats_volume_title;
      AppCompatTextView idStatsVolumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idStatsVolumeTitle == null) {
        break missingId;
      }

      id = R.id.id_stats_volume_value;
      AppCompatTextView idStatsVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (idStatsVolumeValue == null) {
        break missingId;
      }

      id = R.id.id_stats_volume_vg;
      LinearLayout idStatsVolumeVg = ViewBindings.findChildViewById(rootView, id);
      if (idStatsVolumeVg == null) {
        break missingId;
      }

      id = R.id.id_top_info_vg;
      LinearLayout idTopInfoVg = ViewBindings.findChildViewById(rootView, id);
      if (idTopInfoVg == null) {
        break missingId;
      }

      id = R.id.id_trade_stats_vg;
      ConstraintLayout idTradeStatsVg = ViewBindings.findChildViewById(rootView, id);
      if (idTradeStatsVg == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the arguments must follow the
      // constructor's parameter order, since many share a type and a swap would still compile.
      return new LayoutTradeStatsViewBinding(rootView, cardContainer, highLightDetailView,
          idStatsCurveFistTitle, idStatsCurveSecondTitle, idStatsPosRatioTitle, idStatsPosRatioValue,
          idStatsPosTitle, idStatsPosValue, idStatsPosVg, idStatsTopIcon, idStatsTopTitle,
          idStatsVolumeRatioTitle, idStatsVolumeRatioValue, idStatsVolumeTitle, idStatsVolumeValue,
          idStatsVolumeVg, idTopInfoVg, idTradeStatsVg, llChartContainer, llContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout's ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

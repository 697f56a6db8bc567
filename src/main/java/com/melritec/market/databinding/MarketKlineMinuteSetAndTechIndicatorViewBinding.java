/*
 * Wraps a horizontal toolbar layout (a LinearLayout with four image buttons, three tech-indicator
 * selector widgets and three split views) so callers reach each child through a typed final field.
 * The inflate methods build the view tree and pass it to bind. bind resolves every child by id in
 * a fixed order and only then calls the private constructor. If any child is absent, bind stops at
 * the first missing one and throws, so a returned binding has all ten fields filled. getRoot
 * returns the LinearLayout the lookups were made under.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.MinuteTechIndicatorSelectorHorizontalView;
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorHorizontalView;
import com.melritec.market.mvp.ui.widget.TechIndicatorSelectorHorizontalViewOpenGL;

public final class MarketKlineMinuteSetAndTechIndicatorViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed view to it; getRoot exposes this narrower
   * type to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView overlaySettingEntrance;

  @NonNull
  public final ImageView drawSettingHor;

  @NonNull
  public final ImageView quoteCyq;

  @NonNull
  public final ImageView quoteStatistics;

  /**
   * The minute, regular and OpenGL selector variants are each required, so the layout must contain
   * all three for bind to succeed.
   */
  @NonNull
  public final MinuteTechIndicatorSelectorHorizontalView indicatorViewHorMinute;

  @NonNull
  public final TechIndicatorSelectorHorizontalView indicatorViewHor;

  @NonNull
  public final TechIndicatorSelectorHorizontalViewOpenGL indicatorViewHorOpengl;

  @NonNull
  public final View viewSplitCyq;

  @NonNull
  public final View viewSplitOverlay;

  @NonNull
  public final View viewSplitStatistics;

  private MarketKlineMinuteSetAndTechIndicatorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView overlaySettingEntrance, @NonNull ImageView drawSettingHor,
      @NonNull ImageView quoteCyq, @NonNull ImageView quoteStatistics,
      @NonNull MinuteTechIndicatorSelectorHorizontalView indicatorViewHorMinute,
      @NonNull TechIndicatorSelectorHorizontalView indicatorViewHor,
      @NonNull TechIndicatorSelectorHorizontalViewOpenGL indicatorViewHorOpengl,
      @NonNull View viewSplitCyq, @NonNull View viewSplitOverlay,
      @NonNull View viewSplitStatistics) {
    this.rootView = rootView;
    this.overlaySettingEntrance = overlaySettingEntrance;
    this.drawSettingHor = drawSettingHor;
    this.quoteCyq = quoteCyq;
    this.quoteStatistics = quoteStatistics;
    this.indicatorViewHorMinute = indicatorViewHorMinute;
    this.indicatorViewHor = indicatorViewHor;
    this.indicatorViewHorOpengl = indicatorViewHorOpengl;
    this.viewSplitCyq = viewSplitCyq;
    this.viewSplitOverlay = viewSplitOverlay;
    this.viewSplitStatistics = viewSplitStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketKlineMinuteSetAndTechIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and LayoutInflater builds no
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketKlineMinuteSetAndTechIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.market_kline_minute_set_and_tech_indicator_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketKlineMinuteSetAndTechIndicatorViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the failed lookup, which is what
    // the error message reports.
    int id;
    // Labeled block: any failed lookup breaks past the return, so one shared error path serves all
    // ten ids.
    missingId: {
      id = R.id.id_overlay_setting_entrance;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches; the null check turns that into a break.
      ImageView overlaySettingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (overlaySettingEntrance == null) {
        break missingId;
      }

      id = R.id.iv_draw_setting_hor;
      ImageView drawSettingHor = ViewBindings.findChildViewById(rootView, id);
      if (drawSettingHor == null) {
        break missingId;
      }

      id = R.id.iv_quote_cyq;
      ImageView quoteCyq = ViewBindings.findChildViewById(rootView, id);
      if (quoteCyq == null) {
        break missingId;
      }

      id = R.id.iv_quote_statistics;
      ImageView quoteStatistics = ViewBindings.findChildViewById(rootView, id);
      if (quoteStatistics == null) {
        break missingId;
      }

      id = R.id.minute_tech_indicator_selector_hor;
      MinuteTechIndicatorSelectorHorizontalView indicatorViewHorMinute = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewHorMinute == null) {
        break missingId;
      }

      id = R.id.tech_indicator_selector_hor;
      TechIndicatorSelectorHorizontalView indicatorViewHor = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewHor == null) {
        break missingId;
      }

      id = R.id.tech_indicator_selector_hor_opengl;
      TechIndicatorSelectorHorizontalViewOpenGL indicatorViewHorOpengl = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewHorOpengl == null) {
        break missingId;
      }

      id = R.id.view_split_cyq;
      View viewSplitCyq = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitCyq == null) {
        break missingId;
      }

      id = R.id.view_split_overlay;
      View viewSplitOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitOverlay == null) {
        break missingId;
      }

      id = R.id.view_split_statistics;
      View viewSplitStatistics = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitStatistics == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MarketKlineMinuteSetAndTechIndicatorViewBinding((LinearLayout) rootView,
          overlaySettingEntrance, drawSettingHor, quoteCyq, quoteStatistics,
          indicatorViewHorMinute, indicatorViewHor, indicatorViewHorOpengl, viewSplitCyq,
          viewSplitOverlay, viewSplitStatistics);
    }
    // Example: if iv_quote_cyq is absent, the first three lookups pass and id equals
    // R.id.iv_quote_cyq at the break. The message then ends with its full resource name, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

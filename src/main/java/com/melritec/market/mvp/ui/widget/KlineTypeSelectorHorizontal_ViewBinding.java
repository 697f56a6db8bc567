/*
 * Binds the horizontal K-line type selector widget to its layout with ButterKnife. The constructor
 * looks up each required child view by id under source, casts it and stores it in the widget's
 * fields. It also attaches debounced click listeners that forward taps to the widget's select and
 * setting methods. The clicked views are kept in this object's own fields so that unbind(), which
 * may run only once, can clear the widget's fields and detach every listener attached here.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class KlineTypeSelectorHorizontal_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the binding as already released.
   */
  private KlineTypeSelectorHorizontal target;

  /**
   * Each View field below holds one clickable child only so unbind() can remove its listener. They
   * are kept separately from the widget's fields because the setting entrance has no widget field.
   */
  private View minuteView;

  private View fiveDayMinuteView;

  private View oneDayView;

  private View weekView;

  private View monthView;

  private View yearView;

  private View oneMinuteView;

  private View fiveMinuteView;

  private View fifteenMinuteView;

  private View thirtyMinuteView;

  private View variableTextView;

  private View settingEntranceView;

  @UiThread
  public KlineTypeSelectorHorizontal_ViewBinding(KlineTypeSelectorHorizontal target) {
    // Uses the widget itself as the lookup root, so its own hierarchy must already contain every
    // id bound below, or findRequiredView throws during construction.
    this(target, target);
  }

  /**
   * source is the root searched for each id, and target receives the fields and handles the
   * clicks. The description strings only feed ButterKnife's error message when a view is missing
   * or has the wrong type.
   */
  @UiThread
  public KlineTypeSelectorHorizontal_ViewBinding(final KlineTypeSelectorHorizontal target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_minute_hor, "field 'tvMinute' and method 'selectMinute'");
    target.tvMinute = Utils.castView(view, R.id.tv_minute_hor, "field 'tvMinute'", AppCompatTextView.class);
    minuteView = view;
    // The anonymous listener captures target, so the view keeps a reference to the widget until
    // unbind() clears it. The debouncing base class drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectMinute();
      }
    });
    // The five-minute id feeds the field tv5DayMinute and calls selectFiveMinute, so the field
    // name and the handler name describe different periods for the same view.
    view = Utils.findRequiredView(source, R.id.tv_five_minute_hor, "field 'tv5DayMinute' and method 'selectFiveMinute'");
    target.tv5DayMinute = Utils.castView(view, R.id.tv_five_minute_hor, "field 'tv5DayMinute'", AppCompatTextView.class);
    fiveDayMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFiveMinute();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1day_hor, "field 'tv1day' and method 'select1day'");
    target.tv1day = Utils.castView(view, R.id.tv_1day_hor, "field 'tv1day'", AppCompatTextView.class);
    oneDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select1day();
      }
    });
    // From here the week, month and year views call selectOne, selectTwo and selectThree, and the
    // one-minute view calls selectFour. Handler names do not follow field names, so check both
    // before changing either.
    view = Utils.findRequiredView(source, R.id.tv_week_hor, "field 'tvWeek' and method 'selectOne'");
    target.tvWeek = Utils.castView(view, R.id.tv_week_hor, "field 'tvWeek'", AppCompatTextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_hor, "field 'tvMonth' and method 'selectTwo'");
    target.tvMonth = Utils.castView(view, R.id.tv_month_hor, "field 'tvMonth'", AppCompatTextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year_hor, "field 'tvYear' and method 'selectThree'");
    target.tvYear = Utils.castView(view, R.id.tv_year_hor, "field 'tvYear'", AppCompatTextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_minute_hor, "field 'tvOneMinute' and method 'selectFour'");
    target.tvOneMinute = Utils.castView(view, R.id.tv_one_minute_hor, "field 'tvOneMinute'", AppCompatTextView.class);
    oneMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5_minute_hor, "field 'tv5Minute' and method 'selectFive'");
    target.tv5Minute = Utils.castView(view, R.id.tv_5_minute_hor, "field 'tv5Minute'", AppCompatTextView.class);
    fiveMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15_minute_hor, "field 'tv15Minute' and method 'select15'");
    target.tv15Minute = Utils.castView(view, R.id.tv_15_minute_hor, "field 'tv15Minute'", AppCompatTextView.class);
    fifteenMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select15();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_30_minute_hor, "field 'tv30Minute' and method 'select30'");
    target.tv30Minute = Utils.castView(view, R.id.tv_30_minute_hor, "field 'tv30Minute'", AppCompatTextView.class);
    thirtyMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select30();
      }
    });
    // The variable container is stored with no click handler; only its text child at
    // id_horizontal_variable_tv reacts to taps.
    target.mVariableVg = Utils.findRequiredViewAsType(source, R.id.id_horizontal_variable_vg, "field 'mVariableVg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.id_horizontal_variable_tv, "field 'mVariableTv' and method 'selectVariableText'");
    target.mVariableTv = Utils.castView(view, R.id.id_horizontal_variable_tv, "field 'mVariableTv'", AppCompatTextView.class);
    variableTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectVariableText();
      }
    });
    // lineMinute gets no listener, so it is not tracked for listener removal in unbind().
    target.lineMinute = Utils.findRequiredViewAsType(source, R.id.line_minute_hor, "field 'lineMinute'", LinearLayout.class);
    // The setting entrance is clickable but not exposed as a widget field, so settingEntranceView
    // is the only reference to it kept here.
    view = Utils.findRequiredView(source, R.id.iv_quote_setting_entrance_hor, "method 'clickSetting'");
    settingEntranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSetting();
      }
    });
  }

  /**
   * Must be called at most once, on the UI thread. A second call throws because target was already
   * nulled, and overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    KlineTypeSelectorHorizontal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets so that any later unbind() fails fast instead of touching a
    // released widget.
    this.target = null;

    target.tvMinute = null;
    target.tv5DayMinute = null;
    target.tv1day = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvOneMinute = null;
    target.tv5Minute = null;
    target.tv15Minute = null;
    target.tv30Minute = null;
    target.mVariableVg = null;
    target.mVariableTv = null;
    target.lineMinute = null;

    // Removing each listener breaks the view-to-widget reference held by the anonymous listeners,
    // and nulling the stored view drops this binding's hold on the hierarchy.
    minuteView.setOnClickListener(null);
    minuteView = null;
    fiveDayMinuteView.setOnClickListener(null);
    fiveDayMinuteView = null;
    oneDayView.setOnClickListener(null);
    oneDayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    oneMinuteView.setOnClickListener(null);
    oneMinuteView = null;
    fiveMinuteView.setOnClickListener(null);
    fiveMinuteView = null;
    fifteenMinuteView.setOnClickListener(null);
    fifteenMinuteView = null;
    thirtyMinuteView.setOnClickListener(null);
    thirtyMinuteView = null;
    variableTextView.setOnClickListener(null);
    variableTextView = null;
    settingEntranceView.setOnClickListener(null);
    settingEntranceView = null;
  }
}

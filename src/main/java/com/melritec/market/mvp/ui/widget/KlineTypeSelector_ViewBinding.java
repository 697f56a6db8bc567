/*
 * Binds the KlineTypeSelector widget to its layout with ButterKnife, in the same way as the
 * horizontal variant. Each required id is looked up under source, cast and stored in the widget.
 * Seven of these views get debounced click listeners that forward to the widget's select methods.
 * The other five (a split marker, the setting icon, a Lottie animation and two containers) are
 * only stored, so unbind() nulls twelve widget fields but detaches just the seven listeners kept
 * in this object's fields.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;

public class KlineTypeSelector_ViewBinding implements Unbinder {
  private KlineTypeSelector target;

  /**
   * Kept only so unbind() can detach the listener attached to each clickable child.
   */
  private View minuteView;

  private View fiveMinuteView;

  private View oneDayView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  @UiThread
  public KlineTypeSelector_ViewBinding(KlineTypeSelector target) {
    // Searches the widget's own hierarchy, so any missing id makes the lookup throw during
    // construction.
    this(target, target);
  }

  @UiThread
  public KlineTypeSelector_ViewBinding(final KlineTypeSelector target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_minute, "field 'tvMinute' and method 'selectMinute'");
    target.tvMinute = Utils.castView(view, R.id.tv_minute, "field 'tvMinute'", AppCompatTextView.class);
    minuteView = view;
    // The anonymous listener captures target, tying the view to the widget until unbind() runs;
    // the debouncing base class ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectMinute();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five_minute, "field 'tv5Minute' and method 'selectFiveMinute'");
    target.tv5Minute = Utils.castView(view, R.id.tv_five_minute, "field 'tv5Minute'", AppCompatTextView.class);
    fiveMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFiveMinute();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1day, "field 'tv1day' and method 'select1day'");
    target.tv1day = Utils.castView(view, R.id.tv_1day, "field 'tv1day'", AppCompatTextView.class);
    oneDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select1day();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'selectOne'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", AppCompatTextView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'selectTwo'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", AppCompatTextView.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'selectThree'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", AppCompatTextView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectThree();
      }
    });
    // The tv_four id is stored as mVariableTv rather than a tvFour field, while its click still
    // goes to selectFour.
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'mVariableTv' and method 'selectFour'");
    target.mVariableTv = Utils.castView(view, R.id.tv_four, "field 'mVariableTv'", AppCompatTextView.class);
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFour();
      }
    });
    // Bound as a plain View with no cast, so a view of any type at this id is accepted.
    target.viewSplitKLineSet = Utils.findRequiredView(source, R.id.viewSplitKLineSet, "field 'viewSplitKLineSet'");
    // Unlike the horizontal selector, the setting icon here is only stored, and this class binds
    // no click to it.
    target.ivQuoteSettingEntrance = Utils.findRequiredViewAsType(source, R.id.iv_quote_setting_entrance, "field 'ivQuoteSettingEntrance'", ImageView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.fab_live_trading, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.lineMinute = Utils.findRequiredViewAsType(source, R.id.lineMinute, "field 'lineMinute'", LinearLayout.class);
    // The lineFour id backs the field mVariableVg; as with mVariableTv, the field name and the id
    // name differ.
    target.mVariableVg = Utils.findRequiredViewAsType(source, R.id.lineFour, "field 'mVariableVg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KlineTypeSelector target = this.target;
    // A second unbind() throws here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMinute = null;
    target.tv5Minute = null;
    target.tv1day = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.mVariableTv = null;
    target.viewSplitKLineSet = null;
    target.ivQuoteSettingEntrance = null;
    target.lottieAnimationView = null;
    target.lineMinute = null;
    target.mVariableVg = null;

    // Only the seven clickable views need their listeners removed, since the stored-only views
    // were given none.
    minuteView.setOnClickListener(null);
    minuteView = null;
    fiveMinuteView.setOnClickListener(null);
    fiveMinuteView = null;
    oneDayView.setOnClickListener(null);
    oneDayView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
  }
}

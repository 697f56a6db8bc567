/*
 * Exposes the children of a period-selector layout as typed final fields: a Lottie animation view,
 * a settings image, two LinearLayout rows, eight text views and a split view. inflate adds the
 * layout's views straight into the given parent and binds that parent, so the binding's root is
 * the caller's ViewGroup rather than a new view. bind looks up all thirteen children in a fixed
 * order and throws on the first one not found, so a returned binding never holds a null field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;

public final class MarketKlineTypeSelectorBinding implements ViewBinding {
  /**
   * Plain View, not a LinearLayout, because it is whatever view was passed to bind (the parent,
   * when reached through inflate); no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView liveTradingFab;

  @NonNull
  public final ImageView quoteSettingEntrance;

  @NonNull
  public final LinearLayout lineFour;

  @NonNull
  public final LinearLayout lineMinute;

  @NonNull
  public final AppCompatTextView tv1day;

  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final AppCompatTextView tvFiveMinute;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final View viewSplitKLineSet;

  private MarketKlineTypeSelectorBinding(@NonNull View rootView,
      @NonNull LottieAnimationView liveTradingFab, @NonNull ImageView quoteSettingEntrance,
      @NonNull LinearLayout lineFour, @NonNull LinearLayout lineMinute,
      @NonNull AppCompatTextView tv1day, @NonNull AppCompatTextView tvFive,
      @NonNull AppCompatTextView tvFiveMinute, @NonNull AppCompatTextView tvFour,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTwo,
      @NonNull View viewSplitKLineSet) {
    this.rootView = rootView;
    this.liveTradingFab = liveTradingFab;
    this.quoteSettingEntrance = quoteSettingEntrance;
    this.lineFour = lineFour;
    this.lineMinute = lineMinute;
    this.tv1day = tv1day;
    this.tvFive = tvFive;
    this.tvFiveMinute = tvFiveMinute;
    this.tvFour = tvFour;
    this.tvMinute = tvMinute;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.viewSplitKLineSet = viewSplitKLineSet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketKlineTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because inflation attaches into it; a null parent throws a
    // NullPointerException with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // itself; the return value is not needed because parent is bound next.
    inflater.inflate(R.layout.market_kline_type_selector, parent);
    // Binds parent, so the lookups search all of the parent's descendants, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static MarketKlineTypeSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that was not
    // found.
    missingId: {
      id = R.id.fab_live_trading;
      LottieAnimationView liveTradingFab = ViewBindings.findChildViewById(rootView, id);
      if (liveTradingFab == null) {
        break missingId;
      }

      id = R.id.iv_quote_setting_entrance;
      ImageView quoteSettingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (quoteSettingEntrance == null) {
        break missingId;
      }

      id = R.id.lineFour;
      LinearLayout lineFour = ViewBindings.findChildViewById(rootView, id);
      if (lineFour == null) {
        break missingId;
      }

      id = R.id.lineMinute;
      LinearLayout lineMinute = ViewBindings.findChildViewById(rootView, id);
      if (lineMinute == null) {
        break missingId;
      }

      id = R.id.tv_1day;
      AppCompatTextView tv1day = ViewBindings.findChildViewById(rootView, id);
      if (tv1day == null) {
        break missingId;
      }

      id = R.id.tv_five;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_five_minute;
      AppCompatTextView tvFiveMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvFiveMinute == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatTextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.viewSplitKLineSet;
      View viewSplitKLineSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitKLineSet == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups returned non-null views, in the same order as the
      // constructor's parameters.
      return new MarketKlineTypeSelectorBinding(rootView, liveTradingFab, quoteSettingEntrance,
          lineFour, lineMinute, tv1day, tvFive, tvFiveMinute, tvFour, tvMinute, tvOne, tvThree,
          tvTwo, viewSplitKLineSet);
    }
    // Example: if tv_five_minute is missing, the lookups from fab_live_trading through tv_five
    // succeed and the break leaves id at R.id.tv_five_minute. getResourceName then turns that id
    // into the readable name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

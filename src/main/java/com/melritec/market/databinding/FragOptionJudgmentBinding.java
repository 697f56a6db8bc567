/*
 * Holds references to thirty views of the option judgment layout, together with the inflate and
 * bind factories. Most are TextViews; the rest are an EditText, a SeekBar, an ImageView and six
 * layout groups. The fields are final and set only by the protected constructor, so whatever
 * creates the binding must supply every view up front. No state is observed and no rebind writes
 * to these views; callers drive them directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/**
 * Binding for frag_option_judgment: the views with ids; it declares no variables.
 * Written from FragOptionJudgmentBindingImpl, which fills it.
 */
public abstract class FragOptionJudgmentBinding extends ViewDataBinding {
  /**
   * btnNextStep and btnPreStep are plain TextViews, so click listeners and enabled state are set
   * on them as on any View.
   */
  @NonNull
  public final TextView btnNextStep;

  @NonNull
  public final TextView btnPreStep;

  /**
   * The only EditText here; getText() returns an Editable that can be empty, so parse its contents
   * with care.
   */
  @NonNull
  public final EditText etInputPrice;

  /**
   * groupCurrencyPercentType, groupInputGoal and groupStyle are LinearLayouts, while
   * groupDownJudgment, groupExpireDate and groupRiseJudgment are FrameLayouts; the type decides
   * which layout params a child added to each one needs.
   */
  @NonNull
  public final LinearLayout groupCurrencyPercentType;

  @NonNull
  public final FrameLayout groupDownJudgment;

  @NonNull
  public final FrameLayout groupExpireDate;

  @NonNull
  public final LinearLayout groupInputGoal;

  @NonNull
  public final FrameLayout groupRiseJudgment;

  @NonNull
  public final LinearLayout groupStyle;

  @NonNull
  public final ImageView ivStyleNotice;

  /**
   * Its progress is an int inside the SeekBar's own range; tvMinValue and tvMaxValue are separate
   * TextViews that this binding does not link to that range.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCalculateValue;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvDayOfJudgment;

  @NonNull
  public final TextView tvDisclaimerTips;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvGoalPrice;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvInputPrefix;

  @NonNull
  public final TextView tvInputSuffix;

  @NonNull
  public final TextView tvJudgmentDown;

  @NonNull
  public final TextView tvJudgmnentUp;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvMinValue;

  @NonNull
  public final TextView tvPercentType;

  @NonNull
  public final TextView tvStyleConservative;

  @NonNull
  public final TextView tvStyleModerate;

  @NonNull
  public final TextView tvStyleNotice;

  @NonNull
  public final TextView tvStyleRadical;

  @NonNull
  public final TextView tvStyleTitle;

  /**
   * Parameters follow the alphabetical order of the field names, btnNextStep first and
   * tvStyleTitle last. Twenty-one of them are TextViews, so two passed in swapped positions still
   * compile and silently fill the wrong fields. Keep every call in this order.
   */
  protected FragOptionJudgmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNextStep, TextView btnPreStep, EditText etInputPrice, LinearLayout groupCurrencyPercentType, FrameLayout groupDownJudgment, FrameLayout groupExpireDate, LinearLayout groupInputGoal, FrameLayout groupRiseJudgment, LinearLayout groupStyle, ImageView ivStyleNotice, SeekBar seekBar, TextView tvCalculateValue, TextView tvCurrencyType, TextView tvDayOfJudgment, TextView tvDisclaimerTips, TextView tvExpireDate, TextView tvGoalPrice, TextView tvGuideTitle, TextView tvInputPrefix, TextView tvInputSuffix, TextView tvJudgmentDown, TextView tvJudgmnentUp, TextView tvMaxValue, TextView tvMinValue, TextView tvPercentType, TextView tvStyleConservative, TextView tvStyleModerate, TextView tvStyleNotice, TextView tvStyleRadical, TextView tvStyleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name; none is checked for
    // null despite the @NonNull markers.
    this.btnNextStep = btnNextStep;
    this.btnPreStep = btnPreStep;
    this.etInputPrice = etInputPrice;
    this.groupCurrencyPercentType = groupCurrencyPercentType;
    this.groupDownJudgment = groupDownJudgment;
    this.groupExpireDate = groupExpireDate;
    this.groupInputGoal = groupInputGoal;
    this.groupRiseJudgment = groupRiseJudgment;
    this.groupStyle = groupStyle;
    this.ivStyleNotice = ivStyleNotice;
    this.seekBar = seekBar;
    this.tvCalculateValue = tvCalculateValue;
    this.tvCurrencyType = tvCurrencyType;
    this.tvDayOfJudgment = tvDayOfJudgment;
    this.tvDisclaimerTips = tvDisclaimerTips;
    this.tvExpireDate = tvExpireDate;
    this.tvGoalPrice = tvGoalPrice;
    this.tvGuideTitle = tvGuideTitle;
    this.tvInputPrefix = tvInputPrefix;
    this.tvInputSuffix = tvInputSuffix;
    this.tvJudgmentDown = tvJudgmentDown;
    this.tvJudgmnentUp = tvJudgmnentUp;
    this.tvMaxValue = tvMaxValue;
    this.tvMinValue = tvMinValue;
    this.tvPercentType = tvPercentType;
    this.tvStyleConservative = tvStyleConservative;
    this.tvStyleModerate = tvStyleModerate;
    this.tvStyleNotice = tvStyleNotice;
    this.tvStyleRadical = tvStyleRadical;
    this.tvStyleTitle = tvStyleTitle;
  }

  /**
   * With a non-null root and attachToRoot false, the root takes layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static FragOptionJudgmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragOptionJudgmentBinding>inflateInternal(inflater, R.layout.frag_option_judgment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so layout_* attributes on
   * the root tag are lost.
   */
  @NonNull
  public static FragOptionJudgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragOptionJudgmentBinding>inflateInternal(inflater, R.layout.frag_option_judgment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from frag_option_judgment; the cast assumes that layout.
   */
  public static FragOptionJudgmentBinding bind(@NonNull View view) {
    return (FragOptionJudgmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_option_judgment);
  }
}

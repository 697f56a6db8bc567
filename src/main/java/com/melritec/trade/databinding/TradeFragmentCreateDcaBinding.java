/*
 * Exposes typed references to every view with an id in the trade_fragment_create_dca layout, along
 * with the static entry points that produce them. Callers get an instance from an inflate
 * overload, which inflates the layout, or from bind, which wraps a view already inflated from it.
 * Each shorter overload forwards to a longer one, filling in DataBindingUtil.getDefaultComponent()
 * as the binding component. The concrete subclass locates the views and passes them to the
 * protected constructor, which stores each one in a final field, so the references stay fixed for
 * the life of the binding object.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.keyboard.KeyboardContainerNew;
import com.melritec.mdtrade.widget.normal.DCACreateQuotationView;
import com.melritec.mdtrade.widget.normal.DealCapitalAccountView;
import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.mdtrade.widget.normal.MarketSelectRoundButton;
import com.melritec.trade.R;

/**
 * Abstract: instances come only from the static methods below, which receive a subclass instance
 * from ViewDataBinding and cast it to this type.
 */
public abstract class TradeFragmentCreateDcaBinding extends ViewDataBinding {
  /**
   * Typed as DealEditText2 rather than a plain EditText, so callers reach that widget's own
   * methods without a cast.
   */
  @NonNull
  public final DealEditText2 aetCreateDcaSum;

  @NonNull
  public final SilentCheckBox btnAllowInvest;

  /**
   * The three quick-enter fields share a type and sit in alphabetical order (One, Three, Two), not
   * numeric order; keep that in mind when matching constructor arguments to them.
   */
  @NonNull
  public final AppCompatTextView btnDcaQuickEnterOne;

  @NonNull
  public final AppCompatTextView btnDcaQuickEnterThree;

  @NonNull
  public final AppCompatTextView btnDcaQuickEnterTwo;

  @NonNull
  public final TextView btnRealCreateDca;

  @NonNull
  public final ImageView cbCreateDcaRelevantAgreementDocSelect;

  /**
   * Typed as the custom DealCapitalAccountView, so its own API is available directly.
   */
  @NonNull
  public final DealCapitalAccountView dcaCreateCapitalAccountOption;

  @NonNull
  public final DCACreateQuotationView dcaDealQuotation;

  @NonNull
  public final ImageView ivCreateDcaStatusRightArrow;

  @NonNull
  public final ImageView ivDcaCreateSearchStock;

  @NonNull
  public final LinearLayout llCreateDcaPurchasePowerMax;

  @NonNull
  public final LinearLayout llCreateDcaRelevantAgreementDocStatus;

  @NonNull
  public final LinearLayout llDcaCreateQuickEnter;

  @NonNull
  public final MarketSelectRoundButton mrbCreateDcaSelectPeriod;

  /**
   * The next field, nslCreateDcaMainPartTwo, is typed as a LinearLayout, not a NestedScrollView
   * like this one, so code written for one of them cannot be reused for the other without a type
   * change.
   */
  @NonNull
  public final NestedScrollView nslCreateDcaMainPartOne;

  @NonNull
  public final LinearLayout nslCreateDcaMainPartTwo;

  @NonNull
  public final RelativeLayout realCreateDcaAllowInvest;

  @NonNull
  public final RelativeLayout realCreateDcaStatus;

  @NonNull
  public final TextView tvAllowInvestContent;

  @NonNull
  public final TextView tvAllowInvestTitle;

  @NonNull
  public final TextView tvCreateDcaCurrencyCode;

  @NonNull
  public final TextView tvCreateDcaHistoryCount;

  @NonNull
  public final TextView tvCreateDcaHistoryTitle;

  @NonNull
  public final TextView tvCreateDcaProcessNum;

  @NonNull
  public final TextView tvCreateDcaPurchasePowerMaxSum;

  @NonNull
  public final TextView tvCreateDcaPurchasePowerMaxTitle;

  @NonNull
  public final TextView tvCreateDcaPurchasePowerSum;

  @NonNull
  public final TextView tvCreateDcaPurchasePowerTitle;

  @NonNull
  public final AppCompatTextView tvCreateDcaRelevantAgreementDocLink;

  @NonNull
  public final TextView tvCreateDcaSelectPeriodResult;

  @NonNull
  public final TextView tvCreateDcaSelectPeriodTitle;

  @NonNull
  public final TextView tvDcaCreateStockCode;

  @NonNull
  public final TextView tvDcaCreateStockName;

  @NonNull
  public final View viewCreateDcaStatusLineOne;

  /**
   * Typed as KeyboardContainerNew, so callers use that container's API directly on this field.
   */
  @NonNull
  public final KeyboardContainerNew viewKeyBoard;

  @NonNull
  public final View viewSpaceAllowInvest;

  /**
   * Called only by the subclass, with views it has already located. _localFieldCount is forwarded
   * to ViewDataBinding, which sizes its observable-field tracking from it; the subclass passes 0.
   * Parameters follow field-declaration order, which is alphabetical by name. The subclass must
   * pass them in exactly this sequence, because swapping two views of the same type, such as two
   * AppCompatTextViews, would still compile but put the wrong widget in each field.
   */
  protected TradeFragmentCreateDcaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DealEditText2 aetCreateDcaSum, SilentCheckBox btnAllowInvest,
      AppCompatTextView btnDcaQuickEnterOne, AppCompatTextView btnDcaQuickEnterThree,
      AppCompatTextView btnDcaQuickEnterTwo, TextView btnRealCreateDca,
      ImageView cbCreateDcaRelevantAgreementDocSelect,
      DealCapitalAccountView dcaCreateCapitalAccountOption,
      DCACreateQuotationView dcaDealQuotation, ImageView ivCreateDcaStatusRightArrow,
      ImageView ivDcaCreateSearchStock, LinearLayout llCreateDcaPurchasePowerMax,
      LinearLayout llCreateDcaRelevantAgreementDocStatus, LinearLayout llDcaCreateQuickEnter,
      MarketSelectRoundButton mrbCreateDcaSelectPeriod, NestedScrollView nslCreateDcaMainPartOne,
      LinearLayout nslCreateDcaMainPartTwo, RelativeLayout realCreateDcaAllowInvest,
      RelativeLayout realCreateDcaStatus, TextView tvAllowInvestContent,
      TextView tvAllowInvestTitle, TextView tvCreateDcaCurrencyCode,
      TextView tvCreateDcaHistoryCount, TextView tvCreateDcaHistoryTitle,
      TextView tvCreateDcaProcessNum, TextView tvCreateDcaPurchasePowerMaxSum,
      TextView tvCreateDcaPurchasePowerMaxTitle, TextView tvCreateDcaPurchasePowerSum,
      TextView tvCreateDcaPurchasePowerTitle,
      AppCompatTextView tvCreateDcaRelevantAgreementDocLink,
      TextView tvCreateDcaSelectPeriodResult, TextView tvCreateDcaSelectPeriodTitle,
      TextView tvDcaCreateStockCode, TextView tvDcaCreateStockName,
      View viewCreateDcaStatusLineOne, KeyboardContainerNew viewKeyBoard,
      View viewSpaceAllowInvest) {
    // ViewDataBinding records the binding component and the root view before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetCreateDcaSum = aetCreateDcaSum;
    this.btnAllowInvest = btnAllowInvest;
    this.btnDcaQuickEnterOne = btnDcaQuickEnterOne;
    this.btnDcaQuickEnterThree = btnDcaQuickEnterThree;
    this.btnDcaQuickEnterTwo = btnDcaQuickEnterTwo;
    this.btnRealCreateDca = btnRealCreateDca;
    this.cbCreateDcaRelevantAgreementDocSelect = cbCreateDcaRelevantAgreementDocSelect;
    this.dcaCreateCapitalAccountOption = dcaCreateCapitalAccountOption;
    this.dcaDealQuotation = dcaDealQuotation;
    this.ivCreateDcaStatusRightArrow = ivCreateDcaStatusRightArrow;
    this.ivDcaCreateSearchStock = ivDcaCreateSearchStock;
    this.llCreateDcaPurchasePowerMax = llCreateDcaPurchasePowerMax;
    this.llCreateDcaRelevantAgreementDocStatus = llCreateDcaRelevantAgreementDocStatus;
    this.llDcaCreateQuickEnter = llDcaCreateQuickEnter;
    this.mrbCreateDcaSelectPeriod = mrbCreateDcaSelectPeriod;
    this.nslCreateDcaMainPartOne = nslCreateDcaMainPartOne;
    this.nslCreateDcaMainPartTwo = nslCreateDcaMainPartTwo;
    this.realCreateDcaAllowInvest = realCreateDcaAllowInvest;
    this.realCreateDcaStatus = realCreateDcaStatus;
    this.tvAllowInvestContent = tvAllowInvestContent;
    this.tvAllowInvestTitle = tvAllowInvestTitle;
    this.tvCreateDcaCurrencyCode = tvCreateDcaCurrencyCode;
    this.tvCreateDcaHistoryCount = tvCreateDcaHistoryCount;
    this.tvCreateDcaHistoryTitle = tvCreateDcaHistoryTitle;
    this.tvCreateDcaProcessNum = tvCreateDcaProcessNum;
    this.tvCreateDcaPurchasePowerMaxSum = tvCreateDcaPurchasePowerMaxSum;
    this.tvCreateDcaPurchasePowerMaxTitle = tvCreateDcaPurchasePowerMaxTitle;
    this.tvCreateDcaPurchasePowerSum = tvCreateDcaPurchasePowerSum;
    this.tvCreateDcaPurchasePowerTitle = tvCreateDcaPurchasePowerTitle;
    this.tvCreateDcaRelevantAgreementDocLink = tvCreateDcaRelevantAgreementDocLink;
    this.tvCreateDcaSelectPeriodResult = tvCreateDcaSelectPeriodResult;
    this.tvCreateDcaSelectPeriodTitle = tvCreateDcaSelectPeriodTitle;
    this.tvDcaCreateStockCode = tvDcaCreateStockCode;
    this.tvDcaCreateStockName = tvDcaCreateStockName;
    this.viewCreateDcaStatusLineOne = viewCreateDcaStatusLineOne;
    this.viewKeyBoard = viewKeyBoard;
    this.viewSpaceAllowInvest = viewSpaceAllowInvest;
  }

  /**
   * Wraps a view already inflated from trade_fragment_create_dca, using the default binding
   * component, which is null when none has been set.
   */
  public static TradeFragmentCreateDcaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into an optional parent; attachToRoot only has an effect when root is
   * non-null.
   */
  @NonNull
  public static TradeFragmentCreateDcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentCreateDcaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding for this layout id. The cast relies on that id
    // mapping to a subclass of this type and throws ClassCastException otherwise.
    return (TradeFragmentCreateDcaBinding)bind(bindingComponent, view, R.layout.trade_fragment_create_dca);
  }

  @Deprecated
  @NonNull
  public static TradeFragmentCreateDcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and binds in one step, so the caller gets back views that are
    // already resolved.
    return (TradeFragmentCreateDcaBinding)inflateInternal(inflater, R.layout.trade_fragment_create_dca, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TradeFragmentCreateDcaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentCreateDcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent means LayoutInflater drops the root element's XML layout params, since
    // there is no parent to resolve them against.
    return (TradeFragmentCreateDcaBinding)inflateInternal(inflater, R.layout.trade_fragment_create_dca, null, false, bindingComponent);
  }
}

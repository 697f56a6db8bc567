/*
 * Abstract data-binding type for the layout deal_fragment_strategy_gird_stock. It holds final
 * references to that layout's buttons, check boxes, containers, labels, price and quantity inputs,
 * trigger-condition views and help icon. Static inflate and bind overloads pass the layout id to
 * ViewDataBinding, which creates the concrete subclass registered for the layout and casts it to
 * this type. Overloads without a component use DataBindingUtil.getDefaultComponent(); the
 * deprecated ones accept a component explicitly.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.mdtrade.widget.normal.DealFragmentStrategyGirdPriceInputView;
import com.melritec.mdtrade.widget.normal.DealPriceEditText;
import com.melritec.mdtrade.widget.normal.DealQuantityEditText;
import com.melritec.mdtrade.widget.strategy.GirdDealTriggeringConditionView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Every field is final and is set exactly once in the constructor, so a subclass must supply each
 * view when it is built.
 */
public abstract class DealFragmentStrategyGirdStockBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton actionButtonOne;

  @NonNull
  public final RoundButton actionButtonTwo;

  @NonNull
  public final ImageView arrowImageOne;

  @NonNull
  public final ImageView arrowImageThree;

  @NonNull
  public final ImageView arrowImageTwo;

  @NonNull
  public final SilentCheckBox checkBoxOne;

  @NonNull
  public final SilentCheckBox checkBoxThree;

  @NonNull
  public final SilentCheckBox checkBoxTwo;

  @NonNull
  public final LinearLayout containerFive;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final RoundButton confirmButton;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group conditionGroup;

  @NonNull
  public final DealFragmentStrategyGirdPriceInputView gridPriceInputView;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final RelativeLayout rowLayoutOne;

  @NonNull
  public final RelativeLayout rowLayoutThree;

  @NonNull
  public final RelativeLayout rowLayoutTwo;

  @NonNull
  public final DealPriceEditText priceEditText;

  @NonNull
  public final DealPriceEditText priceEditTextTwo;

  @NonNull
  public final DealQuantityEditText quantityEditText;

  @NonNull
  public final DealQuantityEditText quantityEditTextTwo;

  /**
   * The two trigger-condition views share one type, so their order in the constructor decides
   * which field gets which view.
   */
  @NonNull
  public final GirdDealTriggeringConditionView triggerConditionOne;

  @NonNull
  public final GirdDealTriggeringConditionView triggerConditionTwo;

  @NonNull
  public final TextView titleText;

  /** The grid trading help icon (opens the help page). */
  @NonNull
  public final ImageView ivGridHelp;

  /**
   * The parameter order differs from the field order; for example, checkBoxOne is the fifth
   * argument while its field comes after the buttons and arrows. Many parameters share a type
   * (labels, containers, edit texts, buttons), so passing them in the wrong order still compiles
   * but binds the wrong views.
   */
  protected DealFragmentStrategyGirdStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton actionButtonOne, SilentCheckBox checkBoxOne,
      SilentCheckBox checkBoxTwo, SilentCheckBox checkBoxThree,
      DealFragmentStrategyGirdPriceInputView gridPriceInputView, DealPriceEditText priceEditText,
      DealQuantityEditText quantityEditText, DealQuantityEditText quantityEditTextTwo,
      DealPriceEditText priceEditTextTwo, Group conditionGroup, ImageView arrowImageOne,
      ImageView arrowImageTwo, ImageView arrowImageThree, LinearLayout containerOne,
      LinearLayout containerTwo, LinearLayout containerThree, LinearLayout containerFour,
      RelativeLayout rowLayoutOne, RelativeLayout rowLayoutTwo, LinearLayout containerFive,
      TextView titleText, RoundButton actionButtonTwo, RoundButton confirmButton,
      RelativeLayout rowLayoutThree, GirdDealTriggeringConditionView triggerConditionOne,
      GirdDealTriggeringConditionView triggerConditionTwo, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, ImageView ivGridHelp) {
    // The superclass stores the component, root and observable-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonOne = actionButtonOne;
    this.actionButtonTwo = actionButtonTwo;
    this.arrowImageOne = arrowImageOne;
    this.arrowImageThree = arrowImageThree;
    this.arrowImageTwo = arrowImageTwo;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxTwo = checkBoxTwo;
    this.containerFive = containerFive;
    this.containerFour = containerFour;
    this.containerOne = containerOne;
    this.containerThree = containerThree;
    this.containerTwo = containerTwo;
    this.confirmButton = confirmButton;
    this.conditionGroup = conditionGroup;
    this.gridPriceInputView = gridPriceInputView;
    this.labelEight = labelEight;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutTwo = rowLayoutTwo;
    // Price and quantity inputs come in pairs of the same type. Each field takes the argument with
    // the matching name, not the one in the same position.
    this.priceEditText = priceEditText;
    this.priceEditTextTwo = priceEditTextTwo;
    this.quantityEditText = quantityEditText;
    this.quantityEditTextTwo = quantityEditTextTwo;
    this.triggerConditionOne = triggerConditionOne;
    this.triggerConditionTwo = triggerConditionTwo;
    this.titleText = titleText;
    // The help icon is the last constructor argument, after labelNine.
    this.ivGridHelp = ivGridHelp;
  }

  @NonNull
  public static DealFragmentStrategyGirdStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the globally set default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealFragmentStrategyGirdStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment. The layout id must be registered to a subclass of
    // this type for the result to fit the generic type.
    return ViewDataBinding.<DealFragmentStrategyGirdStockBinding>inflateInternal(inflater, R.layout.deal_fragment_strategy_gird_stock, null, false, component);
  }

  @NonNull
  public static DealFragmentStrategyGirdStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealFragmentStrategyGirdStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated view tree.
    return ViewDataBinding.<DealFragmentStrategyGirdStockBinding>inflateInternal(inflater, R.layout.deal_fragment_strategy_gird_stock, root, attachToRoot, component);
  }

  public static DealFragmentStrategyGirdStockBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealFragmentStrategyGirdStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned by the library is cast to this type. This works only if the
    // view came from deal_fragment_strategy_gird_stock.
    return (DealFragmentStrategyGirdStockBinding)bind(component, view, R.layout.deal_fragment_strategy_gird_stock);
  }
}

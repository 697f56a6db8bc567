/*
 * Holds typed references to the views of the stock-holding shortcut bar layout. These are the
 * action, buy, sell, reduce, share, plButton, plProfitLoss, optionChance and viewDetail containers
 * with their icons and labels, plus a Lottie tip view. inflate adds the layout's views straight
 * into a caller-supplied parent and then binds that parent, so the binding root is the parent
 * itself. bind looks up twenty-three views by id in a fixed order and builds a binding only when
 * all of them are found. The first absent view stops the search and raises a NullPointerException
 * naming its resource.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.wealth.R;

/**
 * Once constructed, every public field is non-null, because bind never builds an instance while
 * any lookup has come back null.
 */
public final class WealthLayoutStockHoldShortcutBarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when built through inflate this is the parent group that was passed
   * in, not a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * Found by R.id.actionButton; its icon is actionIcon, which comes from a separate id.
   */
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final LinearLayout buyButton;

  /**
   * Icon field names differ from their ids. This one comes from R.id.iv_actionButton, and the
   * other icons come from the iv_ ids looked up in bind, such as reduceIcon from
   * R.id.iv_reduce_bt.
   */
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView buyIcon;

  @NonNull
  public final ImageView plButtonIcon;

  @NonNull
  public final ImageView plLossIcon;

  @NonNull
  public final ImageView reduceIcon;

  @NonNull
  public final ImageView sellIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView viewDetailIcon;

  /**
   * Lottie animation view bound from R.id.lan_option_chance_tip.
   */
  @NonNull
  public final LottieAnimationView optionChanceTip;

  /**
   * Bound from R.id.ll_core_container.
   */
  @NonNull
  public final LinearLayout coreContainer;

  /**
   * Bound from R.id.ll_option_chance.
   */
  @NonNull
  public final LinearLayout optionChance;

  @NonNull
  public final LinearLayout plButton;

  @NonNull
  public final LinearLayout plProfitLoss;

  @NonNull
  public final LinearLayout reduceButton;

  @NonNull
  public final LinearLayout sellButton;

  @NonNull
  public final LinearLayout shareButton;

  /**
   * Label fields come from tv_ ids: buyText from R.id.tv_buy, chanceText from R.id.tv_chance,
   * reduceText from R.id.tv_reduce and sellText from R.id.tv_sell.
   */
  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView chanceText;

  @NonNull
  public final TextView reduceText;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final LinearLayout viewDetail;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so a swapped argument in bind's return would still compile and
   * silently point a field at the wrong view.
   */
  private WealthLayoutStockHoldShortcutBarBinding(@NonNull View rootView,
      @NonNull LinearLayout actionButton, @NonNull LinearLayout buyButton,
      @NonNull ImageView actionIcon, @NonNull ImageView buyIcon, @NonNull ImageView plButtonIcon,
      @NonNull ImageView plLossIcon, @NonNull ImageView reduceIcon, @NonNull ImageView sellIcon,
      @NonNull ImageView shareIcon, @NonNull ImageView viewDetailIcon,
      @NonNull LottieAnimationView optionChanceTip, @NonNull LinearLayout coreContainer,
      @NonNull LinearLayout optionChance, @NonNull LinearLayout plButton,
      @NonNull LinearLayout plProfitLoss, @NonNull LinearLayout reduceButton,
      @NonNull LinearLayout sellButton, @NonNull LinearLayout shareButton,
      @NonNull TextView buyText, @NonNull TextView chanceText, @NonNull TextView reduceText,
      @NonNull TextView sellText, @NonNull LinearLayout viewDetail) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buyButton = buyButton;
    this.actionIcon = actionIcon;
    this.buyIcon = buyIcon;
    this.plButtonIcon = plButtonIcon;
    this.plLossIcon = plLossIcon;
    this.reduceIcon = reduceIcon;
    this.sellIcon = sellIcon;
    this.shareIcon = shareIcon;
    this.viewDetailIcon = viewDetailIcon;
    this.optionChanceTip = optionChanceTip;
    this.coreContainer = coreContainer;
    this.optionChance = optionChance;
    this.plButton = plButton;
    this.plProfitLoss = plProfitLoss;
    this.reduceButton = reduceButton;
    this.sellButton = sellButton;
    this.shareButton = shareButton;
    this.buyText = buyText;
    this.chanceText = chanceText;
    this.reduceText = reduceText;
    this.sellText = sellText;
    this.viewDetail = viewDetail;
  }

  /**
   * Returns the stored root; after inflate this is the caller's parent group.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent because the layout is attached into it at once and the parent then
   * becomes the root; this class offers no form that inflates detached.
   */
  @NonNull
  public static WealthLayoutStockHoldShortcutBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check makes a null parent fail with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument LayoutInflater.inflate attaches the inflated views to
    // parent. The returned view is not kept, since bind is given parent directly.
    inflater.inflate(R.layout.wealth_layout_stock_hold_shortcut_bar, parent);
    return bind(parent);
  }

  /**
   * Accepts any view that has all twenty-three ids among its descendants. Lookups run in the same
   * order as the constructor's parameters.
   */
  @NonNull
  public static WealthLayoutStockHoldShortcutBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Every break jumps past the return to the throw below, while id still holds the lookup that
    // failed. For example, if actionButton and buyButton are found but iv_actionButton is not, id
    // is R.id.iv_actionButton and the message names that resource.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type, so a view of an incompatible class under this id fails with
      // ClassCastException instead of returning null.
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buyButton;
      LinearLayout buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.iv_actionButton;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.iv_buyButton;
      ImageView buyIcon = ViewBindings.findChildViewById(rootView, id);
      if (buyIcon == null) {
        break missingId;
      }

      id = R.id.iv_plButton;
      ImageView plButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (plButtonIcon == null) {
        break missingId;
      }

      id = R.id.iv_plLoss;
      ImageView plLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (plLossIcon == null) {
        break missingId;
      }

      id = R.id.iv_reduce_bt;
      ImageView reduceIcon = ViewBindings.findChildViewById(rootView, id);
      if (reduceIcon == null) {
        break missingId;
      }

      id = R.id.iv_sellButton;
      ImageView sellIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellIcon == null) {
        break missingId;
      }

      id = R.id.iv_shareButton;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iv_viewDetail;
      ImageView viewDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailIcon == null) {
        break missingId;
      }

      id = R.id.lan_option_chance_tip;
      LottieAnimationView optionChanceTip = ViewBindings.findChildViewById(rootView, id);
      if (optionChanceTip == null) {
        break missingId;
      }

      id = R.id.ll_core_container;
      LinearLayout coreContainer = ViewBindings.findChildViewById(rootView, id);
      if (coreContainer == null) {
        break missingId;
      }

      id = R.id.ll_option_chance;
      LinearLayout optionChance = ViewBindings.findChildViewById(rootView, id);
      if (optionChance == null) {
        break missingId;
      }

      id = R.id.plButton;
      LinearLayout plButton = ViewBindings.findChildViewById(rootView, id);
      if (plButton == null) {
        break missingId;
      }

      id = R.id.plProfitLoss;
      LinearLayout plProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (plProfitLoss == null) {
        break missingId;
      }

      id = R.id.reduceButton;
      LinearLayout reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      id = R.id.sellButton;
      LinearLayout sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView chanceText = ViewBindings.findChildViewById(rootView, id);
      if (chanceText == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView reduceText = ViewBindings.findChildViewById(rootView, id);
      if (reduceText == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sellText = ViewBindings.findChildViewById(rootView, id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      LinearLayout viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the arguments follow the
      // constructor's parameter order.
      return new WealthLayoutStockHoldShortcutBarBinding(rootView, actionButton, buyButton,
          actionIcon, buyIcon, plButtonIcon, plLossIcon, reduceIcon, sellIcon, shareIcon,
          viewDetailIcon, optionChanceTip, coreContainer, optionChance, plButton, plProfitLoss,
          reduceButton, sellButton, shareButton, buyText, chanceText, reduceText, sellText,
          viewDetail);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, which is
    // more readable in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

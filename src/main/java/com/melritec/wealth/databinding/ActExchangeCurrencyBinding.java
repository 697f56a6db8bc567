/*
 * Gives typed, final references to the twenty views of R.layout.act_exchange_currency: the from
 * and to currency rows, the estimate texts, the apply button and the navigation title. A concrete
 * subclass locates the views in the inflated tree and hands them to the protected constructor,
 * which stores each exactly once. Callers obtain an instance from one of the two inflate methods,
 * which create the tree, or from bind, which wraps a tree already inflated from this layout. All
 * three use DataBindingUtil's default component, so no custom component can be given here.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;
import global.longbridge.libpierui.widget.NavigationView;

/**
 * Binding for R.layout.act_exchange_currency: the views its generated subclass maps.
 */
public abstract class ActExchangeCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final View bgExchangeInfo;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView btnApplyExchange;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivExchangeFrom;

  @NonNull
  public final ImageView ivExchangeTo;

  @NonNull
  public final NavigationView nvTitle;

  @NonNull
  public final TextView tvEstimatedConvertibilityCurrencyForeach;

  @NonNull
  public final TextView tvEstimatedConvertibilityCurrencyForeachGrey;

  @NonNull
  public final TextView tvEstimatedConvertibilityNum;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvExchangeFrom;

  @NonNull
  public final TextView tvExchangeFromAll;

  @NonNull
  public final TextView tvExchangeFromCoinName;

  @NonNull
  public final TextView tvExchangeFromTitle;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final TextView tvExchangeTo;

  @NonNull
  public final TextView tvExchangeToCoinName;

  @NonNull
  public final TextView tvExchangeToTitle;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * The parameter order must match the subclass's call exactly. Most parameters are TextViews, so
   * a misordered argument compiles but leaves a field pointing at the wrong text view.
   */
  protected ActExchangeCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgExchangeInfo,
      Space bottomSpace,
      TextView btnApplyExchange,
      ImageView ivExchange,
      ImageView ivExchangeFrom,
      ImageView ivExchangeTo,
      NavigationView nvTitle,
      TextView tvEstimatedConvertibilityCurrencyForeach,
      TextView tvEstimatedConvertibilityCurrencyForeachGrey,
      TextView tvEstimatedConvertibilityNum,
      TextView tvEstimatedTime,
      TextView tvExchangeFrom,
      TextView tvExchangeFromAll,
      TextView tvExchangeFromCoinName,
      TextView tvExchangeFromTitle,
      TextView tvExchangeTips,
      TextView tvExchangeTo,
      TextView tvExchangeToCoinName,
      TextView tvExchangeToTitle,
      TextView tvTipsTitle) {
    // The base constructor runs first so the root and component are stored before any view field
    // is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgExchangeInfo = bgExchangeInfo;
    this.bottomSpace = bottomSpace;
    this.btnApplyExchange = btnApplyExchange;
    this.ivExchange = ivExchange;
    this.ivExchangeFrom = ivExchangeFrom;
    this.ivExchangeTo = ivExchangeTo;
    this.nvTitle = nvTitle;
    this.tvEstimatedConvertibilityCurrencyForeach = tvEstimatedConvertibilityCurrencyForeach;
    this.tvEstimatedConvertibilityCurrencyForeachGrey = tvEstimatedConvertibilityCurrencyForeachGrey;
    this.tvEstimatedConvertibilityNum = tvEstimatedConvertibilityNum;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvExchangeFrom = tvExchangeFrom;
    this.tvExchangeFromAll = tvExchangeFromAll;
    this.tvExchangeFromCoinName = tvExchangeFromCoinName;
    this.tvExchangeFromTitle = tvExchangeFromTitle;
    this.tvExchangeTips = tvExchangeTips;
    this.tvExchangeTo = tvExchangeTo;
    this.tvExchangeToCoinName = tvExchangeToCoinName;
    this.tvExchangeToTitle = tvExchangeToTitle;
    this.tvTipsTitle = tvTipsTitle;
  }

  /**
   * The explicit type argument on inflateInternal gives the result this class's type, so no
   * written cast is needed here, unlike in bind.
   */
  @NonNull
  public static ActExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActExchangeCurrencyBinding>inflateInternal(inflater, R.layout.act_exchange_currency, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false return a detached tree, whose root-level layout_
   * attributes are ignored until the caller adds it with its own params.
   */
  @NonNull
  public static ActExchangeCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a tree inflated from act_exchange_currency, because the library
   * picks the binding class by that layout id and the cast relies on it.
   */
  public static ActExchangeCurrencyBinding bind(@NonNull View view) {
    return (ActExchangeCurrencyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_exchange_currency);
  }
}

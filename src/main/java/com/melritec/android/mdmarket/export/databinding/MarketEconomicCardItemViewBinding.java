/*
 * Declares the data binding for the economic calendar card item: thirteen non-null view references
 * covering the card, icon, rating bar, divider and the title, strategy, forecast, previous-value
 * and notice texts. It declares no bindable variables, so the binding serves only to expose the
 * views; a concrete subclass fills these fields from the inflated hierarchy. The static inflate
 * and bind helpers resolve against one layout resource and use the default component unless one is
 * passed in.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.ratingbar.AndRatingBar;
import com.melritec.android.mdmarket.export.R;

public abstract class MarketEconomicCardItemViewBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the view the subclass resolves for
   * it, so the references stay valid for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout economicCard;

  @NonNull
  public final View economicDivider;

  @NonNull
  public final ImageView economicIcon;

  @NonNull
  public final AndRatingBar economicRatingBar;

  @NonNull
  public final TextView economicTextForecast;

  @NonNull
  public final TextView economicTextForecastValue;

  @NonNull
  public final TextView economicTextTitle;

  /**
   * The value texts for notice and previous value are separate fields from the label fields above
   * them; each pair has its own view.
   */
  @NonNull
  public final TextView economicTextTittleNotice;

  @NonNull
  public final TextView economicTextTittleNoticeValue;

  @NonNull
  public final TextView economicTextTittlePre;

  @NonNull
  public final TextView economicTextTittlePreValue;

  @NonNull
  public final TextView strategyText;

  @NonNull
  public final TextView textSubTitle;

  /**
   * The order of these parameters fixes which resolved view goes into which field, so a concrete
   * subclass must pass its views in this same order.
   */
  protected MarketEconomicCardItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout economicCard, View economicDivider,
      ImageView economicIcon, AndRatingBar economicRatingBar, TextView economicTextForecast,
      TextView economicTextForecastValue, TextView economicTextTitle,
      TextView economicTextTittleNotice, TextView economicTextTittleNoticeValue,
      TextView economicTextTittlePre, TextView economicTextTittlePreValue, TextView strategyText,
      TextView textSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.economicCard = economicCard;
    this.economicDivider = economicDivider;
    this.economicIcon = economicIcon;
    this.economicRatingBar = economicRatingBar;
    this.economicTextForecast = economicTextForecast;
    this.economicTextForecastValue = economicTextForecastValue;
    this.economicTextTitle = economicTextTitle;
    this.economicTextTittleNotice = economicTextTittleNotice;
    this.economicTextTittleNoticeValue = economicTextTittleNoticeValue;
    this.economicTextTittlePre = economicTextTittlePre;
    this.economicTextTittlePreValue = economicTextTittlePreValue;
    this.strategyText = strategyText;
    this.textSubTitle = textSubTitle;
  }

  /**
   * With attachToRoot true a non-null root is needed to receive the card; with false the root only
   * supplies layout parameters.
   */
  @NonNull
  public static MarketEconomicCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketEconomicCardItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast from the library bind, which looks up the binding class for the view's
   * layout.
   */
  public static MarketEconomicCardItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two below take the component explicitly; the non-deprecated overloads
   * delegate here with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static MarketEconomicCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketEconomicCardItemViewBinding>inflateInternal(inflater, R.layout.market_economic_card_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketEconomicCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketEconomicCardItemViewBinding>inflateInternal(inflater, R.layout.market_economic_card_item_view, null, false, component);
  }

  @Deprecated
  public static MarketEconomicCardItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarketEconomicCardItemViewBinding)bind(component, view, R.layout.market_economic_card_item_view);
  }
}

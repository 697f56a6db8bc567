/*
 * Binds the additional-type select layout by inflating it straight into a parent supplied by the
 * caller, then finding its button and label inside that parent. The parent itself serves as the
 * root, so getRoot returns the caller's view group. bind accepts any view that contains both ids.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.MarketSelectRoundButton;
import com.melritec.trade.R;

public final class TradeDealAdditionalTypeSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarketSelectRoundButton typeSelectButton;

  @NonNull
  public final AppCompatTextView tvAdditionType;

  private TradeDealAdditionalTypeSelectBinding(@NonNull View rootView,
      @NonNull MarketSelectRoundButton typeSelectButton,
      @NonNull AppCompatTextView tvAdditionType) {
    this.rootView = rootView;
    this.typeSelectButton = typeSelectButton;
    this.tvAdditionType = tvAdditionType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The annotation alone does not stop a null argument, so an explicit check throws naming parent.
   * The two-argument inflate attaches the layout's views to parent, which is why bind searches
   * parent instead of a returned view.
   */
  @NonNull
  public static TradeDealAdditionalTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_deal_additional_type_select, parent);
    return bind(parent);
  }

  /**
   * Looks up trade_select_addition_type_button, stored as typeSelectButton, then tv_addition_type.
   * The root is kept uncast, so a root of any View type is accepted.
   */
  @NonNull
  public static TradeDealAdditionalTypeSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.trade_select_addition_type_button;
      MarketSelectRoundButton typeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_addition_type;
      AppCompatTextView tvAdditionType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionType == null) {
        break missingId;
      }

      return new TradeDealAdditionalTypeSelectBinding(rootView, typeSelectButton, tvAdditionType);
    }
    // Reports the first id not found, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

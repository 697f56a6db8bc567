/*
 * Binds the recommend stock card item layout: a ConstraintLayout root with a follow view, a
 * combined stock name and code view, a description text and a rate text. bind looks up the four
 * children by id, stores the root as both root and container, and throws naming the first absent
 * id. The fields are final, so one binding stays tied to one view tree.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFollowView;

public final class MarketItemRecommendStockCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as StockFollowView, so the view with id btn_follow must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StockFollowView btnFollow;

  @NonNull
  public final CommonStockNameCodeView nameCodeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvDesc;

  /**
   * Held as CommonChgTextView rather than plain TextView, so callers reach that type's own methods
   * without casting.
   */
  @NonNull
  public final CommonChgTextView tvRate;

  private MarketItemRecommendStockCardNewBinding(@NonNull ConstraintLayout root,
      @NonNull StockFollowView btnFollow, @NonNull CommonStockNameCodeView nameCodeView,
      @NonNull ConstraintLayout container, @NonNull TextView tvDesc,
      @NonNull CommonChgTextView tvRate) {
    this.root = root;
    this.btnFollow = btnFollow;
    this.nameCodeView = nameCodeView;
    this.container = container;
    this.tvDesc = tvDesc;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemRecommendStockCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemRecommendStockCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_recommend_stock_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemRecommendStockCardNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_follow;
      StockFollowView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }
      // Checked second; e.g. if btn_follow is found but name_code_view is not, the exception names
      // name_code_view and no later lookup runs.
      id = R.id.name_code_view;
      CommonStockNameCodeView nameCodeView = ViewBindings.findChildViewById(rootView, id);
      if (nameCodeView == null) {
        break missingId;
      }
      // The root is reused as container without a lookup, between the second and third lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tv_rate;
      CommonChgTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }
      // Reached only when all four lookups returned views.
      return new MarketItemRecommendStockCardNewBinding((ConstraintLayout) rootView, btnFollow,
          nameCodeView, container, tvDesc, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

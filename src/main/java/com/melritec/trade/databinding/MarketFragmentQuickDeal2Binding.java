/*
 * Binds the market_fragment_quick_deal2 layout to typed view references. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up eleven child views by id and
 * wraps them, with the root, in one holder whose fields are final. Because the constructor runs
 * only after every lookup has succeeded, each field of a returned instance is non-null. The first
 * absent id stops the lookups and is reported in a NullPointerException.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealQuickPriceInputView;
import com.melritec.mdtrade.widget.normal.DealQuickQtyInputView;
import com.melritec.mdtrade.widget.quick.DealQuickCapitalAccountView;
import com.melritec.mdtrade.widget.quick.DealQuickPlaceOrderView;
import com.melritec.mdtrade.widget.quick.DealQuickQuantityEnableView;
import com.melritec.mdtrade.widget.quick.DealQuickTotalAmountView;
import com.melritec.mdtrade.widget.quick.DealQuickTypeSwitchView;
import com.melritec.trade.R;

public final class MarketFragmentQuickDeal2Binding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all children are found, so a layout whose root
   * is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final DealQuickCapitalAccountView dealQuickAccount;

  @NonNull
  public final DealQuickQuantityEnableView dealQuickEnableQty;

  @NonNull
  public final DealQuickPlaceOrderView dealQuickPlaceOrder;

  @NonNull
  public final DealQuickPriceInputView dealQuickPrice;

  @NonNull
  public final DealQuickQtyInputView dealQuickQty;

  @NonNull
  public final DealQuickTotalAmountView dealQuickTotalAmount;

  @NonNull
  public final DealQuickTypeSwitchView dealQuickType;

  @NonNull
  public final LinearLayout llQtySharesGuide;

  @NonNull
  public final TextView tvIntradayName;

  /**
   * Holds the stub object itself. Once the stub is inflated it removes itself from its parent, and
   * the view it produces is returned by ViewStub.inflate, not stored here.
   */
  @NonNull
  public final ViewStub viewStubIntradayView;

  /**
   * Private, so the only way to get an instance is bind, which passes in references it has already
   * checked for null.
   */
  private MarketFragmentQuickDeal2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNormal, @NonNull DealQuickCapitalAccountView dealQuickAccount,
      @NonNull DealQuickQuantityEnableView dealQuickEnableQty,
      @NonNull DealQuickPlaceOrderView dealQuickPlaceOrder,
      @NonNull DealQuickPriceInputView dealQuickPrice, @NonNull DealQuickQtyInputView dealQuickQty,
      @NonNull DealQuickTotalAmountView dealQuickTotalAmount,
      @NonNull DealQuickTypeSwitchView dealQuickType, @NonNull LinearLayout llQtySharesGuide,
      @NonNull TextView tvIntradayName, @NonNull ViewStub viewStubIntradayView) {
    this.rootView = rootView;
    this.clNormal = clNormal;
    this.dealQuickAccount = dealQuickAccount;
    this.dealQuickEnableQty = dealQuickEnableQty;
    this.dealQuickPlaceOrder = dealQuickPlaceOrder;
    this.dealQuickPrice = dealQuickPrice;
    this.dealQuickQty = dealQuickQty;
    this.dealQuickTotalAmount = dealQuickTotalAmount;
    this.dealQuickType = dealQuickType;
    this.llQtySharesGuide = llQtySharesGuide;
    this.tvIntradayName = tvIntradayName;
    this.viewStubIntradayView = viewStubIntradayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static MarketFragmentQuickDeal2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; whoever adds
    // the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentQuickDeal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent, which is what bind needs; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.market_fragment_quick_deal2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here. parent must be non-null whenever attachToParent is true,
      // or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentQuickDeal2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id is assigned
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.cl_normal;
      ConstraintLayout clNormal = ViewBindings.findChildViewById(rootView, id);
      if (clNormal == null) {
        break missingId;
      }

      id = R.id.deal_quick_account;
      DealQuickCapitalAccountView dealQuickAccount = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickAccount == null) {
        break missingId;
      }

      id = R.id.deal_quick_enable_qty;
      DealQuickQuantityEnableView dealQuickEnableQty = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickEnableQty == null) {
        break missingId;
      }

      id = R.id.deal_quick_place_order;
      DealQuickPlaceOrderView dealQuickPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickPlaceOrder == null) {
        break missingId;
      }

      id = R.id.deal_quick_price;
      DealQuickPriceInputView dealQuickPrice = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickPrice == null) {
        break missingId;
      }

      id = R.id.deal_quick_qty;
      DealQuickQtyInputView dealQuickQty = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickQty == null) {
        break missingId;
      }

      id = R.id.deal_quick_total_amount;
      DealQuickTotalAmountView dealQuickTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickTotalAmount == null) {
        break missingId;
      }

      id = R.id.deal_quick_type;
      DealQuickTypeSwitchView dealQuickType = ViewBindings.findChildViewById(rootView, id);
      if (dealQuickType == null) {
        break missingId;
      }

      id = R.id.ll_qty_shares_guide;
      LinearLayout llQtySharesGuide = ViewBindings.findChildViewById(rootView, id);
      if (llQtySharesGuide == null) {
        break missingId;
      }

      id = R.id.tv_intraday_name;
      TextView tvIntradayName = ViewBindings.findChildViewById(rootView, id);
      if (tvIntradayName == null) {
        break missingId;
      }

      id = R.id.view_stub_intraday_view;
      // The stub is found like any other child, so bind has to run while the stub is still in the
      // tree. After it is inflated it is gone, and this lookup returns null.
      ViewStub viewStubIntradayView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubIntradayView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new MarketFragmentQuickDeal2Binding((LinearLayout) rootView, clNormal,
          dealQuickAccount, dealQuickEnableQty, dealQuickPlaceOrder, dealQuickPrice, dealQuickQty,
          dealQuickTotalAmount, dealQuickType, llQtySharesGuide, tvIntradayName,
          viewStubIntradayView);
    }
    // getResourceName returns the full name, for example package:id/cl_normal when the first
    // lookup fails, so the message names the exact layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are absent, only the first in the lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

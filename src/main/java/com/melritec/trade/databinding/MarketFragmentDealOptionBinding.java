/*
 * Gives typed access to the market_fragment_deal_option layout: a RelativeLayout root and 23 child
 * views covering the deal area, drawer, order book, price and quantity inputs, and order placement
 * widgets. inflate creates the tree without attaching it, optionally adds it to a parent, then
 * passes the root to bind. bind looks up the children in a fixed order and builds the binding only
 * when all of them exist. The root is stored twice, as rootView and rootView1, and both fields
 * refer to the same view. Callers keep the instance and read its public final fields; nothing is
 * looked up again afterwards.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.mdtrade.widget.normal.DealDirectionNewSwitchView;
import com.melritec.mdtrade.widget.normal.DealOptionOrderBookView;
import com.melritec.mdtrade.widget.normal.DealOptionProfitLossView;
import com.melritec.mdtrade.widget.normal.DealQuickPriceInputView;
import com.melritec.mdtrade.widget.normal.DealQuickQtyInputView;
import com.melritec.mdtrade.widget.normal.DealTopTitleView;
import com.melritec.mdtrade.widget.normal.QuickDealOptionInfoView;
import com.melritec.mdtrade.widget.normal.TradeOptionProfitLostLineView;
import com.melritec.mdtrade.widget.quick.DealOptionBeforeAfterView;
import com.melritec.mdtrade.widget.quick.DealQuickPlaceOrderView;
import com.melritec.mdtrade.widget.quick.DealQuickQuantityEnableView;
import com.melritec.mdtrade.widget.quick.DealQuickTotalAmountView;
import com.melritec.mdtrade.widget.quick.DealQuickTypeSwitchView;
import com.melritec.trade.R;

public final class MarketFragmentDealOptionBinding implements ViewBinding {
  /**
   * Same object as rootView1; getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDealLayout;

  @NonNull
  public final NoticeFrameView dealMirrorNoticeView;

  @NonNull
  public final DealTopTitleView dealMirrorTitleView;

  @NonNull
  public final TertiaryDrawerLayout drawLayout;

  /**
   * Filled from id fl_option_container_mirror_trade_stock, not an id matching the field name, so
   * renaming the field leaves the lookup unchanged.
   */
  @NonNull
  public final FragmentContainerView flOptionContainer;

  @NonNull
  public final LinearLayout layoutOpPriceQty;

  @NonNull
  public final RelativeLayout layoutOptionDeal;

  @NonNull
  public final LinearLayout layoutOptionDrawer;

  @NonNull
  public final LinearLayout llBottomOpt;

  /**
   * Not found by a child lookup: bind fills it with the root itself cast to RelativeLayout.
   * Changes made through it, such as visibility or padding, also show through rootView and
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView1;

  /**
   * Typed as ImageView, so the layout element with id rl_handle_top must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView rlHandleTop;

  @NonNull
  public final RelativeLayout rlQuickType;

  @NonNull
  public final DealQuickTotalAmountView viewOptionAmount;

  @NonNull
  public final DealOptionBeforeAfterView viewOptionBeforeAfter;

  @NonNull
  public final DealOptionOrderBookView viewOptionBook;

  @NonNull
  public final TradeOptionProfitLostLineView viewOptionChartView;

  @NonNull
  public final DealDirectionNewSwitchView viewOptionDirection;

  @NonNull
  public final DealQuickQuantityEnableView viewOptionEnable;

  @NonNull
  public final QuickDealOptionInfoView viewOptionInfo;

  @NonNull
  public final DealQuickPlaceOrderView viewOptionPlaceOrder;

  @NonNull
  public final DealQuickPriceInputView viewOptionPrice;

  @NonNull
  public final DealOptionProfitLossView viewOptionProfitLoss;

  @NonNull
  public final DealQuickQtyInputView viewOptionQty;

  @NonNull
  public final DealQuickTypeSwitchView viewQuickType;

  /**
   * Takes 25 views, with the root passed twice. Four parameters are RelativeLayout and three are
   * LinearLayout, so swapping arguments of the same type would still compile but wire fields to
   * the wrong views; the call in bind must keep this order.
   */
  private MarketFragmentDealOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDealLayout, @NonNull NoticeFrameView dealMirrorNoticeView,
      @NonNull DealTopTitleView dealMirrorTitleView, @NonNull TertiaryDrawerLayout drawLayout,
      @NonNull FragmentContainerView flOptionContainer, @NonNull LinearLayout layoutOpPriceQty,
      @NonNull RelativeLayout layoutOptionDeal, @NonNull LinearLayout layoutOptionDrawer,
      @NonNull LinearLayout llBottomOpt, @NonNull RelativeLayout rootView1,
      @NonNull ImageView rlHandleTop, @NonNull RelativeLayout rlQuickType,
      @NonNull DealQuickTotalAmountView viewOptionAmount,
      @NonNull DealOptionBeforeAfterView viewOptionBeforeAfter,
      @NonNull DealOptionOrderBookView viewOptionBook,
      @NonNull TradeOptionProfitLostLineView viewOptionChartView,
      @NonNull DealDirectionNewSwitchView viewOptionDirection,
      @NonNull DealQuickQuantityEnableView viewOptionEnable,
      @NonNull QuickDealOptionInfoView viewOptionInfo,
      @NonNull DealQuickPlaceOrderView viewOptionPlaceOrder,
      @NonNull DealQuickPriceInputView viewOptionPrice,
      @NonNull DealOptionProfitLossView viewOptionProfitLoss,
      @NonNull DealQuickQtyInputView viewOptionQty,
      @NonNull DealQuickTypeSwitchView viewQuickType) {
    this.rootView = rootView;
    this.clDealLayout = clDealLayout;
    this.dealMirrorNoticeView = dealMirrorNoticeView;
    this.dealMirrorTitleView = dealMirrorTitleView;
    this.drawLayout = drawLayout;
    this.flOptionContainer = flOptionContainer;
    this.layoutOpPriceQty = layoutOpPriceQty;
    this.layoutOptionDeal = layoutOptionDeal;
    this.layoutOptionDrawer = layoutOptionDrawer;
    this.llBottomOpt = llBottomOpt;
    this.rootView1 = rootView1;
    this.rlHandleTop = rlHandleTop;
    this.rlQuickType = rlQuickType;
    this.viewOptionAmount = viewOptionAmount;
    this.viewOptionBeforeAfter = viewOptionBeforeAfter;
    this.viewOptionBook = viewOptionBook;
    this.viewOptionChartView = viewOptionChartView;
    this.viewOptionDirection = viewOptionDirection;
    this.viewOptionEnable = viewOptionEnable;
    this.viewOptionInfo = viewOptionInfo;
    this.viewOptionPlaceOrder = viewOptionPlaceOrder;
    this.viewOptionPrice = viewOptionPrice;
    this.viewOptionProfitLoss = viewOptionProfitLoss;
    this.viewOptionQty = viewOptionQty;
    this.viewQuickType = viewQuickType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentDealOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentDealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root instead of parent. When
    // attachToParent is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.market_fragment_deal_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentDealOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    // 23 child ids are checked one after another, and id always holds the one being checked. A
    // null result breaks out at once, so later ids are never searched and only the first absent
    // view is reported.
    missingId: {
      id = R.id.cl_deal_layout;
      ConstraintLayout clDealLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDealLayout == null) {
        break missingId;
      }

      id = R.id.deal_mirror_notice_view;
      NoticeFrameView dealMirrorNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (dealMirrorNoticeView == null) {
        break missingId;
      }

      id = R.id.deal_mirror_title_view;
      DealTopTitleView dealMirrorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dealMirrorTitleView == null) {
        break missingId;
      }

      id = R.id.draw_layout;
      // Each lookup casts its result to the local variable's type. A layout element whose class
      // differs from the declared one throws ClassCastException here instead of reaching the
      // missing-id path.
      TertiaryDrawerLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.fl_option_container_mirror_trade_stock;
      // Searches fl_option_container_mirror_trade_stock and stores the result under the shorter
      // name flOptionContainer.
      FragmentContainerView flOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOptionContainer == null) {
        break missingId;
      }

      id = R.id.layout_op_price_qty;
      LinearLayout layoutOpPriceQty = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpPriceQty == null) {
        break missingId;
      }

      id = R.id.layout_option_deal;
      RelativeLayout layoutOptionDeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionDeal == null) {
        break missingId;
      }

      id = R.id.layout_option_drawer;
      LinearLayout layoutOptionDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionDrawer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_opt;
      LinearLayout llBottomOpt = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOpt == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a RelativeLayout and the first nine
      // views were found, ClassCastException is thrown here before rl_handle_top or any later id
      // is checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.rl_handle_top;
      ImageView rlHandleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHandleTop == null) {
        break missingId;
      }

      id = R.id.rl_quick_type;
      RelativeLayout rlQuickType = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickType == null) {
        break missingId;
      }

      id = R.id.view_option_amount;
      DealQuickTotalAmountView viewOptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionAmount == null) {
        break missingId;
      }

      id = R.id.view_option_before_after;
      // From here on, each view found is held only in a local variable until the constructor call,
      // so no binding exists if a later lookup fails.
      DealOptionBeforeAfterView viewOptionBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionBeforeAfter == null) {
        break missingId;
      }

      id = R.id.view_option_book;
      DealOptionOrderBookView viewOptionBook = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionBook == null) {
        break missingId;
      }

      id = R.id.view_option_chart_view;
      TradeOptionProfitLostLineView viewOptionChartView = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionChartView == null) {
        break missingId;
      }

      id = R.id.view_option_direction;
      DealDirectionNewSwitchView viewOptionDirection = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionDirection == null) {
        break missingId;
      }

      id = R.id.view_option_enable;
      DealQuickQuantityEnableView viewOptionEnable = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionEnable == null) {
        break missingId;
      }

      id = R.id.view_option_info;
      QuickDealOptionInfoView viewOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionInfo == null) {
        break missingId;
      }

      id = R.id.view_option_place_order;
      DealQuickPlaceOrderView viewOptionPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionPlaceOrder == null) {
        break missingId;
      }

      id = R.id.view_option_price;
      DealQuickPriceInputView viewOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionPrice == null) {
        break missingId;
      }

      id = R.id.view_option_profit_loss;
      DealOptionProfitLossView viewOptionProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionProfitLoss == null) {
        break missingId;
      }

      id = R.id.view_option_qty;
      DealQuickQtyInputView viewOptionQty = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionQty == null) {
        break missingId;
      }

      id = R.id.view_quick_type;
      DealQuickTypeSwitchView viewQuickType = ViewBindings.findChildViewById(rootView, id);
      if (viewQuickType == null) {
        break missingId;
      }

      // rootView1 is passed as both the rootView and rootView1 arguments, which is what makes the
      // two fields the same object.
      return new MarketFragmentDealOptionBinding(rootView1, clDealLayout,
          dealMirrorNoticeView, dealMirrorTitleView, drawLayout, flOptionContainer,
          layoutOpPriceQty, layoutOptionDeal, layoutOptionDrawer, llBottomOpt, rootView1, rlHandleTop,
          rlQuickType, viewOptionAmount, viewOptionBeforeAfter, viewOptionBook, viewOptionChartView,
          viewOptionDirection, viewOptionEnable, viewOptionInfo, viewOptionPlaceOrder, viewOptionPrice,
          viewOptionProfitLoss, viewOptionQty, viewQuickType);
    }
    // Example: if view_option_book is missing, the thirteen earlier lookups and the root cast
    // succeed. The fourteenth leaves id as R.id.view_option_book, and the message carries its
    // resource name; the nine views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

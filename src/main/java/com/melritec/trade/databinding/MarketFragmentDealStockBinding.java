/*
 * Wraps the inflated deal-stock fragment layout in an object whose final fields hold each required
 * child view, so callers reach them without repeated lookups or casts. Both inflate overloads
 * inflate the market_fragment_deal_stock layout and pass its root to bind. Bind looks each id up
 * among the root's descendants in a fixed order and hands every result to the private constructor.
 * If any lookup returns null, bind stops at that id and throws a NullPointerException naming its
 * resource, so a binding either holds all thirty-two child views or is never created.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.mdtrade.widget.normal.DealAdditionalView;
import com.melritec.mdtrade.widget.normal.DealBeforeAfterView;
import com.melritec.mdtrade.widget.normal.DealCapitalAccountView;
import com.melritec.mdtrade.widget.normal.DealConditionView;
import com.melritec.mdtrade.widget.normal.DealDirectionNewSwitchView;
import com.melritec.mdtrade.widget.normal.DealLongTermView;
import com.melritec.mdtrade.widget.normal.DealOptionInfoView;
import com.melritec.mdtrade.widget.normal.DealOptionProfitLossView;
import com.melritec.mdtrade.widget.normal.DealOrderBookWrapView;
import com.melritec.mdtrade.widget.normal.DealPlaceOrderView;
import com.melritec.mdtrade.widget.normal.DealPriceInputView2;
import com.melritec.mdtrade.widget.normal.DealQuantityEnableView;
import com.melritec.mdtrade.widget.normal.DealQuantityInputView2;
import com.melritec.mdtrade.widget.normal.DealQuotationView;
import com.melritec.mdtrade.widget.normal.DealStopLossPriceInputView2;
import com.melritec.mdtrade.widget.normal.DealTopTitleView;
import com.melritec.mdtrade.widget.normal.DealTotalAmountVIew;
import com.melritec.mdtrade.widget.normal.DealTypeSwitchView;
import com.melritec.mdtrade.widget.normal.TradeOptionProfitLostLineView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentDealStockBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's root element must be one or binding throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final DealConditionView conditionView;

  @NonNull
  public final ComplianceView cvCompliance;

  @NonNull
  public final DealAdditionalView dealAdditionalView;

  @NonNull
  public final DealBeforeAfterView dealBeforeAfter;

  @NonNull
  public final DealCapitalAccountView dealCapitalAccountView;

  @NonNull
  public final DealLongTermView dealLongTerm;

  @NonNull
  public final DealOptionInfoView dealOptionInfo;

  @NonNull
  public final DealOrderBookWrapView dealOrderView;

  @NonNull
  public final DealPlaceOrderView dealPlaceOrder;

  @NonNull
  public final DealQuantityEnableView dealQuantityEnable;

  @NonNull
  public final DealQuotationView dealQuotation;

  @NonNull
  public final DealDirectionNewSwitchView dealSwitchDirection;

  @NonNull
  public final DealTypeSwitchView dealSwitchType;

  @NonNull
  public final DealTopTitleView dealTitleView;

  @NonNull
  public final DealTotalAmountVIew dealTotalAmount;

  @NonNull
  public final DealPriceInputView2 divPrice;

  @NonNull
  public final DealQuantityInputView2 divQuantity;

  @NonNull
  public final DealStopLossPriceInputView2 divTriggerPrice;

  @NonNull
  public final NestedScrollView drawerScroll;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final FragmentContainerView frGirdDealContainer;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final NoticeFrameView noticeFrameView;

  @NonNull
  public final RelativeLayout rlDealOrderBook;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as plain View, so bind accepts any view class carrying the view_anchor id, and
   * callers get no subclass methods from this field without a cast.
   */
  @NonNull
  public final View viewAnchor;

  @NonNull
  public final TradeOptionProfitLostLineView viewOptionChartView;

  @NonNull
  public final DealOptionProfitLossView viewOptionProfitLoss;

  /**
   * Holds the ViewStub itself, not the layout it inflates; once ViewStub.inflate() runs, the stub
   * removes itself from its parent and is replaced, so this field then points at a detached view
   * and callers that need the inflated content must keep the view that inflate() returns.
   */
  @NonNull
  public final ViewStub viewStubDealWareHouse;

  @NonNull
  public final ViewStub viewStubDrawer;

  @NonNull
  public final ViewStub viewStubQuoteFloatView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the parameter order must stay in step with the argument list at the end of bind, because
   * several parameters share a type (two LinearLayouts, three ViewStubs) and a swapped pair would
   * still compile while wiring the wrong views.
   */
  private MarketFragmentDealStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull DealConditionView conditionView,
      @NonNull ComplianceView cvCompliance, @NonNull DealAdditionalView dealAdditionalView,
      @NonNull DealBeforeAfterView dealBeforeAfter,
      @NonNull DealCapitalAccountView dealCapitalAccountView,
      @NonNull DealLongTermView dealLongTerm, @NonNull DealOptionInfoView dealOptionInfo,
      @NonNull DealOrderBookWrapView dealOrderView, @NonNull DealPlaceOrderView dealPlaceOrder,
      @NonNull DealQuantityEnableView dealQuantityEnable, @NonNull DealQuotationView dealQuotation,
      @NonNull DealDirectionNewSwitchView dealSwitchDirection,
      @NonNull DealTypeSwitchView dealSwitchType, @NonNull DealTopTitleView dealTitleView,
      @NonNull DealTotalAmountVIew dealTotalAmount, @NonNull DealPriceInputView2 divPrice,
      @NonNull DealQuantityInputView2 divQuantity,
      @NonNull DealStopLossPriceInputView2 divTriggerPrice,
      @NonNull NestedScrollView drawerScroll, @NonNull FrameLayout flNotice,
      @NonNull FragmentContainerView frGirdDealContainer, @NonNull LinearLayout llNormal,
      @NonNull NoticeFrameView noticeFrameView, @NonNull RelativeLayout rlDealOrderBook,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View viewAnchor,
      @NonNull TradeOptionProfitLostLineView viewOptionChartView,
      @NonNull DealOptionProfitLossView viewOptionProfitLoss,
      @NonNull ViewStub viewStubDealWareHouse, @NonNull ViewStub viewStubDrawer,
      @NonNull ViewStub viewStubQuoteFloatView) {
    // Stores each argument as given with no checks of its own, relying on bind's null checks to
    // keep every @NonNull field populated.
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.conditionView = conditionView;
    this.cvCompliance = cvCompliance;
    this.dealAdditionalView = dealAdditionalView;
    this.dealBeforeAfter = dealBeforeAfter;
    this.dealCapitalAccountView = dealCapitalAccountView;
    this.dealLongTerm = dealLongTerm;
    this.dealOptionInfo = dealOptionInfo;
    this.dealOrderView = dealOrderView;
    this.dealPlaceOrder = dealPlaceOrder;
    this.dealQuantityEnable = dealQuantityEnable;
    this.dealQuotation = dealQuotation;
    this.dealSwitchDirection = dealSwitchDirection;
    this.dealSwitchType = dealSwitchType;
    this.dealTitleView = dealTitleView;
    this.dealTotalAmount = dealTotalAmount;
    this.divPrice = divPrice;
    this.divQuantity = divQuantity;
    this.divTriggerPrice = divTriggerPrice;
    this.drawerScroll = drawerScroll;
    this.flNotice = flNotice;
    this.frGirdDealContainer = frGirdDealContainer;
    this.llNormal = llNormal;
    this.noticeFrameView = noticeFrameView;
    this.rlDealOrderBook = rlDealOrderBook;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewAnchor = viewAnchor;
    this.viewOptionChartView = viewOptionChartView;
    this.viewOptionProfitLoss = viewOptionProfitLoss;
    this.viewStubDealWareHouse = viewStubDealWareHouse;
    this.viewStubDrawer = viewStubDrawer;
    this.viewStubQuoteFloatView = viewStubQuoteFloatView;
  }

  /**
   * Returns the inflated layout root, never the parent passed to inflate, even when attachToParent
   * added the root to that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not resolved against
   * any container and the result stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static MarketFragmentDealStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentDealStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false while still passing parent, so the inflater builds
    // layout params from the parent's type but returns the layout's own root instead of parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.market_fragment_deal_stock, parent, false);
    // Attaching by hand keeps the returned view the layout root; parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentDealStockBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the labeled
    // block knows which id failed.
    int id;
    // Every failed lookup leaves this block with break and falls through to the throw, while full
    // success returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches or the root is not a ViewGroup; its generic result
      // is cast to the variable's type, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.condition_view;
      DealConditionView conditionView = ViewBindings.findChildViewById(rootView, id);
      if (conditionView == null) {
        break missingId;
      }

      id = R.id.cv_compliance;
      ComplianceView cvCompliance = ViewBindings.findChildViewById(rootView, id);
      if (cvCompliance == null) {
        break missingId;
      }

      id = R.id.deal_additional_view;
      DealAdditionalView dealAdditionalView = ViewBindings.findChildViewById(rootView, id);
      if (dealAdditionalView == null) {
        break missingId;
      }

      id = R.id.deal_before_after;
      DealBeforeAfterView dealBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (dealBeforeAfter == null) {
        break missingId;
      }

      id = R.id.deal_capital_account_view;
      DealCapitalAccountView dealCapitalAccountView = ViewBindings.findChildViewById(rootView, id);
      if (dealCapitalAccountView == null) {
        break missingId;
      }

      id = R.id.deal_long_term;
      DealLongTermView dealLongTerm = ViewBindings.findChildViewById(rootView, id);
      if (dealLongTerm == null) {
        break missingId;
      }

      id = R.id.deal_option_info;
      DealOptionInfoView dealOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealOptionInfo == null) {
        break missingId;
      }

      id = R.id.deal_order_view;
      DealOrderBookWrapView dealOrderView = ViewBindings.findChildViewById(rootView, id);
      if (dealOrderView == null) {
        break missingId;
      }

      id = R.id.deal_place_order;
      DealPlaceOrderView dealPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (dealPlaceOrder == null) {
        break missingId;
      }

      id = R.id.deal_quantity_enable;
      DealQuantityEnableView dealQuantityEnable = ViewBindings.findChildViewById(rootView, id);
      if (dealQuantityEnable == null) {
        break missingId;
      }

      // Checks stop at the first null: if both deal_quotation and div_price were absent, id would
      // still hold R.id.deal_quotation at the break, so only that name reaches the exception and
      // the later ids are never tried.
      id = R.id.deal_quotation;
      DealQuotationView dealQuotation = ViewBindings.findChildViewById(rootView, id);
      if (dealQuotation == null) {
        break missingId;
      }

      id = R.id.deal_switch_direction;
      DealDirectionNewSwitchView dealSwitchDirection = ViewBindings.findChildViewById(rootView, id);
      if (dealSwitchDirection == null) {
        break missingId;
      }

      id = R.id.deal_switch_type;
      DealTypeSwitchView dealSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (dealSwitchType == null) {
        break missingId;
      }

      id = R.id.deal_title_view;
      DealTopTitleView dealTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dealTitleView == null) {
        break missingId;
      }

      id = R.id.deal_total_amount;
      DealTotalAmountVIew dealTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealTotalAmount == null) {
        break missingId;
      }

      id = R.id.div_price;
      DealPriceInputView2 divPrice = ViewBindings.findChildViewById(rootView, id);
      if (divPrice == null) {
        break missingId;
      }

      id = R.id.div_quantity;
      DealQuantityInputView2 divQuantity = ViewBindings.findChildViewById(rootView, id);
      if (divQuantity == null) {
        break missingId;
      }

      id = R.id.div_trigger_price;
      DealStopLossPriceInputView2 divTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (divTriggerPrice == null) {
        break missingId;
      }

      id = R.id.drawer_scroll;
      NestedScrollView drawerScroll = ViewBindings.findChildViewById(rootView, id);
      if (drawerScroll == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout flNotice = ViewBindings.findChildViewById(rootView, id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.fr_gird_deal_container;
      FragmentContainerView frGirdDealContainer = ViewBindings.findChildViewById(rootView, id);
      if (frGirdDealContainer == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.notice_frame_view;
      NoticeFrameView noticeFrameView = ViewBindings.findChildViewById(rootView, id);
      if (noticeFrameView == null) {
        break missingId;
      }

      id = R.id.rl_deal_order_book;
      RelativeLayout rlDealOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (rlDealOrderBook == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_anchor;
      View viewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchor == null) {
        break missingId;
      }

      id = R.id.view_option_chart_view;
      TradeOptionProfitLostLineView viewOptionChartView = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionChartView == null) {
        break missingId;
      }

      id = R.id.view_option_profit_loss;
      DealOptionProfitLossView viewOptionProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionProfitLoss == null) {
        break missingId;
      }

      // An already inflated ViewStub has removed itself from its parent, so running bind on a
      // layout after one of these stubs was inflated fails here unless the inflated view carries
      // the same id.
      id = R.id.view_stub_deal_ware_house;
      ViewStub viewStubDealWareHouse = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDealWareHouse == null) {
        break missingId;
      }

      id = R.id.view_stub_drawer;
      ViewStub viewStubDrawer = ViewBindings.findChildViewById(rootView, id);
      if (viewStubDrawer == null) {
        break missingId;
      }

      id = R.id.view_stub_quote_float_view;
      ViewStub viewStubQuoteFloatView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubQuoteFloatView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type throws ClassCastException here rather than the missing-view exception; the arguments
      // follow the constructor's parameter order one for one.
      return new MarketFragmentDealStockBinding((ConstraintLayout) rootView, clContainer,
          conditionView, cvCompliance, dealAdditionalView, dealBeforeAfter, dealCapitalAccountView, 
          dealLongTerm, dealOptionInfo, dealOrderView, dealPlaceOrder, dealQuantityEnable, 
          dealQuotation, dealSwitchDirection, dealSwitchType, dealTitleView, dealTotalAmount, 
          divPrice, divQuantity, divTriggerPrice, drawerScroll, flNotice, frGirdDealContainer, 
          llNormal, noticeFrameView, rlDealOrderBook, smartRefreshLayout, viewAnchor, 
          viewOptionChartView, viewOptionProfitLoss, viewStubDealWareHouse, viewStubDrawer, 
          viewStubQuoteFloatView);
    }
    // Reached only through a break, so id still holds the failed lookup's id; getResourceName
    // turns it into the package:type/entry form, ending in id/cl_container when the first lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Ending with an unchecked exception instead of returning a binding with a null field keeps
    // the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract data-binding type for the layout deal_fragment_deal_option_leg. It exposes final
 * references to that layout's views, including a ViewStubProxy for the drawer stub. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, which builds the concrete
 * subclass registered for that layout, such as DealFragmentDealOptionLegBindingImpl in this
 * document. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the
 * deprecated ones take a component explicitly.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.mdtrade.widget.normal.DealCapitalAccountView;
import com.melritec.mdtrade.widget.normal.DealDirectionNewSwitchView;
import com.melritec.mdtrade.widget.normal.DealLongTermView;
import com.melritec.mdtrade.widget.normal.DealOptionLegQuantityEnableView;
import com.melritec.mdtrade.widget.normal.DealOptionLegTopInfoView;
import com.melritec.mdtrade.widget.normal.DealOptionProfitLossView;
import com.melritec.mdtrade.widget.normal.DealPlaceOrderView;
import com.melritec.mdtrade.widget.normal.DealPriceInputView2;
import com.melritec.mdtrade.widget.normal.DealQuantityInputView2;
import com.melritec.mdtrade.widget.normal.DealTopTitleView;
import com.melritec.mdtrade.widget.normal.DealTotalAmountVIew;
import com.melritec.mdtrade.widget.normal.DealTypeSwitchView;
import com.melritec.mdtrade.widget.normal.TradeOptionProfitLostLineView;
import com.melritec.trade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is assigned once in the constructor from the view array that the
 * subclass builds from the view tree.
 */
public abstract class DealFragmentDealOptionLegBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final ComplianceView cvCompliance;

  @NonNull
  public final DealCapitalAccountView dealCapitalAccountView;

  @NonNull
  public final DealLongTermView dealLongTerm;

  @NonNull
  public final DealOptionLegTopInfoView dealOptionLegTopInfo;

  @NonNull
  public final DealPlaceOrderView dealPlaceOrder;

  @NonNull
  public final DealOptionLegQuantityEnableView dealQuantityEnable;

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
  public final NestedScrollView drawerScroll;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final NoticeFrameView noticeFrameView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final TradeOptionProfitLostLineView viewOptionChartView;

  @NonNull
  public final DealOptionProfitLossView viewOptionProfitLoss;

  /**
   * Holds a proxy rather than a view. The stub's inflated content and binding become reachable
   * through it only after the stub inflates.
   */
  @NonNull
  public final ViewStubProxy viewStubDrawer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass in this
   * document passes 0. Arguments follow the field order, and any views of the same type must not
   * be swapped because a swap still compiles.
   */
  protected DealFragmentDealOptionLegBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContainer, ComplianceView cvCompliance,
      DealCapitalAccountView dealCapitalAccountView, DealLongTermView dealLongTerm,
      DealOptionLegTopInfoView dealOptionLegTopInfo, DealPlaceOrderView dealPlaceOrder,
      DealOptionLegQuantityEnableView dealQuantityEnable,
      DealDirectionNewSwitchView dealSwitchDirection, DealTypeSwitchView dealSwitchType,
      DealTopTitleView dealTitleView, DealTotalAmountVIew dealTotalAmount,
      DealPriceInputView2 divPrice, DealQuantityInputView2 divQuantity,
      NestedScrollView drawerScroll, FrameLayout flNotice, NoticeFrameView noticeFrameView,
      SmartRefreshLayout smartRefreshLayout, View viewAnchor,
      TradeOptionProfitLostLineView viewOptionChartView,
      DealOptionProfitLossView viewOptionProfitLoss, ViewStubProxy viewStubDrawer) {
    // The superclass stores the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.cvCompliance = cvCompliance;
    this.dealCapitalAccountView = dealCapitalAccountView;
    this.dealLongTerm = dealLongTerm;
    this.dealOptionLegTopInfo = dealOptionLegTopInfo;
    this.dealPlaceOrder = dealPlaceOrder;
    this.dealQuantityEnable = dealQuantityEnable;
    this.dealSwitchDirection = dealSwitchDirection;
    this.dealSwitchType = dealSwitchType;
    this.dealTitleView = dealTitleView;
    this.dealTotalAmount = dealTotalAmount;
    this.divPrice = divPrice;
    this.divQuantity = divQuantity;
    this.drawerScroll = drawerScroll;
    this.flNotice = flNotice;
    this.noticeFrameView = noticeFrameView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewAnchor = viewAnchor;
    this.viewOptionChartView = viewOptionChartView;
    this.viewOptionProfitLoss = viewOptionProfitLoss;
    this.viewStubDrawer = viewStubDrawer;
  }

  @NonNull
  public static DealFragmentDealOptionLegBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component was set globally through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealFragmentDealOptionLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The cast type is fixed by the generic
    // argument, so the layout id must map to a subclass of this type.
    return ViewDataBinding.<DealFragmentDealOptionLegBinding>inflateInternal(inflater, R.layout.deal_fragment_deal_option_leg, null, false, component);
  }

  @NonNull
  public static DealFragmentDealOptionLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DealFragmentDealOptionLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent of the inflated layout.
    return ViewDataBinding.<DealFragmentDealOptionLegBinding>inflateInternal(inflater, R.layout.deal_fragment_deal_option_leg, root, attachToRoot, component);
  }

  public static DealFragmentDealOptionLegBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealFragmentDealOptionLegBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so it is cast. The cast holds only if
    // the view was inflated from deal_fragment_deal_option_leg.
    return (DealFragmentDealOptionLegBinding)bind(component, view, R.layout.deal_fragment_deal_option_leg);
  }
}

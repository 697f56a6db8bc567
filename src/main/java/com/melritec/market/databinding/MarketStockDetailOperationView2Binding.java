/*
 * Gives typed access to an operation bar rooted at a SkinCompatLinearLayout. It holds three
 * ConstraintLayout sections, a FunctionItemView, a Lottie animation view, an operation
 * RecyclerView, buy, sell and sub-buy texts, an open-account RoundButton, a trade-total
 * LinearLayout and a separator image. Both inflate overloads funnel into bind. bind resolves
 * twelve child ids one after another and either builds the binding from all of them or throws a
 * NullPointerException naming the first missing id. Every field is final and set once in the
 * private constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.view.FunctionItemView;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatLinearLayout;

public final class MarketStockDetailOperationView2Binding implements ViewBinding {
  /**
   * Backs getRoot, and is the view bind receives, cast to the skin-aware linear layout.
   */
  @NonNull
  private final SkinCompatLinearLayout rootView;

  @NonNull
  public final ConstraintLayout functionItemsLayout;

  @NonNull
  public final ConstraintLayout guideInfoLayout;

  @NonNull
  public final ConstraintLayout tradeInfoLayout;

  @NonNull
  public final FunctionItemView functionGuideView;

  @NonNull
  public final LottieAnimationView loadOptionTipView;

  @NonNull
  public final RecyclerView operationRecyclerView;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final RoundButton openAccountButton;

  @NonNull
  public final TextView sellTextView;

  @NonNull
  public final TextView subBuyTextView;

  /**
   * Looked up by the id tv_trade_total but typed as a LinearLayout, so the layout must put that id
   * on a LinearLayout.
   */
  @NonNull
  public final LinearLayout tradeTotalLayout;

  /**
   * Bound from the id v_seperate, spelled as it stands.
   */
  @NonNull
  public final ImageView separatorView;

  private MarketStockDetailOperationView2Binding(@NonNull SkinCompatLinearLayout rootView,
      @NonNull ConstraintLayout functionItemsLayout, @NonNull ConstraintLayout guideInfoLayout,
      @NonNull ConstraintLayout tradeInfoLayout, @NonNull FunctionItemView functionGuideView,
      @NonNull LottieAnimationView loadOptionTipView, @NonNull RecyclerView operationRecyclerView,
      @NonNull TextView buyTextView, @NonNull RoundButton openAccountButton,
      @NonNull TextView sellTextView, @NonNull TextView subBuyTextView,
      @NonNull LinearLayout tradeTotalLayout, @NonNull ImageView separatorView) {
    this.rootView = rootView;
    this.functionItemsLayout = functionItemsLayout;
    this.guideInfoLayout = guideInfoLayout;
    this.tradeInfoLayout = tradeInfoLayout;
    this.functionGuideView = functionGuideView;
    this.loadOptionTipView = loadOptionTipView;
    this.operationRecyclerView = operationRecyclerView;
    this.buyTextView = buyTextView;
    this.openAccountButton = openAccountButton;
    this.sellTextView = sellTextView;
    this.subBuyTextView = subBuyTextView;
    this.tradeTotalLayout = tradeTotalLayout;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public SkinCompatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockDetailOperationView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailOperationView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_stock_detail_operation_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailOperationView2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, and that order, not position on
      // screen, decides which missing id is reported first.
      id = R.id.cl_function_items;
      ConstraintLayout functionItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionItemsLayout == null) {
        break missingId;
      }

      id = R.id.cl_guide_info;
      ConstraintLayout guideInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_trade_info;
      ConstraintLayout tradeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfoLayout == null) {
        break missingId;
      }

      id = R.id.function_guide;
      // The generic lookup is cast to FunctionItemView; a view of another class under
      // function_guide throws ClassCastException here rather than reaching the null check.
      FunctionItemView functionGuideView = ViewBindings.findChildViewById(rootView, id);
      if (functionGuideView == null) {
        break missingId;
      }

      id = R.id.loadOptionTip;
      // The animation view must be present even if it is not shown, because absence aborts the
      // whole bind.
      LottieAnimationView loadOptionTipView = ViewBindings.findChildViewById(rootView, id);
      if (loadOptionTipView == null) {
        break missingId;
      }

      id = R.id.rv_operation;
      RecyclerView operationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (operationRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.tv_open_account;
      // Typed as RoundButton despite its tv_ id, so the layout must declare that id on a
      // RoundButton.
      RoundButton openAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (openAccountButton == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView sellTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellTextView == null) {
        break missingId;
      }

      id = R.id.tv_sub_buy;
      TextView subBuyTextView = ViewBindings.findChildViewById(rootView, id);
      if (subBuyTextView == null) {
        break missingId;
      }

      id = R.id.tv_trade_total;
      LinearLayout tradeTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeTotalLayout == null) {
        break missingId;
      }

      id = R.id.v_seperate;
      // This is the last of the twelve checks; only when it passes is the binding built.
      ImageView separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong class
      // would be.
      return new MarketStockDetailOperationView2Binding((SkinCompatLinearLayout) rootView,
          functionItemsLayout, guideInfoLayout, tradeInfoLayout, functionGuideView,
          loadOptionTipView, operationRecyclerView, buyTextView, openAccountButton, sellTextView,
          subBuyTextView, tradeTotalLayout, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

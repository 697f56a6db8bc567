/*
 * Binds the order-book layout, whose views are added straight into a parent the caller supplies
 * rather than under a root of their own. inflate inflates the layout into that parent, then bind
 * looks up ten views by id beneath it. Those ten include two ViewStub placeholders and a
 * ConstraintLayout Group. The parent itself becomes the binding's root, and a view that already
 * contains these children can be passed to bind directly. A missing child stops bind with a
 * NullPointerException naming its id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.orderbook.DealOrderBookView;

public final class MarketViewStockOrderBookBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final View bboOpenAccountInfoBg;

  @NonNull
  public final DealOrderBookView dealOrderBook;

  @NonNull
  public final ImageView bboOpenAccountInfoIcon;

  /**
   * A ConstraintLayout Group draws nothing itself; it lets the views it references be shown or
   * hidden together.
   */
  @NonNull
  public final Group bboOpenAccountInfoGroup;

  @NonNull
  public final TextView bboOpenAccountInfoTitle;

  @NonNull
  public final ConstraintLayout rootCardView;

  @NonNull
  public final AppCompatTextView bboOpenAccountInfoText;

  @NonNull
  public final TextView guideTitle;

  /**
   * These fields point at the stubs themselves; once a stub is inflated it leaves the hierarchy,
   * and the view replacing it is not reachable through this field.
   */
  @NonNull
  public final ViewStub depthBookStub;

  @NonNull
  public final ViewStub depthGuideStub;

  private MarketViewStockOrderBookBinding(@NonNull View root, @NonNull View bboOpenAccountInfoBg,
      @NonNull DealOrderBookView dealOrderBook, @NonNull ImageView bboOpenAccountInfoIcon,
      @NonNull Group bboOpenAccountInfoGroup, @NonNull TextView bboOpenAccountInfoTitle,
      @NonNull ConstraintLayout rootCardView, @NonNull AppCompatTextView bboOpenAccountInfoText,
      @NonNull TextView guideTitle, @NonNull ViewStub depthBookStub,
      @NonNull ViewStub depthGuideStub) {
    this.root = root;
    this.bboOpenAccountInfoBg = bboOpenAccountInfoBg;
    this.dealOrderBook = dealOrderBook;
    this.bboOpenAccountInfoIcon = bboOpenAccountInfoIcon;
    this.bboOpenAccountInfoGroup = bboOpenAccountInfoGroup;
    this.bboOpenAccountInfoTitle = bboOpenAccountInfoTitle;
    this.rootCardView = rootCardView;
    this.bboOpenAccountInfoText = bboOpenAccountInfoText;
    this.guideTitle = guideTitle;
    this.depthBookStub = depthBookStub;
    this.depthGuideStub = depthGuideStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketViewStockOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in order; on the first null, break skips the constructor
    // and id still holds the failed id, for example R.id.deal_order_book when only
    // bg_bbo_open_account_info was found.
    missingId: {
      id = R.id.bg_bbo_open_account_info;
      View bboOpenAccountInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (bboOpenAccountInfoBg == null) {
        break missingId;
      }

      id = R.id.deal_order_book;
      DealOrderBookView dealOrderBook = ViewBindings.findChildViewById(rootView, id);
      if (dealOrderBook == null) {
        break missingId;
      }

      id = R.id.iv_bbo_open_account_info;
      ImageView bboOpenAccountInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bboOpenAccountInfoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bbo_open_account_info;
      Group bboOpenAccountInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (bboOpenAccountInfoGroup == null) {
        break missingId;
      }

      id = R.id.market_bbo_open_account_info_title;
      TextView bboOpenAccountInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bboOpenAccountInfoTitle == null) {
        break missingId;
      }

      id = R.id.root_card_view;
      ConstraintLayout rootCardView = ViewBindings.findChildViewById(rootView, id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.tv_bbo_open_account_info;
      AppCompatTextView bboOpenAccountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bboOpenAccountInfoText == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.vs_depth_book;
      ViewStub depthBookStub = ViewBindings.findChildViewById(rootView, id);
      if (depthBookStub == null) {
        break missingId;
      }

      id = R.id.vs_depth_guide;
      ViewStub depthGuideStub = ViewBindings.findChildViewById(rootView, id);
      if (depthGuideStub == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; rootView is stored as given, with no cast.
      return new MarketViewStockOrderBookBinding(rootView, bboOpenAccountInfoBg, dealOrderBook,
          bboOpenAccountInfoIcon, bboOpenAccountInfoGroup, bboOpenAccountInfoTitle, rootCardView,
          bboOpenAccountInfoText, guideTitle, depthBookStub, depthGuideStub);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MarketViewStockOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time, and parent is both the
    // inflation target and the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not kept
    // because bind searches parent instead.
    inflater.inflate(R.layout.market_view_stock_order_book, parent);
    return bind(parent);
  }
}

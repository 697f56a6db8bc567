/*
 * Wires a StockDetailOrderBookView to its child views. The two-argument constructor looks up each
 * required view under a source root by id, casts it where a type is named, and stores it in the
 * target's fields. Two of those views, the open-account text and the close icon, get debounced
 * click listeners that call back into the target. unbind reverses this once: it nulls each field
 * it set, detaches both listeners, and refuses a second call.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailOrderBookView_ViewBinding implements Unbinder {
  private StockDetailOrderBookView target;

  /**
   * Kept only so unbind can clear the click listener on the open-account text view.
   */
  private View bboOpenAccountInfoTv;

  private View closeOpenAccountInfoIv;

  @UiThread
  public StockDetailOrderBookView_ViewBinding(StockDetailOrderBookView target) {
    // Uses the target view itself as the search root, and findRequiredView fails when an id is
    // absent, so the layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public StockDetailOrderBookView_ViewBinding(final StockDetailOrderBookView target, View source) {
    this.target = target;

    target.dealOrderBookView = Utils.findRequiredViewAsType(source, R.id.deal_order_book, "field 'dealOrderBookView'", DealOrderBookView.class);
    target.bboOpenAccountView = Utils.findRequiredViewAsType(source, R.id.ll_bbo_open_account_info, "field 'bboOpenAccountView'", Group.class);
    // Looked up untyped first because the same view serves both the field and the click listener;
    // castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_bbo_open_account_info, "field 'bboOpenAccountInfoTv' and method 'openAccountClick'");
    target.bboOpenAccountInfoTv = Utils.castView(view, R.id.tv_bbo_open_account_info, "field 'bboOpenAccountInfoTv'", TextView.class);
    bboOpenAccountInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAccountClick();
      }
    });
    target.tvGuideDesc = Utils.findRequiredViewAsType(source, R.id.market_bbo_open_account_info_title, "field 'tvGuideDesc'", TextView.class);
    target.tvGuideTitle = Utils.findRequiredViewAsType(source, R.id.tv_guide_title, "field 'tvGuideTitle'", TextView.class);
    target.openAccountInfo = Utils.findRequiredView(source, R.id.bg_bbo_open_account_info, "field 'openAccountInfo'");
    target.rootCardView = Utils.findRequiredView(source, R.id.root_card_view, "field 'rootCardView'");
    target.vsDepthBookView = Utils.findRequiredViewAsType(source, R.id.vs_depth_book, "field 'vsDepthBookView'", ViewStub.class);
    target.vsDepthGuide = Utils.findRequiredViewAsType(source, R.id.vs_depth_guide, "field 'vsDepthGuide'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.iv_bbo_open_account_info, "method 'closeOpenAccountInfoClick'");
    closeOpenAccountInfoIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOpenAccountInfoClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailOrderBookView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealOrderBookView = null;
    target.bboOpenAccountView = null;
    target.bboOpenAccountInfoTv = null;
    target.tvGuideDesc = null;
    target.tvGuideTitle = null;
    target.openAccountInfo = null;
    target.rootCardView = null;
    target.vsDepthBookView = null;
    target.vsDepthGuide = null;

    // Listeners are removed so the views no longer hold references back to the target after
    // unbinding.
    bboOpenAccountInfoTv.setOnClickListener(null);
    bboOpenAccountInfoTv = null;
    closeOpenAccountInfoIv.setOnClickListener(null);
    closeOpenAccountInfoIv = null;
  }
}

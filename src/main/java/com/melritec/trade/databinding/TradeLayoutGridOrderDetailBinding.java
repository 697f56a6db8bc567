/*
 * Holds direct references to the views of the trade_layout_grid_order_detail layout, so callers
 * reach them without repeated lookups. inflate inflates the layout straight into a required parent
 * and passes that parent to bind, so the parent itself becomes the root. bind looks up the ten
 * child views by id in a fixed order. It builds the object only when all of them are present, and
 * otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeLayoutGridOrderDetailBinding implements ViewBinding {
  /**
   * The view bind searched. After inflate this is the caller's parent, not a view created by this
   * class.
   */
  @NonNull
  private final View rootView;

  /**
   * Looked up under the id action_buttons_divider1, and divider2 under action_buttons_divider2, so
   * these two field names differ from their layout ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RoundButton btnCancel;

  @NonNull
  public final RoundButton btnModify;

  @NonNull
  public final RoundButton btnPause;

  @NonNull
  public final RoundButton btnRestart;

  @NonNull
  public final ComplianceView complianceView;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llGridDetailContainer;

  @NonNull
  public final RecyclerView rvDetail;

  private TradeLayoutGridOrderDetailBinding(@NonNull View rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull RoundButton btnCancel, @NonNull RoundButton btnModify,
      @NonNull RoundButton btnPause, @NonNull RoundButton btnRestart,
      @NonNull ComplianceView complianceView, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llGridDetailContainer, @NonNull RecyclerView rvDetail) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.btnCancel = btnCancel;
    this.btnModify = btnModify;
    this.btnPause = btnPause;
    this.btnRestart = btnRestart;
    this.complianceView = complianceView;
    this.llButtons = llButtons;
    this.llGridDetailContainer = llGridDetailContainer;
    this.rvDetail = rvDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent and returns parent, which is
   * why parent itself is what gets bound. The explicit check makes a null parent fail with the
   * message parent before any inflation happens.
   */
  @NonNull
  public static TradeLayoutGridOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.trade_layout_grid_order_detail, parent);
    return bind(parent);
  }

  @NonNull
  public static TradeLayoutGridOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id on the view
    // that was not found. Lookups run in field order, so if both dividers are absent only
    // action_buttons_divider1 is reported.
    missingId: {
      id = R.id.action_buttons_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.action_buttons_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      RoundButton btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      RoundButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      RoundButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.compliance_view;
      ComplianceView complianceView = ViewBindings.findChildViewById(rootView, id);
      if (complianceView == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_grid_detail_container;
      LinearLayout llGridDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGridDetailContainer == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new TradeLayoutGridOrderDetailBinding(rootView, divider1, divider2, btnCancel,
          btnModify, btnPause, btnRestart, complianceView, llButtons, llGridDetailContainer,
          rvDetail);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

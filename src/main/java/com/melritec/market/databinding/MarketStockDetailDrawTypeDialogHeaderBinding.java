/*
 * Builds a typed holder for the views of the draw-type dialog header layout, either by inflating
 * that layout or by wrapping a view tree that already holds it. Both inflate overloads end in
 * bind. Bind casts the root to HorizontalScrollView, looks up twelve descendants by id in a fixed
 * order and hands them all to the private constructor. The instance only keeps these references.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketStockDetailDrawTypeDialogHeaderBinding implements ViewBinding {
  /**
   * This is the same object as scrollView, because bind passes the one root view into both
   * parameters.
   */
  @NonNull
  private final HorizontalScrollView root;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView changeMagnetIcon;

  @NonNull
  public final ImageView continueDrawIcon;

  @NonNull
  public final ImageView hideDrawIcon;

  @NonNull
  public final ImageView magnetDrawIcon;

  @NonNull
  public final LinearLayout continueDrawLayout;

  @NonNull
  public final LinearLayout deleteAllLayout;

  @NonNull
  public final LinearLayout hideDrawLayout;

  @NonNull
  public final LinearLayout magnetDrawLayout;

  @NonNull
  public final LinearLayout magnetLeftLayout;

  @NonNull
  public final TextView continueDrawText;

  @NonNull
  public final TextView hideDrawText;

  @NonNull
  public final TextView magnetDrawText;

  /**
   * Private, so every instance comes through bind, where each argument has already been checked
   * for null.
   */
  private MarketStockDetailDrawTypeDialogHeaderBinding(@NonNull HorizontalScrollView root,
      @NonNull HorizontalScrollView scrollView, @NonNull ImageView changeMagnetIcon,
      @NonNull ImageView continueDrawIcon, @NonNull ImageView hideDrawIcon,
      @NonNull ImageView magnetDrawIcon, @NonNull LinearLayout continueDrawLayout,
      @NonNull LinearLayout deleteAllLayout, @NonNull LinearLayout hideDrawLayout,
      @NonNull LinearLayout magnetDrawLayout, @NonNull LinearLayout magnetLeftLayout,
      @NonNull TextView continueDrawText, @NonNull TextView hideDrawText,
      @NonNull TextView magnetDrawText) {
    this.root = root;
    this.scrollView = scrollView;
    this.changeMagnetIcon = changeMagnetIcon;
    this.continueDrawIcon = continueDrawIcon;
    this.hideDrawIcon = hideDrawIcon;
    this.magnetDrawIcon = magnetDrawIcon;
    this.continueDrawLayout = continueDrawLayout;
    this.deleteAllLayout = deleteAllLayout;
    this.hideDrawLayout = hideDrawLayout;
    this.magnetDrawLayout = magnetDrawLayout;
    this.magnetLeftLayout = magnetLeftLayout;
    this.continueDrawText = continueDrawText;
    this.hideDrawText = hideDrawText;
    this.magnetDrawText = magnetDrawText;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return root;
  }

  @NonNull
  public static MarketStockDetailDrawTypeDialogHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters, so whoever adds the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockDetailDrawTypeDialogHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that suit the parent's type. Adding the view is left to the next step and depends on the
    // caller's flag.
    View root = inflater.inflate(R.layout.market_stock_detail_draw_type_dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a lookup fails the view is already in parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static MarketStockDetailDrawTypeDialogHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

    int id;
    // A failed lookup jumps straight to the throw below, with id still holding the id that was not
    // found. For example, if the first three lookups succeed and iv_magnet_draw is absent, id
    // equals R.id.iv_magnet_draw when the message is built.
    missingId: {
      id = R.id.iv_change_magnet;
      // findChildViewById searches below rootView, so an id need not belong to a direct child, and
      // it yields null when nothing matches.
      ImageView changeMagnetIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeMagnetIcon == null) {
        break missingId;
      }

      id = R.id.iv_continue_draw;
      ImageView continueDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (continueDrawIcon == null) {
        break missingId;
      }

      id = R.id.iv_hide_draw;
      ImageView hideDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideDrawIcon == null) {
        break missingId;
      }

      id = R.id.iv_magnet_draw;
      ImageView magnetDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (magnetDrawIcon == null) {
        break missingId;
      }

      id = R.id.ll_continue_draw;
      LinearLayout continueDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueDrawLayout == null) {
        break missingId;
      }

      id = R.id.ll_delete_all;
      LinearLayout deleteAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_hide_draw;
      LinearLayout hideDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideDrawLayout == null) {
        break missingId;
      }

      id = R.id.ll_magnet_draw;
      LinearLayout magnetDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnetDrawLayout == null) {
        break missingId;
      }

      id = R.id.ll_magnet_left;
      LinearLayout magnetLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (magnetLeftLayout == null) {
        break missingId;
      }

      id = R.id.tv_continue_draw;
      TextView continueDrawText = ViewBindings.findChildViewById(rootView, id);
      if (continueDrawText == null) {
        break missingId;
      }

      id = R.id.tv_hide_draw;
      TextView hideDrawText = ViewBindings.findChildViewById(rootView, id);
      if (hideDrawText == null) {
        break missingId;
      }

      id = R.id.tv_magnet_draw;
      TextView magnetDrawText = ViewBindings.findChildViewById(rootView, id);
      if (magnetDrawText == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups found a view.
      return new MarketStockDetailDrawTypeDialogHeaderBinding((HorizontalScrollView) rootView,
          scrollView, changeMagnetIcon, continueDrawIcon, hideDrawIcon, magnetDrawIcon,
          continueDrawLayout, deleteAllLayout, hideDrawLayout, magnetDrawLayout, magnetLeftLayout,
          continueDrawText, hideDrawText, magnetDrawText);
    }
    // Only the first missing view is reported, because lookup stops at the first null.
    // getResourceName turns the id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

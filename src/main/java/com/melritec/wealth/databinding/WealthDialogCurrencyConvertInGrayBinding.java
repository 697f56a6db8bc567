/*
 * Looks up ten child views of a layout whose root is a LinearLayout and holds them in final public
 * fields. It fails at once if any view is absent. Callers either inflate the layout through
 * inflate, which always ends in bind, or pass an already inflated view straight to bind. bind
 * checks the ids in a fixed order inside a labeled block. The first miss breaks out while id still
 * names the failing view, and the code after the block turns that id into a readable resource name
 * for the exception.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthDialogCurrencyConvertInGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlTipContainer;

  @NonNull
  public final TextView tvCurrencyDest;

  @NonNull
  public final AppCompatTextView tvCurrencyDestAmount;

  @NonNull
  public final TextView tvCurrencyOrigin;

  @NonNull
  public final AppCompatTextView tvCurrencyOriginAmount;

  @NonNull
  public final TextView tvDest;

  @NonNull
  public final TextView tvOriginTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private WealthDialogCurrencyConvertInGrayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlTipContainer,
      @NonNull TextView tvCurrencyDest, @NonNull AppCompatTextView tvCurrencyDestAmount,
      @NonNull TextView tvCurrencyOrigin, @NonNull AppCompatTextView tvCurrencyOriginAmount,
      @NonNull TextView tvDest, @NonNull TextView tvOriginTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlTipContainer = rlTipContainer;
    this.tvCurrencyDest = tvCurrencyDest;
    this.tvCurrencyDestAmount = tvCurrencyDestAmount;
    this.tvCurrencyOrigin = tvCurrencyOrigin;
    this.tvCurrencyOriginAmount = tvCurrencyOriginAmount;
    this.tvDest = tvDest;
    this.tvOriginTip = tvOriginTip;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static WealthDialogCurrencyConvertInGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthDialogCurrencyConvertInGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, and bind runs on the new root in both cases.
    View root = inflater.inflate(R.layout.wealth_dialog_currency_convert_in_gray, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return WealthDialogCurrencyConvertInGrayBinding.bind(root);
  }

  @NonNull
  public static WealthDialogCurrencyConvertInGrayBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_select;
      // findChildViewById searches under the root and returns null rather than throwing when
      // nothing matches.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_tip_container;
      RelativeLayout rlTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_currency_dest;
      TextView tvCurrencyDest = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDest == null) {
        break missingId;
      }

      id = R.id.tv_currency_dest_amount;
      AppCompatTextView tvCurrencyDestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDestAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_origin;
      TextView tvCurrencyOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOrigin == null) {
        break missingId;
      }

      id = R.id.tv_currency_origin_amount;
      AppCompatTextView tvCurrencyOriginAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyOriginAmount == null) {
        break missingId;
      }

      id = R.id.tv_dest;
      TextView tvDest = ViewBindings.findChildViewById(rootView, id);
      if (tvDest == null) {
        break missingId;
      }

      id = R.id.tv_origin_tip;
      TextView tvOriginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root class throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new WealthDialogCurrencyConvertInGrayBinding((LinearLayout) rootView, ivSelect,
          rlTipContainer, tvCurrencyDest, tvCurrencyDestAmount, tvCurrencyOrigin,
          tvCurrencyOriginAmount, tvDest, tvOriginTip, tvTipContent, tvTipTitle);
    }
    // Reached only through a break. For example, if tv_tip_content is absent, id is
    // R.id.tv_tip_content and getResourceName returns its package-qualified name ending in
    // id/tv_tip_content, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

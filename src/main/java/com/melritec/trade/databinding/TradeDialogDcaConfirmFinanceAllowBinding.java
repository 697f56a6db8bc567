/*
 * Binds the views of layout trade_dialog_dca_confirm_finance_allow, whose LinearLayout root holds
 * two RoundButtons, an ImageView, an inner LinearLayout and two AppCompatTextViews. The inflate
 * overloads inflate the layout and pass its root to bind, which is also the entry point for a root
 * inflated elsewhere. bind resolves all six children by ID and returns an instance only when none
 * is missing, so each public final field is non-null for as long as the binding exists.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

public final class TradeDialogDcaConfirmFinanceAllowBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, the same type bind casts the incoming root
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton continueButton;

  @NonNull
  public final RoundButton onlyCashButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout noRepeatContainer;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  private TradeDialogDcaConfirmFinanceAllowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton continueButton, @NonNull RoundButton onlyCashButton,
      @NonNull ImageView closeIcon, @NonNull LinearLayout noRepeatContainer,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.onlyCashButton = onlyCashButton;
    this.closeIcon = closeIcon;
    this.noRepeatContainer = noRepeatContainer;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogDcaConfirmFinanceAllowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogDcaConfirmFinanceAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it shape the root's layout params while this
    // method decides on attachment; attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.trade_dialog_dca_confirm_finance_allow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogDcaConfirmFinanceAllowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress, so breaking out on the first null leaves it
    // pointing at the missing view, and later views are not checked.
    missingId: {
      id = R.id.btn_dca_confirm_finance_allow_continue;
      RoundButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.btn_dca_confirm_finance_allow_only_cash;
      RoundButton onlyCashButton = ViewBindings.findChildViewById(rootView, id);
      if (onlyCashButton == null) {
        break missingId;
      }

      // The same ID name is also used in layout trade_dialog_dca_check_detail, but this lookup
      // only searches under this root, so the two layouts do not interfere.
      id = R.id.iv_dca_confirm_finance_allow_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat;
      LinearLayout noRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (noRepeatContainer == null) {
        break missingId;
      }

      id = R.id.tv_dca_confirm_finance_allow_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dca_confirm_finance_allow_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayout fails with a
      // ClassCastException after all lookups succeed.
      return new TradeDialogDcaConfirmFinanceAllowBinding((LinearLayout) rootView, continueButton,
          onlyCashButton, closeIcon, noRepeatContainer, contentText, titleText);
    }
    // Example: if ll_no_repeat is absent from the layout, the message ends with the resource name
    // for id/ll_no_repeat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

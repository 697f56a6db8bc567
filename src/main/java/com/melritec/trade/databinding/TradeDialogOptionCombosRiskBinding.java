/*
 * Binds the trade_dialog_option_combos_risk layout to a holder for its LinearLayout root and six
 * child views. These are a close icon, cancel and confirm buttons, a title and content text, and a
 * separate LinearLayout. inflate builds the view tree and hands it to bind. bind resolves the six
 * children in a fixed order and either returns a complete holder or throws a NullPointerException
 * naming the first missing ID. The holder adds no behavior of its own, and callers set text and
 * listeners directly through the public fields.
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

public final class TradeDialogOptionCombosRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCombosRelevantRiskClose;

  @NonNull
  public final LinearLayout llNoRepeat;

  @NonNull
  public final RoundButton rbCombosRelevantRiskCancel;

  @NonNull
  public final RoundButton rbCombosRelevantRiskConfirm;

  @NonNull
  public final AppCompatTextView tvCombosRelevantRiskContent;

  @NonNull
  public final AppCompatTextView tvCombosRelevantTitle;

  private TradeDialogOptionCombosRiskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCombosRelevantRiskClose, @NonNull LinearLayout llNoRepeat,
      @NonNull RoundButton rbCombosRelevantRiskCancel,
      @NonNull RoundButton rbCombosRelevantRiskConfirm,
      @NonNull AppCompatTextView tvCombosRelevantRiskContent,
      @NonNull AppCompatTextView tvCombosRelevantTitle) {
    this.rootView = rootView;
    this.ivCombosRelevantRiskClose = ivCombosRelevantRiskClose;
    this.llNoRepeat = llNoRepeat;
    this.rbCombosRelevantRiskCancel = rbCombosRelevantRiskCancel;
    this.rbCombosRelevantRiskConfirm = rbCombosRelevantRiskConfirm;
    this.tvCombosRelevantRiskContent = tvCombosRelevantRiskContent;
    this.tvCombosRelevantTitle = tvCombosRelevantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogOptionCombosRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogOptionCombosRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. When attachToParent is true, the root is
    // added by the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.trade_dialog_option_combos_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogOptionCombosRiskBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error path below, skipping the constructor.
    // id keeps the value of the step that failed.
    missingId: {
      id = R.id.iv_combos_relevant_risk_close;
      ImageView ivCombosRelevantRiskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCombosRelevantRiskClose == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat;
      // llNoRepeat is looked up like the others and must exist in the layout. Its only treatment
      // here is the null check, and any behavior attached to it is up to the caller.
      LinearLayout llNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llNoRepeat == null) {
        break missingId;
      }

      id = R.id.rb_combos_relevant_risk_cancel;
      RoundButton rbCombosRelevantRiskCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbCombosRelevantRiskCancel == null) {
        break missingId;
      }

      id = R.id.rb_combos_relevant_risk_confirm;
      // The cancel and confirm buttons share the RoundButton type. Each is found by its own ID, so
      // swapping IDs in the layout would silently swap which field holds which button.
      RoundButton rbCombosRelevantRiskConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbCombosRelevantRiskConfirm == null) {
        break missingId;
      }

      id = R.id.tv_combos_relevant_risk_content;
      AppCompatTextView tvCombosRelevantRiskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCombosRelevantRiskContent == null) {
        break missingId;
      }

      id = R.id.tv_combos_relevant_title;
      AppCompatTextView tvCombosRelevantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCombosRelevantTitle == null) {
        break missingId;
      }

      // Runs only when all six children were found. The root is cast to LinearLayout, which fails
      // with ClassCastException if the layout's top-level element is another type.
      return new TradeDialogOptionCombosRiskBinding((LinearLayout) rootView,
          ivCombosRelevantRiskClose, llNoRepeat, rbCombosRelevantRiskCancel,
          rbCombosRelevantRiskConfirm, tvCombosRelevantRiskContent, tvCombosRelevantTitle);
    }
    // For example, if rb_combos_relevant_risk_confirm is absent, the earlier lookups pass, id
    // holds that ID, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

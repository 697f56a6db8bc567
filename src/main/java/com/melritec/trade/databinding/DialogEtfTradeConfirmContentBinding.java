/*
 * Inflates the content of the ETF trade-confirmation dialog and holds its root LinearLayout
 * together with an options RecyclerView and two TextViews for description and question. Inflation
 * goes through bind, which resolves the three ids in a fixed order and returns a binding only when
 * all of them are found.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class DialogEtfTradeConfirmContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView options;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView question;

  private DialogEtfTradeConfirmContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView options, @NonNull TextView description, @NonNull TextView question) {
    this.rootView = rootView;
    this.options = options;
    this.description = description;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEtfTradeConfirmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEtfTradeConfirmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params, but the root is not added here. When attachToParent
    // is true it is added below, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_etf_trade_confirm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEtfTradeConfirmContentBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run options, then description, then question. The first id not found throws with its
    // resource name, so one call reports at most one missing view.
    int id = R.id.rv_etf_confirm_options;
    RecyclerView options = ViewBindings.findChildViewById(rootView, id);
    if (options == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_etf_confirm_description;
    TextView description = ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tv_etf_confirm_question;
    TextView question = ViewBindings.findChildViewById(rootView, id);
    if (question == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // All three children are known to be non-null here; the cast needs a LinearLayout root.
    return new DialogEtfTradeConfirmContentBinding((LinearLayout) rootView, options, description,
        question);
  }
}

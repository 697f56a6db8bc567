/*
 * Collects the six text views of a landscape index row that is merged into a caller's group.
 * inflate adds the layout's children to that group and hands the group to bind. bind looks up
 * tv_high through tv_fall in a fixed order and returns a binding only when all six are present.
 * Otherwise it throws, naming the first id it missed.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding of R.layout.market_view_param_detail_ix_hor: the landscape index row (high, low, open and the flat, rising and falling member counts) that StockDetailParamHorIX fills; the layout's children are merged into the parent.
 */
public final class MarketViewParamDetailIxHorBinding implements ViewBinding {
  /**
   * The group searched by bind; after inflate it is the parent, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView highText;

  @NonNull
  public final AppCompatTextView lowText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final AppCompatTextView flatlineText;

  @NonNull
  public final AppCompatTextView riseText;

  @NonNull
  public final AppCompatTextView fallText;

  private MarketViewParamDetailIxHorBinding(@NonNull View rootView, @NonNull AppCompatTextView highText, @NonNull AppCompatTextView lowText, @NonNull AppCompatTextView openText, @NonNull AppCompatTextView flatlineText, @NonNull AppCompatTextView riseText, @NonNull AppCompatTextView fallText) {
    this.rootView = rootView;
    this.highText = highText;
    this.lowText = lowText;
    this.openText = openText;
    this.flatlineText = flatlineText;
    this.riseText = riseText;
    this.fallText = fallText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewParamDetailIxHorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked explicitly, so a null parent throws with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the new views to it, which bind relies on to find
    // them.
    inflater.inflate(R.layout.market_view_param_detail_ix_hor, parent);
    return bind(parent);
  }

  @NonNull
  public static MarketViewParamDetailIxHorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.tv_high;
      // The lookup covers descendants of rootView only, so rootView cannot itself be one of these
      // views.
      AppCompatTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_flatline;
      AppCompatTextView flatlineText = ViewBindings.findChildViewById(rootView, id);
      if (flatlineText == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      AppCompatTextView riseText = ViewBindings.findChildViewById(rootView, id);
      if (riseText == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      AppCompatTextView fallText = ViewBindings.findChildViewById(rootView, id);
      if (fallText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new MarketViewParamDetailIxHorBinding(rootView, highText, lowText, openText, flatlineText, riseText, fallText);
    }
    // getResourceName turns the int id into a full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources. Example: a layout
    // lacking tv_rise reports R.id.tv_rise, even if tv_fall is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

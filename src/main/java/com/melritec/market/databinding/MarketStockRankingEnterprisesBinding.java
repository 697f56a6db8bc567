/*
 * Inflates or binds the ranking enterprises layout and holds typed references to its LinearLayout
 * root, one ProgressBar and nine TextViews. Both inflate overloads funnel into bind. bind looks
 * the children up by id in a fixed order and builds the binding only when all ten are found;
 * otherwise it throws with the resource name of the first id that was absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * Binding for the stock ranking enterprises layout.
 */
public final class MarketStockRankingEnterprisesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the view with id progressBar1, which differs from the field name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNameDesc;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null.
   */
  private MarketStockRankingEnterprisesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvNameDesc,
      @NonNull TextView tvValue, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNameDesc = tvNameDesc;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketStockRankingEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketStockRankingEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does that afterwards, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.market_stock_ranking_enterprises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketStockRankingEnterprisesBinding bind(@NonNull View rootView) {
    // missingId: the id currently being looked up, reported if that view is missing
    int missingId = R.id.progressBar1;
    // Each lookup is nested inside the previous success, so this order decides which missing id is
    // reported.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, missingId);
    if (progressBar != null) {
      missingId = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, missingId);
      if (tvName != null) {
        missingId = R.id.tv_name1;
        TextView tvName1 = ViewBindings.findChildViewById(rootView, missingId);
        if (tvName1 != null) {
          missingId = R.id.tv_name2;
          TextView tvName2 = ViewBindings.findChildViewById(rootView, missingId);
          // Example: if tv_name and tv_name1 exist but tv_name2 does not, missingId was set to
          // R.id.tv_name2 just before the failed lookup. Control then skips every deeper branch
          // and goes straight to the throw below.
          if (tvName2 != null) {
            missingId = R.id.tv_name3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, missingId);
            if (tvName3 != null) {
              missingId = R.id.tv_name_desc;
              TextView tvNameDesc = ViewBindings.findChildViewById(rootView, missingId);
              if (tvNameDesc != null) {
                missingId = R.id.tv_value;
                TextView tvValue = ViewBindings.findChildViewById(rootView, missingId);
                if (tvValue != null) {
                  missingId = R.id.tv_value1;
                  TextView tvValue1 = ViewBindings.findChildViewById(rootView, missingId);
                  if (tvValue1 != null) {
                    missingId = R.id.tv_value2;
                    TextView tvValue2 = ViewBindings.findChildViewById(rootView, missingId);
                    if (tvValue2 != null) {
                      missingId = R.id.tv_value3;
                      TextView tvValue3 = ViewBindings.findChildViewById(rootView, missingId);
                      if (tvValue3 != null) {
                        // The root must also be a LinearLayout, or this cast fails even though all
                        // children were found.
                        return new MarketStockRankingEnterprisesBinding((LinearLayout) rootView,
                            progressBar, tvName, tvName1, tvName2, tvName3, tvNameDesc, tvValue,
                            tvValue1, tvValue2, tvValue3);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // exception message. For example, it names tv_value3 when only the last lookup failed.
    String missingIdName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}

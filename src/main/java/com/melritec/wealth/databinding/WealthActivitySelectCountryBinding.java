/*
 * Binds the country-selection layout under a LinearLayout root. The layout has a title bar, a
 * search row with its EditText, a RelativeLayout data area, a RecyclerView, an IndexView, a
 * large-letter TextView and an empty-state view. inflate builds
 * R.layout.wealth_activity_select_country and passes the root to bind. bind resolves the eight
 * views by id in a fixed order and throws a NullPointerException naming the first absent id. Each
 * field is final and set once in the private constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.IndexView;
import com.melritec.wealth.R;

public final class WealthActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id custom_title_bar; the field name does not follow the id.
   */
  @NonNull
  public final CustomTitleBar customTitileLayout;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final DataEmptyView emptyView;

  /**
   * Bound from the id et_market_search.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Keeps the id's underscore form as its field name.
   */
  @NonNull
  public final RecyclerView rec_area;

  @NonNull
  public final TextView tvBigLetter;

  private WealthActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitileLayout, @NonNull RelativeLayout dataLayout,
      @NonNull DataEmptyView emptyView, @NonNull EditText etSearch, @NonNull IndexView indexView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rec_area,
      @NonNull TextView tvBigLetter) {
    this.rootView = rootView;
    this.customTitileLayout = customTitileLayout;
    this.dataLayout = dataLayout;
    this.emptyView = emptyView;
    this.etSearch = etSearch;
    this.indexView = indexView;
    this.llSearch = llSearch;
    this.rec_area = rec_area;
    this.tvBigLetter = tvBigLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches there, so bind receives
    // the layout root. Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wealth_activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivitySelectCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the missing view. For
    // example, if index_view is absent, the message names index_view and the lookups after it
    // never run.
    missingId: {
      id = R.id.custom_title_bar;
      // findChildViewById checks only the descendants of rootView.
      CustomTitleBar customTitileLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTitileLayout == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_market_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.index_view;
      IndexView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rec_area;
      RecyclerView rec_area = ViewBindings.findChildViewById(rootView, id);
      if (rec_area == null) {
        break missingId;
      }

      id = R.id.tv_big_letter;
      TextView tvBigLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvBigLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WealthActivitySelectCountryBinding((LinearLayout) rootView, customTitileLayout,
          dataLayout, emptyView, etSearch, indexView, llSearch, rec_area, tvBigLetter);
    }
    // Converts the id to its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

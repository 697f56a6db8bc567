/*
 * Gives typed access to the views of the account_activity_select_country layout: a title bar, a
 * search EditText, a LinearLayout, an IndexView, a RecyclerView and a TextView. The two inflate
 * overloads create the tree and delegate to bind. bind resolves the six children by id one after
 * another and only then calls the private constructor. A tree from elsewhere can be passed to bind
 * directly, and the same missing-view check applies to it.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.IndexView;

public final class AccountActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EditText etMarketSearch;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recArea;

  @NonNull
  public final TextView tvBigLetter;

  private AccountActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EditText etMarketSearch,
      @NonNull IndexView indexView, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recArea, @NonNull TextView tvBigLetter) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etMarketSearch = etMarketSearch;
    this.indexView = indexView;
    this.llSearch = llSearch;
    this.recArea = recArea;
    this.tvBigLetter = tvBigLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks; attaching, when requested, is done
    // afterwards with addView, so bind still receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.account_activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; a break leaves it pointing at the missing view, so with
    // custom_title_bar and et_market_search present but index_view absent, the message names
    // index_view and the last three ids are never searched.
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.et_market_search;
      EditText etMarketSearch = ViewBindings.findChildViewById(rootView, id);
      if (etMarketSearch == null) {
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
      RecyclerView recArea = ViewBindings.findChildViewById(rootView, id);
      if (recArea == null) {
        break missingId;
      }

      id = R.id.tv_big_letter;
      TextView tvBigLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvBigLetter == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; any other root type throws
      // ClassCastException.
      return new AccountActivitySelectCountryBinding((LinearLayout) rootView, customTitleBar,
          etMarketSearch, indexView, llSearch, recArea, tvBigLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the market_fragment_stock_detail_option layout, whose root is a ConstraintLayout holding
 * two tab indicators, a settings icon, an empty-state text and an OptionListView. Both inflate
 * overloads lead to bind. bind resolves the five views in a fixed order and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.OptionListView;

public final class MarketFragmentStockDetailOptionBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two indicators share the TabPageIndicator type but are found under different ids:
   * date_indicator_view for this one, type_indicator_view for typeIndicator.
   */
  @NonNull
  public final TabPageIndicator dateIndicator;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TabPageIndicator typeIndicator;

  @NonNull
  public final OptionListView optionList;

  private MarketFragmentStockDetailOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPageIndicator dateIndicator, @NonNull ImageView settingIcon,
      @NonNull TextView emptyText, @NonNull TabPageIndicator typeIndicator,
      @NonNull OptionListView optionList) {
    this.rootView = rootView;
    this.dateIndicator = dateIndicator;
    this.settingIcon = settingIcon;
    this.emptyText = emptyText;
    this.typeIndicator = typeIndicator;
    this.optionList = optionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentStockDetailOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentStockDetailOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false, so it returns this layout's root for bind. When
    // attachToParent is true, the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.market_fragment_stock_detail_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentStockDetailOptionBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup so the failure path after the block can name the view that was
    // missing.
    int id;
    // Each null result breaks out of this labeled block. Only when all five lookups succeed does
    // the code reach the return inside it.
    missingId: {
      id = R.id.date_indicator_view;
      TabPageIndicator dateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dateIndicator == null) {
        break missingId;
      }

      // The icon is looked up by iv_option_setting; if that id exists but is not an ImageView, the
      // assignment fails before the null check.
      id = R.id.iv_option_setting;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.type_indicator_view;
      TabPageIndicator typeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicator == null) {
        break missingId;
      }

      // The last lookup; the option list is searched for only after the four views above were
      // found.
      id = R.id.view_option_list;
      OptionListView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException instead of the NullPointerException below.
      return new MarketFragmentStockDetailOptionBinding((ConstraintLayout) rootView, dateIndicator,
          settingIcon, emptyText, typeIndicator, optionList);
    }
    // For example, if tv_empty is missing, id still holds R.id.tv_empty, so the message names it,
    // and type_indicator_view and view_option_list are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

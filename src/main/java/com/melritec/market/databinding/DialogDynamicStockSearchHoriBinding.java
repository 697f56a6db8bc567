/*
 * Holds the views of the dialog_dynamic_stock_search_hori layout as typed final fields, including
 * a FlexMoreLayout for history and a FrameLayout host for a search fragment. Both inflate methods
 * end in bind, which casts the root, looks up seven required children by id, and either builds the
 * holder or throws naming the first missing id. The root ConstraintLayout is stored twice, as
 * rootView for getRoot and as contentLayout, so both refer to the same view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.view.FlexMoreLayout;
import com.melritec.market.R;

public final class DialogDynamicStockSearchHoriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchFragment;

  @NonNull
  public final FlexMoreLayout searchHistory;

  @NonNull
  public final ImageView clearHistoryIcon;

  @NonNull
  public final ImageView searchClearIcon;

  @NonNull
  public final TextView defaultHeader;

  @NonNull
  public final View searchEditBg;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private DialogDynamicStockSearchHoriBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText searchInput,
      @NonNull FrameLayout searchFragment, @NonNull FlexMoreLayout searchHistory,
      @NonNull ImageView clearHistoryIcon, @NonNull ImageView searchClearIcon,
      @NonNull TextView defaultHeader, @NonNull View searchEditBg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.searchFragment = searchFragment;
    this.searchHistory = searchHistory;
    this.clearHistoryIcon = clearHistoryIcon;
    this.searchClearIcon = searchClearIcon;
    this.defaultHeader = defaultHeader;
    this.searchEditBg = searchEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicStockSearchHoriBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicStockSearchHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; when attaching is wanted, it
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_dynamic_stock_search_hori, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicStockSearchHoriBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported after the block.
    int id;
    missingId: {
      // Cast before any lookup. A root of another class fails here with ClassCastException, before
      // id is assigned, so the missing-view path below is never reached for that case.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is assigned before each search so a break leaves it at the failing id. For example, if
      // fl_search_history is absent, et_search and fl_search_fragment succeed and the message
      // names fl_search_history.
      id = R.id.et_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.fl_search_fragment;
      FrameLayout searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      id = R.id.fl_search_history;
      FlexMoreLayout searchHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_history;
      ImageView clearHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView searchClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIcon == null) {
        break missingId;
      }

      id = R.id.tv_default_header;
      TextView defaultHeader = ViewBindings.findChildViewById(rootView, id);
      if (defaultHeader == null) {
        break missingId;
      }

      id = R.id.view_search_edittext_bg;
      View searchEditBg = ViewBindings.findChildViewById(rootView, id);
      if (searchEditBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root is passed both as
      // rootView and as contentLayout.
      return new DialogDynamicStockSearchHoriBinding((ConstraintLayout) rootView, contentLayout,
          searchInput, searchFragment, searchHistory, clearHistoryIcon, searchClearIcon,
          defaultHeader, searchEditBg);
    }
    // Runs only after a break. getResourceName turns the failing numeric id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the card-list screen layout: a LinearLayout root with a title bar and a
 * RecyclerView below it. Each is looked up once and kept in a final field, so callers do not
 * repeat the search. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id and returns a new instance, or throws naming the first id it could not
 * find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public final class WealthActivityCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  private WealthActivityCardListBinding(@NonNull LinearLayout root,
      @NonNull CustomTitleBar titleBar, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is left detached and the caller must
    // add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // When attachToParent is true the root is added by hand, so the parent must then be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.wealth_activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityCardListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that failed. For
    // example, if the title bar is found but the RecyclerView is not, id equals R.id.recyclerView
    // when the block is left.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WealthActivityCardListBinding((LinearLayout) rootView, titleBar, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

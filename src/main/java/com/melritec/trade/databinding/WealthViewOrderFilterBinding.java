/*
 * Binds the views of the wealth_view_order_filter layout, whose root must be a LinearLayout, to
 * typed final fields. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up seven children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent ID. One field holds a ViewStub, and the binding
 * keeps that stub reference even after the stub is inflated.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.trade.R;

public final class WealthViewOrderFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CapsuleMenuView cmOpenState;

  @NonNull
  public final ImageView ivHistoryFilter;

  @NonNull
  public final TextView rbHistoryFilterTag;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RelativeLayout rlHistoryFilter;

  @NonNull
  public final TextView tvHistorySelectDate;

  /**
   * ViewStub.inflate removes the stub from the tree and returns the new view. This field keeps
   * pointing at the stub, so the inflated content must be reached through that return value or
   * through its own ID.
   */
  @NonNull
  public final ViewStub viewStubOpenState;

  private WealthViewOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CapsuleMenuView cmOpenState, @NonNull ImageView ivHistoryFilter,
      @NonNull TextView rbHistoryFilterTag, @NonNull RelativeLayout rlHistory,
      @NonNull RelativeLayout rlHistoryFilter, @NonNull TextView tvHistorySelectDate,
      @NonNull ViewStub viewStubOpenState) {
    this.root = rootView;
    this.cmOpenState = cmOpenState;
    this.ivHistoryFilter = ivHistoryFilter;
    this.rbHistoryFilterTag = rbHistoryFilterTag;
    this.rlHistory = rlHistory;
    this.rlHistoryFilter = rlHistoryFilter;
    this.tvHistorySelectDate = tvHistorySelectDate;
    this.viewStubOpenState = viewStubOpenState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthViewOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.wealth_view_order_filter, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthViewOrderFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cm_open_state;
      CapsuleMenuView cmOpenState = ViewBindings.findChildViewById(rootView, id);
      if (cmOpenState == null) {
        break missingId;
      }

      id = R.id.iv_history_filter;
      ImageView ivHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryFilter == null) {
        break missingId;
      }

      id = R.id.rb_history_filter_tag;
      TextView rbHistoryFilterTag = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryFilterTag == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_history_filter;
      RelativeLayout rlHistoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryFilter == null) {
        break missingId;
      }

      id = R.id.tv_history_select_date;
      TextView tvHistorySelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySelectDate == null) {
        break missingId;
      }

      // Once the stub has been inflated it is gone from the tree, so a later bind on that tree
      // finds this ID only if the inflated view carries it.
      id = R.id.view_stub_open_state;
      ViewStub viewStubOpenState = ViewBindings.findChildViewById(rootView, id);
      if (viewStubOpenState == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all seven
      // children were found.
      return new WealthViewOrderFilterBinding((LinearLayout) rootView, cmOpenState, ivHistoryFilter,
          rbHistoryFilterTag, rlHistory, rlHistoryFilter, tvHistorySelectDate, viewStubOpenState);
    }
    // id still holds the value from the step that broke out, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

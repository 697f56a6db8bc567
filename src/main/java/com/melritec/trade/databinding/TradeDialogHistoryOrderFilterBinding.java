/*
 * Binds the views of layout trade_dialog_history_order_filter, whose root is a NestedScrollView
 * and whose content includes four SingleChoiceFlexboxLayouts and two TextViews. The two inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind finds the six children by ID and either returns a binding in which all
 * six final fields are non-null or throws a NullPointerException naming the first absent ID.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;
import com.melritec.trade.R;

public final class TradeDialogHistoryOrderFilterBinding implements ViewBinding {
  /**
   * getRoot returns NestedScrollView; bind casts the root to that type, so a layout with a
   * different root type throws a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SingleChoiceFlexboxLayout directionLayout;

  @NonNull
  public final SingleChoiceFlexboxLayout marketLayout;

  @NonNull
  public final SingleChoiceFlexboxLayout statusLayout;

  @NonNull
  public final SingleChoiceFlexboxLayout typeLayout;

  @NonNull
  public final TextView marketTitle;

  @NonNull
  public final TextView typeTitle;

  private TradeDialogHistoryOrderFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull SingleChoiceFlexboxLayout directionLayout,
      @NonNull SingleChoiceFlexboxLayout marketLayout,
      @NonNull SingleChoiceFlexboxLayout statusLayout,
      @NonNull SingleChoiceFlexboxLayout typeLayout, @NonNull TextView marketTitle,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.directionLayout = directionLayout;
    this.marketLayout = marketLayout;
    this.statusLayout = statusLayout;
    this.typeLayout = typeLayout;
    this.marketTitle = marketTitle;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogHistoryOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogHistoryOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and addView does the attaching so bind receives
    // the inflated root; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.trade_dialog_history_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogHistoryOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on the first null the break leaves it naming that
    // view and skips the rest.
    missingId: {
      id = R.id.single_choice_direction;
      SingleChoiceFlexboxLayout directionLayout = ViewBindings.findChildViewById(rootView, id);
      if (directionLayout == null) {
        break missingId;
      }

      id = R.id.single_choice_market;
      SingleChoiceFlexboxLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketLayout == null) {
        break missingId;
      }

      id = R.id.single_choice_status;
      SingleChoiceFlexboxLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.single_choice_type;
      SingleChoiceFlexboxLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView marketTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast is the last check.
      return new TradeDialogHistoryOrderFilterBinding((NestedScrollView) rootView, directionLayout,
          marketLayout, statusLayout, typeLayout, marketTitle, typeTitle);
    }
    // E.g. a missing single_choice_status gives a message ending in id/single_choice_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

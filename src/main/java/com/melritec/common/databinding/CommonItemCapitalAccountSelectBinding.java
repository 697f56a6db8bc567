/*
 * Binds one row of the capital-account selection list: a ConstraintLayout root holding a
 * CapitalAccountItemView and a divider. inflate creates the row, optionally attaches it, and
 * passes it to bind. bind requires both children and throws, naming the first one that is absent.
 * Fields are final, so a binding always points at the views found when it was built.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.CapitalAccountItemView;

public final class CommonItemCapitalAccountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CapitalAccountItemView capitalAccountItem;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private CommonItemCapitalAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CapitalAccountItemView capitalAccountItem, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.capitalAccountItem = capitalAccountItem;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemCapitalAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemCapitalAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it. The false
    // argument keeps the root unattached until the optional addView below.
    View root = inflater.inflate(R.layout.common_item_capital_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemCapitalAccountSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // The capital account item is searched first, so if both children are missing only
    // capital_account_item is reported.
    missingId: {
      id = R.id.capital_account_item;
      CapitalAccountItemView capitalAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (capitalAccountItem == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new CommonItemCapitalAccountSelectBinding((ConstraintLayout) rootView,
          capitalAccountItem, viewDivider);
    }
    // Builds the error message from the id of the failed lookup, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

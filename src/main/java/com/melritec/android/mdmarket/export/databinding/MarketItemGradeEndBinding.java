/*
 * Holds typed references for a grade list item whose root is a CheckableLinearLayout containing a
 * grade text and a line view. inflate always inflates detached and adds the root to the parent
 * only on request, and bind receives that root. bind casts the root into the container field, then
 * resolves both children by id, throwing with the resource name of the first missing one.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.CheckableLinearLayout;
import com.melritec.android.mdmarket.export.R;

public final class MarketItemGradeEndBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final CheckableLinearLayout container;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final View lineView;

  private MarketItemGradeEndBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull CheckableLinearLayout container, @NonNull TextView gradeText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.container = container;
    this.gradeText = gradeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemGradeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemGradeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so bind gets the item's own root, not the parent.
    View root = inflater.inflate(R.layout.market_item_grade_end, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemGradeEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so container and getRoot are the same object; a root of
      // any other type throws ClassCastException before any id check.
      CheckableLinearLayout container = (CheckableLinearLayout) rootView;

      // On a break, id names the first missing view, checked as tv_grade and then view_line.
      id = R.id.tv_grade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      return new MarketItemGradeEndBinding((CheckableLinearLayout) rootView, container, gradeText,
          lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

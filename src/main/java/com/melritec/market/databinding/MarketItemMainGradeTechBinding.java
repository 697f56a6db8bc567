/*
 * Gives typed access to a grade option row: a checked-state icon and a grade label under a
 * RelativeLayout root. inflate creates the tree from market_item_main_grade_tech and passes it to
 * bind. bind returns the binding only when both children are found by id and throws otherwise.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemMainGradeTechBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView gradeText;

  private MarketItemMainGradeTechBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkedIcon, @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemMainGradeTechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemMainGradeTechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent is not joined by the inflater; the addView below
    // does that when asked.
    View root = inflater.inflate(R.layout.market_item_main_grade_tech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemMainGradeTechBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the last looked-up id is missing.
    int id;
    missingId: {
      // Lookup order decides the error: if both views are missing, only iv_checked is reported.
      id = R.id.iv_checked;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException after
      // both children were found.
      return new MarketItemMainGradeTechBinding((RelativeLayout) rootView, checkedIcon, gradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

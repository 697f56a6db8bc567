/*
 * Binds a ConstraintLayout root with two AppCompatTextViews and two AppCompatImageViews. inflate
 * creates the root detached and adds it to parent only when asked. bind checks the four IDs in a
 * fixed order, then casts the root, throwing with the name of the first missing ID.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLiveFinancialReportItemBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind; a root of any other type throws ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView financialDesc;

  @NonNull
  public final AppCompatImageView financialIcon;

  @NonNull
  public final AppCompatTextView financialTitle;

  @NonNull
  public final AppCompatImageView rightIcon;

  private NewsLiveFinancialReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView financialDesc, @NonNull AppCompatImageView financialIcon,
      @NonNull AppCompatTextView financialTitle, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.financialDesc = financialDesc;
    this.financialIcon = financialIcon;
    this.financialTitle = financialTitle;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveFinancialReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveFinancialReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only lends layout params. A null parent is allowed only
    // while attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.news_live_financial_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveFinancialReportItemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order is financial_desc, financial_icon, financial_title, right_icon. If both
      // financial_desc and right_icon are missing, only financial_desc is reported.
      id = R.id.financial_desc;
      AppCompatTextView financialDesc = ViewBindings.findChildViewById(rootView, id);
      if (financialDesc == null) {
        break missingId;
      }

      id = R.id.financial_icon;
      AppCompatImageView financialIcon = ViewBindings.findChildViewById(rootView, id);
      if (financialIcon == null) {
        break missingId;
      }

      id = R.id.financial_title;
      AppCompatTextView financialTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type would be.
      return new NewsLiveFinancialReportItemBinding((ConstraintLayout) rootView, financialDesc,
          financialIcon, financialTitle, rightIcon);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

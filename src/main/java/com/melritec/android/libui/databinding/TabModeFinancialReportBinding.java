/*
 * Binds the tab_mode_financial_report layout, whose root is a TabView, to fields for a bottom
 * image, the title ConstraintLayout and a top title text. inflate produces an unattached root,
 * adds it to parent only when attachToParent is true, and then calls bind. bind checks the three
 * ids in order and throws on the first one not present. On success the root is cast to TabView and
 * stored with the three children.
 */
package com.melritec.android.libui.databinding;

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

import com.melritec.android.libui.R;
import com.melritec.android.libui.tab.TabView;

public final class TabModeFinancialReportBinding implements ViewBinding {
  @NonNull
  private final TabView rootView;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView topTitle;

  private TabModeFinancialReportBinding(@NonNull TabView rootView,
      @NonNull ImageView bottomImage, @NonNull ConstraintLayout titleView,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.titleView = titleView;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public TabView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabModeFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabModeFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent exists, so the root gets parent-based
    // LayoutParams. Attaching happens through addView below.
    View root = inflater.inflate(R.layout.tab_mode_financial_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabModeFinancialReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Searches bottom_image, then title_view, then top_title. A missing title_view leaves id at
    // R.id.title_view and skips top_title.
    missingId: {
      id = R.id.bottom_image;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Casting to TabView happens only here, after every lookup succeeded, and fails with
      // ClassCastException for another root type.
      return new TabModeFinancialReportBinding((TabView) rootView, bottomImage, titleView,
          topTitle);
    }
    // The name of the unfound id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
